package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Y Axis Title is AxisTitle's subclass, which is used to customize vertical
 * axis title .
 * For a full configuration options of Y Axis , reference to<a
 * href="http://api.highcharts.com/highcharts#yAxis"
 * >http://api.highcharts.com/highcharts#yAxis</a>
 * 
 */
public class YAxisTitle extends AxisTitle {

	// Attributes
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		margin,
		rotation,
		text
	}

	/**
	 * The closest distance of the axis title to the labels
	 */
	@Override
	public Number getMargin() {
		// Defaults to a margin of 40 when unset.
		return getAttr(Attrs.margin, 40).asNumber();
	}

	@Override
	public void setMargin(Number margin) {
		setAttr(Attrs.margin, margin, 40);
	}

	@Override
	public Number getRotation() {
		// 270 degrees turns the title to read bottom to top along the vertical axis.
		return getAttr(Attrs.rotation, 270).asNumber();
	}

	@Override
	public void setRotation(Number rotation) {
		setAttr(Attrs.rotation, rotation, 270);
	}

	@Override
	public String getText() {
		return getAttr(Attrs.text, "Values").asString();
	}

	@Override
	public void setText(String text) {
		// "Values" is passed as the default, so setting that text is treated the same as leaving
		// the title unset.
		setAttr(Attrs.text, text, "Values");
	}
}
