/* Stand-in for the formula library's cell reference (see README, stubs). */
package org.apache.poi.ss.formula;

import org.apache.poi.ss.formula.eval.AreaEval;
import org.apache.poi.ss.formula.eval.RefEval;
import org.apache.poi.ss.formula.eval.ValueEval;

/**
 * A reference to one cell of a workbook; its value is read when asked for.
 */
public final class CellRefEval implements RefEval {
	private final EvaluationWorkbook _workbook;
	private final int _sheetIndex;
	private final int _row;
	private final int _column;

	public CellRefEval(EvaluationWorkbook workbook, int sheetIndex, int row, int column) {
		_workbook = workbook;
		_sheetIndex = sheetIndex;
		_row = row;
		_column = column;
	}

	public int getFirstSheetIndex() {
		return _sheetIndex;
	}

	public int getRow() {
		return _row;
	}

	public int getColumn() {
		return _column;
	}

	public ValueEval getInnerValueEval() {
		return _workbook.getValueEval(_sheetIndex, _row, _column);
	}

	public AreaEval offset(int relFirstRowIx, int relLastRowIx, int relFirstColIx, int relLastColIx) {
		return new CellAreaEval(_workbook, _sheetIndex, _row + relFirstRowIx, _column + relFirstColIx,
				_row + relLastRowIx, _column + relLastColIx);
	}
}
