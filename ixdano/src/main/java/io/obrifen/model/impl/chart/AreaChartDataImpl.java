/*
 * Area chart data; ChartImpl.addChartData creates it for AREA charts, and its grouping starts
 * STANDARD.
 */
package io.obrifen.model.impl.chart;

import io.obrifen.model.SChart;
import io.obrifen.model.impl.AbstractChartAdv;

/**
 * The data of area charts.
 */
public class AreaChartDataImpl extends GroupingChartDataImpl {
	public AreaChartDataImpl(AbstractChartAdv chart) {
		super(chart, SChart.ChartType.AREA);
	}
}
