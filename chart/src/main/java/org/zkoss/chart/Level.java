package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Options of one level of a sunburst, sankey or arc diagram series.
 */
public class Level extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		colorVariation
	}

	/** How the colour of the points varies within this level, created on first read. */
	public ColorVariation getColorVariation() {
		// The class argument makes an unset level build a ColorVariation rather than return null.
		return getAttr(Attrs.colorVariation, ColorVariation.class).asValue();
	}
}
