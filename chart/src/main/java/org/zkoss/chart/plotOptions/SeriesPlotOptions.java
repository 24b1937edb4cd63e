package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.Animation;
import org.zkoss.chart.Color;
import org.zkoss.chart.DataSorting;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.Marker;
import org.zkoss.chart.OnPoint;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.Shadow;
import org.zkoss.chart.States;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plotOptions.series element: options shared by every series type. The type-specific
 * options extend it and override the members whose defaults differ, and a Series carries these
 * options for itself.
 */
public class SeriesPlotOptions extends Optionable {

	/**
	 * Subclasses keep their own private Attrs; where they reuse a name, such as centerInCategory
	 * or depth, they must override both accessors to stay on one key.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		animation, borderRadius, borderWidth, center, centerInCategory, color, colorByPoint,
		crisp, cropThreshold, dataLabels, dataSorting, depth, groupPadding, label, lineWidth, marker,
		negativeColor, onPoint, pointStart, shadow, showInLegend, stacking, states, stickyTracking, type, zIndex
	}

	/**
	 * Whether to animate the series on its initial drawing; false stores Animation.NONE, which
	 * is written as false.
	 */
	public void setAnimation(boolean animation) {
		// true stores a new default Animation each call, so settings made on an earlier Animation
		// object are replaced.
		setAttr(Attrs.animation, animation ? new Animation() : Animation.NONE);
	}

	/**
	 * The corner radius of the border surrounding each column or bar. Default: 0
	 */
	public Object getBorderRadius() {
		// Returned as Object; the only value this class itself puts in is the Number default 0.
		return getAttr(Attrs.borderRadius, 0).asValue();
	}

