package org.zkoss.chart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The data model for gauge charts: a dial with a frame, a cap and one or more scales, each with
 * its own value (the needle). Every setter fires a {@link DialChartsDataEvent} that names the
 * changed property.
 *
 * @see DialModelScale
 */
public class DialModel extends AbstractChartsModel {

	private static final long serialVersionUID = 20240601101507L;

	/**
	 * Scales are only appended here, never removed. A scale's position, which events report as its
	 * index, stays fixed.
	 */
	private List<DialModelScale> _scales = new ArrayList<DialModelScale>();
	private double _capRadius;
	private String _frameFgColor;
	private String _frameBgColor;
	private String _frameBgColor1;
	private String _frameBgColor2;
	private String _gradientDirection;

	/**
	 * Adds a new scale to this dial and returns it.
	 */
	public DialModelScale newScale() {
		DialModelScale scale = new DialModelScale(this);
		// The scale is added before the event so fireEvent's indexOf finds it; the other order
		// would report -1.
		_scales.add(scale);
		fireEvent("scale", scale, scale);
		return scale;
	}

	/**
	 * Returns the number of scales.
	 */
	public int size() {
		return _scales.size();
	}

	/**
	 * Returns the scale at index.
	 */
	public DialModelScale getScale(int index) {
		return _scales.get(index);
	}

	/**
	 * Returns the radius of the cap at the center, as a fraction of the dial radius.
	 */
	public double getCapRadius() {
		return _capRadius;
	}

	public void setCapRadius(double capRadius) {
		_capRadius = capRadius;
		// A null scale marks a property of the dial itself, reported with index -1.
		fireEvent("capRadius", null, capRadius);
	}

	/**
	 * Returns the colour of the frame rings, or null for none.
	 */
	public String getFrameFgColor() {
		return _frameFgColor;
	}

	public void setFrameFgColor(String color) {
		_frameFgColor = color;
		fireEvent("frameFgColor", null, color);
	}

	/**
	 * Returns the colour of the ring inside the frame, or null for none.
	 */
	public String getFrameBgColor() {
		return _frameBgColor;
	}

	public void setFrameBgColor(String color) {
		_frameBgColor = color;
		fireEvent("frameBgColor", null, color);
	}

	/**
	 * Returns the colour that fills the dial, or the first colour of its gradient.
	 */
	public String getFrameBgColor1() {
		return _frameBgColor1;
	}

	public void setFrameBgColor1(String color) {
		_frameBgColor1 = color;
		fireEvent("frameBgColor1", null, color);
	}

	/**
	 * Returns the second colour of the fill gradient, or null for a plain fill.
	 */
	public String getFrameBgColor2() {
		return _frameBgColor2;
	}

	public void setFrameBgColor2(String color) {
		_frameBgColor2 = color;
		fireEvent("frameBgColor2", null, color);
	}

	/**
	 * Returns the direction of the fill gradient: "vertical", "horizontal", "center_vertical" or
	 * "center_horizontal".
	 */
	public String getGradientDirection() {
		return _gradientDirection;
	}

	public void setGradientDirection(String direction) {
		_gradientDirection = direction;
		fireEvent("gradientDirection", null, direction);
	}

	/**
	 * Fires a change of the property key of the given scale, or of the dial itself when the scale
	 * is null.
	 */
	void fireEvent(String key, DialModelScale scale, Object data) {
		final ChartsDataEvent evt = new DialChartsDataEventImpl(this, key,
				scale != null ? _scales.indexOf(scale) : -1, data);
		// Listeners run inside the setter, after the field is updated, so they can read the new
		// value back.
		for (final ChartsDataListener l : _listeners) {
			l.onChange(evt);
		}
	}
}
