/*
 * Sankey engine that accepts only a FromToWeightModel and turns each from, to and weight entry
 * into a point per series. Any other model throws IllegalArgumentException.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.FromToWeightModel;

/**
 * 
 * @see FromToWeightModel
 *
 */
public class SankeyPlotImpl extends PlotEngineImpl {

	public SankeyPlotImpl(PlotData plotData) {
		super(plotData);
	}
	
	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof FromToWeightModel) {
			return drawFromToWeightModel((FromToWeightModel)model);
		} else {
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}
}
