package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The chart's subtitle, empty unless a text is set.
 */
public class Subtitle extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		text
	}

	public String getText() {
		// An unset text reads as the empty string, never null.
		return getAttr(Attrs.text, "").asString();
	}

	public void setText(String text) {
		setAttr(Attrs.text, text);
	}
}
