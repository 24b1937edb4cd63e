package io.obrifen.model.chart;

import io.obrifen.model.SChart;

/**
 * Chart data of one chart type: categories and series, read from the sheet's cells.
 */
public interface SGeneralChartData extends SChartData {
	SChart.ChartType getType();

	int getNumOfCategory();

	/**
	 * The text of the category cell, null past the last category.
	 */
	Object getCategory(int index);

	/**
	 * True when the category cell is in a hidden row.
	 */
	boolean isCategoryHidden(int index);

	/**
	 * Counts only this data's series; the other data of a combo chart hold their own.
	 */
	int getNumOfSeries();

	SSeries getSeries(int index);
}
