package org.zkoss.chart;

/**
 * The labels that show the total value of each stack of a y axis. A change is sent as an update
 * of its axis (see {@link YAxis#onChange(OptionDataEvent)}).
 */
public class StackLabels extends Optionable {
}
