/*
 * Tests formula functions by evaluating them through EvalBook on a one-sheet book. Helpers fill
 * cells, build references with getReference, run a function as the formula of E2, and unwrap
 * results to plain values. Each test fills its own cells in the fresh book the fields create. It
 * then checks a plain value, an ErrorEval as returned, or the values and bounds of an array
 * result.
 */
package io.ixdano.formula.fn;

import static io.ixdano.formula.fn.LogicalFunctionImpl.IFERROR;
import static io.ixdano.formula.fn.LogicalFunctionImpl.XOR;
import static io.ixdano.formula.fn.LookupAndReferenceFunctionImpl.FORMULATEXT;
import static io.ixdano.formula.fn.LookupAndReferenceFunctionImpl.UNIQUE;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.obrifen.model.ErrorValue;
import io.obrifen.model.SBook;
import io.obrifen.model.SCellStyle;
import io.obrifen.model.SSheet;
import io.obrifen.model.impl.sys.formula.EvalBook;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.formula.eval.AreaEval;
import org.apache.poi.ss.formula.eval.BoolEval;
import org.apache.poi.ss.formula.eval.ErrorEval;
import org.apache.poi.ss.formula.eval.MissingArgEval;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.RefEval;
import org.apache.poi.ss.formula.eval.StringEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Function;
import org.junit.jupiter.api.Test;

class FormulaFunctionsTest {
	final SBook book = new SBook();
	final SSheet sheet = book.createSheet("Sheet1");
	/**
	 * Wraps the same book the sheet belongs to, so cells set through sheet are the ones references
	 * read.
	 */
	final EvalBook evalBook = new EvalBook(book);

	/** Fills the row's cells from column A on. */
	void row(int row, Object... values) {
		// Indexes are zero based, so row(0, ...) fills A1, B1 and so on.
		for (int c = 0; c < values.length; c++)
			sheet.getCell(row, c).setValue(values[c]);
	}

	/** Fills column A from row 1 on. */
	void columnA(Object... values) {
		for (int r = 0; r < values.length; r++)
			sheet.getCell(r, 0).setValue(values[r]);
	}

	/**
	 * A single cell such as "A1" gives a RefEval and a range such as "A1:A3" an AreaEval, both on
	 * Sheet1.
	 */
	ValueEval ref(String address) {
		return evalBook.getReference(sheet, address);
	}

	/** Evaluates the function as the formula of cell E2 (row 1, column 4). */
	ValueEval eval(Function function, ValueEval... args) {
		// Row 1 and column 4 are handed to the function as the position of the formula cell.
		return evalBook.evaluate(sheet.getCell(1, 4), function, args);
	}

	/** The plain value of a result: a reference is read, an error or blank stays as it is. */
	static Object value(ValueEval v) {
		if (v instanceof RefEval)
			v = ((RefEval) v).getInnerValueEval();
		if (v instanceof NumberEval)
			return ((NumberEval) v).getNumberValue();
		if (v instanceof StringEval)
			return ((StringEval) v).getStringValue();
		if (v instanceof BoolEval)
			return ((BoolEval) v).getBooleanValue();
		// Errors, blanks and areas come back as the eval itself, so tests compare them with
		// ErrorEval constants.
		return v;
	}

	/** The values of an array result, row by row. */
	static List<Object> values(ValueEval result) {
		AreaEval area = (AreaEval) result;
		List<Object> list = new ArrayList<>();
		// Rows and columns are absolute, so for a result spilled from E2 the loop starts at row 1,
		// column 4.
		for (int r = area.getFirstRow(); r <= area.getLastRow(); r++)
			for (int c = area.getFirstColumn(); c <= area.getLastColumn(); c++)
				list.add(value(area.getAbsoluteValue(r, c)));
		return list;
	}

	static List<Integer> bounds(ValueEval result) {
		AreaEval a = (AreaEval) result;
		// Zero based, in the order first row, first column, last row, last column.
		return List.of(a.getFirstRow(), a.getFirstColumn(), a.getLastRow(), a.getLastColumn());
	}

	static StringEval text(String s) {
		return new StringEval(s);
	}

	static ErrorValue error(byte code) {
		// A cell holding this reads as an ErrorEval of the same code, as EvalBook maps ERROR
		// cells.
		return new ErrorValue(code);
	}

	@Test
	void iferrorAndXorInACell() {
		row(0, 5.0, true, false);
		// A1 holds 5, not an error, so IFERROR gives it. B1 TRUE and C1 FALSE make one true value
		// for XOR.
		assertEquals(5.0, value(eval(IFERROR, ref("A1"), text("none"))));
		assertEquals(true, value(eval(XOR, ref("B1"), ref("C1"))));
	}

	@Test
	void iferrorGivesTheSecondArgumentForAnError() {
		// A1 holds the divide-by-zero error and A2 #N/A, which the range case below reaches.
		columnA(error(ErrorValue.ERROR_DIV_0), error(ErrorValue.ERROR_NA));
		assertEquals("direct", value(eval(IFERROR, ErrorEval.NA, text("direct"))));
		assertEquals(0.0, value(eval(IFERROR, ref("A1"), new NumberEval(0))));
		// a range gives the cell in the formula's row: A2
		assertEquals("range", value(eval(IFERROR, ref("A1:A3"), text("range"))));
		// an error in the second argument is the result
		assertEquals(ErrorEval.DIV_ZERO, value(eval(IFERROR, ErrorEval.NA, ref("A1"))));
	}

