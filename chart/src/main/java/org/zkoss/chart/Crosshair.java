/*
 * Holds crosshair line options as Optionable attributes keyed by its Attrs enum. The color setters
 * accept a string or a gradient and wrap it in a Color before storing. dashStyle writes are
 * checked against a fixed set of names. Most setters pass the getter's fallback as a third setAttr
 * argument, so reads and writes agree on the same default.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class Crosshair extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		className, color, dashStyle, enabled, snap, width, zIndex
	}

	public Crosshair() {
	}

	public String getClassName() {
		return this.getAttr(Attrs.className, "").asString();
	}

	public void setClassName(String className) {
		this.setAttr(Attrs.className, className);
	}

	/**
	 * While unset, a new Color built from "#C0C0C0" is supplied as the fallback on each read.
	 */
	public Color getColor() {
		return this.getAttr(Attrs.color, new Color("#C0C0C0")).asValue();
	}

	public void setColor(Color color) {
		this.setAttr(Attrs.color, color);
	}

	/**
	 * The String and gradient overloads all wrap their argument and funnel through
	 * setColor(Color).
	 */
	public void setColor(String color) {
		setColor(new Color(color));
	}

	public void setColor(LinearGradient color) {
		setColor(new Color(color));
	}

	public void setColor(RadialGradient color) {
		setColor(new Color(color));
	}

	public String getDashStyle() {
		return this.getAttr(Attrs.dashStyle, "Solid").asString();
	}

	/**
	 * Accepts only the eleven listed names, compared case-sensitively; anything else, including
	 * null or "solid", throws IllegalArgumentException.
	 */
	public void setDashStyle(String dashStyle) {
		if ("Solid".equals(dashStyle) || "ShortDash".equals(dashStyle) || "ShortDot".equals(dashStyle) || "ShortDashDot".equals(dashStyle) || "ShortDashDotDot".equals(dashStyle) || "Dot".equals(dashStyle) || "Dash".equals(dashStyle) || "LongDash".equals(dashStyle) || "DashDot".equals(dashStyle) || "LongDashDot".equals(dashStyle) || "LongDashDotDot".equals(dashStyle)) {
			this.setAttr(Attrs.dashStyle, dashStyle, "Solid");
		} else
			throw new IllegalArgumentException("Unsupported dash style: [" + dashStyle + "]");
	}

	/**
	 * Returns a Boolean that is null while unset, so callers must check for null before unboxing.
	 */
	public Boolean isEnabled() {
		return this.getAttr(Attrs.enabled, null).asBoolean();
	}

	public void setEnabled(Boolean enabled) {
		this.setAttr(Attrs.enabled, enabled, null);
	}

	public boolean getSnap() {
		return this.getAttr(Attrs.snap, true).asBoolean();
	}

	public void setSnap(boolean snap) {
		this.setAttr(Attrs.snap, snap, true);
	}

	public Number getWidth() {
		return this.getAttr(Attrs.width, 1).asNumber();
	}

	public void setWidth(Number width) {
		this.setAttr(Attrs.width, width, 1);
	}

	public Number getZIndex() {
		return this.getAttr(Attrs.zIndex, 2).asNumber();
	}

	public void setZIndex(Number zIndex) {
		this.setAttr(Attrs.zIndex, zIndex, 2);
	}

}
