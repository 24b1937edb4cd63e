/*
 * Holds caption options on the inherited Optionable store. Horizontal and vertical alignment are
 * each checked against three words, and anything else, null included, throws
 * IllegalArgumentException before anything is stored. The style getter writes a default color
 * style the first time it is read. The string form of the style is parsed into an
 * insertion-ordered map.
 */
package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

public class Caption extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		align, floating, margin, style, text, useHTML, verticalAlign, x, y
	}

	public String getAlign() {
		return getAttr(Attrs.align, "left").asString();
	}

	public void setAlign(String align) {
		// Null fails this check as well; "left" is both the fallback and the default passed to
		// setAttr.
		if (!"left".equals(align) && !"center".equals(align) && !"right".equals(align)) {
			throw new IllegalArgumentException("Unsupported align: [" + align + "]");
		}
		setAttr(Attrs.align, align, "left");
	}

	public boolean isFloating() {
		return getAttr(Attrs.floating, false).asBoolean();
	}

	public void setFloating(boolean floating) {
		setAttr(Attrs.floating, floating);
	}

	public <K, V> Map<K, V> getStyle() {
		// On the first read with no style stored, a default color style is written, so later reads
		// find the key and skip this branch.
		if (!containsKey(Attrs.style)) {
			setStyle("color: #666666;");
		}
		return Generics.cast(getAttr(Attrs.style));
	}

	public void setStyle(String style) {
		setStyle(MapsHelper.parse(new LinkedHashMap<String, String>(), style, ':', ';', '\''));
	}
	
	public <K, V> void setStyle(Map<K, V> style) {
		setAttr(Attrs.style,style,NOT_NULL_VALUE);
	}

	public String getText() {
		// Falls back to the empty string when unset, although setText passes no default.
		return getAttr(Attrs.text, "").asString();
	}

	public void setText(String text) {
		setAttr(Attrs.text, text);
	}

	public boolean isUseHTML() {
		return getAttr(Attrs.useHTML, false).asBoolean();
	}

	public void setUseHTML(boolean useHTML) {
		setAttr(Attrs.useHTML, useHTML, false);
	}

	public String getVerticalAlign() {
		return getAttr(Attrs.verticalAlign, "bottom").asString();
	}

	public void setVerticalAlign(String verticalAlign) {
		// Checked like setAlign: null or any word but top, middle or bottom throws, and "bottom"
		// is both fallback and default.
		if (!"top".equals(verticalAlign) && !"middle".equals(verticalAlign) && !"bottom".equals(verticalAlign)) {
			throw new IllegalArgumentException("Unsupported vertical align: [" + verticalAlign + "]");
		}
		setAttr(Attrs.verticalAlign, verticalAlign, "bottom");
	}

	public Number getX() {
		return getAttr(Attrs.x, 0).asNumber();
	}

	public void setX(Number x) {
		setAttr(Attrs.x, x, 0);
	}

	public Number getY() {
		// The fallback is null, so this can return null where getX returns 0.
		return getAttr(Attrs.y, null).asNumber();
	}

	public void setY(Number y) {
		setAttr(Attrs.y, y);
	}
}
