package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Stack shadow options. The String and gradient setters wrap their argument in a Color and go
 * through the Color setter.
 */
public class StackShadow extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderColor, borderWidth, color, enabled
	};

	/**
	 * The border color of the stack shadow.
	 */
	public Color getBorderColor() {
		// Reads "transparent" when no border color was set.
		return getAttr(Attrs.borderColor, new Color("transparent")).asValue();
	}

	/**
	 * The border color of the stack shadow.
	 */
	public void setBorderColor(Color borderColor) {
		// No default argument, unlike most setters in these classes.
		setAttr(Attrs.borderColor, borderColor);
	}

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
	 * The border width of the stack shadow.
	 */
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, 0).asNumber();
	}

	/**
	 * The border width of the stack shadow.
	 */
	public void setBorderWidth(Number borderWidth) {
		// The getter defaults to 0, but this setter passes no default.
		setAttr(Attrs.borderWidth, borderWidth);
	}

	/**
	 * The color of the stack shadow.
	 */
	public Color getColor() {
		// Reads "#dedede" when unset.
		return getAttr(Attrs.color, new Color("#dedede")).asValue();
	}

	/**
	 * The color of the stack shadow.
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

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, null).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}
}
