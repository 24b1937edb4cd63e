/*
 * Declares column-pyramid options that add nothing to the inherited series options.
 */
package org.zkoss.chart.plotOptions;

public class ColumnPyramidPlotOptions extends SeriesPlotOptions {
}
