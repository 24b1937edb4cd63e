/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * A reference to one cell.
 */
public interface RefEval extends ValueEval {
	int getFirstSheetIndex();

	int getRow();

	int getColumn();

	/**
	 * The value of the referenced cell.
	 */
	ValueEval getInnerValueEval();

	/**
	 * The area that spans the given rows and columns, counted from this cell; offset(0, 0, 0, 0)
	 * is this cell as an area.
	 */
	AreaEval offset(int relFirstRowIx, int relLastRowIx, int relFirstColIx, int relLastColIx);
}
