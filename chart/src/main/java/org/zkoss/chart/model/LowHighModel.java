package org.zkoss.chart.model;

/**
 * The data model for low and high type of charts.
 * It is corresponding to x, low, and high column from a CSV data set.
 *
 * @see LowModel
 * @see XYModel
 */
public interface LowHighModel extends XYModel {
}
