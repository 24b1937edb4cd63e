package org.zkoss.chart;

import java.util.Set;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;

/**
 * An option that takes listeners of client (DOM) events, such as a click on a plot band.
 */
public interface ClientEventHandler {
	public void addEventListener(String evtnm, EventListener<? extends Event> listener);

	public boolean removeEventListener(String evtnm, EventListener<? extends Event> listener);

	public Set<String> getEventNames();

	/**
	 * Returns an Iterable, so callers can only walk the listeners of one event name, not index
	 * them.
	 */
	public Iterable<EventListener<? extends Event>> getEventListeners(String evtnm);
}
