/*
 * Gauge engine that accepts a DialModel alone and delegates its drawing to the inherited
 * drawDialModel.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.DialModel;

/**
 * Gauge plot chart engine
 */
public class GaugePlotImpl extends PlotEngineImpl {

	public GaugePlotImpl(PlotData plotData) {
		// The given PlotData goes to the PlotEngineImpl constructor unchanged.
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof DialModel){
			return drawDialModel((DialModel) model);
		}
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
