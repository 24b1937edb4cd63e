package org.zkoss.chart;

/**
 * HTML labels that can be placed anywhere in the chart area.
 */
public class Labels extends Optionable {
}
