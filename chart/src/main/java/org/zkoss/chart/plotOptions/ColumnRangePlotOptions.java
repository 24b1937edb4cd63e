/*
 * Holds the options for a column-range series, each kept in the inherited attribute store under a
 * constant of the private Attrs enum. Getters read with getAttr and a fallback, so an unset option
 * reports that fallback, and setters write with setAttr. Overloads turn strings, gradients and
 * arrays into Color objects or lists, then call the single typed setter. Data labels are produced
 * as RangeDataLabels through the overridden factory.
 */
package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * The plotOptions.columnrange object
 *
 */
public class ColumnRangePlotOptions extends SeriesPlotOptions {
	/**
	 * These constants are the keys passed to getAttr and setAttr. A new option needs a constant
	 * here and a getter/setter pair that uses it.
	 */
	private enum Attrs implements PlotAttribute,DynamicalAttribute {
		borderColor,borderRadius,centerInCategory, colors, depth, edgeColor, edgeWidth, grouping, groupPadding, maxPointWidth,
		minPointLength, pointPadding, pointRange, pointWidth
	}
	/**
	 * The color of the border surrounding each column or bar.
	 */
	public Color getBorderColor() {
		return getAttr(Attrs.borderColor, null).asValue();
	}
	public void setBorderColor(Color borderColor) {
		setAttr(Attrs.borderColor, borderColor);
	}
	/**
	 * The String and gradient overloads each wrap their argument in a Color and go through
	 * setBorderColor(Color), so the stored value is a Color in every case.
	 */
	public void setBorderColor(String borderColor) {
		setBorderColor(new Color(borderColor));
	}
	public void setBorderColor(LinearGradient borderColor) {
		setBorderColor(new Color(borderColor));
	}
	public void setBorderColor(RadialGradient borderColor) {
		setBorderColor(new Color(borderColor));
	}

	/**
	 * The corner radius of the border surrounding each column or bar.
	 */
	public Object getBorderRadius() {
		// Default is null, so an unset radius yields null; the value may be a number or a
		// string, hence the Object return type.
		return getAttr(Attrs.borderRadius, null).asValue();
	}
	public boolean isCenterInCategory() {
		return getAttr(Attrs.centerInCategory, false).asBoolean();
	}
	public void setCenterInCategory(boolean centerInCategory) {
		setAttr(Attrs.centerInCategory, centerInCategory);
	}
	public List<Color> getColors() {
		// Generics.cast is an unchecked cast of whatever was stored. With no colors set, the null
		// fallback comes back.
		return Generics.cast(getAttr(Attrs.colors, null).asValue());
	}
	public void setColors(List<Color> colors) {
		setAttr(Attrs.colors, colors);
	}
	public void setColors(String...colors) {
		// Each string becomes its own Color, so setColors("#f00", "#00f") stores a two-element
		// List<Color> in the given order.
		setColors(Arrays.stream(colors).map(Color::new).collect(Collectors.toList()));
	}
	public void setColors(Color...colors) {
		// Arrays.asList gives a fixed-size list backed by the varargs array.
		setColors(Arrays.asList(colors));
	}
	/**
	 * Supplies RangeDataLabels as the label type, which getDataLabels below casts to.
	 */
	protected DataLabels newDataLabels() {
		return new RangeDataLabels();
	}
	public RangeDataLabels getDataLabels() {
		// The cast throws ClassCastException if the inherited getter returns labels that are not
		// RangeDataLabels.
		return (RangeDataLabels) super.getDataLabels();
	}
	public Number getDepth() {
		return getAttr(Attrs.depth, 25).asNumber();
	}
	public void setDepth(Number depth) {
		setAttr(Attrs.depth, depth);
	}
	public Color getEdgeColor() {
		return getAttr(Attrs.edgeColor, null).asValue();
	}
	public void setEdgeColor(Color edgeColor) {
		setAttr(Attrs.edgeColor, edgeColor);
	}
	public void setEdgeColor(String edgeColor) {
		setEdgeColor(new Color(edgeColor));
	}
	public Number getEdgeWidth() {
		return getAttr(Attrs.edgeWidth, 1).asNumber();
	}
	public void setEdgeWidth(Number edgeWidth) {
		setAttr(Attrs.edgeWidth, edgeWidth);
	}
	public boolean isGrouping() {
		return getAttr(Attrs.grouping, true).asBoolean();
	}
	public void setGrouping(boolean grouping) {
		setAttr(Attrs.grouping, grouping);
	}
	public Number getGroupPadding() {
		// The fallbacks are doubles, 0.2 here and 0.1 for pointPadding, so an unset value comes
		// back as a Double.
		return getAttr(Attrs.groupPadding, 0.2D).asNumber();
	}
	public void setGroupPadding(Number groupPadding) {
		setAttr(Attrs.groupPadding, groupPadding);
	}
	public Number getMaxPointWidth() {
		return getAttr(Attrs.maxPointWidth, null).asNumber();
	}
	public void setMaxPointWidth(Number maxPointWidth) {
		setAttr(Attrs.maxPointWidth, maxPointWidth);
	}
	public Number getMinPointLength() {
		return getAttr(Attrs.minPointLength, 0).asNumber();
	}
	public void setMinPointLength(Number minPointLength) {
		// Unlike the other setters, this passes a third argument to setAttr: 0, the same value the
		// getter falls back to.
		setAttr(Attrs.minPointLength, minPointLength, 0);
	}
	public Number getPointPadding() {
		return getAttr(Attrs.pointPadding, 0.1D).asNumber();
	}
	public void setPointPadding(Number pointPadding) {
		setAttr(Attrs.pointPadding, pointPadding);
	}
	public Number getPointRange() {
		return getAttr(Attrs.pointRange, null).asNumber();
	}
	public void setPointRange(Number pointRange) {
		setAttr(Attrs.pointRange, pointRange);
	}
	public Number getPointWidth() {
		return getAttr(Attrs.pointWidth, null).asNumber();
	}
	public void setPointWidth(Number pointWidth) {
		setAttr(Attrs.pointWidth, pointWidth);
	}
}
