package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The global options of a chart, which {@link Charts#setOptions(Options)} renders as "options".
 * Its other entries are given through {@link #addExtraAttr(String, org.zkoss.json.JSONAware)}.
 */
public class Options extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		time
	}

	/** The time options, such as the time zone, created on first read. */
	public TimeOptions getTime() {
		// The class default makes the first read create and store a TimeOptions, which fires
		// CHANGED.
		return getAttr(Attrs.time, TimeOptions.class).asValue();
	}
}
