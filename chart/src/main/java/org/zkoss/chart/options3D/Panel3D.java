package org.zkoss.chart.options3D;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Panel used for each side of the 3D frame; panel getters fill in the colour default on first
 * read.
 */
public class Panel3D extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		color, size, visible
	}

	// Getters and Setters


	/**
	 * Default: "transparent"
	 * The fill color of the panel.
	 */
	public String getColor() {
		// Unlike the other getters, this stores "transparent" when no colour is present, so the
		// first read changes the stored options.
		if (!containsKey(Attrs.color))
			setColor("transparent");
		return getAttr(Attrs.color, "transparent").asString();
	}

	/**
	 * Default: "transparent"
	 * The fill color of the panel.
	 */
	public void setColor(Color color) {
		setAttr(Attrs.color, color, "transparent");
	}

	/**
	 * Default: "transparent"
	 * The fill color of the panel.
	 */
	public void setColor(String color) {
		setAttr(Attrs.color, color, "transparent");
	}

	/**
	 * Default: "transparent"
	 * The fill color of the panel.
	 */
	public void setColor(LinearGradient color) {
		// Gradients are wrapped in a Color so that every colour form goes through the same setter
		// and key.
		setColor(new Color(color));
	}

	/**
	 * Default: "transparent"
	 * The fill color of the panel.
	 */
	public void setColor(RadialGradient color) {
		setColor(new Color(color));
	}

	/**
	 * Default: 1
	 * The thickness of the panel.
	 */
	public Number getSize() {
		return getAttr(Attrs.size, 1).asNumber();
	}

	/**
	 * Default: 1
	 * The thickness of the panel.
	 */
	public void setSize(Number size) {
		setAttr(Attrs.size, size, 1);
	}

	/**
	 * Can be one of true, false or undefined. Undefined means default visible.
	 */
	public Object getVisible() {
		// An unset visibility reads back as the string "default", so callers may get a String or a
		// Boolean.
		return getAttr(Attrs.visible, "default").asValue();
	}

	/**
	 * Can be one of true, false or undefined. Undefined means default visible.
	 */
	public void setVisible(boolean visible) {
		setAttr(Attrs.visible, visible);
	}

	/**
	 * Can be one of 'default' or 'auto'.
	 */
	public void setVisible(String visible) {
		// Only "default" and "auto" are accepted; any other string, null included, throws before
		// anything is stored.
		if ("default".equals(visible) || "auto".equals(visible))
			setAttr(Attrs.visible, visible);
		else
			throw new IllegalArgumentException("Unsupported visible: [" + visible + "]");
	}

}
