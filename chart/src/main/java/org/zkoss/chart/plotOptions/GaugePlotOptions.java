package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plotOptions.gauge element: a dial pointing at the value on a circular axis, turning about
 * its pivot.
 */
public class GaugePlotOptions extends SeriesPlotOptions {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		dial, linecap, overshoot, pivot
	}

	/**
	 * The needle of the gauge; created and stored on first read.
	 */
	public GaugeDialPlotOptions getDial() {
		return getAttr(Attrs.dial, GaugeDialPlotOptions.class).asValue();
	}

	/**
	 * The stroke-linecap of the graph. Default: "round"
	 */
	public String getLinecap() {
		return getAttr(Attrs.linecap, "round").asString();
	}

	public void setLinecap(String linecap) {
		// Passes the same "round" that getLinecap falls back to, so keep the two in step.
		setAttr(Attrs.linecap, linecap, "round");
	}

	/**
	 * How many degrees the dial may overshoot the end of the axis. Default: null (no overshoot
	 * allowed)
	 */
	public Number getOvershoot() {
		// The fallback is null, so an unset overshoot returns null and unboxing it needs a null
		// check.
		return getAttr(Attrs.overshoot, null).asNumber();
	}

	public void setOvershoot(Number overshoot) {
		setAttr(Attrs.overshoot, overshoot);
	}

	/**
	 * The pivot, the circle in the center that the dial turns about.
	 */
	public void setPivot(GaugePivotPlotOptions pivot) {
		// Only a setter exists here. This class has no getter for pivot.
		setAttr(Attrs.pivot, pivot);
	}
}
