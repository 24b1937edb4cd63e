package org.zkoss.chart.model;

/**
 * The data model for charts of (x, y, z) points, such as bubble charts.
 *
 * @see XYModel
 */
public interface XYZModel extends XYModel {

	/**
	 * Returns the z value of the point at index in a series.
	 */
	Number getZ(Comparable<?> series, int index);

	/**
	 * Appends a point to a series.
	 */
	void addValue(Comparable<?> series, Number x, Number y, Number z);

	/**
	 * Inserts a point at index in a series; a negative index appends it.
	 */
	void addValue(Comparable<?> series, Number x, Number y, Number z, int index);

	/**
	 * Replaces the point at index in a series.
	 */
	void setValue(Comparable<?> series, Number x, Number y, Number z, int index);
}
