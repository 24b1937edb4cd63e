/*
 * Funnel engine that draws a SingleValueCategoryModel through the inherited
 * drawSingleValueCategoryModel, the same path the pie engine takes.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.SingleValueCategoryModel;

/**
 * Funnel Plot chart engine
 */
public class FunnelPlotImpl extends PlotEngineImpl{

	public FunnelPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof SingleValueCategoryModel){
			return drawSingleValueCategoryModel((SingleValueCategoryModel) model);
		}
		// Other model types, and null, are rejected with IllegalArgumentException instead of
		// returning plot data.
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
