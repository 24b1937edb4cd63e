/*
 * Organization chart engine that takes the same path as the network graph engine: a FromToModel
 * goes to the inherited drawFromToModel.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.FromToModel;

/**
 * Organization plot chart engine
 */
public class OrganizationPlotImpl extends PlotEngineImpl{

	public OrganizationPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof FromToModel){
			return drawFromToModel((FromToModel) model);
		}
		// Any other model type, or null, ends here with IllegalArgumentException.
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
