/*
 * Holds the text-path options for one data label, an attributes map and an enabled flag, each
 * stored under a constant of the private Attrs enum. Attributes can be given as a map or as a
 * string, which is parsed into an insertion-ordered map.
 */
package org.zkoss.chart.plotOptions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

/**
 * Text path options for a data label.
 *
 */
public class DataLabelsTextPath extends Optionable {
	private enum Attrs implements PlotAttribute,DynamicalAttribute {
		attributes, enabled
	}
	/**
	 * Attributes for the text path.
	 */
	public <V> Map<String, V> getAttributes() {
		// The first read stores an empty LinkedHashMap, so unset attributes come back empty rather
		// than null.
		if (!containsKey(Attrs.attributes))
			setAttributes(new LinkedHashMap<>());
		return Generics.cast(getAttr(Attrs.attributes));
	}
	public <V> void setAttributes(Map<String, V> attributes) {
		setAttr(Attrs.attributes, attributes, NOT_NULL_VALUE);
	}
	public void setAttributes(String style) {
		setAttributes(MapsHelper.parse(new LinkedHashMap<>(), style, ':', ';', '\''));
	}

	/**
	 * Whether the text path is enabled.
	 */
	public boolean isEnabled() {
		return getAttr(Attrs.enabled, false).asBoolean();
	}
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}
}
