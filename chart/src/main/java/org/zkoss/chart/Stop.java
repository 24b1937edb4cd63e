package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONArray;

/**
 * A color stop of a gradient: the position (0 to 1) and the color there, written as
 * {@code [index, color]}.
 */
@SuppressWarnings({ "serial", "unchecked" })
public class Stop extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		index, color
	}

	public Stop(Number index, String color) {
		setAttr(Attrs.index, index);
		setAttr(Attrs.color, color);
	}

	@Override
	public String toJSONString() {
		// Written as a two-item array rather than an object with named keys, so the order of the
		// two adds is the output format: index first, then color.
		final JSONArray json = new JSONArray();
		json.add(getAttr(Attrs.index));
		json.add(getAttr(Attrs.color));
		return json.toJSONString();
	}
}
