package org.zkoss.chart.plotOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * Options for pie series. getBorderColor and getCenter write their default into the attributes on
 * first read, so reading them changes what containsKey reports.
 */
public class PiePlotOptions extends SeriesPlotOptions {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderColor, borderWidth, center, colors, depth, endAngle, events,
		fillColor, ignoreHiddenPoint, innerSize, minSize, showInLegend,
		size, slicedOffset, startAngle, stickyTracking, thickness;
	}
	/**
	 * Returns a {@link PieDataLabels} instance.
	 * @return {@link DataLabels}
	 */
	@Override
	protected DataLabels newDataLabels() {
		return new PieDataLabels();
	}

	/**
	 * Returns the border color of the points. 
	 * The default value is {@code "#FFFFFF"}.
	 * 
	 * @return {@link Color}
	 */
	public Color getBorderColor() {
		// The first read stores the default. After that the attribute counts as present even if no
		// setter was called.
		if (!containsKey(Attrs.borderColor)) {
			setBorderColor("#FFFFFF");
		}
		// This read relies on every setBorderColor overload storing a Color.
		return getAttr(Attrs.borderColor);
	}
	/**
	 * Sets the border color of the points. 
	 * The default value is {@code "#FFFFFF"}.
	 * 
	 * @param color
	 */
	public void setBorderColor(Color color) {
		// The String and gradient overloads all wrap their argument in a Color and delegate here.
		setAttr(Attrs.borderColor, color, NOT_NULL_VALUE);
	}

	public void setBorderColor(String color) {
		setBorderColor(new Color(color));
	}
		
	public void setBorderColor(LinearGradient color) {
		setBorderColor(new Color(color));
	}
	
	public void setBorderColor(RadialGradient color) {
		setBorderColor(new Color(color));
	}
	/**
	 * The width of the border surrounding the slices. The default value is {@code 1}.
	 * 
	 * @return {@link Number}
	 */
	@Override
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, 1).asNumber();
	}
	/**
	 * The width of the border surrounding the slices. The default value is {@code 1}.
	 * 
	 * @param borderWidth
	 */
	@Override
	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth, 1);
	}
	
	/**
	 * The center of the pie chart relative to the interior plot area of the
	 * container. The two items in the array are the x and y positions. They can
	 * be given as numbers, in which case they translate directly to pixels, or
	 * as percentage strings, which are relative to the total plot area size.
	 * 
	 * This property can be accessed via {@link #setCenter(List)} or
	 * {@link #setCenter(Object...)}.
	 * 
	 * @return a List with 2 objects
	 */
	public List<String> getCenter() {
		// On first read the default center, "50%" for both x and y, is stored permanently.
		if (!containsKey(Attrs.center)) {
			List<String> centers = new ArrayList<String>();
			centers.add("50%");
			centers.add("50%");
			// toArray yields Object[], so this resolves to setCenter(Object...), which wraps the
			// array with Arrays.asList.
			setCenter(centers.toArray());
		}
		// Unchecked cast. Elements keep the types passed to setCenter, so a pixel position set as
		// a number comes back as a Number.
		return getAttr(Attrs.center);
	}
	
	
	/**
	 * Sets The center of the pie chart relative to the interior plot area of the 
	 * container. The two items in the array are the x and y positions. They can 
	 * be given as numbers, in which case they translate directly to pixels, or 
	 * as percentage strings, which are relative to the total plot area size.
	 * 
	 * @param center Array of {@link Number} and {@link String}
	 */
	@Override
	public void setCenter(List<Object> center) {
		setAttr(Attrs.center, center, NOT_NULL_VALUE);
	}
	
	/**
	 * The center of the pie chart relative to the interior plot area of the
	 * container. The two items in the array are the x and y positions. They can
	 * be given as numbers, in which case they translate directly to pixels, or
	 * as percentage strings, which are relative to the total plot area size.
	 * 
	 * This property can be accessed via {@link #setCenter(List)} or
	 * {@link #setCenter(Object...)}.
	 * 
	 * @param center
	 */
	@Override
	public void setCenter(Object... center) {
		// Arrays.asList gives a fixed-size list, so add or remove on the stored list throws
		// UnsupportedOperationException.
		setCenter(Arrays.asList(center));
	}
	
	/**
	 * Returns the list of colors of the slices.
	 * 
	 * @return List of {@link Color}
	 * @see #setColors(List)
	 */
	public List<Color> getColors() {
		return getAttr(Attrs.colors, null).asValue();
	}
	/**
	 * Set the list of colors for the slices.
	 * 
	 * @param colors
	 * @see #getColors()
	 */
	public void setColors(List<Color> colors) {
		setAttr(Attrs.colors, colors);
	}
	
	/**
	 * Sets the list of colors for the slices.
	 * 
	 * @param source
	 */
	public void setColors(String... source) {
		// Converts element by element, keeping order. An empty array stores an empty list.
		Color[] colors = new Color[source.length];
		int i = 0;
		for (String s : source) {
			colors[i++] = new Color(s);
		}
		setColors(Arrays.asList(colors));
	}
	
	@Override
	public Number getDepth() {
		return getAttr(Attrs.depth, 0).asNumber();
	}
	/**
	 * The thickness of a 3D pie. Setting thickness greater than 0 will create a 3D pie chart.
	 * The thickess of the pie chart in 3d mode.
	 * @param depth
	 */
	@Override
	public void setDepth(Number depth) {
		setAttr(Attrs.depth, depth, 0);
	}

	/**
	 * The end angle of the pie in degrees where {@code 0} is up and {@code 90} is right. 
	 * The default value is start angle plus {@code 360}
	 * 
	 * @return angle between 0 and 360
	 */
	public Number getEndAngle() {
		// An explicit end angle wins. Otherwise the value is derived on each call and never
		// stored.
		if (containsKey(Attrs.endAngle)) {
			return getAttr(Attrs.endAngle);
		} else {
			// Start angle plus one full turn, with the start truncated to int first. For example,
			// start 90 gives 450 and start 45.5 gives 405.
			return getStartAngle().intValue() + 360;
		}
	}
	/**
	 * Sets the end angle of the pie in degrees where {@code 0} is up and {@code 90} is right. 
	 * The default value is start angle plus {@code 360}
	 * 
	 * @param endAngle between 0 and 360
	 */
	public void setEndAngle(Number endAngle) {
		setAttr(Attrs.endAngle, endAngle, NOT_NULL_VALUE);
	}

	/**
	 * Returns the fill color for the 3d side of the pie chart.
	 * 
	 * @return {@link Color}
	 */
	public Color getFillColor() {
		return getAttr(Attrs.fillColor);
	}
	/**
	 * Sets the fill color for the 3d side of the pie chart.
	 * 
	 * @param fillColor {@link Color}
	 */
	public void setFillColor(Color fillColor) {
		setAttr(Attrs.fillColor, fillColor);
	}
	
	public void setFillColor(String fillColor) {
		// Wraps the string in a Color before storing it.
		setAttr(Attrs.fillColor, new Color(fillColor));
	}
	
	public void setFillColor(LinearGradient fillColor) {
		setAttr(Attrs.fillColor, new Color(fillColor));
	}
	
	public void setFillColor(RadialGradient fillColor) {
		setAttr(Attrs.fillColor, new Color(fillColor));
	}

	public boolean isIgnoreHiddenPoint() {
		return getAttr(Attrs.ignoreHiddenPoint, true).asBoolean();
	}
	public void setIgnoreHiddenPoint(boolean ignoreHiddenPoint) {
		setAttr(Attrs.ignoreHiddenPoint, ignoreHiddenPoint);
	}

	/**
	 * Returns the size of inner diameter for the pie. A size greater than 0 
	 * renders a donut chart. This setting can be a percentage number relative 
	 * to the center or a pixel number.
	 * 
	 * @return {@link String}
	 */
	public String getInnerSize() {
		// The stored value may be a String or a Number, depending on which setter was used. An
		// unset value reads as "0".
		return getAttr(Attrs.innerSize, "0").asString();
	}
	/**
	 * Sets the size of inner diameter for the pie. A size greater than 0 
	 * renders a donut chart. This setting can be a percentage number relative 
	 * to the center or a pixel number.
	 * 
	 * @param innerSize {@link String}
	 */
	public void setInnerSize(String innerSize) {
		setAttr(Attrs.innerSize, innerSize, "0");
	}
	public void setInnerSize(Number innerSize) {
		// This numeric form passes 0 as its default, while the String form passes "0".
		setAttr(Attrs.innerSize, innerSize, 0);
	}
	
	/**
	 * The minimum size for a pie in response to auto-scaling or percentage 
	 * height. The default value is {@code 80}.
	 * 
	 * @return
	 */
	public Number getMinSize() {
		return getAttr(Attrs.minSize, 80).asNumber();
	}
	/**
	 * The minimum size for a pie in response to auto-scaling or percentage 
	 * height. The default value is {@code 80}.
	 * 
	 * @param minSize
	 */
	public void setMinSize(Number minSize) {
		setAttr(Attrs.minSize, minSize, 80);
	}

	/**
	 * Gets the visibility of point legend. Whether to display this particular 
	 * series or series type in the legend. The default value is {@code false}.
	 * 
	 * @return {@code boolean}
	 */
	@Override
	public boolean isShowInLegend() {
		// The pie default for legend display is false.
		return getAttr(Attrs.showInLegend, false).asBoolean();
	}
	/**
	 * Shows the point of this series and series type in the legend. 
	 * The default value is {@code false}.
	 * 
	 * @param showInLegend
	 */
	@Override
	public void setShowInLegend(boolean showInLegend) {
		setAttr(Attrs.showInLegend, showInLegend);
	}
	
	/**
	 * Gets size of the pie. This can be a number or a percentage. 
	 * If a percentage is given, the size is computed relative to the average 
	 * of the width and height of the plot area.
	 * 
	 * @return {@link Number} or {@link String}
	 */
	public Object getSize() {
		// Returns Object because the overloads store either a String or a Number. The fallback is
		// null when unset.
		return getAttr(Attrs.size, null).asValue();
	}
	/**
	 * Sets size of the pie. This can be a number or a percentage. 
	 * If a percentage is given, the size is computed relative to the average 
	 * of the width and height of the plot area.
	 * 
	 * @param size {@link String}
	 */
	public void setSize(String size) {
		setAttr(Attrs.size, size);
	}
	
	/**
	 * Sets size of the pie. This can be a number or a percentage. 
	 * If a percentage is given, the size is computed relative to the average 
	 * of the width and height of the plot area.
	 * 
	 * @param size {@link Number}
	 */
	public void setSize(Number size) {
		setAttr(Attrs.size, size);
	}
	
	/**
	 * Returns the offset of the pie slices. The default value is {@code 10}.
	 * 
	 * @return {@link Number}
	 */
	public Number getSlicedOffset() {
		return getAttr(Attrs.slicedOffset, 10).asNumber();
	}
	/**
	 * Sets the offset of the pie slices. The default value is {@code 10}.
	 * 
	 * @param slicedOffset {@link Number}
	 */
	public void setSlicedOffset(Number slicedOffset) {
		setAttr(Attrs.slicedOffset, slicedOffset, 10);
	}
	
	/**
	 * Returns start angle in degrees where {@code 0} is up and {@code 90} is 
	 * right. The default value is {@code 0}.
	 * 
	 * @return {@link Number}
	 */
	public Number getStartAngle() {
		return getAttr(Attrs.startAngle, 0).asNumber();
	}
	/**
	 * Sets start angle in degrees where {@code 0} is up and {@code 90} is 
	 * right. The default value is {@code 0}.
	 * 
	 * @param startAngle
	 */
	public void setStartAngle(Number startAngle) {
		setAttr(Attrs.startAngle, startAngle, 0);
	}
	
	/**
	 * Gets the Sticky Tracking of this series or series type. 
	 * In the true state the pie lock on the last point of this series or series 
	 * type when the mouse on point, this is only applicable to single point. 
	 * The default value is {@code false}.
	 * 
	 * @return {@code boolean}
	 */
	@Override
	public boolean isStickyTracking() {
		return getAttr(Attrs.stickyTracking, false).asBoolean();
	}
	/**
	 * Enables the sticky tracking of this series or series type. 
	 * In the true state the pie lock on the last point of this series or series 
	 * type when the mouse on point, this is only applicable to single point. 
	 * The default value is {@code false}.
	 * 
	 * @param stickyTracking  
	 */
	@Override
	public void setStickyTracking(boolean stickyTracking) {
		setAttr(Attrs.stickyTracking, stickyTracking);
	}

	/**
	 * The thickness of a 3D pie. Setting it to 0 gives a flat pie.
	 * 
	 * @return
	 */
	public Number getThickness() {
		return getAttr(Attrs.thickness, null).asNumber();
	}
	/**
	 * The thickness of a 3D pie. Setting it to 0 gives a flat pie.
	 * 
	 * @param thickness
	 */
	public void setThickness(Number thickness) {
		setAttr(Attrs.thickness, thickness);
	}

}
