/*
 * Marks the chart as polar and then fills it from a category, XYZ or XY model, delegating to the
 * shared draw helpers. Any other model type is rejected with IllegalArgumentException.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYModel;
import org.zkoss.chart.model.XYZModel;

/**
 * 
 * @see CategoryModel
 * @see XYModel
 * @see XYZModel
 *
 */
public class PolarPlotImpl extends PlotEngineImpl {

	public PolarPlotImpl(PlotData plotData) {
		super(plotData);
	}
	
	@Override
	public PlotData drawPlot(ChartsModel model) {
		PlotData plotData = getPlotData();
		// The polar flag is set before dispatch, so it stays set even when an unsupported model
		// throws below.
		plotData.getChart().setPolar(true);

		
		if (model instanceof CategoryModel) {
			return drawCategoryModel((CategoryModel)model);
		} else if (model instanceof XYZModel) {
			return drawXYZModel((XYZModel)model);
		} else if (model instanceof XYModel) {
			return drawXYModel((XYModel)model);
		} else {
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
