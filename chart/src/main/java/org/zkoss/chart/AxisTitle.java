/*
 * Holds the settings of an axis title as named attributes on the inherited Optionable store. Each
 * getter reads its Attrs key with a fallback, and each setter writes the key back. The align,
 * position3d and textAlign setters check their string against a fixed set of words and throw
 * IllegalArgumentException before anything is stored, so a rejected call leaves the old value in
 * place. The style is kept as a map: a string form is parsed into a map first, and the getter
 * writes a default style the first time it is read.
 */
package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

public class AxisTitle extends Optionable {
	/**
	 * Each constant names one stored option; the enum is private, so only the accessors in this
	 * class can read or write these keys.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		align, enabled, margin, offset, position3d, reserveSpace, rotation, skew3d, style, text, textAlign, useHTML, x, y
	}

	public String getAlign() {
		return getAttr(Attrs.align, "middle").asString();
	}

	public void setAlign(String align) {
		// Null is rejected too, because none of the three equals calls is true for null; "middle"
		// is both the getter's fallback and the default passed to the setter.
		if (!"low".equals(align) && !"middle".equals(align) && !"high".equals(align)) {
			throw new IllegalArgumentException("Unsupported align: [" + align + "]");
		}
		setAttr(Attrs.align, align, "middle");
	}

	@Deprecated
	public boolean isEnabled() {
		return getAttr(Attrs.enabled, null).asBoolean();
	}

	@Deprecated
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled, null);
	}

	public Number getMargin() {
		return getAttr(Attrs.margin, 0).asNumber();
	}

	public void setMargin(Number margin) {
		setAttr(Attrs.margin, margin, 0);
	}

	public Number getOffset() {
		return getAttr(Attrs.offset, null).asNumber();
	}

	public void setOffset(Number offset) {
		setAttr(Attrs.offset, offset);
	}

	public String getPosition3d() {
		return getAttr(Attrs.position3d, null).asString();
	}

	public void setPosition3d(String position3d) {
		// Unlike setAlign, this check lets null through to be stored, while any other word outside
		// the four allowed throws.
		if (position3d != null && !"offset".equals(position3d)
				&& !"chart".equals(position3d) && !"flap".equals(position3d)
				&& !"ortho".equals(position3d)) {
			throw new IllegalArgumentException("Unknown value [" + position3d + "]");
		}
		setAttr(Attrs.position3d, position3d);
	}

	public boolean isReserveSpace() {
		return getAttr(Attrs.reserveSpace, true).asBoolean();
	}

	public void setReserveSpace(boolean reserveSpace) {
		setAttr(Attrs.reserveSpace, reserveSpace, true);
	}

	public Number getRotation() {
		return getAttr(Attrs.rotation, 0).asNumber();
	}

	public void setRotation(Number rotation) {
		setAttr(Attrs.rotation, rotation, 0);
	}

	public Boolean isSkew3d() {
		return getAttr(Attrs.skew3d, null).asBoolean();
	}

	public void setSkew3d(Boolean skew3d) {
		setAttr(Attrs.skew3d, skew3d);
	}

	public <K, V> Map<K, V> getStyle() {
		// On the first read with no style stored, a default style string is written through
		// setStyle, so the key exists before getAttr is called below.
		if (!containsKey(Attrs.style)) {
			setStyle("color: #6D869F; fontWeight: bold;");
		}
		return Generics.cast(getAttr(Attrs.style));
	}

	public void setStyle(String style) {
		// Passes ':', ';' and a single quote to MapsHelper.parse to split the text into a
		// LinkedHashMap. For example, "color: red; fontWeight: bold;" keeps its two entries in the
		// order written.
		setStyle(MapsHelper.parse(new LinkedHashMap<String, String>(), style, ':', ';', '\''));
	}
	
	public <K, V> void setStyle(Map<K, V> style) {
		setAttr(Attrs.style,style,NOT_NULL_VALUE);
	}

	public String getText() {
		return getAttr(Attrs.text, null).asString();
	}

	public void setText(String text) {
		setAttr(Attrs.text, text);
	}

	public String getTextAlign() {
		return getAttr(Attrs.textAlign, null).asString();
	}

	public void setTextAlign(String textAlign) {
		// As with position3d, null is stored without complaint; any other text but left, right or
		// center throws before the store changes.
		if (textAlign != null && !"left".equals(textAlign)
				&& !"right".equals(textAlign) && !"center".equals(textAlign)) {
			throw new IllegalArgumentException("Unknown value [" + textAlign + "]");
		}
		setAttr(Attrs.textAlign, textAlign);
	}

	public boolean isUseHTML() {
		return getAttr(Attrs.useHTML, false).asBoolean();
	}

	public void setUseHTML(boolean useHTML) {
		// No default is passed here, unlike setReserveSpace, though the getter still falls back to
		// false.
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
		setAttr(Attrs.y, y, 0);
	}
}
