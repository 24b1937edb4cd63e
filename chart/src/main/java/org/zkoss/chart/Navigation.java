package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The navigation of the chart: the options of its buttons and menus.
 */
public class Navigation extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		buttonOptions
	}

	/**
	 * The options shared by the navigation buttons, created and stored on first read.
	 */
	public NavigationButton getButtonOptions() {
		return getAttr(Attrs.buttonOptions, NavigationButton.class).asValue();
	}

	/**
	 * Replaces the stored options, so an object returned earlier by getButtonOptions no longer
	 * affects this navigation.
	 */
	public void setButtonOptions(NavigationButton buttonOptions) {
		setAttr(Attrs.buttonOptions, buttonOptions);
	}
}
