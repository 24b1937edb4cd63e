package org.zkoss.chart.model;

/**
 * The data model for low type of charts.
 * It is corresponding to x and y column from a CSV data set.
 *
 * @see LowHighModel
 * @see SingleValueCategoryModel
 */
public interface LowModel extends SingleValueCategoryModel {
}
