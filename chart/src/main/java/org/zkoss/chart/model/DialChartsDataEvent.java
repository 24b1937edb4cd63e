package org.zkoss.chart.model;

/**
 * A {@link ChartsDataEvent} fired by a {@link DialModel}: it names the property that changed.
 */
public interface DialChartsDataEvent extends ChartsDataEvent {

	/**
	 * Returns the key of the changed property, such as "scaleValue", "scaleText" or
	 * "needleColor".
	 */
	String getPropertyKey();
}
