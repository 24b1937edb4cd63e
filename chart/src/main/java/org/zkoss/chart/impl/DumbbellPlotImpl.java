/*
 * Dumbbell engine that draws a LowHighModel through the inherited drawLowHighModel and refuses
 * every other model.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.LowHighModel;

/**
 * Dumbbell chart engine
 */
public class DumbbellPlotImpl extends PlotEngineImpl {

	public DumbbellPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof LowHighModel){
			return drawLowHighModel((LowHighModel) model);
		}
		// The message embeds the model's toString, or "null" for a null model.
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
