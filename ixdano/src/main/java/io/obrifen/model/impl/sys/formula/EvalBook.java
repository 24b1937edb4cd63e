package io.obrifen.model.impl.sys.formula;

import io.obrifen.model.ErrorValue;
import io.obrifen.model.SBook;
import io.obrifen.model.SCell;
import io.obrifen.model.SSheet;
import io.obrifen.model.impl.RangeRef;

import org.apache.poi.ss.formula.CellAreaEval;
import org.apache.poi.ss.formula.CellRefEval;
import org.apache.poi.ss.formula.EvaluationWorkbook;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.eval.BlankEval;
import org.apache.poi.ss.formula.eval.BoolEval;
import org.apache.poi.ss.formula.eval.ErrorEval;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.StringEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Function;

/**
 * A book as formulas see it: references into its cells, and functions evaluated for one of its
 * cells. A formula cell reads as blank, as no formula engine is here to give its result.
 */
public class EvalBook implements EvaluationWorkbook {
	private final SBook book;

	public EvalBook(SBook book) {
		this.book = book;
	}

	public SBook getNBook() {
		return book;
	}

	public ValueEval getValueEval(int sheetIndex, int rowIndex, int columnIndex) {
		final SCell cell = book.getSheet(sheetIndex).getCell(rowIndex, columnIndex);
		switch (cell.getType()) {
		// A NUMBER cell's value is cast straight to Double.
		case NUMBER:
			return new NumberEval((Double) cell.getValue());
		case STRING:
			return new StringEval((String) cell.getValue());
		case BOOLEAN:
			return BoolEval.valueOf((Boolean) cell.getValue());
		case ERROR:
			return ErrorEval.valueOf(((ErrorValue) cell.getValue()).getCode());
		// Blank and formula cells both land here.
		default:
			return BlankEval.INSTANCE;
		}
	}

	/**
	 * A reference, as a formula argument: one cell such as B2 gives a RefEval, a range such as
	 * Sheet2!A1:A5 an AreaEval; without a sheet name it is on the given sheet.
	 */
	public ValueEval getReference(SSheet sheet, String ref) {
		final RangeRef r = RangeRef.parse(sheet, ref);
		final int sheetIndex = book.getSheetIndex(r.getSheet());
		// A single cell becomes a RefEval, so functions read it as one value, not as a one-cell
		// area.
		if (r.size() == 1) {
			return new CellRefEval(this, sheetIndex, r.getFirstRow(), r.getFirstColumn());
		}
		return new CellAreaEval(this, sheetIndex, r.getFirstRow(), r.getFirstColumn(), r.getLastRow(), r.getLastColumn());
	}

	/**
	 * Evaluates a function as the formula of a cell: this book is the current evaluation
	 * context for the call, and the one before is restored after it.
	 */
	public ValueEval evaluate(SCell cell, Function function, ValueEval... args) {
		// The outer context is saved so that nested evaluate calls hand it back.
		final OperationEvaluationContext previous = OperationEvaluationContext.getContext();
		OperationEvaluationContext.setContext(new OperationEvaluationContext(this));
		try {
			// The cell's row and column are the formula's position. Functions use them to pick,
			// from a range, the cell in the formula's row.
			return function.evaluate(args, cell.getRowIndex(), cell.getColumnIndex());
		} finally {
			// Restored in finally, so it is also restored when the function throws.
			OperationEvaluationContext.setContext(previous);
		}
	}
}
