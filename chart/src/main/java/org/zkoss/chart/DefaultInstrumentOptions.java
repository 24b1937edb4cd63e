/*
 * Exposes GlobalTrack under this name with a no-argument constructor and adds no options of its
 * own.
 */
package org.zkoss.chart;

public class DefaultInstrumentOptions extends GlobalTrack {

	public DefaultInstrumentOptions() {
	}
}
