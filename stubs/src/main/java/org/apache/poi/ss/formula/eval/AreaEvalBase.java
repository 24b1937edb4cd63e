/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * The bounds of an area; subclasses give the values.
 */
public abstract class AreaEvalBase implements AreaEval {
	private final int _sheetIndex;
	private final int _firstRow;
	private final int _firstColumn;
	private final int _lastRow;
	private final int _lastColumn;

	protected AreaEvalBase(int sheetIndex, int firstRow, int firstColumn, int lastRow, int lastColumn) {
		_sheetIndex = sheetIndex;
		_firstRow = firstRow;
		_firstColumn = firstColumn;
		_lastRow = lastRow;
		_lastColumn = lastColumn;
	}

	public int getFirstSheetIndex() {
		return _sheetIndex;
	}

	public int getFirstRow() {
		return _firstRow;
	}

	public int getLastRow() {
		return _lastRow;
	}

	public int getFirstColumn() {
		return _firstColumn;
	}

	public int getLastColumn() {
		return _lastColumn;
	}

	public boolean isColumn() {
		return _firstColumn == _lastColumn;
	}

	public boolean isRow() {
		return _firstRow == _lastRow;
	}
}
