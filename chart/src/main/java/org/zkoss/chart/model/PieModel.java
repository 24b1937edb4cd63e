package org.zkoss.chart.model;

/**
 * The data model for pie charts: one value per category.
 *
 * @see SingleValueCategoryModel
 */
public interface PieModel extends SingleValueCategoryModel {
}
