/*
 * Chooses between the category and XY draw routines by the model's type; the result goes into the
 * plot data given at construction.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYModel;

/**
 * Bar chart engine
 */
public class BarPlotImpl extends PlotEngineImpl {

	public BarPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof CategoryModel) {
			return drawCategoryModel((CategoryModel) model);
		} else if (model instanceof XYModel) {
			return drawXYModel((XYModel) model);
		} else {
			// A null model fails every instanceof test and so is rejected here as well.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
