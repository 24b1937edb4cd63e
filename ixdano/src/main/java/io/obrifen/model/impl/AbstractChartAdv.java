package io.obrifen.model.impl;

import io.obrifen.model.SChart;
import io.obrifen.model.SChartAxis;
import io.obrifen.model.SColor;
import io.obrifen.model.chart.SChartData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The chart settings beyond SChart: all its chart data (more than one in a combo chart), its
 * axes, the series colours, the title flags and the sparkline colours.
 */
public abstract class AbstractChartAdv implements SChart {
	/**
	 * The sparkline points that can be highlighted; MARKER is every point of a line sparkline.
	 */
	public enum SparklinePoint {
		MARKER, HIGH, LOW, FIRST, LAST, NEGATIVE
	}

	/**
	 * Entry 0 is the chart's own data (see ChartImpl.getData); any later entries are the extra
	 * data of a combo chart.
	 */
	protected final List<SChartData> chartData = new ArrayList<>();
	private final List<SChartAxis> categoryAxises = new ArrayList<>();
	private final List<SChartAxis> dateAxises = new ArrayList<>();
	private final List<SChartAxis> valueAxises = new ArrayList<>();
	/**
	 * Never null: it starts empty and setSeriesColors stores an unmodifiable copy.
	 */
	private List<SColor> seriesColors = Collections.emptyList();
	private boolean showTitle = true;
	/**
	 * Boxed so that not set (null) stays distinct from false.
	 */
	private Boolean autoTitleDeleted;
	/**
	 * The line colour of a sparkline, apart from the red that every highlight starts with.
	 */
	private SColor sparklineSeriesColor = new SColor("#376092");
	/**
	 * Both maps get an entry for every point in the constructor, and visible is a primitive, so
	 * the visibility getters below never unbox a null.
	 */
	private final Map<SparklinePoint, Boolean> sparklineVisible = new EnumMap<>(SparklinePoint.class);
	private final Map<SparklinePoint, SColor> sparklineColors = new EnumMap<>(SparklinePoint.class);

	protected AbstractChartAdv() {
		// the spreadsheet's defaults: every highlight off and red
		for (SparklinePoint p : SparklinePoint.values()) {
			sparklineVisible.put(p, false);
			sparklineColors.put(p, new SColor("#d00000"));
		}
	}

	public List<SChartData> getChartData() {
		return Collections.unmodifiableList(chartData);
	}

	public List<SChartAxis> getCategoryAxises() {
		return Collections.unmodifiableList(categoryAxises);
	}

	public List<SChartAxis> getDateAxises() {
		return Collections.unmodifiableList(dateAxises);
	}

	public List<SChartAxis> getValueAxises() {
		return Collections.unmodifiableList(valueAxises);
	}

	public void addCategoryAxis(SChartAxis axis) {
		categoryAxises.add(axis);
	}

	public void addDateAxis(SChartAxis axis) {
		dateAxises.add(axis);
	}

	public void addValueAxis(SChartAxis axis) {
		valueAxises.add(axis);
	}

	/**
	 * The colours series take in order; empty for the chart's own colours.
	 */
	public List<SColor> getSeriesColors() {
		return seriesColors;
	}

	public void setSeriesColors(List<SColor> seriesColors) {
		// List.copyOf takes a copy, so later changes to the caller's list do not show here; a null
		// list or a null colour throws NullPointerException. An empty list goes back to the
		// chart's own colours.
		this.seriesColors = List.copyOf(seriesColors);
	}

	public boolean isShowTitle() {
		return showTitle;
	}

	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}

	/**
	 * True when the title made from the series name was deleted; null when not set.
	 */
	public Boolean isAutoTitleDeleted() {
		return autoTitleDeleted;
	}

	public void setAutoTitleDeleted(Boolean autoTitleDeleted) {
		this.autoTitleDeleted = autoTitleDeleted;
	}

	public SColor getSparklineSeriesColor() {
		return sparklineSeriesColor;
	}

	public void setSparklineSeriesColor(SColor color) {
		sparklineSeriesColor = color;
	}

	/**
	 * Shows or hides a sparkline highlight and sets its colour.
	 */
	public void setSparklinePoint(SparklinePoint point, boolean visible, SColor color) {
		// Replaces both settings together; a null colour is stored and given back by the colour
		// getter as it is.
		sparklineVisible.put(point, visible);
		sparklineColors.put(point, color);
	}

	public boolean isSparklineMarkerVisible() {
		return sparklineVisible.get(SparklinePoint.MARKER);
	}

	public SColor getSparklineMarkerColor() {
		return sparklineColors.get(SparklinePoint.MARKER);
	}

	public boolean isSparklineHighPointVisible() {
		return sparklineVisible.get(SparklinePoint.HIGH);
	}

	public SColor getSparklineHighPointColor() {
		return sparklineColors.get(SparklinePoint.HIGH);
	}

	public boolean isSparklineLowPointVisible() {
		return sparklineVisible.get(SparklinePoint.LOW);
	}

	public SColor getSparklineLowPointColor() {
		return sparklineColors.get(SparklinePoint.LOW);
	}

	public boolean isSparklineFirstPointVisible() {
		return sparklineVisible.get(SparklinePoint.FIRST);
	}

	public SColor getSparklineFirstPointColor() {
		return sparklineColors.get(SparklinePoint.FIRST);
	}

	public boolean isSparklineLastPointVisible() {
		return sparklineVisible.get(SparklinePoint.LAST);
	}

	public SColor getSparklineLastPointColor() {
		return sparklineColors.get(SparklinePoint.LAST);
	}

	public boolean isSparklineNegativePointVisible() {
		return sparklineVisible.get(SparklinePoint.NEGATIVE);
	}

	public SColor getSparklineNegativePointColor() {
		return sparklineColors.get(SparklinePoint.NEGATIVE);
	}
}
