package org.zkoss.chart.model;

import java.util.Collection;

/**
 * The data model for box plot charts. Each point holds five values (low, q1, median, q3, high)
 * and may have a name or an x value.
 */
public interface BoxPlotModel extends ChartsModel {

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
	 * Returns the name of the point at index in a series, or null.
	 */
	String getName(Comparable<?> series, int index);

	/**
	 * Returns the x value of the point at index in a series, or null.
	 */
	Number getX(Comparable<?> series, int index);

	/**
	 * Returns the low value of the point at index in a series. It is the first of the five values,
	 * which run low, q1, median, q3, high.
	 */
	Number getLow(Comparable<?> series, int index);

	/**
	 * Returns the q1 value of the point at index in a series, the second of its five values.
	 */
	Number getQ1(Comparable<?> series, int index);

	/**
	 * Returns the median of the point at index in a series, the third of its five values.
	 */
	Number getMedian(Comparable<?> series, int index);

	/**
	 * Returns the q3 value of the point at index in a series, the fourth of its five values.
	 */
	Number getQ3(Comparable<?> series, int index);

	/**
	 * Returns the high value of the point at index in a series, the last of its five values.
	 */
	Number getHigh(Comparable<?> series, int index);

	/**
	 * Replaces the point at index in a series.
	 */
	void setValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high, int index);

	/**
	 * Replaces the point at index in a series with a point at x.
	 */
	void setValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high,
			int index);

	/**
	 * Replaces the point at index in a series with a named point.
	 */
	void setValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, Number high,
			int index);

	/**
	 * Appends a point to a series.
	 */
	void addValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high);

	/**
	 * Appends a point at x to a series.
	 */
	void addValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high);

	/**
	 * Appends a named point to a series.
	 */
	void addValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, Number high);

	/**
	 * Inserts a point at index in a series; a negative index appends it.
	 */
	void addValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high, int index);

	/**
	 * Inserts a point at x at index in a series; a negative index appends it.
	 */
	void addValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high,
			int index);

	/**
	 * Inserts a named point at index in a series; a negative index appends it.
	 */
	void addValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, Number high,
			int index);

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
