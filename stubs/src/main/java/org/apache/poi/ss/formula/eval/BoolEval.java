/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * A logical value; it is not a number, so functions tell TRUE apart from 1.
 */
public final class BoolEval implements ValueEval {
	public static final BoolEval TRUE = new BoolEval(true);
	public static final BoolEval FALSE = new BoolEval(false);

	private final boolean _value;

	private BoolEval(boolean value) {
		_value = value;
	}

	public static BoolEval valueOf(boolean b) {
		return b ? TRUE : FALSE;
	}

	public boolean getBooleanValue() {
		return _value;
	}

	public String toString() {
		return "BoolEval[" + (_value ? "TRUE" : "FALSE") + "]";
	}
}
