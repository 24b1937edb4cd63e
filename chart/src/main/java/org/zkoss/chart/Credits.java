/*
 * Holds credit label options as Optionable attributes: an enabled flag, a link, a text, a position
 * and a style. Reading position or style while unset stores a default first, so those getters
 * change state. href and text instead fall back to the class constants without storing them, and
 * their setters pass the same constants as the third setAttr argument.
 */
package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

public class Credits extends Optionable {
	private static final String DEFAULT_HREF = "https://www.highcharts.com";
	private static final String DEFAULT_TEXT = "Highcharts.com";

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		enabled, href, position, style, text;
	}

	public Credits() {
	}

	public boolean isEnabled() {
		return this.getAttr(Attrs.enabled, false).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		this.setAttr(Attrs.enabled, enabled);
	}

	public String getHref() {
		return this.getAttr(Attrs.href, DEFAULT_HREF).asString();
	}

	public void setHref(String href) {
		this.setAttr(Attrs.href, href, DEFAULT_HREF);
	}

	/**
	 * An unset position is created with offsets -10 and -5 and alignment "right" and "bottom",
	 * saved through setPosition and returned, so later calls read the stored value.
	 */
	public Position getPosition() {
		if (!containsKey(Attrs.position)) {
			Position position = new Position(-10, -5, "right", "bottom");
			setPosition(position);
			return position;
		} else
			return getAttr(Attrs.position);
	}

	public void setPosition(Position position) {
		this.setAttr(Attrs.position, position, NOT_NULL_VALUE);
	}

	/**
	 * On first read, the default style string is handed to setStyle to be parsed and stored, and
	 * only then is the stored value cast and returned.
	 */
	@SuppressWarnings("unchecked")
	public <K, V> Map<K, V> getStyle() {
		if (!containsKey(Attrs.style)) {
			setStyle("cursor: pointer; color: #909090; fontSize: 10px;");
		}
		return Generics.cast(getAttr(Attrs.style));
	}

	/**
	 * Parses the string with MapsHelper into a LinkedHashMap, passing ':' and ';' as the
	 * separators and '\'' as the quote character; the map type keeps entries in insertion order.
	 */
	public void setStyle(String style) {
		setStyle(MapsHelper.parse(new LinkedHashMap<Object, Object>(), style, ':', ';', '\''));
	}

	public <K, V> void setStyle(Map<K, V> style) {
		this.setAttr(Attrs.style, style, NOT_NULL_VALUE);
	}

	public String getText() {
		return this.getAttr(Attrs.text, DEFAULT_TEXT).asString();
	}

	public void setText(String text) {
		this.setAttr(Attrs.text, text, DEFAULT_TEXT);
	}

}
