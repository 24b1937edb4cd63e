package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The legend, showing each series or point of the chart. Unset, it is enabled, centred at the
 * bottom and laid out horizontally.
 */
public class Legend extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		align, bubbleLegend, enabled, layout, verticalAlign
	}

	public String getAlign() {
		return getAttr(Attrs.align, "center").asString();
	}

	/**
	 * @param align one of "left", "center" and "right"
	 */
	public void setAlign(String align) {
		// No value check is done. Any string is stored, unlike in
		// ExportingButton.setVerticalAlign.
		setAttr(Attrs.align, align, "center");
	}

	/** The legend of the bubble sizes, created on first read. */
	public BubbleLegend getBubbleLegend() {
		// No default object is given. The Class argument is passed instead, as in the other
		// nested-option getters.
		return getAttr(Attrs.bubbleLegend, BubbleLegend.class).asValue();
	}

	public void setBubbleLegend(BubbleLegend bubbleLegend) {
		setAttr(Attrs.bubbleLegend, bubbleLegend);
	}

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		// Unlike most boolean setters in these classes, this one also passes the getter's default
		// of true.
		setAttr(Attrs.enabled, enabled, true);
	}

	public String getLayout() {
		return getAttr(Attrs.layout, "horizontal").asString();
	}

	/**
	 * @param layout "horizontal" or "vertical"
	 */
	public void setLayout(String layout) {
		setAttr(Attrs.layout, layout, "horizontal");
	}

	public String getVerticalAlign() {
		return getAttr(Attrs.verticalAlign, "bottom").asString();
	}

	/**
	 * @param verticalAlign one of "top", "middle" and "bottom"
	 */
	public void setVerticalAlign(String verticalAlign) {
		// No value check is done. Any string is stored, even though the javadoc lists three
		// values.
		setAttr(Attrs.verticalAlign, verticalAlign, "bottom");
	}
}