	@Test
	void xorIsTrueForAnOddCountOfTrueValues() {
		row(0, true, 5.0, "text", null, 0.0);
		// TRUE and 5 are true, 0 is false, text and blank in a range are left out
		assertEquals(false, value(eval(XOR, ref("A1:E1"))));
		// The range alone has two true values, TRUE and 5, so it gives FALSE; the added TRUE makes
		// three.
		assertEquals(true, value(eval(XOR, ref("A1:E1"), BoolEval.TRUE)));
		// Text given directly is read as a logical: "true" counts, 0 and "FALSE" do not, one true
		// value in all.
		assertEquals(true, value(eval(XOR, new NumberEval(0), text("true"), text("FALSE"))));
	}

	@Test
	void xorErrors() {
		row(0, "text", null, true, error(ErrorValue.ERROR_DIV_0));
		// A1:B1 holds only text and a blank, so no logical value is left to count.
		assertEquals(ErrorEval.VALUE_INVALID, eval(XOR, ref("A1:B1")));
		assertEquals(ErrorEval.VALUE_INVALID, eval(XOR, BoolEval.TRUE, text("maybe")));
		assertEquals(ErrorEval.DIV_ZERO, eval(XOR, ref("A1:D1")));
		assertEquals(ErrorEval.NA, eval(XOR, BoolEval.TRUE, ErrorEval.NA));
	}

	@Test
	void formulaTextGivesTheFormula() {
		// The formula is stored without its equals sign, and FORMULATEXT gives it back with one.
		sheet.getCell(0, 1).setFormulaValue("SUM(A1:A3)");
		assertEquals("=SUM(A1:A3)", value(eval(FORMULATEXT, ref("B1"))));
		// through the static entry point, a range read at its top-left cell
		assertEquals("=SUM(A1:A3)", value(eval(LookupAndReferenceFns::formulatext, ref("B1:C2"))));
	}

	@Test
	void formulaTextErrors() {
		row(0, 1.0);
		sheet.getCell(0, 1).setFormulaValue("A1*2");
		SCellStyle hidden = new SCellStyle();
		hidden.setHidden(true);
		sheet.getCell(0, 1).setCellStyle(hidden);
		// The hidden style alone does not hide the formula while the sheet is unprotected.
		assertEquals("=A1*2", value(eval(FORMULATEXT, ref("B1"))));
		sheet.setProtected(true);
		assertEquals(ErrorEval.NA, eval(FORMULATEXT, ref("B1")));
		// A1 holds a number, not a formula.
		assertEquals(ErrorEval.NA, eval(FORMULATEXT, ref("A1")));
		assertEquals(ErrorEval.VALUE_INVALID, eval(FORMULATEXT, text("A1")));
		// outside an evaluation there is no book to read
		sheet.setProtected(false);
		assertEquals(ErrorEval.VALUE_INVALID, LookupAndReferenceFns.formulatext(new ValueEval[] {ref("B1")}, 1, 4));
	}

	@Test
	void uniqueKeepsFirstOccurrencesAndSpillsDown() {
		columnA("b", "1", "b", "B", 1.0, true);
		ValueEval result = eval(LookupAndReferenceFns::unique, ref("A1:A6"));
		// "b" and "B" are kept apart, as are the text "1" and the number 1.
		assertEquals(List.of("b", "1", "B", 1.0, true), values(result));
		// Five values spilled down from E2 end at row 5, all in column 4.
		assertEquals(List.of(1, 4, 5, 4), bounds(result));
	}

	@Test
	void uniqueExactlyOnceAndByColumn() {
		row(0, "a", "b");
		row(1, "c", "a");
		ValueEval once = eval(UNIQUE, ref("A1:B2"), MissingArgEval.instance, BoolEval.TRUE);
		// "a" occurs twice in A1:B2, so only "b" and "c" occur exactly once.
		assertEquals(List.of("b", "c"), values(once));
		// a range of more than one column spills across
		assertEquals(List.of(1, 4, 1, 5), bounds(once));
		// The result follows the cells column by column: A1 "a", A2 "c", B1 "b", then B2 repeats
		// "a".
		assertEquals(List.of("a", "c", "b"), values(eval(UNIQUE, ref("A1:B2"), BoolEval.TRUE)));
	}

	@Test
	void uniqueArgumentErrors() {
		// Too few arguments (none) and too many (four) give #N/A; a number in place of a range
		// gives #VALUE!.
		assertEquals(ErrorEval.NA, eval(UNIQUE));
		assertEquals(ErrorEval.NA, eval(UNIQUE, ref("A1:A2"), BoolEval.FALSE, BoolEval.FALSE, BoolEval.FALSE));
		assertEquals(ErrorEval.VALUE_INVALID, eval(UNIQUE, new NumberEval(1)));
	}
}
