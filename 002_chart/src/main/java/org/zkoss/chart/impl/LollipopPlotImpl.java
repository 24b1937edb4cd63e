package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.DefaultSingleValueCategoryModel;
import org.zkoss.chart.model.LowModel;

/**
 * Lollipop plot chart engine
 */
public class LollipopPlotImpl extends PlotEngineImpl {

	public LollipopPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		// A LowModel gives each lollipop its low value. Otherwise the concrete
		// DefaultSingleValueCategoryModel is required, so other SingleValueCategoryModel
		// implementations throw here, unlike the pie and funnel charts.
		if (model instanceof LowModel){
			return drawLowModel((LowModel) model);
		}
		if (model instanceof DefaultSingleValueCategoryModel){
			return drawSingleValueCategoryModel((DefaultSingleValueCategoryModel) model);
		}
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
