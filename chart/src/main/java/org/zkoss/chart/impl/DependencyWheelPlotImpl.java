/*
 * Dependency wheel engine that, like the arc diagram engine, draws a FromToWeightModel through the
 * inherited drawFromToWeightModel and rejects other models.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.FromToWeightModel;

/**
 * DependencyWheelPlot chart engine
 */
public class DependencyWheelPlotImpl extends PlotEngineImpl {

	public DependencyWheelPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof FromToWeightModel){
			// This cast runs only after the instanceof check passes, so it cannot throw
			// ClassCastException.
			return drawFromToWeightModel((FromToWeightModel) model);
		}
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
