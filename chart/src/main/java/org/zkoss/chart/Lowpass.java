package org.zkoss.chart;

/**
 * Options for the lowpass filter for notes.
 *
 */
@SuppressWarnings("serial")
public class Lowpass extends Highpass {
}
