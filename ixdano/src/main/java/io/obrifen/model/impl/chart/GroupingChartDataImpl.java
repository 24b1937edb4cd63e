package io.obrifen.model.impl.chart;

import io.obrifen.model.SChart;
import io.obrifen.model.impl.AbstractChartAdv;

/**
 * Chart data whose series can be stacked: area, bar, column and line data.
 */
public abstract class GroupingChartDataImpl extends GeneralChartDataImpl {
	/**
	 * Starts as STANDARD, the same value ChartImpl.getGrouping gives for data that has no
	 * grouping.
	 */
	private SChart.ChartGrouping grouping = SChart.ChartGrouping.STANDARD;

	protected GroupingChartDataImpl(AbstractChartAdv chart, SChart.ChartType type) {
		super(chart, type);
	}

	public SChart.ChartGrouping getGrouping() {
		return grouping;
	}

	public void setGrouping(SChart.ChartGrouping grouping) {
		this.grouping = grouping;
	}
}
