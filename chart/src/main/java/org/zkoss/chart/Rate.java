package org.zkoss.chart;

/**
 * The playback rate mapping of {@link Mapping}. All behaviour comes from Frequency.
 */
public class Rate extends Frequency {
}
