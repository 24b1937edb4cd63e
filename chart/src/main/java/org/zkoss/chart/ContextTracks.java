/*
 * Exposes GlobalContextTrack under this name with a no-argument constructor and adds no options of
 * its own.
 */
package org.zkoss.chart;

public class ContextTracks extends GlobalContextTrack {

	public ContextTracks() {
	}
}
