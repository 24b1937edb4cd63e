package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * {@code HeatmapPlotOptions} is provided to customize the plotOptions.heatmap element
 * of Chart component.
 *
 */
public class HeatmapPlotOptions extends SeriesPlotOptions {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderColor, borderRadius, borderWidth, colors, colsize, interpolation, nullColor, rowsize,
		 pointPadding
	}
	/**
	 * Returns whether to apply a subtle interpolation filter between the
	 * colored areas in order to smooth out the borders of the tiles.
	 */
	public boolean isInterpolation() {
		return getAttr(Attrs.interpolation, false).asBoolean();
	}

	/**
	 * Sets whether to apply a subtle interpolation filter between the
	 * colored areas in order to smooth out the borders of the tiles.
	 */
	public void setInterpolation(Boolean interpolation) {
		setAttr(Attrs.interpolation, interpolation, false);
	}
	
	/**
	 * Returns the color of the border surrounding each heat map value. Defaults to #ffffff.
	 */
	public Color getBorderColor() {
		// A fresh instance has no border color, so the first read stores #FFFFFF; a getter call
		// therefore changes the stored attributes.
		if (!containsKey(Attrs.borderColor)) {
			setBorderColor("#FFFFFF");
		}
		// Reading a Color holds because every setBorderColor overload ends in the Color version, so only
		// a Color is ever stored here.
		return getAttr(Attrs.borderColor);
	}
	/**
	 * Sets the color of the border surrounding each heat map value.
	 */
	public void setBorderColor(Color color) {
		// NOT_NULL_VALUE is passed as the default argument, unlike the numeric setters in this
		// class, which pass their own default.
		setAttr(Attrs.borderColor, color, NOT_NULL_VALUE);
	}
	/**
	 * Sets the color of the border surrounding each heat map value.
	 */
	public void setBorderColor(String color) {
		setBorderColor(new Color(color));
	}
	/**
	 * Sets the color of the border surrounding each heat map value.
	 */
	public void setBorderColor(LinearGradient color) {
		setBorderColor(new Color(color));
	}
	/**
	 * Sets the color of the border surrounding each heat map value.
	 */
	public void setBorderColor(RadialGradient color) {
		setBorderColor(new Color(color));
	}

	/**
	 * Returns the corner radius of the border surrounding each heat map cell.<br/>
	 * Default 0
	 */
	@Override
	public Object getBorderRadius() {
		// Read-only here; only the getter is overridden, and the value is returned untyped so a
		// number or any other stored form passes through.
		return getAttr(Attrs.borderRadius, 0).asValue();
	}


	/**
	 * Returns the width of the border surrounding each heat map value.
	 */
	@Override
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, 1).asNumber();
	}
	/**
	 * Sets the width of the border surrounding each heat map value.
	 */
	@Override
	public void setBorderWidth(Number borderWidth) {
		// Passing 1, the same default the getter uses, keeps setter and getter agreeing on what an
		// unset width means.
		setAttr(Attrs.borderWidth, borderWidth, 1);
	}

	/**
	 * Returns an array of colors to be distributed on all points in all the
	 * series.
	 */
	public List<Color> getColors() {
		return Generics.cast(getAttr(Attrs.colors, null).asValue());
	}
	/**
	 * Sets an array of colors to be distributed on all points in all the
	 * series.
	 */
	public void setColors(List<Color> colors) {
		setAttr(Attrs.colors, colors);
	}
	/**
	 * Sets an array of colors to be distributed on all points in all the
	 * series.
	 */
	public void setColors(String... source) {
		// Each string becomes one Color in the same position; an empty argument list stores an
		// empty list rather than null.
		Color[] colors = new Color[source.length];
		int i = 0;
		for (String s : source) {
			colors[i++] = new Color(s);
		}
		setColors(Arrays.asList(colors));
	}

	/**
	 * Returns the column size of the heatmap. Defaults to 0.
	 */
	public Number getColsize() {
		return getAttr(Attrs.colsize, 0).asNumber();
	}
	/**
	 * Sets the column size of the heatmap.
	 */
	public void setColsize(Number colsize) {
		setAttr(Attrs.colsize, colsize, 0);
	}

	/**
	 * Returns the color used for points and grid points that are null
	 * Default #f7f7f7
	 */
	public Color getNullColor() {
		// Like getBorderColor, the first read stores #f7f7f7, so calling the getter also writes
		// the attribute.
		if (!containsKey(Attrs.nullColor)) {
			setNullColor("#f7f7f7");
		}
		return getAttr(Attrs.nullColor);
	}
	/**
	 * Sets the color used for points and grid points that are null
	 */
	public void setNullColor(Color color) {
		setAttr(Attrs.nullColor, color, NOT_NULL_VALUE);
	}
	/**
	 * Sets the color used for points and grid points that are null.
	 * Default #f7f7f7
	 */
	public void setNullColor(String color) {
		setNullColor(new Color(color));
	}
	/**
	 * Sets the color used for points and grid points that are null.
	 * Default #f7f7f7
	 */
	public void setNullColor(LinearGradient color) {
		setNullColor(new Color(color));
	}
	/**
	 * Sets the color used for points and grid points that are null.
	 * Default #f7f7f7
	 */
	public void setNullColor(RadialGradient color) {
		setNullColor(new Color(color));
	}

	/**
	 * Returns the row size of the heatmap. Defaults to 1.
	 */
	public Number getRowsize() {
		return  getAttr(Attrs.rowsize, 1).asNumber();
	}
	/**
	 * Sets the row size of the heatmap.
	 */
	public void setRowsize(Number rowsize) {
		// Unlike setColsize, no default is passed here, although the getter falls back to 1.
		setAttr(Attrs.rowsize, rowsize);
	}

	/**
	 * Returns the padding between points in heatmap. Defaults to 0.
	 */
	public Number getPointPadding() {
		return  getAttr(Attrs.pointPadding, 0).asNumber();
	}
	/**
	 * Sets the padding between points in heatmap. Defaults to 0.
	 */
	public void setPointPadding(Number pointPadding) {
		// No default is passed here, although the getter falls back to 0.
		setAttr(Attrs.pointPadding, pointPadding);
	}

}
