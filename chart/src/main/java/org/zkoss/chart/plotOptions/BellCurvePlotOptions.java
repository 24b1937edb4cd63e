package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Options for bell curve series: fill, line and interval options, each stored under its own key.
 */
public class BellCurvePlotOptions extends SeriesPlotOptions {

	/**
	 * The constant names serve as the option keys, so renaming one changes the key that is stored
	 * and read.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		fillColor, fillOpacity, intervals, lineColor, pointsInInterval, negativeFillColor, trackByArea
	}

	// Getters and Setters

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given 
	 * a fill opacity of the same value as the {@link PlotOptionsbell curve.fillOpacity} option.
	 */
	public Color getFillColor() {
		// A stored value that is not a Color makes this read throw ClassCastException.
		return getAttr(Attrs.fillColor, null).asValue();
	}

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given 
	 * a fill opacity of the same value as the {@link PlotOptionsbell curve.fillOpacity} option.
	 */
	public void setFillColor(Color fillColor) {
		setAttr(Attrs.fillColor, fillColor);
	}

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given 
	 * a fill opacity of the same value as the {@link PlotOptionsbell curve.fillOpacity} option.
	 */
	public void setFillColor(String fillColor) {
		// String and gradient forms are wrapped in a Color, so the getter always returns a Color.
		setFillColor(new Color(fillColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given 
	 * a fill opacity of the same value as the {@link PlotOptionsbell curve.fillOpacity} option.
	 */
	public void setFillColor(LinearGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given 
	 * a fill opacity of the same value as the {@link PlotOptionsbell curve.fillOpacity} option.
	 */
	public void setFillColor(RadialGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	/**
	 * Default: 0.75
	 * Defines the opacity of the area fill compared to the plot series color. The default color 
	 * is set to 75% of the plot color given an opacity of 75%. If set to a given number, that number 
	 * is used as if it is the fill opacity compared to {@link PlotOptionsseries.color}.
	 * This option is ignored if the {@link PlotOptionsbell curve.fillColor} 
	 * option is specified. It is rather recommended to include the opacity option in the fill color.
	 */
	public Number getFillOpacity() {
		// An unset opacity reads back as 0.75.
		return getAttr(Attrs.fillOpacity, 0.75).asNumber();
	}

	/**
	 * Default: 0.75
	 * Defines the opacity of the area fill compared to the plot series color. The default color 
	 * is set to 75% of the plot color given an opacity of 75%. If set to a given number, that number 
	 * is used as if it is the fill opacity compared to {@link PlotOptionsseries.color}.
	 * This option is ignored if the {@link PlotOptionsbell curve.fillColor} 
	 * option is specified. It is rather recommended to include the opacity option in the fill color.
	 */
	public void setFillOpacity(Number fillOpacity) {
		// Unlike the area class, no default is passed here, so a stored 0.75 is kept explicitly.
		setAttr(Attrs.fillOpacity, fillOpacity);
	}

	/**
	 * Default: 3
	 * Number of standard deviations away from the mean to show interval lines on chart.
	 */
	public Number getIntervals() {
		// An unset intervals value reads back as 3, meaning lines at up to three standard
		// deviations on each side of the mean.
		return getAttr(Attrs.intervals, 3).asNumber();
	}

	/**
	 * Default: 3
	 * Number of standard deviations away from the mean to show interval lines on chart.
	 */
	public void setIntervals(Number intervals) {
		// The default 3 is passed to the setter, matching the getter's fallback.
		setAttr(Attrs.intervals, intervals, 3);
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a {@link PlotOptionsseries.color}, but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color 
	 * itself with or without a linear gradient.
	 */
	public Color getLineColor() {
		// An unset line colour reads back as null.
		return getAttr(Attrs.lineColor, null).asValue();
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a {@link PlotOptionsseries.color}, but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color 
	 * itself with or without a linear gradient.
	 */
	public void setLineColor(Color lineColor) {
		setAttr(Attrs.lineColor, lineColor);
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a {@link PlotOptionsseries.color}, but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color 
	 * itself with or without a linear gradient.
	 */
	public void setLineColor(String lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a {@link PlotOptionsseries.color}, but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color 
	 * itself with or without a linear gradient.
	 */
	public void setLineColor(LinearGradient lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a {@link PlotOptionsseries.color}, but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color 
	 * itself with or without a linear gradient.
	 */
	public void setLineColor(RadialGradient lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the {@link PlotOptionsseries.threshold}.
	 */
	public Color getNegativeFillColor() {
		// An unset negative fill colour reads back as null.
		return getAttr(Attrs.negativeFillColor, null).asValue();
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the {@link PlotOptionsseries.threshold}.
	 */
	public void setNegativeFillColor(Color negativeFillColor) {
		setAttr(Attrs.negativeFillColor, negativeFillColor);
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the {@link PlotOptionsseries.threshold}.
	 */
	public void setNegativeFillColor(String negativeFillColor) {
		setNegativeFillColor(new Color(negativeFillColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the {@link PlotOptionsseries.threshold}.
	 */
	public void setNegativeFillColor(LinearGradient negativeFillColor) {
		setNegativeFillColor(new Color(negativeFillColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the {@link PlotOptionsseries.threshold}.
	 */
	public void setNegativeFillColor(RadialGradient negativeFillColor) {
		setNegativeFillColor(new Color(negativeFillColor));
	}

	/**
	 * Default: 3
	 * Number of points to calculate in each interval. Lower values will decrease accuracy, 
	 * while increasing performance.
	 */
	public Number getPointsInInterval() {
		// An unset value reads back as 3 points per interval; with 3 intervals on each side that
		// is about 18 points across the curve.
		return getAttr(Attrs.pointsInInterval, 3).asNumber();
	}

	/**
	 * Default: 3
	 * Number of points to calculate in each interval. Lower values will decrease accuracy, 
	 * while increasing performance.
	 */
	public void setPointsInInterval(Number pointsInInterval) {
		// The default 3 is passed to the setter, matching the getter's fallback.
		setAttr(Attrs.pointsInInterval, pointsInInterval, 3);
	}

	/**
	 * Default: false
	 * Whether the whole area or just the line should respond to mouseover tooltips and 
	 * other mouse or touch events.
	 */
	public boolean getTrackByArea() {
		// An unset trackByArea reads back as false, so only the line responds to mouse events.
		return getAttr(Attrs.trackByArea, false).asBoolean();
	}

	/**
	 * Default: false
	 * Whether the whole area or just the line should respond to mouseover tooltips and 
	 * other mouse or touch events.
	 */
	public void setTrackByArea(boolean trackByArea) {
		setAttr(Attrs.trackByArea, trackByArea);
	}

}
