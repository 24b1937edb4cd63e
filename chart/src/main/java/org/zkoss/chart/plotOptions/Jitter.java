/*
 * Holds x and y numbers in the inherited attribute map, each set on its own; each getter falls
 * back to 0 when its value is unset.
 */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;

public class Jitter extends Optionable {
	private static enum Attrs implements PlotAttribute {
		x, y
	}
	public Number getX() {
		return getAttr(Attrs.x, 0).asNumber();
	}
	public void setX(Number x) {
		setAttr(Attrs.x, x);
	}
	public Number getY() {
		return getAttr(Attrs.y, 0).asNumber();
	}
	public void setY(Number y) {
		setAttr(Attrs.y, y);
	}
}
