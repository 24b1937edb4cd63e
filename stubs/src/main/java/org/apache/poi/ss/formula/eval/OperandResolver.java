/* Stand-in for the formula library's operand rules (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * Reduces function arguments to single values, as spreadsheet functions read them.
 */
public final class OperandResolver {
	private OperandResolver() {
	}

	/**
	 * A reference gives its cell's value and a range the element that the formula cell picks
	 * (see {@link #chooseSingleElementFromArea}); an error value is thrown.
	 */
	public static ValueEval getSingleValue(ValueEval arg, int srcCellRow, int srcCellCol) throws EvaluationException {
		final ValueEval result;
		if (arg instanceof RefEval) {
			result = ((RefEval) arg).getInnerValueEval();
		} else if (arg instanceof AreaEval) {
			result = chooseSingleElementFromArea((AreaEval) arg, srcCellRow, srcCellCol);
		} else {
			result = arg;
		}
		if (result instanceof ErrorEval) {
			throw new EvaluationException((ErrorEval) result);
		}
		return result;
	}

	/**
	 * Implicit intersection: a single cell gives its value; a column gives the cell in the formula
	 * cell's row, a row the cell in its column, and a larger range the cell at its row and column.
	 * A formula cell outside those gives #VALUE!, and an error value found is thrown.
	 */
	public static ValueEval chooseSingleElementFromArea(AreaEval ae, int srcCellRow, int srcCellCol) throws EvaluationException {
		final boolean inRows = srcCellRow >= ae.getFirstRow() && srcCellRow <= ae.getLastRow();
		final boolean inColumns = srcCellCol >= ae.getFirstColumn() && srcCellCol <= ae.getLastColumn();
		final ValueEval result;
		if (ae.isColumn() && ae.isRow()) {
			result = ae.getAbsoluteValue(ae.getFirstRow(), ae.getFirstColumn());
		} else if (ae.isColumn()) {
			if (!inRows) {
				throw new EvaluationException(ErrorEval.VALUE_INVALID);
			}
			result = ae.getAbsoluteValue(srcCellRow, ae.getFirstColumn());
		} else if (ae.isRow()) {
			if (!inColumns) {
				throw new EvaluationException(ErrorEval.VALUE_INVALID);
			}
			result = ae.getAbsoluteValue(ae.getFirstRow(), srcCellCol);
		} else {
			if (!inRows || !inColumns) {
				throw new EvaluationException(ErrorEval.VALUE_INVALID);
			}
			result = ae.getAbsoluteValue(srcCellRow, srcCellCol);
		}
		if (result instanceof ErrorEval) {
			throw new EvaluationException((ErrorEval) result);
		}
		return result;
	}

	/**
	 * A value as a logical: null for a blank (and for text when stringsAreBlanks), a number is
	 * true unless 0, text must be TRUE or FALSE in any letter case; a reference is read first. An
	 * error value is thrown, and other text, NaN or a range give #VALUE!.
	 */
	public static Boolean coerceValueToBoolean(ValueEval ve, boolean stringsAreBlanks) throws EvaluationException {
		if (ve instanceof RefEval) {
			ve = ((RefEval) ve).getInnerValueEval();
		}
		if (ve == null || ve instanceof BlankEval) {
			return null;
		}
		if (ve instanceof BoolEval) {
			return ((BoolEval) ve).getBooleanValue();
		}
		if (ve instanceof StringEval) {
			if (stringsAreBlanks) {
				return null;
			}
			final String s = ((StringEval) ve).getStringValue();
			if ("TRUE".equalsIgnoreCase(s)) {
				return Boolean.TRUE;
			}
			if ("FALSE".equalsIgnoreCase(s)) {
				return Boolean.FALSE;
			}
			throw new EvaluationException(ErrorEval.VALUE_INVALID);
		}
		if (ve instanceof NumericValueEval) {
			final double d = ((NumericValueEval) ve).getNumberValue();
			if (Double.isNaN(d)) {
				throw new EvaluationException(ErrorEval.VALUE_INVALID);
			}
			return d != 0;
		}
		if (ve instanceof ErrorEval) {
			throw new EvaluationException((ErrorEval) ve);
		}
		throw new EvaluationException(ErrorEval.VALUE_INVALID);
	}
}
