/* Stand-in for the component framework's event listener (see README, stubs). */
package org.zkoss.zk.ui.event;

/**
 * Listens to events of a component.
 */
public interface EventListener<T extends Event> {
	public void onEvent(T event) throws Exception;
}
