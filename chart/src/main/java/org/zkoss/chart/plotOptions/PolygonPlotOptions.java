package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Options for polygon series. The String and gradient overloads of setLineColor wrap the value in
 * a Color and delegate to setLineColor(Color).
 */
public class PolygonPlotOptions extends SeriesPlotOptions {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		lineColor, trackByArea;
	}

	/**
	 * Returns the line color of the polygon.
	 * @return {@link Color}
	 */
	public Color getLineColor() {
		return getAttr(Attrs.lineColor, null).asValue();
	}
	/**
	 * Sets the line color of the polygon.
	 * @param color {@link Color}
	 */
	public void setLineColor(Color color) {
		setAttr(Attrs.lineColor, color);
	}

	public void setLineColor(String color) {
		setLineColor(new Color(color));
	}

	public void setLineColor(LinearGradient color) {
		setLineColor(new Color(color));
	}

	public void setLineColor(RadialGradient color) {
		setLineColor(new Color(color));
	}

	public boolean getTrackByArea() {
		// An unset value reads as true. This boolean getter is named get rather than is.
		return getAttr(Attrs.trackByArea, true).asBoolean();
	}
	/**
	 * Enable or disable if mouse tracking of the series or series type is by 
	 * the area. The default value is {@code true}.
	 * 
	 * @param trackByArea
	 */
	public void setTrackByArea(boolean trackByArea) {
		setAttr(Attrs.trackByArea, trackByArea);
	}
}
