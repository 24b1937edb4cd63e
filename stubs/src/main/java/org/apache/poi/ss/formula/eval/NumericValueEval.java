/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * A value that is a number.
 */
public interface NumericValueEval extends ValueEval {
	double getNumberValue();
}
