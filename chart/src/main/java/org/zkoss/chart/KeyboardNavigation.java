package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Keyboard navigation options of {@link Accessibility}.
 */
public class KeyboardNavigation extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		focusBorder
	}

	/** The border drawn around the focused element, created on first read. */
	public FocusBorder getFocusBorder() {
		// This class has no setter for it. The border is changed only through the FocusBorder
		// object returned here.
		return getAttr(Attrs.focusBorder, FocusBorder.class).asValue();
	}
}
