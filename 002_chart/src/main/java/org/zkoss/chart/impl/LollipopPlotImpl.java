package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.DefaultSingleValueCategoryModel;

/**
 * Lollipop plot chart engine
 */
public class LollipopPlotImpl extends PlotEngineImpl {

	public LollipopPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		// Requires the concrete DefaultSingleValueCategoryModel, so other SingleValueCategoryModel
		// implementations throw here, unlike the pie and funnel charts.
		if (model instanceof DefaultSingleValueCategoryModel){
			return drawSingleValueCategoryModel((DefaultSingleValueCategoryModel) model);
		}
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
