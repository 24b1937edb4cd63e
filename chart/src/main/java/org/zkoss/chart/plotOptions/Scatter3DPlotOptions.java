/*
 * Adds nothing to ScatterPlotOptions, so a 3D scatter series takes the same options.
 */
package org.zkoss.chart.plotOptions;

public class Scatter3DPlotOptions extends ScatterPlotOptions {
}
