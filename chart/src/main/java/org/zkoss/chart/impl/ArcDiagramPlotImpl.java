/*
 * Arc diagram engine: drawPlot hands a FromToWeightModel to the inherited drawFromToWeightModel
 * and rejects any other model.
 */
package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.FromToWeightModel;

/**
 * Arcdiagram chart engine
 */
public class ArcDiagramPlotImpl extends PlotEngineImpl {

	public ArcDiagramPlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		if (model instanceof FromToWeightModel){
			return drawFromToWeightModel((FromToWeightModel) model);
		}
		// Null fails the instanceof test too, giving the message "Unsupported model type [null]".
		throw new IllegalArgumentException("Unsupported model type [" + model + "]");
	}

}
