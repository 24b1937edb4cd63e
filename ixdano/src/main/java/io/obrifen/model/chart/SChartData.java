package io.obrifen.model.chart;

import io.obrifen.model.SChart;

/**
 * The data a chart plots.
 */
public interface SChartData {
	/**
	 * The chart that owns this data; a combo chart owns several.
	 */
	SChart getChart();
}
