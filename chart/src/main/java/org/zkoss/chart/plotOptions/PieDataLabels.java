package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Data label options for pie series. PiePlotOptions.newDataLabels returns this type.
 */
public class PieDataLabels extends DataLabels {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		connectorWidth, connectorColor, connectorPadding, distance, enabled
	};

	/**
	 * Sets the padding of the data label connector in pixels or percentage of
	 * the plot area smallest dimension. Defaults to 5.
	 * 
	 */
	public void setConnectorPadding(Number connectorPadding) {
		// Passes the same default of 5 as getConnectorPadding, so keep the two in step.
		setAttr(Attrs.connectorPadding, connectorPadding, 5);
	}

	/**
	 * Returns the padding of the data label connector in pixels or percentage
	 * of the plot area smallest dimension. Defaults to 5.
	 * 
	 */
	public Number getConnectorPadding() {
		return getAttr(Attrs.connectorPadding, 5).asNumber();
	}

	/**
	 * The width of the line connecting the data label to the pie slices. The
	 * default value is 1.
	 * 
	 * @param connectorWidth
	 */
	@Override
	public void setConnectorWidth(Number connectorWidth) {
		setAttr(Attrs.connectorWidth, connectorWidth, 1);
	}

	/**
	 * Returns the width of the line connecting the data label to the pie
	 * slices. The default value is 1.
	 * 
	 */
	@Override
	public Number getConnectorWidth() {
		return getAttr(Attrs.connectorWidth, 1).asNumber();
	}

	/**
	 * Sets the color of the connector. Defaults to {@code "{point.color}"}.
	 * 
	 */
	@Override
	public void setConnectorColor(String connectorColor) {
		// The default is a format placeholder resolved per point, so each connector takes its own
		// slice's color rather than one fixed color.
		setAttr(Attrs.connectorColor, connectorColor, "{point.color}");
	}

	/**
	 * The color of the line connecting the data label to the pie slices. The
	 * default color is the same as the point's color.
	 * 
	 */
	@Override
	public String getConnectorColor() {
		return getAttr(Attrs.connectorColor, "{point.color}").asString();
	}

	/**
	 * The distance of the data label from the pie's edge. Negative numbers put
	 * the data label on top of the pie slices. Connectors are only shown for
	 * data labels outside the pie. The default value is 30.
	 * 
	 * @return {@link Number} or {@code String}
	 */
	@Override
	public Object getDistance() {
		// Returns Object because the attribute holds a Number from setDistance(Number) or a String
		// from setDistance(String). An unset value reads as 30.
		return getAttr(Attrs.distance, 30).asValue();
	}

	/**
	 * The distance of the data label from the pie's edge in pixel. Negative
	 * numbers put the data label on top of the pie slices. Connectors are only
	 * shown for data labels outside the pie. The default value is 30.
	 * 
	 * @param distance
	 */
	@Override
	public void setDistance(Number distance) {
		setAttr(Attrs.distance, distance, 30);
	}

	/**
	 * The distance of the data label from the pie's edge in percetage.
	 * Negative numbers put the data label on top of the pie slices. Connectors
	 * are only shown for data labels outside the pie. The default value is 30.
	 * 
	 * @param distance
	 */
	@Override
	public void setDistance(String distance) {
		// Unlike the Number overload, no default is passed. A percentage string such as "10%" is
		// stored as given.
		setAttr(Attrs.distance, distance);
	}

	/**
	 * Enable or disable the data labels. True by default.
	 * 
	 */
	@Override
	public boolean isEnabled() {
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	/**
	 * Sets enable or disable the data labels. True by default.
	 * 
	 * @param enabled
	 */
	@Override
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}
}
