package org.zkoss.chart.model;

import java.awt.Font;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A scale of a {@link DialModel}: its value (where the needle points), its bounds and angles, its
 * ticks and its coloured ranges. It is made by {@link DialModel#newScale()}, and every setter
 * fires a change through that model. Radii are fractions of the dial radius, angles are in
 * degrees.
 */
public class DialModelScale implements Serializable {

	private static final long serialVersionUID = 20240601101508L;

	/**
	 * The scale keeps its model because every change is reported through that model's listeners.
	 */
	private final DialModel _model;
	/**
	 * Ranges are only appended, so a range's position in this list stays fixed.
	 */
	private final List<DialModelRange> _ranges = new ArrayList<DialModelRange>();
	private double _value;
	private String _text;
	private Font _textFont;
	private Font _valueFont;
	private double _valueRadius;
	private double _valueAngle;
	private double _lowerBound;
	private double _upperBound;
	private double _startAngle;
	private double _extent;
	private double _majorTickInterval;
	private int _minorTickCount;
	private Font _tickFont;
	private double _tickLabelOffset;
	private int[] _tickRGB;
	private String _needleColor;

	/**
	 * Only DialModel.newScale calls this, which also adds the scale to the model's list.
	 */
	DialModelScale(DialModel model) {
		_model = model;
	}

	public double getValue() {
		return _value;
	}

	public void setValue(double value) {
		// Nothing compares old and new: setting the same value fires again.
		_value = value;
		_model.fireEvent("scaleValue", this, value);
	}

	/**
	 * Returns the title of the scale, or null.
	 */
	public String getText() {
		return _text;
	}

	public void setText(String text) {
		_text = text;
		_model.fireEvent("scaleText", this, text);
	}

	public Font getTextFont() {
		return _textFont;
	}

	public void setTextFont(Font font) {
		_textFont = font;
		_model.fireEvent("textFont", this, font);
	}

	public Font getValueFont() {
		return _valueFont;
	}

	public void setValueFont(Font font) {
		_valueFont = font;
		_model.fireEvent("valueFont", this, font);
	}

	/**
	 * Returns where the value label is drawn from the center; a negative radius hides it.
	 */
	public double getValueRadius() {
		return _valueRadius;
	}

	public void setValueRadius(double radius) {
		_valueRadius = radius;
		// The radius is boxed as a Double in the event data.
		_model.fireEvent("valueRadius", this, radius);
	}

	public double getValueAngle() {
		return _valueAngle;
	}

	public void setValueAngle(double angle) {
		_valueAngle = angle;
		_model.fireEvent("valueAngle", this, angle);
	}

	public double getScaleLowerBound() {
		return _lowerBound;
	}

	public double getScaleUpperBound() {
		return _upperBound;
	}

	public double getScaleStartAngle() {
		return _startAngle;
	}

	public double getScaleExtent() {
		return _extent;
	}

	/**
	 * Sets the values at both ends of the scale, the angle where it starts and the angle it
	 * spans.
	 */
	public void setScale(double lowerBound, double upperBound, double startAngle, double extent) {
		_lowerBound = lowerBound;
		_upperBound = upperBound;
		_startAngle = startAngle;
		_extent = extent;
		// One event covers all four values, in parameter order. For setScale(0, 100, 225, 270) the
		// data is {0, 100, 225, 270}.
		_model.fireEvent("scale", this, new double[] { lowerBound, upperBound, startAngle, extent });
	}

	public double getMajorTickInterval() {
		return _majorTickInterval;
	}

	public void setMajorTickInterval(double interval) {
		_majorTickInterval = interval;
		_model.fireEvent("majorTickInterval", this, interval);
	}

	/**
	 * Returns the number of minor ticks between two major ticks.
	 */
	public int getMinorTickCount() {
		return _minorTickCount;
	}

	public void setMinorTickCount(int count) {
		_minorTickCount = count;
		// The count is boxed as an Integer in the event data.
		_model.fireEvent("minorTickCount", this, count);
	}

	public Font getTickFont() {
		return _tickFont;
	}

	public void setTickFont(Font font) {
		_tickFont = font;
		_model.fireEvent("tickFont", this, font);
	}

	public double getTickLabelOffset() {
		return _tickLabelOffset;
	}

	public void setTickLabelOffset(double offset) {
		_tickLabelOffset = offset;
		_model.fireEvent("tickLabelOffset", this, offset);
	}

	/**
	 * Returns the tick colour as {red, green, blue}, or null.
	 */
	public int[] getTickRGB() {
		return _tickRGB;
	}

	public void setTickRGB(int[] rgb) {
		// The array passed in is both stored and sent as event data.
		_tickRGB = rgb;
		_model.fireEvent("tickRGB", this, rgb);
	}

	public String getNeedleColor() {
		return _needleColor;
	}

	public void setNeedleColor(String color) {
		_needleColor = color;
		_model.fireEvent("needleColor", this, color);
	}

	/**
	 * Adds a coloured range from lowerBound to upperBound, drawn between the two radii, and
	 * returns it. The colour is {red, green, blue}, or null for the default.
	 */
	public DialModelRange newRange(double lowerBound, double upperBound, int[] rgb, double innerRadius,
			double outerRadius) {
		DialModelRange range = new DialModelRange(lowerBound, upperBound, rgb, innerRadius, outerRadius);
		_ranges.add(range);
		// The event's index is that of this scale, not of the range. The range itself is the data.
		_model.fireEvent("range", this, range);
		return range;
	}

	/**
	 * Returns the number of ranges.
	 */
	public int rangeSize() {
		return _ranges.size();
	}

	public DialModelRange getRange(int index) {
		// An index outside 0 to rangeSize()-1 throws IndexOutOfBoundsException.
		return _ranges.get(index);
	}
}
