/* Stand-in for the formula library's function interface (see README, stubs). */
package org.apache.poi.ss.formula.functions;

import org.apache.poi.ss.formula.eval.ValueEval;

/**
 * A spreadsheet function; srcRowIndex and srcColumnIndex are the cell holding the formula.
 */
public interface Function {
	ValueEval evaluate(ValueEval[] args, int srcRowIndex, int srcColumnIndex);
}
