/*
 * Draws XY models through the inherited XY routine and rejects every other model type.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYModel;

/**
 * Scatter chart engine
 */
public class ScatterPlotImpl extends PlotEngineImpl {

	public ScatterPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof XYModel) {
			return drawXYModel((XYModel) model);
		} else {
			// This includes null, because instanceof is false for null.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
