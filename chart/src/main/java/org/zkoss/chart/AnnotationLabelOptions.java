/*
 * Holds the options of an annotation label as typed getters and setters over the attribute store
 * inherited from Optionable, each keyed by a constant of the private Attrs enum. Most getters pass
 * getAttr a fallback default and convert the result, so an unset option reads as that default. The
 * String and gradient overloads of setBackgroundColor and setBorderColor wrap their argument in a
 * Color and forward to the Color setter. Text reads and writes the format key, and the style map
 * is created on first read.
 */
package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

public class AnnotationLabelOptions extends Optionable {

	/**
	 * Each constant is the key one option is stored under, so the getter and setter of an option
	 * must pass the same constant.
	 */
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		accessibility, align, allowOverlap, backgroundColor, borderColor, borderRadius, borderWidth, className, crop,
		distance, format, formatter, overflow, padding, point, shadow, shape, style, useHTML, verticalAlign, x, y
	}

	public AnnotationLabelAccessibility getAccessibility() {
		return getAttr(Attrs.accessibility, AnnotationLabelAccessibility.class).asValue();
	}

	public void setAccessibility(AnnotationLabelAccessibility accessibility) {
		setAttr(Attrs.accessibility, accessibility);
	}

	public String getAlign() {
		return getAttr(Attrs.align, "center").asString();
	}

	public void setAlign(String align) {
		setAttr(Attrs.align, align, "center");
	}

	public boolean isAllowOverlap() {
		return getAttr(Attrs.allowOverlap, false).asBoolean();
	}

	public void setAllowOverlap(Boolean allowOverlap) {
		setAttr(Attrs.allowOverlap, allowOverlap, false);
	}

	/**
	 * When unset, a new Color is built from the rgba string on every call, and the Color setter
	 * below passes the same value as its default so both sides agree on the fallback.
	 */
	public Color getBackgroundColor() {
		return getAttr(Attrs.backgroundColor, new Color("rgba(0, 0, 0, 0.75)")).asValue();
	}

	public void setBackgroundColor(Color color) {
		setAttr(Attrs.backgroundColor, color, new Color("rgba(0, 0, 0, 0.75)"));
	}

	public void setBackgroundColor(String color) {
		setBackgroundColor(new Color(color));
	}

	public void setBackgroundColor(LinearGradient color) {
		setBackgroundColor(new Color(color));
	}

	public void setBackgroundColor(RadialGradient color) {
		setBackgroundColor(new Color(color));
	}

	public Color getBorderColor() {
		return getAttr(Attrs.borderColor, new Color("black")).asValue();
	}

	public void setBorderColor(Color color) {
		setAttr(Attrs.borderColor, color);
	}

	public void setBorderColor(String color) {
		setBorderColor(new Color(color));
	}

	/**
	 * Returns Object because the radius may be stored as a Number or a String by the two setters
	 * below; unset, it reads as 3.
	 */
	public Object getBorderRadius() {
		return getAttr(Attrs.borderRadius, 3).asValue();
	}

	public void setBorderRadius(Number borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}

	public void setBorderRadius(String borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}

	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, 1).asNumber();
	}

	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth, 1);
	}

	public String getClassName() {
		return getAttr(Attrs.className, "").asString();
	}

	public void setClassName(String className) {
		setAttr(Attrs.className, className, "");
	}

	public boolean isCrop() {
		return getAttr(Attrs.crop, false).asBoolean();
	}

	public void setCrop(boolean crop) {
		setAttr(Attrs.crop, crop, false);
	}

	public Number getDistance() {
		return getAttr(Attrs.distance, null).asNumber();
	}

	public void setDistance(Number distance) {
		setAttr(Attrs.distance, distance);
	}

	public String getFormat() {
		return getAttr(Attrs.format, null).asString();
	}

	public void setFormat(String format) {
		setAttr(Attrs.format, format);
	}

	public JavaScriptValue getFormatter() {
		return getAttr(Attrs.formatter,
				new JavaScriptValue("function () { return defined(this.y) ? this.y : 'Annotation label'; }")).asValue();
	}

	public void setFormatter(JavaScriptValue formatter) {
		setAttr(Attrs.formatter, formatter);
	}

	public String getOverflow() {
		return getAttr(Attrs.overflow, "justify").asString();
	}

	public void setOverflow(String overflow) {
		setAttr(Attrs.overflow, overflow, "justify");
	}

	public Number getPadding() {
		return getAttr(Attrs.padding, 5).asNumber();
	}

	public void setPadding(int padding) {
		setAttr(Attrs.padding, padding, 5);
	}

	/**
	 * Returns Object since the stored value may be an Annotation.Point or a point id String,
	 * depending on which setPoint overload ran; no default is passed.
	 */
	public Object getPoint() {
		return getAttr(Attrs.point);
	}

	public void setPoint(Annotation.Point point) {
		setAttr(Attrs.point, point);
	}

	public void setPoint(String pointId) {
		setAttr(Attrs.point, pointId);
	}

	/**
	 * Compares by reference against the Shadow.NONE instance, so it is true only when some other
	 * Shadow is stored; for example setShadow(true) stores a new Shadow and gives true, while
	 * setShadow(false) or never setting a shadow leaves NONE and gives false.
	 */
	public boolean isShadow() {
		return getShadow() != Shadow.NONE;
	}

	public Shadow getShadow() {
		return getAttr(Attrs.shadow, Shadow.NONE).asValue();
	}

	public void setShadow(boolean shadow) {
		setShadow(shadow ? new Shadow() : Shadow.NONE);
	}

	public void setShadow(Shadow shadow) {
		setAttr(Attrs.shadow, shadow);
	}

	public String getShape() {
		return getAttr(Attrs.shape, "callout").asString();
	}

	public void setShape(String shape) {
		setAttr(Attrs.shape, shape, "callout");
	}

	/**
	 * When no style is stored yet, reading first calls setStyle with an empty string so that a map
	 * is stored under the key; the cast to a Map with caller-chosen K and V is unchecked.
	 */
	public <K, V> Map<K, V> getStyle() {
		if (!containsKey(Attrs.style)) {
			setStyle("");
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

	// text is an alias of format
	public String getText() {
		return getFormat();
	}

	public void setText(String text) {
		setFormat(text);
	}

	public boolean isUseHTML() {
		return getAttr(Attrs.useHTML, false).asBoolean();
	}

	public void setUseHTML(boolean useHTML) {
		setAttr(Attrs.useHTML, useHTML);
	}

	public String getVerticalAlign() {
		return getAttr(Attrs.verticalAlign, "bottom").asString();
	}

	public void setVerticalAlign(String verticalAlign) {
		setAttr(Attrs.verticalAlign, verticalAlign, "bottom");
	}

	public Number getX() {
		return getAttr(Attrs.x, 0).asNumber();
	}

	public void setX(Number x) {
		setAttr(Attrs.x, x, 0);
	}

	/**
	 * Unset, the label reads a y offset of -16, the one non-zero positional default here, while x
	 * falls back to 0.
	 */
	public Number getY() {
		return getAttr(Attrs.y, -16).asNumber();
	}

	public void setY(Number y) {
		setAttr(Attrs.y, y, -16);
	}

}
