/*
 * Adds no members of its own and behaves exactly like Frequency under a separate type.
 */
package org.zkoss.chart;

public class Speed extends Frequency {
}
