/* Stand-in for the formula library's array result (see README, stubs). */
package org.apache.poi.ss.formula;

import org.apache.poi.ss.formula.eval.AreaEvalBase;
import org.apache.poi.ss.formula.eval.BlankEval;
import org.apache.poi.ss.formula.eval.ValueEval;

/**
 * An area over an array of values, filled row by row; it is on no sheet. Cells past the end of
 * the array are blank.
 */
public final class CacheAreaEval extends AreaEvalBase {
	private final ValueEval[] _values;

	public CacheAreaEval(int firstRow, int firstColumn, int lastRow, int lastColumn, ValueEval[] values) {
		super(-1, firstRow, firstColumn, lastRow, lastColumn);
		_values = values;
	}

	public ValueEval getAbsoluteValue(int row, int col) {
		final int width = getLastColumn() - getFirstColumn() + 1;
		final int index = (row - getFirstRow()) * width + (col - getFirstColumn());
		return index < _values.length ? _values[index] : BlankEval.INSTANCE;
	}
}
