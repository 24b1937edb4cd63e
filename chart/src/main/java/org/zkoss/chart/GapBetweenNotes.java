/*
 * Declares nothing itself; all its options are Frequency's mapping options.
 */
package org.zkoss.chart;

public class GapBetweenNotes extends Frequency {
}
