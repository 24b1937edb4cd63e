package org.zkoss.chart;

/**
 * Rules to apply different chart options for different screen or chart sizes.
 */
public class Responsive extends Optionable {
}
