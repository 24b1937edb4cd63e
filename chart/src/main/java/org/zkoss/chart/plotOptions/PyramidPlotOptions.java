package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

public class PyramidPlotOptions extends FunnelPlotOptions {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		reversed;
	}
	
	/**
	 * Returns whether the pyramid is reversed laid out(Narrow on top, wider on bottom). 
	 * The default value is {@code true}.
	 * 
	 * @return {@code boolean}
	 */
	@Override
	public boolean isReversed() {
		// An unset pyramid reads as reversed (true).
		return getAttr(Attrs.reversed, true).asBoolean();
	}
	
}
