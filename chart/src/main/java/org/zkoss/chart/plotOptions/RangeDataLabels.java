package org.zkoss.chart.plotOptions;

/**
 * Data labels of range series (arearange, columnrange); their newDataLabels returns this type.
 * <br/>
 * Currently, it is just an alias of {@link DataLabels}. <br/>
 */
public class RangeDataLabels extends DataLabels {
}
