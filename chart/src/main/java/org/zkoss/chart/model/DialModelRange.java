package org.zkoss.chart.model;

import java.io.Serializable;

/**
 * A coloured range of a {@link DialModelScale}, made by
 * {@link DialModelScale#newRange(double, double, int[], double, double)}.
 */
public class DialModelRange implements Serializable {

	private static final long serialVersionUID = 20240601101509L;

	private final double _lowerBound;
	private final double _upperBound;
	private final int[] _rangeRGB;
	private final double _innerRadius;
	private final double _outerRadius;

	/**
	 * Only DialModelScale.newRange calls this. Every field is final, so a range never changes and
	 * fires nothing itself.
	 */
	DialModelRange(double lowerBound, double upperBound, int[] rangeRGB, double innerRadius, double outerRadius) {
		_lowerBound = lowerBound;
		_upperBound = upperBound;
		_rangeRGB = rangeRGB;
		_innerRadius = innerRadius;
		_outerRadius = outerRadius;
	}

	public double getLowerBound() {
		return _lowerBound;
	}

	public double getUpperBound() {
		return _upperBound;
	}

	/**
	 * Returns the colour as {red, green, blue}, or null.
	 */
	public int[] getRangeRGB() {
		return _rangeRGB;
	}

	public double getInnerRadius() {
		return _innerRadius;
	}

	public double getOuterRadius() {
		return _outerRadius;
	}
}
