package org.zkoss.chart;

/**
 * @see Frequency
 */
public class Volume extends Frequency {
}
