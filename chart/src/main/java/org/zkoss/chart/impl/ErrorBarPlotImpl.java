/*
 * Draws a low-high model into the plot data passed in at construction and throws for any other
 * model.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.LowHighModel;

/**
 * Error bar chart engine
 */
public class ErrorBarPlotImpl extends PlotEngineImpl {

	public ErrorBarPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof LowHighModel) {
			return drawLowHighModel((LowHighModel) model);
		} else {
			// A null model ends here as well, since instanceof never matches null.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
