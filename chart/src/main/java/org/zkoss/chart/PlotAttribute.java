/*
 * Common type for option keys; its only member restates Object.toString, which every implementer
 * already has.
 */
package org.zkoss.chart;

public interface PlotAttribute {
	public String toString();
}
