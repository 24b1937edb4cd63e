package org.zkoss.chart.plotOptions;

/**
 * Data labels of bar series; BarPlotOptions.newDataLabels returns this type. <br/>
 * Currently, it is just an alias of {@link DataLabels}. <br/>
 */
public class BarDataLabels extends DataLabels {
}
