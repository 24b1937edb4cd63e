package org.zkoss.chart;

/**
 * A wrapper object for scrollable plot area functionality.
 */
public class ScrollablePlotArea extends Optionable {
}
