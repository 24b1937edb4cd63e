package org.zkoss.chart.plotOptions;

/**
 * {@code LinePlotOptions} is provided to customize the plotOptions.line element. <br/>
 * Currently, it is just an alias of {@link SeriesPlotOptions}. <br/>
 */
public class LinePlotOptions extends SeriesPlotOptions {
}
