package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.zkoss.chart.Color;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

/**
 * {@code HistogramPlotOptions} is provided to customize the plotOptions.histogram
 * element of Chart component.
 */
public class HistogramPlotOptions extends SeriesPlotOptions {

	private static enum Attrs implements PlotAttribute {
		binsNumber, binWidth,
		borderColor, borderRadius, centerInCategory, colors, depth,
		edgeColor, edgeWidth,
		grouping, groupPadding, groupZPadding,
		maxPointWidth, minPointLength,
		pointPadding, pointRange, pointWidth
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
	public void setColors(String... colors) {
		// Each string is wrapped in a Color in order; an empty argument list stores an empty list.
		setColors(Arrays.stream(colors).map(Color::new).collect(Collectors.toList()));
	}
	/**
	 * Sets an array of colors to be distributed on all points in all the
	 * series.
	 */
	public void setColors(Color... colors) {
		setColors(Arrays.asList(colors));
	}

	/**
	 * Returns an array of colors to be distributed on all points in all the
	 * series.
	 */
	public List<Color> getColors() {
		return Generics.cast(getAttr(Attrs.colors, null).asValue());
	}

	/**
	 * Returns the depth of the column in a 3D column chart in pixels<p>
	 * Defaults to 25
	 */
	@Override
	public Number getDepth() {
		return getAttr(Attrs.depth, 25).asNumber();
	}

	/**
	 * Sets the depth of the column in a 3D column chart in pixels<p>
	 * Defaults to 25
	 */
	@Override
	public void setDepth(Number depth) {
		setAttr(Attrs.depth, depth);
	}

	/**
	 * Returns the center each column or bar in its point category horizontally.
	 */
	@Override
	public boolean isCenterInCategory() {
		return getAttr(Attrs.centerInCategory, false).asBoolean();
	}

	/**
	 * Set the center each column or bar in its point category horizontally.
	 */
	@Override
	public void setCenterInCategory(boolean centerInCategory) {
		setAttr(Attrs.centerInCategory, centerInCategory);
	}

	/**
	 * Returns the corner radius of the border surrounding each column or bar.<br/>
	 * Default {@code 0}
	 */
	@Override
	public Object getBorderRadius() {
		return getAttr(Attrs.borderRadius, 0).asValue();
	}

	/**
	 * Returns the color of the border surrounding each column or bar.<br/>
	 * Default {@code #FFFFFF}
	 */
	public Color getBorderColor() {
		// Nothing is stored here; a new #FFFFFF Color is supplied only as the fallback when the
		// attribute is unset.
		return getAttr(Attrs.borderColor, new Color("#FFFFFF")).asValue();
	}

	/**
	 * Sets the color of the border surrounding each column or bar.
	 */
	public void setBorderColor(Color borderColor) {
		setAttr(Attrs.borderColor, borderColor);
	}

	/**
	 * Sets the color of the border surrounding each column or bar.
	 */
	public void setBorderColor(String borderColor) {
		setBorderColor(new Color(borderColor));
	}

	/**
	 * Returns how many (max) bins the histogram shall display.
	 * <br/>
	 * Default {@code square-root}.<br/>
	 */
	public Object getBinsNumber() {
		// The stored value may be a preset name, an int or a JavaScriptValue, which is why it
		// comes back as Object.
		return getAttr(Attrs.binsNumber, "square-root").asValue();
	}

	/**
	 * Sets how many (max) bins the histogram shall display.<br/>
	 * There are following options:<br/>
	 *   •	square-root: Square root rule<br/>
	 *   •	sturges: Sturges' rule<br/>
	 *   •	rice: Rice' rule<br/>
	 * Default {@code square-root}.<br/>
	 */
	public void setBinsNumber(String binsNumber) {
		// Only the three preset names pass; any other string, and null, is rejected before
		// anything is stored.
		if (!"square-root".equals(binsNumber) &&
			!"sturges".equals(binsNumber) &&
			!"rice".equals(binsNumber)) {
			throw new IllegalArgumentException("Unsupported binsNumber: [ " + binsNumber + " ]");
		}
		setAttr(Attrs.binsNumber, binsNumber);
	}

	/**
	 * Sets how many (max) bins the histogram shall display.
	 */
	public void setBinsNumber(int binsNumber) {
		// A plain count skips the name check, so any int, including zero or a negative, is stored
		// as is.
		setAttr(Attrs.binsNumber, binsNumber);
	}

	/**
	 * Sets how many (max) bins the histogram shall display.
	 */
	public void setBinsNumber(JavaScriptValue binsNumber) {
		// A script value is stored unchecked, as the caller's own rule for the bin count.
		setAttr(Attrs.binsNumber, binsNumber);
	}

