package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYZModel;

/**
 * Bubble chart engine
 */
public class BubblePlotImpl extends PlotEngineImpl {

	public BubblePlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		// Each bubble needs x, y and its size z.
		if (model instanceof XYZModel) {
			return drawXYZModel((XYZModel) model);
		} else {
			// A plain XYModel has no size value and is rejected here, as is null.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
