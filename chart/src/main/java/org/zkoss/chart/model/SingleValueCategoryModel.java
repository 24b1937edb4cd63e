package org.zkoss.chart.model;

import java.util.Collection;

/**
 * The data model for charts with one value per category, such as pie and funnel charts.
 *
 * @see PieModel
 */
public interface SingleValueCategoryModel extends ChartsModel {

	/**
	 * Returns the category at index.
	 */
	Comparable<?> getCategory(int index);

	/**
	 * Returns all the categories, in order.
	 */
	Collection<Comparable<?>> getCategories();

	/**
	 * Returns the value of a category, or null.
	 */
	Number getValue(Comparable<?> category);

	/**
	 * Sets the value of a category; a new category is appended.
	 */
	void setValue(Comparable<?> category, Number value);

	/**
	 * Removes a category and its value.
	 */
	void removeValue(Comparable<?> category);

	/**
	 * Removes all the data.
	 */
	void clear();
}
