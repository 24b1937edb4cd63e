package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Active state attributes
 */
public class ActiveWhen extends Optionable {
	/**
	 * Every key is null when unset. Nothing here ties min to max or crossingDown to crossingUp.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		crossingDown, crossingUp, max, min, prop;
	}

	/**
	 * Gets crossing down.
	 *
	 * @return the crossing down
	 */
	public Number getCrossingDown() {
		return getAttr(Attrs.crossingDown, null).asNumber();
	}

	/**
	 * Sets crossing down.
	 *
	 * @param crossingDown the crossing down
	 */
	public void setCrossingDown(Number crossingDown) {
		setAttr(Attrs.crossingDown, crossingDown);
	}

	/**
	 * Gets crossing up.
	 *
	 * @return the crossing up
	 */
	public Number getCrossingUp() {
		return getAttr(Attrs.crossingUp, null).asNumber();
	}

	/**
	 * Sets crossing up.
	 *
	 * @param crossingUp the crossing up
	 */
	public void setCrossingUp(Number crossingUp) {
		setAttr(Attrs.crossingUp, crossingUp);
	}

	/**
	 * Gets max.
	 *
	 * @return the max
	 */
	public Number getMax() {
		return getAttr(Attrs.max, null).asNumber();
	}

	/**
	 * Sets max.
	 *
	 * @param max the max
	 */
	public void setMax(Number max) {
		setAttr(Attrs.max, max);
	}

	/**
	 * Gets min.
	 *
	 * @return the min
	 */
	public Number getMin() {
		return getAttr(Attrs.min, null).asNumber();
	}

	/**
	 * Sets min.
	 *
	 * @param min the min
	 */
	public void setMin(Number min) {
		setAttr(Attrs.min, min);
	}

	/**
	 * Gets prop.
	 *
	 * @return the prop
	 */
	public String getProp() {
		// Null when unset.
		return getAttr(Attrs.prop, null).asString();
	}

	/**
	 * Sets prop.
	 *
	 * @param prop the prop
	 */
	public void setProp(String prop) {
		setAttr(Attrs.prop, prop);
	}

}
