package org.zkoss.chart.model;

/**
 * The data model for word cloud chart type of charts.
 * It is corresponding to name and weight column from a CSV data set.
 * This class can be maintained by calling {@link #setValue(Comparable, Number)}
 * to create as many weight values as needed.
 * The {@link #getCategory(int)} method maps the given index of a category value
 * to the them.
 * Because WordCloud only has data with singular value, it is the same as
 * Pie Model.
 *
 * @see SingleValueCategoryModel
 */
public interface WordCloudModel extends SingleValueCategoryModel {
}
