/* Stand-in for the component framework's JSON type (see README, stubs). */
package org.zkoss.json;

/**
 * An object that writes itself as JSON text.
 */
public interface JSONAware {
	public String toJSONString();
}
