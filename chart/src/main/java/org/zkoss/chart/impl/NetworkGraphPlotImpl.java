/*
 * Network graph engine that draws a FromToModel through the inherited drawFromToModel; any other
 * model, null included, throws.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.FromToModel;

/**
 * Network Graph plot chart engine
 */
public class NetworkGraphPlotImpl extends PlotEngineImpl {

	public NetworkGraphPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof FromToModel){
			return drawFromToModel((FromToModel) model);
		}
		// The message shows the rejected model's string form, for example [null] when no model was
		// given.
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
