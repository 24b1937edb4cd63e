/*
 * Accepts only word cloud models and draws them through the inherited word cloud routine.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.WordCloudModel;

/**
 * Word cloud chart engine
 */
public class WordCloudPlotImpl extends PlotEngineImpl {

	public WordCloudPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof WordCloudModel) {
			return drawWordCloudModel((WordCloudModel) model);
		} else {
			// A null model lands here as well, since instanceof never matches null.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
