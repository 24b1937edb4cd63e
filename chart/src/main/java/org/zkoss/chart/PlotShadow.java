/*
 * Extends Shadow without adding or changing anything, reusing all its shadow options.
 */
package org.zkoss.chart;

@SuppressWarnings("serial")
public class PlotShadow extends Shadow {

}
