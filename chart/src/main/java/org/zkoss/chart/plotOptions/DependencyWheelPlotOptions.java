package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plotOptions.dependencywheel object
 *
 */
public class DependencyWheelPlotOptions extends SankeyPlotOptions {
	/**
	 * Own enum, so these keys sit beside the inherited SankeyPlotOptions attributes; names must
	 * match the option names exactly.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderWidth, size, startAngle
	}

	/**
	 * The width of the link outline.
	 */
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, 0).asNumber();
	}
	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth);
	}

	/**
	 * The diameter of the wheel.
	 */
	public Object getSize() {
		// Object return because the size can be a percentage string such as "100%" or a pixel
		// Number.
		return getAttr(Attrs.size, "100%").asValue();
	}
	public void setSize(String size) {
		setAttr(Attrs.size, size);
	}
	public void setSize(Number size) {
		setAttr(Attrs.size, size);
	}

	/**
	 * The start angle of the dependency wheel in degrees.
	 */
	public Number getStartAngle() {
		return getAttr(Attrs.startAngle, 0).asNumber();
	}
	public void setStartAngle(Number startAngle) {
		// Passing 0 as the third argument ties the setter to the getter's default of 0.
		setAttr(Attrs.startAngle, startAngle, 0);
	}
}
