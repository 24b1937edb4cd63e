package org.zkoss.chart.plotOptions;

/**
 * {@code DumbbellPlotOptions} is provided to customize the plotOptions.dumbbell element. <br/>
 * Currently, it is just an alias of {@link SeriesPlotOptions}. <br/>
 */
public class DumbbellPlotOptions extends SeriesPlotOptions {
}
