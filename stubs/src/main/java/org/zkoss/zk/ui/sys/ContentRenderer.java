/* Stand-in for the component framework's property renderer (see README, stubs). */
package org.zkoss.zk.ui.sys;

import java.io.IOException;

/**
 * Receives the properties of a component as it renders them.
 */
public interface ContentRenderer {
	public void render(String name, Object value) throws IOException;

	public void render(String name, String value) throws IOException;

	public void render(String name, boolean value) throws IOException;
}
