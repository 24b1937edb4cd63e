package org.zkoss.chart;

/**
 * The button that appears after a selection zoom, allowing the user to reset zoom.
 */
public class ResetZoomButton extends Optionable {
}
