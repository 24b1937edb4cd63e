package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The chart's main title. Align falls back to "center" and the text to "Chart title".
 */
public class Title extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		align, text
	}

	public String getAlign() {
		return getAttr(Attrs.align, "center").asString();
	}

	public void setAlign(String align) {
		// Passing "center" as the default keeps the setter on the same fallback the getter uses.
		setAttr(Attrs.align, align, "center");
	}

	public String getText() {
		// An unset text reads as "Chart title", not null or empty.
		return getAttr(Attrs.text, "Chart title").asString();
	}

	public void setText(String text) {
		setAttr(Attrs.text, text);
	}
}
