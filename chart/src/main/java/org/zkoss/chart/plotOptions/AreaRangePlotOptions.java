package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.Shadow;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Area range options; this class keeps its own keys for lineWidth, shadow and trackByArea, and
 * these hide the ones from the parent classes.
 */
public class AreaRangePlotOptions extends AreaPlotOptions {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		lineWidth, shadow, trackByArea 
	}

	// Getters and Setters

	/**
	 * Default: 1
	 * Pixel width of the graph line. By default the `lineWidth` is 1, but in styled mode it's retrieved from the .highcharts-graph class.
	 */
	@Override
	public Number getLineWidth() {
		// The line width is read from this class's key with 1 as the fallback, not from the
		// inherited option.
		return getAttr(Attrs.lineWidth, 1).asNumber();
	}

	/**
	 * Default: 1
	 * Pixel width of the graph line. By default the `lineWidth` is 1, but in styled mode it's retrieved from the .highcharts-graph class.
	 */
	@Override
	public void setLineWidth(Number lineWidth) {
		setAttr(Attrs.lineWidth, lineWidth, 1);
	}

	/**
	 * The shadow counts as on for any value other than Shadow.NONE, and the unset default is NONE.
	 */
	@Override
	public boolean isShadow() {
		return getShadow() != Shadow.NONE;
	}

	/**
	 * Default: false
	 * An additional, projected drawing of the graph or item.
	 */
	public Shadow getShadow() {
		// An unset shadow reads back as Shadow.NONE, not null, so callers can compare against it.
		return getAttr(Attrs.shadow, Shadow.NONE).asValue();
	}

	/**
	 * true stores a new default Shadow and false stores Shadow.NONE, so this goes through the
	 * Shadow setter.
	 */
	@Override
	public void setShadow(boolean shadow) {
		setShadow(shadow ? new Shadow() : Shadow.NONE);
	}

	/**
	 * Default: false
	 * An additional, projected drawing of the graph or item.
	 */
	public void setShadow(Shadow shadow) {
		setAttr(Attrs.shadow, shadow);
	}

	/**
	 * Default: true
	 * Whether the whole area of the range, or just the high and low values should respond to tooltips and use the mouse cursor as pointer..
	 */
	@Override
	public boolean getTrackByArea() {
		// An unset trackByArea reads as true here, while the area parent falls back to false.
		return getAttr(Attrs.trackByArea, true).asBoolean();
	}

	/**
	 * Default: true
	 * Whether the whole area of the range, or just the high and low values should respond to tooltips and use the mouse cursor as pointer..
	 */
	@Override
	public void setTrackByArea(boolean trackByArea) {
		setAttr(Attrs.trackByArea, trackByArea);
	}

	/**
	 * Range series get range data labels; the getter below casts on the assumption that this
	 * factory made them.
	 */
	@Override
	protected DataLabels newDataLabels() {
		return new RangeDataLabels();
	}

	@Override
	public RangeDataLabels getDataLabels() {
		// The cast holds only while the labels were created by newDataLabels; labels of another
		// type set from elsewhere would throw.
		return (RangeDataLabels) super.getDataLabels();
	}

}
