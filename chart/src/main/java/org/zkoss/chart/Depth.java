/*
 * Adds no members, so it offers exactly Frequency's mapping options.
 */
package org.zkoss.chart;

public class Depth extends Frequency {
}
