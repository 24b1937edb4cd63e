/*
 * Holds box-plot styling on top of the column options it extends. It covers dash styles, widths
 * and colours for the box, median line, stem and whiskers, plus the fill colour and the whisker
 * length. Each value lives under a constant of the private Attrs enum. Getters read it through
 * getAttr with a fallback default, and setters write it through setAttr. The four dash-style
 * setters share one check: the text must match one of eleven style names, ignoring case, or an
 * IllegalArgumentException is thrown. Colour setters that take text or gradients wrap the value in
 * a new Color and delegate to the Color overload.
 */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;

public class BoxPlotOptions extends ColumnPlotOptions {

	/**
	 * Keys for every option this class stores. The enum is private, so these keys are reached only
	 * through the accessors below, which hand them to getAttr and setAttr.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {

		boxDashStyle, fillColor, lineWidth, medianColor, medianDashStyle,
		medianWidth, stemColor, stemDashStyle, stemWidth, whiskerColor,
		whiskerDashStyle, whiskerLength, whiskerWidth;
	}

	public String getBoxDashStyle() {

		// Falls back to "Solid" when no box style has been set.
		return getAttr(Attrs.boxDashStyle, "Solid").asString();
	}

	public void setBoxDashStyle(String boxDashStyle) {
		// The match ignores case, but the string is stored exactly as given, so "dot" passes and
		// is kept as "dot", not "Dot". A null argument fails every equalsIgnoreCase test and
		// therefore throws too.
		if ("Solid".equalsIgnoreCase(boxDashStyle)
				|| "ShortDash".equalsIgnoreCase(boxDashStyle)
				|| "ShortDot".equalsIgnoreCase(boxDashStyle)
				|| "ShortDashDot".equalsIgnoreCase(boxDashStyle)
				|| "ShortDashDotDot".equalsIgnoreCase(boxDashStyle)
				|| "Dot".equalsIgnoreCase(boxDashStyle)
				|| "Dash".equalsIgnoreCase(boxDashStyle)
				|| "LongDash".equalsIgnoreCase(boxDashStyle)
				|| "DashDot".equalsIgnoreCase(boxDashStyle)
				|| "LongDashDot".equalsIgnoreCase(boxDashStyle)
				|| "LongDashDotDot".equalsIgnoreCase(boxDashStyle)) {
			setAttr(Attrs.boxDashStyle, boxDashStyle);
		} else
			throw new IllegalArgumentException("Unsupported style: ["
					+ boxDashStyle + "]");
	}

	public Color getFillColor() {
		// Reading an unset fill colour first stores white through setFillColor. The first call of
		// this getter therefore also writes to the options, and from then on the key is present.
		if (!containsKey(Attrs.fillColor))
			setFillColor("#FFFFFF");
		return getAttr(Attrs.fillColor);
	}

	public void setFillColor(Color fillColor) {
		// NOT_NULL_VALUE is passed as the third argument here, unlike the median, stem and whisker
		// colour setters, which pass none.
		setAttr(Attrs.fillColor, fillColor, NOT_NULL_VALUE);
	}

	public void setFillColor(String fillColor) {
		// String and gradient forms are each wrapped in a new Color and routed through the Color
		// overload, so any handling there applies to all of them.
		setFillColor(new Color(fillColor));
	}

	public void setFillColor(LinearGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	public void setFillColor(RadialGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	@Override
	public Number getLineWidth() {
		// Overrides the inherited line width with this class's own key. The getter defaults to 1,
		// and the setter passes 1 as its third argument.
		return getAttr(Attrs.lineWidth, 1).asNumber();
	}

	@Override
	public void setLineWidth(Number lineWidth) {
		setAttr(Attrs.lineWidth, lineWidth, 1);
	}

	/**
	 * Median colour has no default, so an unset value reads as null.
	 */
	public Color getMedianColor() {

		return getAttr(Attrs.medianColor, null).asValue();
	}

	public void setMedianColor(String medianColor) {
		// Like the fill-colour overloads, every non-Color form becomes a new Color before it is
		// stored.
		setMedianColor(new Color(medianColor));
	}

	public void setMedianColor(Color medianColor) {
		setAttr(Attrs.medianColor, medianColor);
	}

	public void setMedianColor(LinearGradient medianColor) {
		setMedianColor(new Color(medianColor));
	}

	public void setMedianColor(RadialGradient medianColor) {
		setMedianColor(new Color(medianColor));
	}

	public String getMedianDashStyle() {

		// Median dash style defaults to "Solid" and is validated by the same eleven-name check as
		// the box style.
		return getAttr(Attrs.medianDashStyle, "Solid").asString();
	}

	public void setMedianDashStyle(String medianDashStyle) {
		if ("Solid".equalsIgnoreCase(medianDashStyle)
				|| "ShortDash".equalsIgnoreCase(medianDashStyle)
				|| "ShortDot".equalsIgnoreCase(medianDashStyle)
				|| "ShortDashDot".equalsIgnoreCase(medianDashStyle)
				|| "ShortDashDotDot".equalsIgnoreCase(medianDashStyle)
				|| "Dot".equalsIgnoreCase(medianDashStyle)
				|| "Dash".equalsIgnoreCase(medianDashStyle)
				|| "LongDash".equalsIgnoreCase(medianDashStyle)
				|| "DashDot".equalsIgnoreCase(medianDashStyle)
				|| "LongDashDot".equalsIgnoreCase(medianDashStyle)
				|| "LongDashDotDot".equalsIgnoreCase(medianDashStyle)) {
			setAttr(Attrs.medianDashStyle, medianDashStyle);
		} else
			throw new IllegalArgumentException("Unsupported style: ["
					+ medianDashStyle + "]");
	}

