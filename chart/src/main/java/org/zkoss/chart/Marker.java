package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Options for the point markers of line-like series. Properties like 
 * fillColor, lineColor and lineWidth define the visual appearance of the markers. 
 * Other series types, like column series, do not have markers, but have visual 
 * options on the series level instead.
 * 
 * @see ScatterMarker
 * @see LowMarker
 * @see HighMarker
 *
 */
@SuppressWarnings("serial")
public class Marker extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		enabled, enabledThreshold, fillColor, fillOpacity, height, lineColor, lineWidth, radius, states, symbol, width
	}
        
	/**
	 * Enable or disable the point marker. [Default: true]
	 */
	public boolean isEnabled() {
		// Boolean and number getters with defaults never store anything; only the color, states
		// and object getters fill in a value on read.
		return getAttr(Attrs.enabled, true).asBoolean();
	}
	/**
	 * Enable or disable the point marker. [Default: true]
	 */
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}
	/**
	 * Gets the threshold for the series size to define whether the markers
	 * will be enabled. Setting this to false disables the markers 
	 * if the series has more points. It defaults to 2, which is a useful point 
	 * to draw markers in many cases. The threshold also makes sense for line 
	 * series, but not for area series where markers are disabled by default.
	 * [Default: 2]
	 */
	public Number getEnabledThreshold() {
		return getAttr(Attrs.enabledThreshold, 2).asNumber();
	}
	/**
	 * Sets the threshold for the series size to define whether the markers
	 * will be enabled. Setting this to false disables the markers 
	 * if the series has more points. [Default: 2]
	 */
	public void setEnabledThreshold(Number enabledThreshold) {
		setAttr(Attrs.enabledThreshold, enabledThreshold);
	}
	/**
	 * Gets the fill color.
	 */
	public Color getFillColor() {
		// Returns null when unset, so the caller decides the fallback; the read fails if a
		// non-Color value is stored.
		return getAttr(Attrs.fillColor, null).asValue();
	}
	/**
	 * Sets the fill color. When null, the series' color will be used.
	 * @param color color string or object to set
	 */
	public void setFillColor(Color color) {
		setAttr(Attrs.fillColor, color);
	}
	/**
	 * Sets the fill color. When null, the series' color will be used.
	 * @param color color string or object to set
	 */
	public void setFillColor(String color) {
		// Every setFillColor overload wraps its argument in a Color and passes it to
		// setFillColor(Color), so the stored value is always a Color.
		setFillColor(new Color(color));
	}
	/**
	 * Sets the linear gradient
	 * @param gradient LinearGradient object to set
	 */
	public void setFillColor(LinearGradient gradient) {
		setFillColor(new Color(gradient));
	}
	/**
	 * Sets the radial gradient
	 * @param gradient RadialGradient object to set
	 */
	public void setFillColor(RadialGradient gradient) {
		setFillColor(new Color(gradient));
	}
	/**
	 * Gets the fill opacity. When null, the fill opacity of marker will be SVG 
	 * element's "fill-opacity" attribute
	 */
	public Number getFillOpacity() {
		return getAttr(Attrs.fillOpacity, null).asNumber();
	}
	/**
	 * Sets the fill opacity. If null or not provided, it is the fill opacity
	 * of the marker will be SVG element's "fill-opacity" attribute
	 */
	public void setFillOpacity(Number fillOpacity) {
		// Here the default is null rather than a number, so the attribute is tied to the null
		// default.
		setAttr(Attrs.fillOpacity, fillOpacity, null);
	}
	/**
	 * Gets the image height.
	 */
	public Number getHeight() {
		return getAttr(Attrs.height, null).asNumber();
	}
	/**
	 * Sets the image height.
	 */
	public void setHeight(Number height) {
		setAttr(Attrs.height, height, null);
	}
        
	/**
	 * Sets the image height.
	 */
	public void setHeight(String height) {
		setAttr(Attrs.height, height, null);
	}
	/**
	 * Gets the color of the point marker's outline.<br>
	 * When this option is "auto" the lineColor defaults to the same as 
	 * point's color.. [Default: #ffffff]
	 */
	public Color getLineColor() {
		// A read of an unset outline color stores white, so after the first call containsKey
		// reports true and the value becomes part of the options.
		if(!containsKey(Attrs.lineColor)) setLineColor("#FFFFFF");
		return getAttr(Attrs.lineColor);
	}
	/**
	 * Sets the color of the point marker's outline.
	 * @param color color string or object to set
	 */
	public void setLineColor(Color color) {
		// NOT_NULL_VALUE is passed as the default in place of a concrete color.
		setAttr(Attrs.lineColor, color, NOT_NULL_VALUE);
	}
	/**
	 * Sets the color of the point marker's outline.
	 * @param color color string or object to set
	 */
	public void setLineColor(String color) {
		setLineColor(new Color(color));
	}
	/**
	 * Sets the linear gradient.
	 * @param gradient linear gradient
	 * @see #setLineColor(Color)
	 */
	public void setLineColor(LinearGradient gradient) {
		setLineColor(new Color(gradient));
	}
	/**
	 * Sets the radial gradient.
	 * @param gradient radial gradient
	 * @see #setLineColor(Color)
	 */
	public void setLineColor(RadialGradient gradient) {
		setLineColor(new Color(gradient));
	}
	/**
	 * Gets the width of the point marker's outline. [Default: 0]
	 */
	public Number getLineWidth() {
		return getAttr(Attrs.lineWidth, 0).asNumber();
	}
	/**
	 * Sets the width of the point marker's outline. [Default: 0]
	 */
	public void setLineWidth(Number lineWidth) {
		setAttr(Attrs.lineWidth, lineWidth);
	}
	/**
	 * Gets the radius of the point marker. [Default: 4]
	 */
	public Number getRadius() {
		return getAttr(Attrs.radius, 4).asNumber();
	}
	/**
	 * Sets the radius of the point marker. [Default: 4]
	 */
	public void setRadius(Number radius) {
		// Both radius overloads pass 4, the same default the getter reports.
		setAttr(Attrs.radius, radius, 4);
	}
	/**
	 * Sets the radius of the point marker. [Default: 4]
	 */
	public void setRadius(String radius) {
		setAttr(Attrs.radius, radius, 4);
	}
	/**
	 * Gets the styles for the hover state of the point markers.
	 */
	public States getStates() {
		// States is created and stored on first read, so callers can change the returned object
		// directly.
		States states = getAttr(Attrs.states);
		if(states == null) {
			states = new States();
			setStates(states);
		}
		return states;
	}
	/**
	 * Sets the styles for the hover state of the point markers.
	 */
	public void setStates(States states) {
		setAttr(Attrs.states, states);
	}
	/**
	 * Gets a predefined shape or the URL to a custom shape. Possible values: circle, 
	 * square, diamond, triangle, triangle-down.
	 */
	public String getSymbol() {
		return getAttr(Attrs.symbol, null).asString();
	}
	/**
	 * Sets a predefined shape or the URL to a custom shape. Possible values: circle, 
	 * square, diamond, triangle, triangle-down.
	 */
	public void setSymbol(String symbol) {
		setAttr(Attrs.symbol, symbol);
	}
	/**
	 * Gets the image width.
	 */
	public Number getWidth() {
		return getAttr(Attrs.width, null).asNumber();
	}
	/**
	 * Sets the image width.
	 */
	public void setWidth(Number width) {
		setAttr(Attrs.width, width, null);
	}
	/**
	 * Sets the image width.
	 */
	public void setWidth(String width) {
		setAttr(Attrs.width, width, null);
	}
}
