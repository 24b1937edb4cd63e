package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYZModel;

/**
 * Heatmap chart engine
 */
public class HeatmapPlotImpl extends PlotEngineImpl {

	public HeatmapPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		// Each cell needs its x and y position and its value z.
		if (model instanceof XYZModel) {
			return drawXYZModel((XYZModel) model);
		} else {
			// A plain XYModel lacks the cell values and ends here; so does a null model.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
