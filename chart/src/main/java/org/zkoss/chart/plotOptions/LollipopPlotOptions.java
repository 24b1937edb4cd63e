package org.zkoss.chart.plotOptions;

/**
 * {@code LollipopPlotOptions} is provided to customize the plotOptions.lollipop element. <br/>
 * Currently, it is just an alias of {@link DumbbellPlotOptions}. <br/>
 */
public class LollipopPlotOptions extends DumbbellPlotOptions {

}
