/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * A number value.
 */
public final class NumberEval implements NumericValueEval {
	private final double _value;

	public NumberEval(double value) {
		_value = value;
	}

	public double getNumberValue() {
		return _value;
	}

	public String toString() {
		return "NumberEval[" + _value + "]";
	}
}
