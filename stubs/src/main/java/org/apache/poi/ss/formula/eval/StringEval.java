/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * A text value.
 */
public final class StringEval implements ValueEval {
	private final String _value;

	public StringEval(String value) {
		_value = value;
	}

	public String getStringValue() {
		return _value;
	}

	public String toString() {
		return "StringEval[" + _value + "]";
	}
}
