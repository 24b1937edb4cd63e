/*
 * Holds three options as getters and setters keyed by the private Attrs enum over the store
 * inherited from Optionable, each getter falling back to null.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class AxisAccessibility extends Optionable {

	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		description, enabled, rangeDescription;
	}

	public String getDescription() {
		return getAttr(Attrs.description, null).asString();
	}

	public void setDescription(String description) {
		setAttr(Attrs.description, description);
	}

	/**
	 * Declared with a boxed Boolean return and a null default, while the setter takes a primitive
	 * boolean.
	 */
	public Boolean isEnabled() {
		return getAttr(Attrs.enabled, null).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	public String getRangeDescription() {
		return getAttr(Attrs.rangeDescription, null).asString();
	}

	public void setRangeDescription(String rangeDescription) {
		setAttr(Attrs.rangeDescription, rangeDescription);
	}

}
