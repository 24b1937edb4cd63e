/*
 * Extends Frequency with no members of its own, inheriting all its options unchanged.
 */
package org.zkoss.chart;

@SuppressWarnings("serial")
public class PlayDelay extends Frequency {

}
