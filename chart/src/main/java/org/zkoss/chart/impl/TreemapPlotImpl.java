package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.SingleValueCategoryModel;

/**
 * Treemap chart engine
 */
public class TreemapPlotImpl extends PlotEngineImpl {

	public TreemapPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		// Each category is a leaf, sized by its value.
		if (model instanceof SingleValueCategoryModel) {
			return drawSingleValueCategoryModel((SingleValueCategoryModel) model);
		} else {
			// Models without one value per category, and null, are rejected; the message shows the
			// model.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
