/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * A rectangular range of cells; rows and columns are absolute sheet indexes.
 */
public interface AreaEval extends ValueEval {
	/**
	 * The sheet of the range, or -1 for a range that is not on a sheet.
	 */
	int getFirstSheetIndex();

	int getFirstRow();

	int getLastRow();

	int getFirstColumn();

	int getLastColumn();

	/**
	 * The value at a sheet row and column inside the range.
	 */
	ValueEval getAbsoluteValue(int row, int col);

	/**
	 * True when the range is one column wide.
	 */
	boolean isColumn();

	/**
	 * True when the range is one row high.
	 */
	boolean isRow();
}
