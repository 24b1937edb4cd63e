/*
 * Subclasses YAxis without adding or overriding anything, so it behaves exactly as YAxis.
 */
package org.zkoss.chart;

@SuppressWarnings("serial")
public class ParallelAxes extends YAxis {

}
