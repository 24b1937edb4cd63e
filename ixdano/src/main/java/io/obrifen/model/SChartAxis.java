package io.obrifen.model;

/**
 * An axis of a chart, by its id.
 */
public interface SChartAxis {
	/**
	 * ChartImpl numbers the two axes it makes for a new chart 1 and 2.
	 */
	long getId();

	/**
	 * The number format of the axis labels, null for none.
	 */
	String getFormat();
}
