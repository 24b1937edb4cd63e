/*
 * Describes one colour band of a colour axis: a colour, a name and a from/to numeric range, all
 * null until set. The String and gradient color setters wrap the argument in a Color and delegate
 * to setColor(Color).
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class DataClass extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		color, from, name, to;
	}

	public Color getColor() {
		return this.getAttr(Attrs.color, null).asValue();
	}

	public void setColor(Color color) {
		this.setAttr(Attrs.color, color);
	}

	public void setColor(String color) {
		setColor(new Color(color));
	}

	public void setColor(LinearGradient color) {
		setColor(new Color(color));
	}

	public void setColor(RadialGradient color) {
		setColor(new Color(color));
	}

	public Number getFrom() {
		return this.getAttr(Attrs.from, null).asNumber();
	}

	/**
	 * No check relates from to to here, so a range with from greater than to is stored as given.
	 */
	public void setFrom(Number from) {
		this.setAttr(Attrs.from, from);
	}

	public String getName() {
		return this.getAttr(Attrs.name, null).asString();
	}

	public void setName(String name) {
		this.setAttr(Attrs.name, name);
	}

	public Number getTo() {
		return this.getAttr(Attrs.to, null).asNumber();
	}

	public void setTo(Number to) {
		this.setAttr(Attrs.to, to);
	}

}
