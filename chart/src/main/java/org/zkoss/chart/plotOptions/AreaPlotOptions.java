package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Options for area series: fill and line colours plus the trackByArea flag, each stored under its
 * own key.
 */
public class AreaPlotOptions extends SeriesPlotOptions {

	/**
	 * Enum names are the option keys; stack and threshold are declared but have no accessors in
	 * this class.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		fillColor, fillOpacity, lineColor, negativeFillColor, stack, threshold, trackByArea 
	}

	// Getters and Setters

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given a fill opacity of the same value as the{@link PlotOptionsarea.fillOpacity}option.
	 */
	public Color getFillColor() {
		// A stored value that is not a Color makes this read throw ClassCastException.
		return getAttr(Attrs.fillColor, null).asValue();
	}

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given a fill opacity of the same value as the{@link PlotOptionsarea.fillOpacity}option.
	 */
	public void setFillColor(Color fillColor) {
		setAttr(Attrs.fillColor, fillColor);
	}

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given a fill opacity of the same value as the{@link PlotOptionsarea.fillOpacity}option.
	 */
	public void setFillColor(String fillColor) {
		// String and gradient forms are wrapped in a Color, so the getter always returns a Color.
		setFillColor(new Color(fillColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given a fill opacity of the same value as the{@link PlotOptionsarea.fillOpacity}option.
	 */
	public void setFillColor(LinearGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * Color of the area fill. The default fill computed if `null` is the plot series color given a fill opacity of the same value as the{@link PlotOptionsarea.fillOpacity}option.
	 */
	public void setFillColor(RadialGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	/**
	 * Default: 0.75
	 * Defines the opacity of the area fill compared to the plot series color. The default color is set to 75% of the plot color given an opacity of 75%. If set to a given number, that number is used as if it is the fill opacity compared to[plotOptions.series.color](#plotOptions.series.color).
	 * This option is ignored if the {@link PlotOptionsarea.fillColor}option is specified.It is rather recommended to include the opacity option in the fill color.
	 */
	public Number getFillOpacity() {
		// An unset opacity reads back as 0.75.
		return getAttr(Attrs.fillOpacity, 0.75).asNumber();
	}

	/**
	 * Default: 0.75
	 * Defines the opacity of the area fill compared to the plot series color. The default color is set to 75% of the plot color given an opacity of 75%. If set to a given number, that number is used as if it is the fill opacity compared to[plotOptions.series.color](#plotOptions.series.color).
	 * This option is ignored if the {@link PlotOptionsarea.fillColor}option is specified.It is rather recommended to include the opacity option in the fill color.
	 */
	public void setFillOpacity(Number fillOpacity) {
		// The default 0.75 is passed to the setter, matching the getter's fallback.
		setAttr(Attrs.fillOpacity, fillOpacity, 0.75);
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a [series color](#plotOptions.series.color), but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color itself with or without a linear gradient.
	 */
	public Color getLineColor() {
		// An unset line colour reads back as null.
		return getAttr(Attrs.lineColor, null).asValue();
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a [series color](#plotOptions.series.color), but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color itself with or without a linear gradient.
	 */
	public void setLineColor(Color lineColor) {
		setAttr(Attrs.lineColor, lineColor);
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a [series color](#plotOptions.series.color), but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color itself with or without a linear gradient.
	 */
	public void setLineColor(String lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a [series color](#plotOptions.series.color), but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color itself with or without a linear gradient.
	 */
	public void setLineColor(LinearGradient lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * Pick a [series color](#plotOptions.series.color), but apply a custom line color of the area.
	 * This option is rather recommended to be set on the series color itself with or without a linear gradient.
	 */
	public void setLineColor(RadialGradient lineColor) {
		setLineColor(new Color(lineColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the [threshold](#plotOptions.series.threshold).
	 */
	public Color getNegativeFillColor() {
		// An unset negative fill colour reads back as null.
		return getAttr(Attrs.negativeFillColor, null).asValue();
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the [threshold](#plotOptions.series.threshold).
	 */
	public void setNegativeFillColor(Color negativeFillColor) {
		setAttr(Attrs.negativeFillColor, negativeFillColor);
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the [threshold](#plotOptions.series.threshold).
	 */
	public void setNegativeFillColor(String negativeFillColor) {
		setNegativeFillColor(new Color(negativeFillColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the [threshold](#plotOptions.series.threshold).
	 */
	public void setNegativeFillColor(LinearGradient negativeFillColor) {
		setNegativeFillColor(new Color(negativeFillColor));
	}

	/**
	 * Type: Color
	 * Default: null
	 * A separate color for the graph and fill area below the [threshold](#plotOptions.series.threshold).
	 */
	public void setNegativeFillColor(RadialGradient negativeFillColor) {
		setNegativeFillColor(new Color(negativeFillColor));
	}

	/**
	 * Default: false
	 * Whether the whole area or just the line should respond to mouseover tooltips and other mouse or touch events.
	 */
	public boolean getTrackByArea() {
		// This getter uses the get prefix instead of is, and subclasses override it under that
		// name.
		return getAttr(Attrs.trackByArea, false).asBoolean();
	}

	/**
	 * Default: false
	 * Whether the whole area or just the line should respond to mouseover tooltips and other mouse or touch events.
	 */
	public void setTrackByArea(boolean trackByArea) {
		setAttr(Attrs.trackByArea, trackByArea);
	}

}
