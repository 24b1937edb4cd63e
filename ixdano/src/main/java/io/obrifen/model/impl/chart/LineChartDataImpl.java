/*
 * Line data of type LINE, made by ChartImpl.addChartData; its grouping can stack the series.
 */
package io.obrifen.model.impl.chart;

import io.obrifen.model.SChart;
import io.obrifen.model.impl.AbstractChartAdv;

/**
 * The data of line charts.
 */
public class LineChartDataImpl extends GroupingChartDataImpl {
	public LineChartDataImpl(AbstractChartAdv chart) {
		super(chart, SChart.ChartType.LINE);
	}
}
