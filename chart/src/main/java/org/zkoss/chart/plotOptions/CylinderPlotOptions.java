package org.zkoss.chart.plotOptions;

/**
 * The plotOptions.cylinder object
 *
 */
public class CylinderPlotOptions extends ColumnPlotOptions {

}
