/*
 * Adds axis options to Axis under its own DAttrs keys, with each getter reading one key and each
 * setter writing it through the inherited attribute helpers. Several keys accept more than one
 * value type: crosshair holds a Boolean or a Crosshair, and left and top hold a String or a
 * Number. Their getters therefore either return Object or filter by type. getLineColor stores its
 * default on first read, while the other getters pass a fallback to getAttr instead.
 */
package org.zkoss.chart;

import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

public class XAxis extends Axis {
	/**
	 * These are the keys for the options this class adds on top of Axis; each constant serves one
	 * getter and setter pair.
	 */
	private static enum DAttrs implements PlotAttribute, DynamicalAttribute {
		breaks, crosshair, height, left, lineColor, lineWidth, showEmpty, top, width
	}

	/**
	 * @see List&lt;Break&gt;
	 */
	public List<Break> getBreaks() {
		return Generics.cast(getAttr(DAttrs.breaks, null).asValue());
	}

	public void setBreaks(List<Break> breaks) {
		setAttr(DAttrs.breaks, breaks);
	}

	/**
	 * Null while setCrosshair(boolean) holds a Boolean in the same key.
	 * @see Crosshair
	 */
	public Crosshair getCrosshair() {
		// The instanceof check also rejects null, so an unset key or a stored Boolean yields null
		// rather than a ClassCastException.
		final Object crosshair = getAttr(DAttrs.crosshair, Crosshair.class).asValue();
		return crosshair instanceof Crosshair ? (Crosshair) crosshair : null;
	}

	public void setCrosshair(boolean crosshair) {
		setAttr(DAttrs.crosshair, crosshair);
	}

	/**
	 * @see Crosshair
	 */
	public void setCrosshair(Crosshair crosshair) {
		setAttr(DAttrs.crosshair, crosshair);
	}

	/**
	 * Default null
	 */
	public String getHeight() {
		return getAttr(DAttrs.height, null).asString();
	}

	public void setHeight(String height) {
		setAttr(DAttrs.height, height, null);
	}

	/**
	 * Default null
	 * 
	 * @see String
	 * @see Number
	 */
	public Object getLeft() {
		// Returned as Object because the two setLeft overloads store a String or a Number under
		// the same key.
		return getAttr(DAttrs.left, null).asValue();
	}

	public void setLeft(String left) {
		setAttr(DAttrs.left, left, null);
	}

	public void setLeft(Number left) {
		setAttr(DAttrs.left, left, null);
	}

	/**
	 * Default #C0D0E0
	 * 
	 * @see Color
	 */
	public Color getLineColor() {
		// Stores "#C0D0E0" on first read, so the returned Color is the one kept in the attributes
		// and edits to it persist.
		if (!containsKey(DAttrs.lineColor)) {
			setLineColor("#C0D0E0");
		}
		return getAttr(DAttrs.lineColor);
	}

	public void setLineColor(Color color) {
		setAttr(DAttrs.lineColor, color, NOT_NULL_VALUE);
	}

	public void setLineColor(String color) {
		setLineColor(new Color(color));
	}

	public void setLineColor(LinearGradient color) {
		setLineColor(new Color(color));
	}

	public void setLineColor(RadialGradient color) {
		setLineColor(new Color(color));
	}

	/**
	 * Default 1
	 */
	public Number getLineWidth() {
		return getAttr(DAttrs.lineWidth, Integer.valueOf(1)).asNumber();
	}

	public void setLineWidth(Number lineWidth) {
		// The third argument 1 matches the getter's fallback of 1.
		setAttr(DAttrs.lineWidth, lineWidth, 1);
	}

	/**
	 * Default true
	 */
	public boolean isShowEmpty() {
		return getAttr(DAttrs.showEmpty, Boolean.valueOf(true)).asBoolean();
	}

	public void setShowEmpty(boolean showEmpty) {
		setAttr(DAttrs.showEmpty, Boolean.valueOf(showEmpty));
	}

	/**
	 * Default null
	 * 
	 * @see String
	 * @see Number
	 */
	public Object getTop() {
		// Returned as Object because the two setTop overloads store a String or a Number under the
		// same key.
		return getAttr(DAttrs.top, null).asValue();
	}

	public void setTop(String top) {
		setAttr(DAttrs.top, top, null);
	}

	public void setTop(Number top) {
		setAttr(DAttrs.top, top, null);
	}

	/**
	 * Default null
	 */
	public String getWidth() {
		return getAttr(DAttrs.width, null).asString();
	}

	public void setWidth(String width) {
		setAttr(DAttrs.width, width, null);
	}
}
