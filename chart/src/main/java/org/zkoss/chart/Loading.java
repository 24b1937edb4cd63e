package org.zkoss.chart;

/**
 * Options of the loading screen that covers the plot area.
 */
public class Loading extends Optionable {
}
