package org.zkoss.chart;

import org.zkoss.chart.model.ChartsModel;

/**
 * Draws a chart model into the plot data of one plot type.
 */
public interface PlotEngine {
	/**
	 * Draws the model's series and points into the plot data and returns it.
	 * @throws IllegalArgumentException if the plot type cannot draw the model
	 */
	public PlotData drawPlot(ChartsModel model);
}
