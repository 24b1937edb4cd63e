/*
 * Adds bubble-series options to the column options it extends. These cover size limits and sizing
 * mode, z-value bounds and threshold, display and colour of negative values, and jitter. Values
 * are read through getAttr with a fallback default. getCropThreshold and the negative-colour
 * accessors override the inherited ones and use this class's own keys, so the crop threshold
 * defaults to 300 here rather than the column value of 50. getJitter creates and stores a Jitter
 * on first use.
 */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;

public class BubblePlotOptions extends ColumnPlotOptions {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {

		displayNegative, cropThreshold, jitter, maxSize, minSize, negativeColor, sizeBy, sizeByAbsoluteValue, zMax, zMin, zThreshold;
	}

	@Override
	public Number getCropThreshold() {
		return getAttr(Attrs.cropThreshold, 300).asNumber();
	}

	@Override
	public void setCropThreshold(Number cropThreshold) {
		setAttr(Attrs.cropThreshold, cropThreshold, 300);
	}

	public boolean isDisplayNegative() {
		// Negative bubbles are displayed unless this is set false.
		return getAttr(Attrs.displayNegative, true).asBoolean();
	}

	public void setDisplayNegative(boolean displayNegative) {
		setAttr(Attrs.displayNegative, displayNegative);
	}

	public Jitter getJitter() {
		// Lazily creates an empty Jitter and stores it, so changes made to the returned object
		// become part of these options. A later setJitter call replaces it.
		Jitter jitter = getAttr(Attrs.jitter);
		if (jitter == null) {
			jitter = new Jitter();
			setJitter(jitter);
		}
		return jitter;
	}

	public void setJitter(Jitter jitter) {
		setAttr(Attrs.jitter, jitter);
	}

	public String getMaxSize() {
		// Maximum size defaults to the text "20%", and minimum size defaults to 8.
		return getAttr(Attrs.maxSize, "20%").asString();
	}

	public void setMaxSize(String maxSize) {
		setAttr(Attrs.maxSize, maxSize, "20%");
	}

	public String getMinSize() {
		return getAttr(Attrs.minSize, 8).asString();
	}

	public void setMinSize(String minSize) {
		setAttr(Attrs.minSize, minSize, 8);
	}

	@Override
	public Color getNegativeColor() {
		return getAttr(Attrs.negativeColor, null).asValue();
	}

	@Override
	public void setNegativeColor(Color negativeColor) {
		setAttr(Attrs.negativeColor, negativeColor);
	}

	@Override
	public void setNegativeColor(String negativeColor) {
		setNegativeColor(new Color(negativeColor));
	}

	@Override
	public void setNegativeColor(LinearGradient negativeColor) {
		setNegativeColor(new Color(negativeColor));
	}

	@Override
	public void setNegativeColor(RadialGradient negativeColor) {
		setNegativeColor(new Color(negativeColor));
	}

	public String getSizeBy() {
		// Sizing mode defaults to "area"; size by absolute value defaults to false.
		return getAttr(Attrs.sizeBy, "area").asString();
	}

	public void setSizeBy(String sizeBy) {
		setAttr(Attrs.sizeBy, sizeBy, "area");
	}

	public boolean isSizeByAbsoluteValue() {
		return getAttr(Attrs.sizeByAbsoluteValue, false).asBoolean();
	}

	public void setSizeByAbsoluteValue(boolean sizeByAbsoluteValue) {
		setAttr(Attrs.sizeByAbsoluteValue, sizeByAbsoluteValue);
	}

	public Number getZMax() {
		// zMax and zMin default to null and their setters pass null as the third argument, so an
		// unset bound reads as null.
		return getAttr(Attrs.zMax, null).asNumber();
	}

	public void setZMax(Number zMax) {
		setAttr(Attrs.zMax, zMax, null);
	}

	public Number getZMin() {
		return getAttr(Attrs.zMin, null).asNumber();
	}

	public void setZMin(Number zMin) {
		setAttr(Attrs.zMin, zMin, null);
	}

	public Number getZThreshold() {
		// Defaults to 0, matching the setter's third argument.
		return getAttr(Attrs.zThreshold, 0).asNumber();
	}

	public void setZThreshold(Number zThreshold) {
		setAttr(Attrs.zThreshold, zThreshold, 0);
	}

}
