/*
 * Holds the options of axis labels as typed getters and setters keyed by the private Attrs enum
 * over the attribute store inherited from Optionable. Getters convert the stored value and fall
 * back to a default when the option is unset. setAlign and setPosition3D check their argument
 * against a fixed set of words before storing it, and getStyle stores a parsed default style map
 * on first read.
 */
package org.zkoss.chart;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

public class AxisLabels extends Optionable {

	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		align, allowOverlap, autoRotation, autoRotationLimit, distance, enabled, format, formatter,
		maxStaggerLines,
		overflow, padding, position3d, reserveSpace, rotation, skew3d, staggerLines, step, style, useHTML, x, y, zIndex
	}

	public String getAlign() {
		return getAttr(Attrs.align, "center").asString();
	}

	/**
	 * Accepts only center, left or right and throws IllegalArgumentException otherwise, null
	 * included since each equals check is made on the literal; for example setAlign("justify")
	 * throws before anything is stored.
	 */
	public void setAlign(String align) {
		if (!("center".equals(align) || "left".equals(align) || "right".equals(align))) {
			throw new IllegalArgumentException("Unsupported align [" + align + "]");
		}
		setAttr(Attrs.align, align, "center");
	}

	public List<Number> getAutoRotation() {
		// The default is a one-element list holding -45.
		return getAttr(Attrs.autoRotation, Arrays.asList(-45)).asValue();
	}

	public void setAutoRotation(List<Number> autoRotation) {
		setAttr(Attrs.autoRotation, autoRotation);
	}

	/**
	 * Arrays.asList wraps the varargs array in a fixed-size list backed by it, so the stored list
	 * cannot grow; setAutoRotation(-45, -90) stores a two-element list.
	 */
	public void setAutoRotation(Number... autoRotation) {
		setAttr(Attrs.autoRotation, Arrays.asList(autoRotation));
	}

	public Number getAutoRotationLimit() {
		return getAttr(Attrs.autoRotationLimit, 80).asNumber();
	}

	public void setAutoRotationLimit(Number autoRotationLimit) {
		setAttr(Attrs.autoRotationLimit, autoRotationLimit);
	}

	public Number getDistance() {
		return getAttr(Attrs.distance, 15).asNumber();
	}

	public void setDistance(Number distance) {
		setAttr(Attrs.distance, distance, 15);
	}

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	public String getFormat() {
		return getAttr(Attrs.format, "{value}").asString();
	}

	public void setFormat(String format) {
		setAttr(Attrs.format, format, "{value}");
	}

	public JavaScriptValue getFormatter() {
		return getAttr(Attrs.formatter, new JavaScriptValue("function() { return this.value; }")).asValue();
	}

	public void setFormatter(JavaScriptValue formatter) {
		setAttr(Attrs.formatter, formatter);
	}

	@Deprecated
	public Number getMaxStaggerLines() {
		return getAttr(Attrs.maxStaggerLines, 5).asNumber();
	}

	@Deprecated
	public void setMaxStaggerLines(Number maxStaggerLines) {
		setAttr(Attrs.maxStaggerLines, maxStaggerLines, 5);
	}

	@Deprecated
	public String getOverflow() {
		return getAttr(Attrs.overflow, null).asString();
	}

	@Deprecated
	public void setOverflow(String overflow) {
		setAttr(Attrs.overflow, overflow);
	}

	public Number getPadding() {
		return getAttr(Attrs.padding, 45).asNumber();
	}

	public void setPadding(Number padding) {
		setAttr(Attrs.padding, padding);
	}

	public String getPosition3D() {
		return getAttr(Attrs.position3d, "offset").asString();
	}

	/**
	 * Accepts only offset, chart, flap or ortho; any other value, null included, throws
	 * IllegalArgumentException and leaves the stored value unchanged.
	 */
	public void setPosition3D(String position3D) {
		if (!"offset".equals(position3D) && !"chart".equals(position3D) && !"flap".equals(position3D)
				&& !"ortho".equals(position3D)) {
			throw new IllegalArgumentException("Unsupported position3d: [" + position3D + "]");
		}
		setAttr(Attrs.position3d, position3D);
	}

	public boolean isReserveSpace() {
		return getAttr(Attrs.reserveSpace, true).asBoolean();
	}

	public void setReserveSpace(boolean reserveSpace) {
		setAttr(Attrs.reserveSpace, reserveSpace);
	}

	/**
	 * Returns Object because rotation may be stored as a Number or a String by the two setters
	 * below; unset, it reads as null.
	 */
	public Object getRotation() {
		return getAttr(Attrs.rotation, null).asValue();
	}

	public void setRotation(Number rotation) {
		setAttr(Attrs.rotation, rotation);
	}

	/**
	 * set the label rotation
	 */
	public void setRotation(String rotation) {
		setAttr(Attrs.rotation, rotation);
	}

	public boolean isSkew3D() {
		return getAttr(Attrs.skew3d, false).asBoolean();
	}

	public void setSkew3D(boolean skew3D) {
		setAttr(Attrs.skew3d, skew3D);
	}

	public Number getStaggerLines() {
		return getAttr(Attrs.staggerLines, 0).asNumber();
	}

	public void setStaggerLines(Number staggerLines) {
		setAttr(Attrs.staggerLines, staggerLines, 0);
	}

	public Number getStep() {
		return getAttr(Attrs.step, null).asNumber();
	}

	public void setStep(Number step) {
		setAttr(Attrs.step, step);
	}

	/**
	 * When no style is stored, reading first parses and stores a default color and bold font
	 * weight, so the first call writes to the store; the returned map is an unchecked cast.
	 */
	public <K, V> Map<K, V> getStyle() {
		if (!containsKey(Attrs.style)) {
			setStyle("color: #6D869F; fontWeight: bold;");
		}
		return Generics.cast(getAttr(Attrs.style));
	}

	/**
	 * Parses into a LinkedHashMap, which keeps entries in the order written, passing ':', ';' and
	 * a single quote as the separator and quote characters, then stores the map through the Map
	 * overload.
	 */
	public void setStyle(String style) {
		setStyle(MapsHelper.parse(new LinkedHashMap<>(), style, ':', ';', '\''));
	}

	public <K, V> void setStyle(Map<K, V> style) {
		setAttr(Attrs.style, style, NOT_NULL_VALUE);
	}

	public boolean isUseHTML() {
		return getAttr(Attrs.useHTML, false).asBoolean();
	}

	public void setUseHTML(boolean useHTML) {
		setAttr(Attrs.useHTML, useHTML);
	}

	public Number getX() {
		return getAttr(Attrs.x, 0).asNumber();
	}

	public void setX(Number x) {
		setAttr(Attrs.x, x, 0);
	}

	public Number getY() {
		return getAttr(Attrs.y, 0).asNumber();
	}

	public void setY(Number y) {
		setAttr(Attrs.y, y, NOT_NULL_VALUE);
	}

	public Number getZIndex() {
		return getAttr(Attrs.zIndex, 7).asNumber();
	}

	public void setZIndex(Number zIndex) {
		setAttr(Attrs.zIndex, zIndex, 7);
	}

	/**
	 * Named with get rather than is although it returns a boolean; unset, it reads as false.
	 */
	public boolean getAllowOverlap() {
		return getAttr(Attrs.allowOverlap, false).asBoolean();
	}

	public void setAllowOverlap(boolean allowOverlap) {
		setAttr(Attrs.allowOverlap, allowOverlap, false);
	}
}
