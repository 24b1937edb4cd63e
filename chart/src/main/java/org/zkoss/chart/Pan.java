/*
 * An empty subclass of Frequency that adds no members or behavior of its own.
 */
package org.zkoss.chart;

public class Pan extends Frequency {
}
