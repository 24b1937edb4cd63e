package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plotOptions.gauge.dial element: the needle of a gauge.
 */
public class GaugeDialPlotOptions extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		backgroundColor
	}

	/**
	 * The fill of the dial; the string is wrapped in a Color. Default: "#000000"
	 */
	public void setBackgroundColor(String backgroundColor) {
		// A new Color is built on each call, so what gets stored is the Color, not the caller's
		// string.
		setAttr(Attrs.backgroundColor, new Color(backgroundColor));
	}
}