	public Number getMedianWidth() {
		// Defaults to 2, the same value the setter passes as its third argument.
		return getAttr(Attrs.medianWidth, 2).asNumber();
	}

	public void setMedianWidth(Number medianWidth) {
		setAttr(Attrs.medianWidth, medianWidth, 2);
	}

	public Color getStemColor() {
		// Stem colour, stem width and whisker colour all read as null when unset.
		return getAttr(Attrs.stemColor, null).asValue();
	}

	public void setStemColor(Color stemColor) {
		setAttr(Attrs.stemColor, stemColor);
	}

	public void setStemColor(String stemColor) {
		setStemColor(new Color(stemColor));
	}

	public void setStemColor(LinearGradient stemColor) {
		setStemColor(new Color(stemColor));
	}

	public void setStemColor(RadialGradient stemColor) {
		setStemColor(new Color(stemColor));
	}

	public String getStemDashStyle() {
		return getAttr(Attrs.stemDashStyle, "Solid").asString();
	}

	public void setStemDashStyle(String stemDashStyle) {
		if ("Solid".equalsIgnoreCase(stemDashStyle)
				|| "ShortDash".equalsIgnoreCase(stemDashStyle)
				|| "ShortDot".equalsIgnoreCase(stemDashStyle)
				|| "ShortDashDot".equalsIgnoreCase(stemDashStyle)
				|| "ShortDashDotDot".equalsIgnoreCase(stemDashStyle)
				|| "Dot".equalsIgnoreCase(stemDashStyle)
				|| "Dash".equalsIgnoreCase(stemDashStyle)
				|| "LongDash".equalsIgnoreCase(stemDashStyle)
				|| "DashDot".equalsIgnoreCase(stemDashStyle)
				|| "LongDashDot".equalsIgnoreCase(stemDashStyle)
				|| "LongDashDotDot".equalsIgnoreCase(stemDashStyle)) {
			// Of the four dash-style setters, only this one also passes "Solid", the getter's
			// default, as a third argument to setAttr.
			setAttr(Attrs.stemDashStyle, stemDashStyle, "Solid");
		} else
			throw new IllegalArgumentException("Unsupported style: ["
					+ stemDashStyle + "]");
	}

	public Number getStemWidth() {
		return getAttr(Attrs.stemWidth, null).asNumber();
	}

	public void setStemWidth(Number stemWidth) {
		setAttr(Attrs.stemWidth, stemWidth);
	}

	public Color getWhiskerColor() {
		return getAttr(Attrs.whiskerColor, null).asValue();
	}

	public void setWhiskerColor(Color whiskerColor) {
		setAttr(Attrs.whiskerColor, whiskerColor);
	}

	public void setWhiskerColor(String whiskerColor) {
		setWhiskerColor(new Color(whiskerColor));
	}

	public void setWhiskerColor(LinearGradient whiskerColor) {
		setWhiskerColor(new Color(whiskerColor));
	}

	public void setWhiskerColor(RadialGradient whiskerColor) {
		setWhiskerColor(new Color(whiskerColor));
	}

	public String getWhiskerLength() {
		// Whisker length is read as text with a "50%" default.
		return getAttr(Attrs.whiskerLength, "50%").asString();
	}

	public void setWhiskerLength(String whiskerLength) {
		setAttr(Attrs.whiskerLength, whiskerLength, "50%");
	}

	public void setWhiskerLength(Number whiskerLength) {
		// Writes a number to the same key as the String overload, without a default argument, so
		// either form may be the stored value.
		setAttr(Attrs.whiskerLength, whiskerLength);
	}

	public Number getWhiskerWidth() {
		// Whisker width defaults to 2, matching the setter's third argument.
		return getAttr(Attrs.whiskerWidth, 2).asNumber();
	}

	public void setWhiskerWidth(Number whiskerWidth) {
		setAttr(Attrs.whiskerWidth, whiskerWidth, 2);
	}

	public String getWhiskerDashStyle() {
		return getAttr(Attrs.whiskerDashStyle, "Solid").asString();
	}

	public void setWhiskerDashStyle(String whiskerDashStyle) {
		// Validates exactly as setBoxDashStyle does, so unknown or null styles throw.
		if ("Solid".equalsIgnoreCase(whiskerDashStyle)
				|| "ShortDash".equalsIgnoreCase(whiskerDashStyle)
				|| "ShortDot".equalsIgnoreCase(whiskerDashStyle)
				|| "ShortDashDot".equalsIgnoreCase(whiskerDashStyle)
				|| "ShortDashDotDot".equalsIgnoreCase(whiskerDashStyle)
				|| "Dot".equalsIgnoreCase(whiskerDashStyle)
				|| "Dash".equalsIgnoreCase(whiskerDashStyle)
				|| "LongDash".equalsIgnoreCase(whiskerDashStyle)
				|| "DashDot".equalsIgnoreCase(whiskerDashStyle)
				|| "LongDashDot".equalsIgnoreCase(whiskerDashStyle)
				|| "LongDashDotDot".equalsIgnoreCase(whiskerDashStyle)) {
			setAttr(Attrs.whiskerDashStyle, whiskerDashStyle);
		} else
			throw new IllegalArgumentException("Unsupported style: ["
					+ whiskerDashStyle + "]");
	}
}
