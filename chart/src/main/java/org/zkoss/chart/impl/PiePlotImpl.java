/*
 * Pie engine that draws a SingleValueCategoryModel through the inherited
 * drawSingleValueCategoryModel and rejects other model kinds.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.SingleValueCategoryModel;

/**
 * Pie plot chart engine
 */
public class PiePlotImpl extends PlotEngineImpl {

	public PiePlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof SingleValueCategoryModel){
			// The instanceof check above guards this cast, and null never reaches it, since
			// instanceof is false for null.
			return drawSingleValueCategoryModel((SingleValueCategoryModel) model);
		}
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
