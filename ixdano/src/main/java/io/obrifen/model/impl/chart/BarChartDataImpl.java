package io.obrifen.model.impl.chart;

import io.obrifen.model.SChart;
import io.obrifen.model.impl.AbstractChartAdv;

/**
 * The data of bar charts (type BAR, bars across) and column charts (type COLUMN, bars up).
 */
public class BarChartDataImpl extends GroupingChartDataImpl {
	public BarChartDataImpl(AbstractChartAdv chart, SChart.ChartType type) {
		// BAR or COLUMN as ChartImpl passes it; the type is not checked here.
		super(chart, type);
	}
}
