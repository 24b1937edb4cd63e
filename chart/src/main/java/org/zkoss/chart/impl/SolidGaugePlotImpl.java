package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;

/**
 * Same as {@link GaugePlotImpl}.
 * 
 * 
 * @see GaugePlotImpl
 */
public class SolidGaugePlotImpl extends GaugePlotImpl {

	/**
	 * All drawing behaviour is inherited unchanged from GaugePlotImpl.
	 */
	public SolidGaugePlotImpl(PlotData plotData) {
		super(plotData);
	}

}
