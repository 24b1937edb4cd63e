package org.zkoss.chart;

/**
 * The label type of a y axis, created by {@link YAxis#getLabels()}.
 */
public class YAxisLabels extends AxisLabels {
}
