/*
 * Holds a colour variation as two Optionable attributes, a key string and a numeric to value, both
 * read as null until set.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class ColorVariation extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		key, to
	}

	public ColorVariation() {
	}

	public String getKey() {
		return this.getAttr(Attrs.key, null).asString();
	}

	public void setKey(String key) {
		this.setAttr(Attrs.key, key);
	}

	public Number getTo() {
		return this.getAttr(Attrs.to, null).asNumber();
	}

	public void setTo(Number to) {
		this.setAttr(Attrs.to, to);
	}
}
