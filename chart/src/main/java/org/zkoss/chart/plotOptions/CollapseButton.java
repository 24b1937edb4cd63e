/*
 * Holds the settings of a collapse button: whether it is enabled, whether it shows only on hover,
 * its width, height, x and y offset, and a style map. Getters fall back to these defaults: enabled
 * and onlyOnHover true, a 10 by 10 size and a zero offset.
 */
package org.zkoss.chart.plotOptions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

public class CollapseButton extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {

		enabled, height, onlyOnHover, shape, style, width, x, y;
	};

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	public Number getHeight() {
		return getAttr(Attrs.height, 10).asNumber();
	}

	public void setHeight(Number height) {
		setAttr(Attrs.height, height);
	}

	public boolean isOnlyOnHover() {
		return getAttr(Attrs.onlyOnHover, true).asBoolean();
	}

	public void setOnlyOnHover(boolean onlyOnHover) {
		setAttr(Attrs.onlyOnHover, onlyOnHover);
	}

	public Number getWidth() {
		return getAttr(Attrs.width, 10).asNumber();
	}

	public void setWidth(Number width) {
		setAttr(Attrs.width, width);
	}

	public Number getX() {
		return getAttr(Attrs.x, 0).asNumber();
	}

	public void setX(Number x) {
		setAttr(Attrs.x, x);
	}

	public Number getY() {
		return getAttr(Attrs.y, 0).asNumber();
	}

	public void setY(Number y) {
		setAttr(Attrs.y, y);
	}

	public <K, V> Map<K, V> getStyle() {
		// When unset, the first read stores a map parsed from an empty string, so the key exists
		// afterwards. Generics.cast returns the map as whatever key and value types the caller
		// expects, without a check.
		if (!containsKey(Attrs.style))
			setStyle("");
		return Generics.cast(getAttr(Attrs.style));
	}

	public void setStyle(String style) {
		// Parses the text into an insertion-ordered LinkedHashMap, passing ':', ';' and '\'' to
		// MapsHelper.parse, then stores the result through the Map overload.
		setStyle(MapsHelper.parse(new LinkedHashMap<String, String>(), style,
				':', ';', '\''));
	}

	public <K, V> void setStyle(Map<K, V> style) {
		setAttr(Attrs.style, style, NOT_NULL_VALUE);
	}
}
