package org.zkoss.chart.model;

/**
 * The data model of a {@link org.zkoss.chart.Charts}. A model tells its listeners of every change
 * to its data, so that the chart can send an update instead of drawing itself again.
 * It is Cloneable so that {@link AbstractChartsModel#clone()} can copy it.
 */
public interface ChartsModel extends Cloneable {

	/**
	 * Adds a listener that is notified with a {@link ChartsDataEvent} whenever the data changes.
	 */
	void addChartsDataListener(ChartsDataListener l);

	/**
	 * Removes a listener added by {@link #addChartsDataListener}.
	 */
	void removeChartsDataListener(ChartsDataListener l);
}
