package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYZModel;

/**
 * Wind barb chart engine
 */
public class WindBarbPlotImpl extends PlotEngineImpl {

	public WindBarbPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		// Each barb is x, the wind speed as y and its direction as z.
		if (model instanceof XYZModel) {
			return drawXYZModel((XYZModel) model);
		} else {
			// A plain XYModel has no direction value and is rejected, as is a null model.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
