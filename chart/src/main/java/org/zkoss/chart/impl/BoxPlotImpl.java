/*
 * Box plot engine that accepts a BoxPlotModel alone and passes it to the inherited
 * drawBoxPlotModel helper.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.BoxPlotModel;
import org.zkoss.chart.model.ChartsModel;

/**
 * Boxplot chart engine
 */
public class BoxPlotImpl extends PlotEngineImpl {

	public BoxPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof BoxPlotModel){
			return drawBoxPlotModel((BoxPlotModel) model);
		}
		// Any other model type, or null, throws here instead of returning plot data.
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
