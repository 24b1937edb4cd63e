package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plotOptions.gauge.pivot element: the circle in the center of a gauge that the dial turns
 * about.
 */
public class GaugePivotPlotOptions extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		radius
	}

	/**
	 * The pixel radius of the pivot. Default: 5
	 */
	public void setRadius(Number radius) {
		// The 5 passed here is the same value the Javadoc gives as the pivot radius default.
		setAttr(Attrs.radius, radius, 5);
	}
}
