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
 * {@code ItemPlotOptions} is provided to customize the plotOptions.item
 * element of Chart component.<br/>
 */
public class ItemPlotOptions extends SeriesPlotOptions {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		center, colors, endAngle, fillColor, ignoreHiddenPoint, innerSize, itemPadding,
		layout, minSize, rows, startAngle, size, thickness
	}

	/**
	 * Sets an array of colors to be distributed on all points in all series.
	 * By default the colors are distributed automatically on all series and
	 * all points in the same order as the series are drawn.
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
	 * The center of the pie chart relative to the plot area. Can be percentages or pixel values as an array: [centerX, centerY]
	 * Default [null, null]
	 */ 
	public List<String> getCenter() {
		// A fresh instance has no center, so the first read stores a two-element list of nulls;
		// the getter changes stored state.
		if (!containsKey(Attrs.center)) {
			// The two nulls stand for centerX and centerY, which matches the documented default
			// [null, null].
			setCenter(Arrays.asList(null, null));
		}
		// The list is stored as List<Object> but returned as List<String> through an unchecked
		// cast, so non-string entries can show up here.
		return Generics.cast(getAttr(Attrs.center));
	}

	/**
	 * The center of the pie chart relative to the plot area. Can be percentages or pixel values as an array: [centerX, centerY]
	 * Default [null, null]
	 */
	@Override
	public void setCenter(List<Object> center) {
		setAttr(Attrs.center, center, NOT_NULL_VALUE);
	}

	/**
	 * The center of the pie chart relative to the plot area. Can be percentages or pixel values as an array: [centerX, centerY]
	 * Default [null, null]
	 */
	@Override
	public void setCenter(Object... center) {
		// Arrays.asList returns a fixed-size list backed by the argument array, so later writes to
		// that array show through.
		setCenter(Arrays.asList(center));
	}

	/**
	 * The end angle of a radial layout in degrees, defaults to startAngle
	 * + 270 or startAngle + 360.
	 */
	public Number getEndAngle() {
		return getAttr(Attrs.endAngle, null).asNumber();
	}

	/**
	 * Sets the end angle of a radial layout in degrees, defaults to startAngle
	 * + 270 or startAngle + 360.
	 */
	public void setEndAngle(Number endAngle) {
		setAttr(Attrs.endAngle, endAngle);
	}

	/**
	 * Returns the fill for the whole item wrapper.
	 */
	public Color getFillColor() {
		return getAttr(Attrs.fillColor, null).asValue();
	}

	/**
	 * Sets the fill for the whole item wrapper.
	 */
	public void setFillColor(Color color) {
		setAttr(Attrs.fillColor, color);
	}

	/**
	 * Sets the fill for the whole item wrapper.
	 */
	public void setFillColor(String color) {
		setFillColor(new Color(color));
	}
	/**
	 * Sets the fill for the whole item wrapper.
	 */
	public void setFillColor(LinearGradient color) {
		setFillColor(new Color(color));
	}
	/**
	 * Sets the fill for the whole item wrapper.
	 */
	public void setFillColor(RadialGradient color) {
		setFillColor(new Color(color));
	}

	/**
	 * Returns whether hidden items are left out of the total.
	 * Default true
	 */
	public boolean isIgnoreHiddenPoint() {
		return getAttr(Attrs.ignoreHiddenPoint, true).asBoolean();
	}

	/**
	 * Sets whether hidden items are left out of the total.
	 * Default true
	 */
	public void setIgnoreHiddenPoint(boolean ignoreHiddenPoint) {
		setAttr(Attrs.ignoreHiddenPoint, ignoreHiddenPoint);
	}

	/**
	 * Returns the diameter of the radial layout. Can be a pixel
	 * value or percentage.
	 * Default "40%"
	 */
	public Object getInnerSize() {
		// The result may be a String or an Integer, depending on which setInnerSize overload
		// stored it.
		return getAttr(Attrs.innerSize, "40%").asValue();
	}

	/**
	 * Sets the diameter of the radial layout. Can be a pixel
	 * value or percentage.
	 * Default "40%"
	 */
	public void setInnerSize(String innerSize) {
		setAttr(Attrs.innerSize, innerSize);
	}

	/**
	 * 
	 * Sets the diameter of the radial layout. Can be a pixel
	 * value or percentage.
	 * Default "40%"
	 */
	public void setInnerSize(int innerSize) {
		setAttr(Attrs.innerSize, innerSize);
	}

	/**
	 * Padding between the items in units of the item size.
	 */
	public Number getItemPadding() {
		// Unset padding reads as 0.1 of the item size.
		return getAttr(Attrs.itemPadding, 0.1).asNumber();
	}

	/**
	 * Sets the padding between the items in units of the item size.
	 * Default 0.1.
	 */
	public void setItemPadding(Number itemPadding) {
		setAttr(Attrs.itemPadding, itemPadding);
	}

	/**
	 * The layout of the items relative to the rowsize. Can be horizontal
	 * or vertical.
	 * Default "vertical".
	 */
	public String getLayout() {
		return getAttr(Attrs.layout, "vertical").asString();
	}

	/**
	 * Sets the layout of the items relative to the rowsize. Can be horizontal
	 * or vertical.
	 */
	public void setLayout(String layout) {
		// Only the two names are accepted; null or any other string throws before anything is
		// stored.
		if (!"horizontal".equals(layout) && !"vertical".equals(layout)) {
			throw new IllegalArgumentException("Unsupported layout: [ " + layout + " ]");
		}
		setAttr(Attrs.layout, layout);
	}

	/**
	 * The rows option is used when the layout option is horizontal or vertical and
	 * the total number of points is higher than 100.
	 * <br/>
	 * Default null
	 */
	public Number getRows() {
		return getAttr(Attrs.rows, null).asNumber();
	}

	/**
	 * Set the rows option is used when the layout option is horizontal or vertical and
	 * the total number of points is higher than 100.
	 * <br/>
	 * Default null
	 */
	public void setRows(Number rows) {
		setAttr(Attrs.rows, rows);
	}

	/**
	 * Small size the total shape.
	 * Default 80
	 */
	public Number getMinSize() {
		return getAttr(Attrs.minSize, 80).asNumber();
	}

	/**
	 * Sets the small size the total shape.
	 */
	public void setMinSize(Number minSize) {
		// Passing 80, the same default the getter uses, keeps setter and getter agreeing on what
		// an unset size means.
		setAttr(Attrs.minSize, minSize, 80);
	}

	/**
	 * The start angle of a radial layout in degrees, where 0 is north.
	 */
	public Number getStartAngle() {
		return getAttr(Attrs.startAngle, null).asNumber();
	}

	/**
	 * Sets the start angle of a radial layout in degrees, where 0 is north.
	 */
	public void setStartAngle(Number startAngle) {
		setAttr(Attrs.startAngle, startAngle);
	}

	/**
	 * The total size of the item, either as a pixel value of percentage of the plot dimensions.
	 * Defaults to null, however default series type overrides may override this,
	 * for example the pie type with a size of 110%.
	 */
	public Object getSize() {
		// The result may be a String or a Number, depending on which setSize overload stored it.
		return getAttr(Attrs.size, null).asValue();
	}

	/**
	 * Sets the total size of the item, either as a pixel value of percentage of the plot dimensions.
	 * Defaults to null, however default series type overrides may override this,
	 * for example the pie type with a size of 110%.
	 */
	public void setSize(String size) {
		setAttr(Attrs.size, size);
	}

	/**
	 * Sets the total size of the item.
	 */
	public void setSize(Number size) {
		setAttr(Attrs.size, size);
	}

	/**
	 * Returns the thickness of the item either as a pixel value or as a percentage of the slice size.
	 * Defaults to null,
	 * however default series type overrides may override this, for example the pie type with a thickness of 20.
	 */
	public Number getThickness() {
		return getAttr(Attrs.thickness, null).asNumber();
	}

	/**
	 * Sets the thickness of the item either as a pixel value or as a percentage of the slice size.
	 * Defaults to null,
	 * however default series type overrides may override this, for example the pie type with a thickness of 20.
	 */
	public void setThickness(Number thickness) {
		setAttr(Attrs.thickness, thickness);
	}
}
