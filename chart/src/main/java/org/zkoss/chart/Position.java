package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The position of an element: its alignment and its x and y offsets from there.
 */
public class Position extends Optionable {
	/**
	 * The constant names are the option keys: x, y, align and verticalAlign.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		x, y, align, verticalAlign
	}

	public Position() {
	}

	public Position(Number x, Number y, String align, String verticalAlign) {
		// Each argument is stored under its own key in the order given.
		setAttr(Attrs.x, x);
		setAttr(Attrs.y, y);
		setAttr(Attrs.align, align);
		setAttr(Attrs.verticalAlign, verticalAlign);
	}
}
