package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Tremolo options with depth and speed.
 */
public class Tremolo extends Optionable {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		depth, speed
	}

	/**
	 * Returns a new Depth instance if nothing was set before.
	 * 
	 * @see Depth
	 */
	public Object getDepth() {
		// Depth may hold a Depth, Number or String; only a missing value is replaced by a new
		// Depth, which is stored.
		Object depth = getAttr(Attrs.depth);
		if (depth == null) {
			depth = new Depth();
			setDepth((Depth) depth);
		}
		return depth;
	}

	public void setDepth(Depth depth) {
		setAttr(Attrs.depth, depth);
	}

	public void setDepth(Number depth) {
		setAttr(Attrs.depth, depth);
	}

	public void setDepth(String depth) {
		setAttr(Attrs.depth, depth);
	}

	/**
	 * Returns a new Speed instance if nothing was set before.
	 * 
	 * @see Speed
	 */
	public Object getSpeed() {
		// Speed may hold a Speed, Number or String; when nothing is set, a new Speed is created
		// and stored.
		Object speed = getAttr(Attrs.speed);
		if (speed == null) {
			speed = new Speed();
			setSpeed((Speed) speed);
		}
		return speed;
	}

	public void setSpeed(Speed speed) {
		setAttr(Attrs.speed, speed);
	}

	public void setSpeed(Number speed) {
		setAttr(Attrs.speed, speed);
	}

	public void setSpeed(String speed) {
		setAttr(Attrs.speed, speed);
	}
}