	/**
	 * The width of the border surrounding each point. Default: 1
	 */
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, 1).asNumber();
	}

	public void setBorderWidth(Number borderWidth) {
		// The third argument equals the getter's default; crop threshold, depth, group padding,
		// line width and point start follow the same rule, so change both together.
		setAttr(Attrs.borderWidth, borderWidth, 1);
	}

	/**
	 * The center of a circular series relative to the plot area, as x and y given in pixels or
	 * percentage strings.
	 */
	public void setCenter(List<Object> center) {
		// NOT_NULL_VALUE is passed here instead of a default value, unlike the numeric setters.
		setAttr(Attrs.center, center, NOT_NULL_VALUE);
	}

	public void setCenter(Object... center) {
		// The varargs are wrapped with Arrays.asList; for example, setCenter("50%", 100) stores a
		// two-element list.
		setCenter(Arrays.asList(center));
	}

	/**
	 * Whether to center each column in its category when some points of the category are null.
	 * Default: false
	 */
	public boolean isCenterInCategory() {
		return getAttr(Attrs.centerInCategory, false).asBoolean();
	}

	public void setCenterInCategory(boolean centerInCategory) {
		setAttr(Attrs.centerInCategory, centerInCategory);
	}

	/**
	 * The main color of the series; the string is wrapped in a Color.
	 */
	public void setColor(String color) {
		// No default is given, so every call stores a new Color.
		setAttr(Attrs.color, new Color(color));
	}

	/**
	 * Whether each point takes the next color of the colors list. Default: false
	 */
	public boolean isColorByPoint() {
		return getAttr(Attrs.colorByPoint, false).asBoolean();
	}

	public void setColorByPoint(boolean colorByPoint) {
		setAttr(Attrs.colorByPoint, colorByPoint);
	}

	/**
	 * Whether to round point edges to full pixels for crisp rendering. Default: true
	 */
	public boolean isCrisp() {
		return getAttr(Attrs.crisp, true).asBoolean();
	}

	public void setCrisp(boolean crisp) {
		setAttr(Attrs.crisp, crisp);
	}

	/**
	 * The number of points above which only the visible ones are drawn when zoomed. Default: 300
	 */
	public Number getCropThreshold() {
		return getAttr(Attrs.cropThreshold, 300).asNumber();
	}

	public void setCropThreshold(Number cropThreshold) {
		setAttr(Attrs.cropThreshold, cropThreshold, 300);
	}

	/**
	 * Never returns null: the first read stores the labels made by {@link #newDataLabels()}.
	 */
	public DataLabels getDataLabels() {
		DataLabels dataLabels = getAttr(Attrs.dataLabels);
		if (dataLabels == null) {
			// The hook runs only while no labels are stored, so it decides the type of labels a
			// subclass gets by default.
			dataLabels = newDataLabels();
			setDataLabels(dataLabels);
		}
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels) {
		// Subclasses that cast in getDataLabels need a value of their own labels type here.
		setAttr(Attrs.dataLabels, dataLabels);
	}

	/**
	 * Creates the data labels of this series type; subclasses return their own kind, which
	 * their getDataLabels casts to.
	 */
	protected DataLabels newDataLabels() {
		return new DataLabels();
	}

	/** The sorting of the points by a key, created on first read. */
	public DataSorting getDataSorting() {
		return getAttr(Attrs.dataSorting, DataSorting.class).asValue();
	}

	public void setDataSorting(DataSorting dataSorting) {
		setAttr(Attrs.dataSorting, dataSorting);
	}

	/**
	 * The depth of the points in a 3D chart, in pixels. Default: 25
	 */
	public Number getDepth() {
		// Scatter overrides this default with null.
		return getAttr(Attrs.depth, 25).asNumber();
	}

	public void setDepth(Number depth) {
		setAttr(Attrs.depth, depth, 25);
	}

	/**
	 * The padding between each value group, in x axis units. Default: 0.2
	 */
	public Number getGroupPadding() {
		return getAttr(Attrs.groupPadding, 0.2).asNumber();
	}

	public void setGroupPadding(Number groupPadding) {
		setAttr(Attrs.groupPadding, groupPadding, 0.2);
	}

	/** The label shown next to the series, created on first read. */
	public SeriesLabel getLabel() {
		return getAttr(Attrs.label, SeriesLabel.class).asValue();
	}

	public void setLabel(SeriesLabel label) {
		setAttr(Attrs.label, label);
	}

	/**
	 * The pixel width of the graph line. Default: 2
	 */
	public Number getLineWidth() {
		// Scatter overrides this default with 0.
		return getAttr(Attrs.lineWidth, 2).asNumber();
	}

	public void setLineWidth(Number lineWidth) {
		setAttr(Attrs.lineWidth, lineWidth, 2);
	}

	/**
	 * The point markers; created and stored on first read.
	 */
	public Marker getMarker() {
		return getAttr(Attrs.marker, Marker.class).asValue();
	}

	/**
	 * The color of the parts below the threshold. Default: null
	 */
	public Color getNegativeColor() {
		return getAttr(Attrs.negativeColor, null).asValue();
	}

	public void setNegativeColor(Color negativeColor) {
		setAttr(Attrs.negativeColor, negativeColor);
	}

	public void setNegativeColor(String negativeColor) {
		setNegativeColor(new Color(negativeColor));
	}

	public void setNegativeColor(LinearGradient negativeColor) {
		setNegativeColor(new Color(negativeColor));
	}

	public void setNegativeColor(RadialGradient negativeColor) {
		setNegativeColor(new Color(negativeColor));
	}

	/** The point that a series such as a pie is drawn on, created on first read. */
	public OnPoint getOnPoint() {
		return getAttr(Attrs.onPoint, OnPoint.class).asValue();
	}

	public void setOnPoint(OnPoint onPoint) {
		setAttr(Attrs.onPoint, onPoint);
	}

	/**
	 * The x value of the first point when the data gives only y values. Default: 0
	 */
	public void setPointStart(Number pointStart) {
		setAttr(Attrs.pointStart, pointStart, 0);
	}

	/**
	 * The shadow counts as on for any value other than Shadow.NONE, the unset default.
	 */
	public boolean isShadow() {
		// The comparison is by identity: only the Shadow.NONE constant counts as off, and any
		// other Shadow object counts as on.
		return getAttr(Attrs.shadow, Shadow.NONE).asValue() != Shadow.NONE;
	}

	/**
	 * true stores a new default Shadow and false stores Shadow.NONE.
	 */
	public void setShadow(boolean shadow) {
		// true always stores a new Shadow, so settings made on an earlier Shadow object are lost.
		setAttr(Attrs.shadow, shadow ? new Shadow() : Shadow.NONE);
	}

	/**
	 * Whether the series shows in the legend. Default: true
	 */
	public boolean isShowInLegend() {
		return getAttr(Attrs.showInLegend, true).asBoolean();
	}

	public void setShowInLegend(boolean showInLegend) {
		setAttr(Attrs.showInLegend, showInLegend);
	}

	/**
	 * Whether to stack the values of the series on each other: "normal" or "percent" (also
	 * "stream" and "overlap"). Unset means no stacking.
	 */
	public void setStacking(String stacking) {
		setAttr(Attrs.stacking, stacking);
	}

	/**
	 * The hover, inactive, normal and select states; created and stored on first read.
	 */
	public States getStates() {
		return getAttr(Attrs.states, States.class).asValue();
	}

	/**
	 * Whether the mouse tracking sticks to the series until another one is hovered.
	 * Default: true
	 */
	public boolean isStickyTracking() {
		// Scatter overrides this default with false.
		return getAttr(Attrs.stickyTracking, true).asBoolean();
	}

	public void setStickyTracking(boolean stickyTracking) {
		setAttr(Attrs.stickyTracking, stickyTracking);
	}

	/**
	 * The series type, such as "line", "column" or "pie"; unset, the chart's type applies.
	 */
	public void setType(String type) {
		setAttr(Attrs.type, type);
	}

	/**
	 * The visual z index of the series; a higher one is drawn on top.
	 */
	public void setZIndex(Number zIndex) {
		setAttr(Attrs.zIndex, zIndex);
	}
}
