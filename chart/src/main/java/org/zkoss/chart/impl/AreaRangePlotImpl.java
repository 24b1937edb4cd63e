/*
 * Accepts only a low-high model and draws it into the plot data passed in at construction; any
 * other model is refused.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.LowHighModel;

/**
 * Area range chart engine
 */
public class AreaRangePlotImpl extends PlotEngineImpl {

	public AreaRangePlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof LowHighModel) {
			return drawLowHighModel((LowHighModel) model);
		} else {
			// A null model also lands here, since instanceof is false for null.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
