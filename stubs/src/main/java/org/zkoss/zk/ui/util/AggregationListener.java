/* Stand-in for the component framework's listener type (see README, stubs). */
package org.zkoss.zk.ui.util;

/**
 * A listener that the host hands each class it finds, to claim the classes it handles.
 */
public interface AggregationListener {
	public boolean isHandled(Class<?> clz);
}
