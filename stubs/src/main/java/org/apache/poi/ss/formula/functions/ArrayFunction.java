/* Stand-in for the formula library's function interface (see README, stubs). */
package org.apache.poi.ss.formula.functions;

import org.apache.poi.ss.formula.eval.ValueEval;

/**
 * A function that can be entered as an array formula and then gives an array result.
 */
public interface ArrayFunction {
	ValueEval evaluateArray(ValueEval[] args, int srcRowIndex, int srcColumnIndex);
}
