package org.zkoss.chart.model;

import java.util.Collection;

/**
 * The data model for charts of (x, y) points, such as scatter charts. Each series holds an
 * ordered list of points.
 *
 * @see XYZModel
 */
public interface XYModel extends ChartsModel {

	/**
	 * Returns the series at index.
	 */
	Comparable<?> getSeries(int index);

	/**
	 * Returns all the series, in order.
	 */
	Collection<Comparable<?>> getSeries();

	/**
	 * Returns the number of points of a series.
	 */
	int getDataCount(Comparable<?> series);

	/**
	 * Returns the x value of the point at index in a series.
	 */
	Number getX(Comparable<?> series, int index);

	/**
	 * Returns the y value of the point at index in a series.
	 */
	Number getY(Comparable<?> series, int index);

	/**
	 * Replaces the point at index in a series.
	 */
	void setValue(Comparable<?> series, Number x, Number y, int index);

	/**
	 * Appends a point to a series.
	 */
	void addValue(Comparable<?> series, Number x, Number y);

	/**
	 * Inserts a point at index in a series; a negative index appends it.
	 */
	void addValue(Comparable<?> series, Number x, Number y, int index);

	/**
	 * Sets whether the points are drawn sorted by x.
	 */
	void setAutoSort(boolean auto);

	/**
	 * Returns whether the points are drawn sorted by x.
	 */
	boolean isAutoSort();

	/**
	 * Removes a series and all its points.
	 */
	void removeSeries(Comparable<?> series);

	/**
	 * Removes the point at index in a series.
	 */
	void removeValue(Comparable<?> series, int index);

	/**
	 * Removes all the data.
	 */
	void clear();
}
