package org.zkoss.chart;

/**
 * Particular markers can be given a different symbol, for example based on
 * the y value.
 *
 */
@SuppressWarnings("serial")
public class LowMarker extends Marker {
}
