/*
 * Holds the options of a Sankey series as attributes keyed by the private Attrs enum, each written
 * with the inherited setAttr and read with getAttr. Getters pass a fallback value such as 0.33,
 * "from" or 30 to getAttr. Overloaded setters first turn strings or arrays into Color objects or
 * lists, then store them under the same key as the main setter. Data labels are created by
 * newDataLabels, which lets getDataLabels narrow them to the Sankey type.
 */
package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.zkoss.chart.Color;
import org.zkoss.chart.Level;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

public class SankeyPlotOptions extends SeriesPlotOptions {

	/**
	 * Each constant is the key shared by one getter and setter pair below.
	 */
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderColor,
		centerInCategory,
		colors,
		curveFactor,
		levels,
		linkColorMode,
		linkOpacity,
		minLinkWidth,
		nodeAlignment,
		nodeDistance,
		nodePadding,
		nodeWidth;
	}

	@Override
	protected DataLabels newDataLabels() {
		return new SankeyDataLabels();
	}

	@Override
	public SankeyDataLabels getDataLabels() {
		// Narrows the inherited result to the type that newDataLabels creates. The cast throws
		// ClassCastException if the stored labels are of another DataLabels type.
		return (SankeyDataLabels) super.getDataLabels();
	}

	public void setColors(List<Color> colors) {
		setAttr(Attrs.colors, colors);
	}

	public void setColors(String... colors) {
		// Each string goes through the Color constructor, so setColors("#FF0000", "#00FF00")
		// stores a list of two Colors. A null array throws NullPointerException from
		// Arrays.stream.
		setColors(Arrays.stream(colors).map(Color::new).collect(Collectors.toList()));
	}

	public void setColors(Color... colors) {
		// Arrays.asList gives a fixed-size list backed by the array, so later writes to that array
		// show through the stored list.
		setColors(Arrays.asList(colors));
	}

	public List<Color> getColors() {
		// Generics.cast is an unchecked cast to the caller's list type, and null is passed as the
		// fallback.
		return Generics.cast(getAttr(Attrs.colors, null).asValue());
	}

	@Override
	public boolean isCenterInCategory() {
		return getAttr(Attrs.centerInCategory, false).asBoolean();
	}

	@Override
	public void setCenterInCategory(boolean centerInCategory) {
		setAttr(Attrs.centerInCategory, centerInCategory);
	}

	public Color getBorderColor() {
		return getAttr(Attrs.borderColor, new Color("#FFFFFF")).asValue();
	}

	public void setBorderColor(Color borderColor) {
		setAttr(Attrs.borderColor, borderColor);
	}

	public void setBorderColor(String borderColor) {
		setBorderColor(new Color(borderColor));
	}

	public Number getCurveFactor() {
		return getAttr(Attrs.curveFactor, 0.33).asNumber();
	}

	public void setCurveFactor(Number curveFactor) {
		setAttr(Attrs.curveFactor, curveFactor);
	}

	public List<Level> getLevels() {
		// Same unchecked cast as getColors, with null as the fallback.
		return Generics.cast(getAttr(Attrs.levels, null).asValue());
	}

	public void setLevels(List<Level> levels) {
		setAttr(Attrs.levels, levels);
	}

	public void setLevels(Level... levels) {
		setLevels(Arrays.asList(levels));
	}

	public String getLinkColorMode() {
		return getAttr(Attrs.linkColorMode, "from").asString();
	}

	public void setLinkColorMode(String linkColorMode) {
		setAttr(Attrs.linkColorMode, linkColorMode);
	}

	public Number getLinkOpacity() {
		return getAttr(Attrs.linkOpacity, 0.5).asNumber();
	}

	public void setLinkOpacity(Number linkOpacity) {
		setAttr(Attrs.linkOpacity, linkOpacity);
	}

	public Number getMinLinkWidth() {
		return getAttr(Attrs.minLinkWidth, 0).asNumber();
	}

	public void setMinLinkWidth(Number minLinkWidth) {
		setAttr(Attrs.minLinkWidth, minLinkWidth);
	}

	public String getNodeAlignment() {
		return getAttr(Attrs.nodeAlignment, null).asString();
	}

	public void setNodeAlignment(String nodeAlignment) {
		setAttr(Attrs.nodeAlignment, nodeAlignment);
	}

	public Number getNodeDistance() {
		return getAttr(Attrs.nodeDistance, 30).asNumber();
	}

	public void setNodeDistance(Number nodeDistance) {
		setAttr(Attrs.nodeDistance, nodeDistance);
	}

	public Number getNodePadding() {
		return getAttr(Attrs.nodePadding, 10).asNumber();
	}

	public void setNodePadding(Number nodePadding) {
		setAttr(Attrs.nodePadding, nodePadding);
	}

	/**
	 * Returns Object because the two setters below may store either a String or a Number. The
	 * fallback is 20.
	 */
	public Object getNodeWidth() {
		return getAttr(Attrs.nodeWidth, 20).asValue();
	}

	public void setNodeWidth(String nodeWidth) {
		setAttr(Attrs.nodeWidth, nodeWidth);
	}

	public void setNodeWidth(Number nodeWidth) {
		setAttr(Attrs.nodeWidth, nodeWidth);
	}

}
