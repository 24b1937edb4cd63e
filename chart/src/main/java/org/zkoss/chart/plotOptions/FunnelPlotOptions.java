package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plotOptions.funnel element; PyramidPlotOptions extends it with the reversed default
 * flipped.
 */
public class FunnelPlotOptions extends SeriesPlotOptions {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		reversed
	}

	/**
	 * Whether the funnel is turned upside down, narrow on top. Default: false
	 */
	public boolean isReversed() {
		// An unset value reads as false. This class has only the getter, so nothing here ever
		// stores reversed.
		return getAttr(Attrs.reversed, false).asBoolean();
	}
}
