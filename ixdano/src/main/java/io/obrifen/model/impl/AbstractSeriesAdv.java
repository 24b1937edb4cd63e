package io.obrifen.model.impl;

import io.obrifen.model.SColor;
import io.obrifen.model.chart.SSeries;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The series settings beyond SSeries: its order in the chart, its colours and its data labels.
 */
public abstract class AbstractSeriesAdv implements SSeries {
	/**
	 * Counts across all the chart data of a chart: in a combo chart whose first data has three
	 * series, the first series of the second data has order 3.
	 */
	private final int order;
	/**
	 * Only points given a colour have an entry; setting the same index again replaces its colour.
	 */
	private final Map<Integer, SColor> dataPointColors = new HashMap<>();
	private SColor defaultColor;
	private boolean dataLabelsVisible;

	protected AbstractSeriesAdv(int order) {
		this.order = order;
	}

	/**
	 * The position of the series among all series of the chart, from 0.
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * The colours of single points, by point index.
	 */
	public Map<Integer, SColor> getDataPointColors() {
		// A read-only view; changes go through setDataPointColor.
		return Collections.unmodifiableMap(dataPointColors);
	}

	public void setDataPointColor(int index, SColor color) {
		dataPointColors.put(index, color);
	}

	/**
	 * The series colour, null for the chart's colour of the series.
	 */
	public SColor getDefaultColor() {
		return defaultColor;
	}

	public void setDefaultColor(SColor defaultColor) {
		this.defaultColor = defaultColor;
	}

	public boolean isDataLabelsVisible() {
		return dataLabelsVisible;
	}

	public void setDataLabelsVisible(boolean dataLabelsVisible) {
		this.dataLabelsVisible = dataLabelsVisible;
	}
}
