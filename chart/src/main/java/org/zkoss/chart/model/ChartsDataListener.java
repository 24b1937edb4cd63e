package org.zkoss.chart.model;

/**
 * Listens to the changes of a {@link ChartsModel}.
 */
public interface ChartsDataListener {

	/**
	 * Called after the data of the model changed.
	 */
	void onChange(ChartsDataEvent event);
}
