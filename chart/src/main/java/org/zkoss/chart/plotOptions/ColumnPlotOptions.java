/*
 * Holds column-series options on top of the general series options: borders, colours, edges,
 * padding, grouping and point sizes. Each value is stored under a constant of the private Attrs
 * enum. Getters read it through getAttr with a fallback default, and several setters pass that
 * same default as a third argument. A number of accessors override inherited ones to give column
 * defaults, for example a crop threshold of 50 and a group padding of 0.2. The border colour is
 * filled in lazily: reading an unset value first stores white.
 */
package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

public class ColumnPlotOptions extends SeriesPlotOptions {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {

		borderColor, borderRadius, borderWidth, centerInCategory, colorByPoint, colors, crisp, depth, edgeColor, edgeWidth, groupPadding, groupZPadding, grouping, maxPointWidth, minPointLength, pointPadding, pointRange, pointWidth, stack, threshold, cropThreshold;
	};

	@Override
	public boolean isCenterInCategory() {
		// Centring in the category defaults to false.
		return getAttr(Attrs.centerInCategory, false).asBoolean();
	}

	@Override
	public void setCenterInCategory(boolean centerInCategory) {
		setAttr(Attrs.centerInCategory, centerInCategory);
	}

	@Override
	public Number getCropThreshold() {
		return getAttr(Attrs.cropThreshold, 50).asNumber();
	}

	@Override
	public void setCropThreshold(Number cropThreshold) {
		setAttr(Attrs.cropThreshold, cropThreshold, 50);
	}

	public Color getBorderColor() {
		// An unset border colour is written as white on the first read, so this getter can change
		// the options.
		if (!containsKey(Attrs.borderColor))
			setBorderColor("#FFFFFF");
		return getAttr(Attrs.borderColor);
	}

	public void setBorderColor(Color borderColor) {
		setAttr(Attrs.borderColor, borderColor, NOT_NULL_VALUE);
	}

	public void setBorderColor(String borderColor) {
		// Each String or gradient form is wrapped in a new Color and sent through the Color
		// overload, which passes NOT_NULL_VALUE.
		setBorderColor(new Color(borderColor));
	}

	public void setBorderColor(LinearGradient borderColor) {
		setBorderColor(new Color(borderColor));
	}

	public void setBorderColor(RadialGradient borderColor) {
		setBorderColor(new Color(borderColor));
	}

	@Override
	public Object getBorderRadius() {
		// Border radius is returned as a plain Object, with 0 as the default.
		return getAttr(Attrs.borderRadius, 0).asValue();
	}

	@Override
	public Number getBorderWidth() {
		// Border width defaults to 1, which the setter also passes.
		return getAttr(Attrs.borderWidth, 1).asNumber();
	}

	@Override
	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth, 1);
	}

	public List<Color> getColors() {
		// Returns null when no colours were set. The cast to a list of Color is unchecked.
		return Generics.cast(getAttr(Attrs.colors, null).asValue());
	}

	public void setColors(List<Color> colors) {
		setAttr(Attrs.colors, colors);
	}

	public void setColors(String... source) {
		// Wraps each string in a Color in order, so ("#000", "#FFF") becomes a two-element list.
		// That list comes from Arrays.asList and cannot grow. Calling this with no arguments
		// stores an empty list.
		int i = 0;
		Color[] colors = new Color[source.length];
		for (String s : source)
			colors[i++] = new Color(s);
		setColors(Arrays.asList(colors));
	}

	@Override
	public boolean isCrisp() {
		// Crisp rendering defaults to true.
		return getAttr(Attrs.crisp, true).asBoolean();
	}

	@Override
	public void setCrisp(boolean crisp) {
		setAttr(Attrs.crisp, crisp);
	}

	public Number getEdgeWidth() {
		// Edge width defaults to 1, and edge colour reads as null when unset.
		return getAttr(Attrs.edgeWidth, 1).asNumber();
	}

	public void setEdgeWidth(Number edgeWidth) {
		setAttr(Attrs.edgeWidth, edgeWidth);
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

	@Override
	public Number getGroupPadding() {
		// Group padding defaults to 0.2, and group Z padding defaults to 1.
		return getAttr(Attrs.groupPadding, 0.2).asNumber();
	}

	@Override
	public void setGroupPadding(Number groupPadding) {
		setAttr(Attrs.groupPadding, groupPadding, 0.2);
	}

	public Number getGroupZPadding() {
		return getAttr(Attrs.groupZPadding, 1).asNumber();
	}

	public void setGroupZPadding(Number groupZPadding) {
		setAttr(Attrs.groupZPadding, groupZPadding, 1);
	}

	public boolean isGrouping() {
		// Grouping defaults to true.
		return getAttr(Attrs.grouping, true).asBoolean();
	}

	public void setGrouping(boolean grouping) {
		setAttr(Attrs.grouping, grouping);
	}

	public Number getMaxPointWidth() {
		// Max point width, point range and point width all read as null when unset.
		return getAttr(Attrs.maxPointWidth, null).asNumber();
	}

	public void setMaxPointWidth(Number maxPointWidth) {
		setAttr(Attrs.maxPointWidth, maxPointWidth);
	}

	public Number getMinPointLength() {
		// Minimum point length defaults to 0, and point padding defaults to 0.1.
		return getAttr(Attrs.minPointLength, 0).asNumber();
	}

	public void setMinPointLength(Number minPointLength) {
		setAttr(Attrs.minPointLength, minPointLength, 0);
	}

	public Number getPointPadding() {
		return getAttr(Attrs.pointPadding, 0.1).asNumber();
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

	/**
	 * Takes an int, while the getter returns Number. The int is boxed when it is stored.
	 */
	public void setPointWidth(int pointWidth) {
		setAttr(Attrs.pointWidth, pointWidth);
	}
}
