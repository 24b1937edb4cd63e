/*
 * Engine for "scatter3d" that accepts only an XYZModel, filling series with x, y and z points. Any
 * other model throws IllegalArgumentException.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYZModel;

/**
 * 
 * @see XYZModel
 *
 */
public class Scatter3DPlotImpl extends PlotEngineImpl {

	public Scatter3DPlotImpl(PlotData plotData) {
		super(plotData);
	}
	
	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof XYZModel) {
			return drawXYZModel((XYZModel)model);
		} else {
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