	/**
	 * Returns a fixed width for each bin.<br/>
	 * By default the bin width is calculated to fit the amount of bins returned from binsNumber.
	 */
	public Number getBinWidth() {
		// Returns null when unset, so the bin width is left to follow binsNumber.
		return getAttr(Attrs.binWidth, null).asNumber();
	}

	/**
	 * Sets a fixed width for each bin.<br/>
	 * By default the bin width is calculated to fit the amount of bins returned from binsNumber.
	 */
	public void setBinWidth(Number binWidth) {
		setAttr(Attrs.binWidth, binWidth);
	}

	/**
	 * Returns the edge color of the histogram bars.
	 */
	public Color getEdgeColor() {
		return getAttr(Attrs.edgeColor, null).asValue();
	}

	/**
	 * Sets the edge color of the histogram bars.
	 */
	public void setEdgeColor(Color color) {
		setAttr(Attrs.edgeColor, color);
	}

	/**
	 * Sets the edge color of the histogram bars.
	 */
	public void setEdgeColor(String color) {
		setEdgeColor(new Color(color));
	}

	/**
	 * Returns the pixel width of the histogram bar borders.<br/>
	 * Default {@code 1}
	 */
	public Number getEdgeWidth() {
		return getAttr(Attrs.edgeWidth, 1).asNumber();
	}

	/**
	 * Sets the pixel width of the histogram bar borders.<br/>
	 * Default {@code 1}
	 */
	public void setEdgeWidth(Number edgeWidth) {
		setAttr(Attrs.edgeWidth, edgeWidth);
	}

	/**
	 * Whether the grouped data is grouped
	 */
	public boolean isGrouping() {
		return getAttr(Attrs.grouping, false).asBoolean();
	}

	/**
	 * Set whether the grouped data is grouped
	 */
	public void setGrouping(boolean grouping) {
		setAttr(Attrs.grouping, grouping);
	}

	/**
	 * Returns the padding between each value groups, in x axis units.
	 */
	@Override
	public Number getGroupPadding() {
		return getAttr(Attrs.groupPadding, 0).asNumber();
	}

	/**
	 * Sets the padding between each value groups, in x axis units.
	 */
	@Override
	public void setGroupPadding(Number groupPadding) {
		setAttr(Attrs.groupPadding, groupPadding);
	}

	/**
	 * Returns the padding between bars or columns, in x axis units.
	 */
	public Number getGroupZPadding() {
		return getAttr(Attrs.groupZPadding, 1).asNumber();
	}

	/**
	 * Set the padding between bars or columns, in x axis units.
	 */
	public void setGroupZPadding(Number groupZPadding) {
		setAttr(Attrs.groupZPadding, groupZPadding);
	}

	/**
	 * Returns the maximum width of each column or bar in pixels.
	 */
	public Number getMaxPointWidth() {
		return getAttr(Attrs.maxPointWidth, null).asNumber();
	}

	/**
	 * Sets the maximum width of each column or bar in pixels.
	 */
	public void setMaxPointWidth(Number maxPointWidth) {
		setAttr(Attrs.maxPointWidth, maxPointWidth);
	}

	/**
	 * Returns the minimal height for a bar or column.
	 */
	public Number getMinPointLength() {
		return getAttr(Attrs.minPointLength, 0).asNumber();
	}

	/**
	 * Sets the minimal height for a bar or column.
	 */
	public void setMinPointLength(Number minPointLength) {
		// Passing 0, the same default the getter uses, keeps setter and getter agreeing on what an
		// unset length means.
		setAttr(Attrs.minPointLength, minPointLength, 0);
	}

	/**
	 * Returns the padding between columns, in x axis units.
	 */
	public Number getPointPadding() {
		return getAttr(Attrs.pointPadding, 0).asNumber();
	}

	/**
	 * Sets the padding between columns, in x axis units.
	 */
	public void setPointPadding(Number pointPadding) {
		setAttr(Attrs.pointPadding, pointPadding);
	}

	/**
	 * Returns the width of each point on the x axis.
	 */
	public Number getPointRange() {
		return getAttr(Attrs.pointRange, null).asNumber();
	}

	/**
	 * Sets the width of each point on the x axis.
	 */
	public void setPointRange(Number pointRange) {
		setAttr(Attrs.pointRange, pointRange);
	}

	/**
	 * Returns the width of each column or bar in pixels.
	 */
	public Number getPointWidth() {
		return getAttr(Attrs.pointWidth, null).asNumber();
	}

	/**
	 * Sets the width of each column or bar in pixels.
	 */
	public void setPointWidth(Number pointWidth) {
		setAttr(Attrs.pointWidth, pointWidth);
	}
}
