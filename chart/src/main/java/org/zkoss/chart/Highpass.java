package org.zkoss.chart;

/**
 * Options for the highpass filter for notes. Lowpass carries the same options.
 */
@SuppressWarnings("serial")
public class Highpass extends Optionable {
}
