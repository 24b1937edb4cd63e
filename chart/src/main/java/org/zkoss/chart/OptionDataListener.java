package org.zkoss.chart;

/**
 * Listens to the changes of an {@link Optionable}.
 */
public interface OptionDataListener {
	/**
	 * Called synchronously from Optionable.fireEvent, once per event, for each object this
	 * listener is registered on.
	 */
	public void onChange(OptionDataEvent event);
}
