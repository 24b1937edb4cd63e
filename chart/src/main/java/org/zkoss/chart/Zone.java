package org.zkoss.chart;

/**
 * One zone of a {@link Cluster}.
 */
public class Zone extends Optionable {
}
