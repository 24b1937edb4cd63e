/* Stand-in for the formula library's cell range (see README, stubs). */
package org.apache.poi.ss.formula;

import org.apache.poi.ss.formula.eval.AreaEvalBase;
import org.apache.poi.ss.formula.eval.ValueEval;

/**
 * A range of cells of a workbook; values are read when asked for.
 */
public final class CellAreaEval extends AreaEvalBase {
	private final EvaluationWorkbook _workbook;

	public CellAreaEval(EvaluationWorkbook workbook, int sheetIndex, int firstRow, int firstColumn, int lastRow, int lastColumn) {
		super(sheetIndex, firstRow, firstColumn, lastRow, lastColumn);
		_workbook = workbook;
	}

	public ValueEval getAbsoluteValue(int row, int col) {
		return _workbook.getValueEval(getFirstSheetIndex(), row, col);
	}
}
