/* Stand-in for the formula library's view of a workbook (see README, stubs). */
package org.apache.poi.ss.formula;

import org.apache.poi.ss.formula.eval.ValueEval;

/**
 * The workbook that formulas are evaluated over, as the references into it read it.
 */
public interface EvaluationWorkbook {
	/**
	 * The value of a cell, BlankEval for an empty one.
	 */
	ValueEval getValueEval(int sheetIndex, int rowIndex, int columnIndex);
}
