/*
 * Accepts only XY models and passes them to the inherited XY drawing routine.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYModel;

/**
 * Polygon chart engine
 */
public class PolygonPlotImpl extends PlotEngineImpl {

	public PolygonPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof XYModel) {
			return drawXYModel((XYModel) model);
		} else {
			// A null model also reaches this throw, because instanceof is false for null.
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
