package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * <p>
 * Options for the target markers.
 * </p>
 */
public class TargetOptions extends Optionable {

	/**
	 * Target marker options. Null defaults leave the color and border to the fallbacks described
	 * on their setters.
	 */
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderColor,
		borderWidth,
		color,
		height,
		width
	}

	public Color getBorderColor() {
		return getAttr(Attrs.borderColor, null).asValue();
	}

	/**
	 * The border color of the target marker.
	 * Defaults to the point color if borderColor is null
	 */
	public void setBorderColor(Color borderColor) {
		setAttr(Attrs.borderColor, borderColor);
	}

	public void setBorderColor(String borderColor) {
		// The string is wrapped in a new Color.
		setBorderColor(new Color(borderColor));
	}

	public Number getBorderWidth() {
		// Null while unset.
		return getAttr(Attrs.borderWidth, null).asNumber();
	}

	/**
	 * The border width of the target marker.
	 * Defaults to the default line width if borderWidth is null
	 */
	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth);
	}

	public Color getColor() {
		return getAttr(Attrs.color, null).asValue();
	}

	/**
	 * The color of the marker
	 */
	public void setColor(Color color) {
		setAttr(Attrs.color, color);
	}

	public void setColor(String color) {
		setColor(new Color(color));
	}

	public void setColor(LinearGradient color) {
		setColor(new Color(color));
	}

	public void setColor(RadialGradient color) {
		setColor(new Color(color));
	}

	public Number getHeight() {
		// Reads 3 while unset.
		return getAttr(Attrs.height, 3).asNumber();
	}

	/**
	 * The height of the marker
	 */
	public void setHeight(Number height) {
		setAttr(Attrs.height, height);
	}

	public Object getWidth() {
		// Object return because the width may be a number of pixels or a string. The default is
		// "140%", a percentage string.
		return getAttr(Attrs.width, "140%").asValue();
	}

	/**
	 * The width of the target marker in pixels
	 */
	public void setWidth(Number width) {
		setAttr(Attrs.width, width);
	}

	/**
	 * The width of the target marker, e.g. as a percentage
	 */
	public void setWidth(String width) {
		setAttr(Attrs.width, width);
	}
}
