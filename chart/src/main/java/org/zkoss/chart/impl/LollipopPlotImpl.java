package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.LowModel;
import org.zkoss.chart.model.SingleValueCategoryModel;

/**
 * Lollipop plot chart engine
 */
public class LollipopPlotImpl extends PlotEngineImpl {

	public LollipopPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		// A LowModel gives each lollipop its low value. Otherwise any SingleValueCategoryModel
		// is drawn, as the pie and funnel charts do.
		if (model instanceof LowModel){
			return drawLowModel((LowModel) model);
		}
		if (model instanceof SingleValueCategoryModel){
			return drawSingleValueCategoryModel((SingleValueCategoryModel) model);
		}
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
