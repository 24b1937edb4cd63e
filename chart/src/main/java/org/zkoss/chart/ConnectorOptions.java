/*
 * Stores connector line styling (dash style, stroke and width) as Optionable attributes keyed by
 * its Attrs enum. Only width has a fallback, 1; dashstyle and stroke read as null until set.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class ConnectorOptions extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		dashstyle, stroke, width
	}

	public ConnectorOptions() {
	}

	public String getDashstyle() {
		return getAttr(Attrs.dashstyle, null).asString();
	}

	public void setDashstyle(String dashstyle) {
		setAttr(Attrs.dashstyle, dashstyle);
	}

	public String getStroke() {
		return getAttr(Attrs.stroke, null).asString();
	}

	public void setStroke(String stroke) {
		setAttr(Attrs.stroke, stroke);
	}

	public Number getWidth() {
		return getAttr(Attrs.width, 1).asNumber();
	}

	public void setWidth(Number width) {
		setAttr(Attrs.width, width);
	}
}
