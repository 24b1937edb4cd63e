package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The size of a level, given as a value and a unit.
 *
 */
@SuppressWarnings("serial")
public class LevelSize extends Optionable {
	/**
	 * Attribute keys for this option; the enum constant names are used as the option names.
	 */
	private enum Attrs implements PlotAttribute,DynamicalAttribute {
		unit, value
	}
	public LevelSize() {
	}
	public LevelSize(Number value, String unit) {
		setValue(value);
		setUnit(unit);
	}
	/**
	 * Gets the level size unit. [Default: weight]
	 */
	public String getUnit() {
		return getAttr(Attrs.unit, "weight").asString();
	}
	/**
	 * Sets the level size unit.
	 * @param unit "percentage" or "pixels" or "weight"
	 */
	public void setUnit(String unit) {
        // Only these three units are accepted, and null is rejected too, because null equals none
        // of the literals.
        if(!"percentage".equals(unit) && !"pixels".equals(unit) && !"weight".equals(unit) ) throw new IllegalArgumentException("Unsupported unit: ["+unit+"]");
		setAttr(Attrs.unit, unit);
	}
	/**
	 * Gets the level size.
	 */
	public Number getValue() {
		// When no value has been set, the getter reports 1 without storing it.
		return getAttr(Attrs.value, 1).asNumber();
	}
	/**
	 * Sets the level size.
	 */
	public void setValue(Number value) {
		setAttr(Attrs.value, value);
	}
}
