package org.zkoss.chart;

/**
 * One break of an axis, kept in the list of {@link XAxis#getBreaks()}.
 */
public class Break extends Optionable {
}
