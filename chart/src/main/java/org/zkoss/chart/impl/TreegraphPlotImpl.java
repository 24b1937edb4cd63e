/*
 * Treegraph engine accepting only a SingleValueCategoryModel, whose categories become named points
 * in the one series from getSeries(). Any other model is rejected with IllegalArgumentException.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.SingleValueCategoryModel;

/**
 * 
 * @see SingleValueCategoryModel
 *
 */
public class TreegraphPlotImpl extends PlotEngineImpl {

	public TreegraphPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof SingleValueCategoryModel) {
			return drawSingleValueCategoryModel((SingleValueCategoryModel)model);
		} else {
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
