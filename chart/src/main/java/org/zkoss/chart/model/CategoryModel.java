package org.zkoss.chart.model;

import java.util.Collection;
import java.util.List;

/**
 * The data model for charts with one value per series and category, such as line, area, bar and
 * column charts.
 */
public interface CategoryModel extends ChartsModel {

	/**
	 * Returns the series at index.
	 */
	Comparable<?> getSeries(int index);

	/**
	 * Returns the category at index.
	 */
	Comparable<?> getCategory(int index);

	/**
	 * Returns all the series, in order.
	 */
	Collection<Comparable<?>> getSeries();

	/**
	 * Returns all the categories, in order.
	 */
	Collection<Comparable<?>> getCategories();

	/**
	 * Returns the keys of all the values; each key is the list (series, category).
	 */
	Collection<List<Comparable<?>>> getKeys();

	/**
	 * Returns the value of a series in a category, or null.
	 */
	Number getValue(Comparable<?> series, Comparable<?> category);

	/**
	 * Sets the value of a series in a category; a new series or category is appended.
	 */
	void setValue(Comparable<?> series, Comparable<?> category, Number value);

	/**
	 * Removes the value of a series in a category.
	 */
	void removeValue(Comparable<?> series, Comparable<?> category);

	/**
	 * Removes all the data.
	 */
	void clear();
}
