/*
 * Implements FORMULATEXT and UNIQUE for formula evaluation. FORMULATEXT uses resolveRefPos to map
 * its reference argument to a sheet, row and column in the evaluation context's book. It then
 * returns that cell's formula text with a leading equals sign, or an error. UNIQUE collects a
 * range's distinct values in scan order, optionally keeping only values that appear once. It
 * returns them as an area anchored at the formula's own cell.
 */
package io.ixdano.formula.fn;

import io.obrifen.model.SCell;
import io.obrifen.model.impl.sys.formula.EvalBook;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.poi.ss.formula.CacheAreaEval;
import org.apache.poi.ss.formula.OperationEvaluationContext;
import org.apache.poi.ss.formula.eval.AreaEval;
import org.apache.poi.ss.formula.eval.BlankEval;
import org.apache.poi.ss.formula.eval.BoolEval;
import org.apache.poi.ss.formula.eval.ErrorEval;
import org.apache.poi.ss.formula.eval.EvaluationException;
import org.apache.poi.ss.formula.eval.MissingArgEval;
import org.apache.poi.ss.formula.eval.NumericValueEval;
import org.apache.poi.ss.formula.eval.OperandResolver;
import org.apache.poi.ss.formula.eval.RefEval;
import org.apache.poi.ss.formula.eval.StringEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.ArrayFunction;
import org.apache.poi.ss.formula.functions.Fixed1ArgFunction;
import org.apache.poi.ss.formula.functions.Function;

public class LookupAndReferenceFunctionImpl {

	public static final Function FORMULATEXT = new Fixed1ArgFunction() {
		@Override
		public ValueEval evaluate(final int srcRowIndex, int srcColumnIndex, final ValueEval ref) {
			// Formula text is read from the underlying book model, so any workbook other than an
			// EvalBook, or a missing context, gives #VALUE!.
			final OperationEvaluationContext ctx = OperationEvaluationContext.getContext();
			if(ctx != null && ctx.getWorkbook() instanceof EvalBook) {
				// A literal or any other non-reference argument has no position and gives #VALUE!.
				final RefPos refPos = resolveRefPos(ref);
				if(refPos == null) {
					return ErrorEval.VALUE_INVALID;
				}

				final EvalBook evalBook = (EvalBook)ctx.getWorkbook();
				if(refPos.sheetIndex<0 || refPos.sheetIndex>= evalBook.getNBook().getNumOfSheet()) {
					return ErrorEval.NA;
				}

				final SCell cell = evalBook.getNBook().getSheet(refPos.sheetIndex).getCell(refPos.rowIndex, refPos.columnIndex);
				// A cell holding a plain value has no formula text, so the result is #N/A.
				if (!SCell.CellType.FORMULA.equals(cell.getType())) {
          return ErrorEval.NA;
        }else if(cell.getSheet().isProtected() && cell.getCellStyle() != null && cell.getCellStyle().isHidden()) {
					return ErrorEval.NA; //hidden formula on a protected sheet
				}
				final String formula = cell.getFormulaValue();
				// The length is checked before the equals sign is added, so an 8192-character
				// formula passes and yields 8193 characters.
				if(formula == null || formula.length()>8192) { //formula text is limited to 8192 chars
					return ErrorEval.NA;
				}
				// For a cell with formula SUM(A1:A3), the result is the text =SUM(A1:A3).
				return new StringEval("="+formula);
			}else {
				return ErrorEval.VALUE_INVALID;
			}
		}
	};


	/**
	 * A single reference maps to its own cell and an area to its top-left cell. Both use the first
	 * sheet index, so a range spanning several sheets resolves to the first sheet. Any other
	 * argument gives null.
	 */
	private static RefPos resolveRefPos(ValueEval arg) {
		if(arg instanceof RefEval) {
			final RefEval ref = (RefEval)arg;
			return new RefPos(ref.getFirstSheetIndex(), ref.getRow(), ref.getColumn());
		}else if(arg instanceof AreaEval) {
			final AreaEval area = (AreaEval)arg;
			return new RefPos(area.getFirstSheetIndex(), area.getFirstRow(), area.getFirstColumn());
		}else {
			return null;
		}
	}
	
	/**
	 * Immutable sheet, row and column triple passed from resolveRefPos to FORMULATEXT.
	 */
	private static final class RefPos {
		private final int sheetIndex;
		private final int rowIndex;
		private final int columnIndex;
		
		private RefPos(int sheetIndex, int rowIndex, int columnIndex) {
			this.sheetIndex = sheetIndex;
			this.rowIndex = rowIndex;
			this.columnIndex = columnIndex;
		}
	}
	
	public static final Unique UNIQUE = new Unique();

	/**
	 * Serves both plain and array evaluation through the same evaluate path.
	 */
	public static class Unique implements Function, ArrayFunction {

		@Override
		public ValueEval evaluateArray(ValueEval[] args, int srcRowIndex, int srcColumnIndex) {
			return evaluate(args, srcRowIndex, srcColumnIndex);
		}

		@Override
		public ValueEval evaluate(final ValueEval[] args, final int srcRowIndex, final int srcColumnIndex) {
			final int nIncomingArgs = args.length;
			// Accepts the range, a by-column flag and an occurs-once flag; any other argument
			// count gives #N/A.
			if (nIncomingArgs >= 1 && nIncomingArgs <= 3) {
				try {
					// A single reference becomes a one-cell area; anything else throws #VALUE!.
					final AreaEval aeRange = convertRangeArg(args[0]);
					// A flag given as a reference is read first. An omitted or blank flag counts as
					// false; coerceValueToBoolean may return null, which Optional also maps to false.
					final boolean byCol = nIncomingArgs >= 2
							? Optional.ofNullable(args[1] instanceof MissingArgEval ? Boolean.FALSE : OperandResolver.coerceValueToBoolean(OperandResolver.getSingleValue(args[1], srcRowIndex, srcColumnIndex), false)).orElse(false)
							: false;
					// Read the same way as the second flag, and only when exactly three arguments
					// are given.
					final boolean occursOnce = nIncomingArgs == 3
							? Optional.ofNullable(args[2] instanceof MissingArgEval ? Boolean.FALSE : OperandResolver.coerceValueToBoolean(OperandResolver.getSingleValue(args[2], srcRowIndex, srcColumnIndex), false)).orElse(false)
							: false;
					// all maps each distinct key to its first cell value in first-seen order.
					// Example: A, B, A, C gives all A, B, C and once B, C. A third A is not
					// re-added to once, because all already holds it.
					final Map<Object, ValueEval> once = occursOnce ? new LinkedHashMap<>() : Collections.emptyMap();
					final Map<Object, ValueEval> all = new LinkedHashMap<>();
					// The flag sets only the scan order, and so the output order, not the output's
					// orientation.
					if (byCol) {
						for (int col = aeRange.getFirstColumn(), lastCol = aeRange.getLastColumn();
						col <= lastCol; col++) {
							for (int row = aeRange.getFirstRow(), lastRow = aeRange.getLastRow();
							row <= lastRow; row++) {
								final ValueEval absoluteValue = aeRange.getAbsoluteValue(row, col);
								final Object value = getValue(absoluteValue);
								if (all.putIfAbsent(value, absoluteValue) == null) { // new
									if (occursOnce) {
										once.put(value, absoluteValue);
									}
								} else if (occursOnce) {
									// the value occurs more than once, so it is dropped from 'once'
									once.remove(value);
								}
							}
						}
					} else {
						for (int row = aeRange.getFirstRow(), lastRow = aeRange.getLastRow();
						row <= lastRow; row++) {
							for (int col = aeRange.getFirstColumn(), lastCol = aeRange.getLastColumn();
							col <= lastCol; col++) {
								final ValueEval absoluteValue = aeRange.getAbsoluteValue(row, col);
								final Object value = getValue(absoluteValue);
								if (all.putIfAbsent(value, absoluteValue) == null) { // new
									if (occursOnce) {
										once.put(value, absoluteValue);
									}
								} else if (occursOnce) {
									// the value occurs more than once, so it is dropped from 'once'
									once.remove(value);
								}
							}
						}
					}
					// Offset from the first output cell: five distinct values give 4, and an empty
					// result still gives a one-cell area, holding a blank.
					final int size = Math.max(0, occursOnce ? once.size() - 1 : all.size() - 1); // the result spans at least one cell
					// The output runs down only when the source range is a single column;
					// otherwise it runs across. A 2 by 2 range with three distinct values fills
					// the source row from srcColumnIndex to srcColumnIndex + 2.
					final int toColumnIndex = aeRange.isColumn() ? srcColumnIndex : srcColumnIndex + size;
					final int toRowIndex = aeRange.isColumn() ? srcRowIndex + size : srcRowIndex;
					if(occursOnce) {
						return new CacheAreaEval(srcRowIndex, srcColumnIndex, toRowIndex, toColumnIndex,
								once.isEmpty() ? new ValueEval[] {BlankEval.INSTANCE} : once.values().toArray(new ValueEval[0]));
					}else {
						// The range always has at least one cell, so all is never empty here.
						return new CacheAreaEval(srcRowIndex, srcColumnIndex, toRowIndex, toColumnIndex,
								all.values().toArray(new ValueEval[0]));
					}
				} catch (EvaluationException ee) {
					return ee.getErrorEval();
				} catch (Throwable t) {
					// Any other failure during evaluation is reported as #VALUE!.
					return ErrorEval.VALUE_INVALID;
				}
			} else {
				return ErrorEval.NA;
			}
		}

		private static AreaEval convertRangeArg(final ValueEval eval) throws EvaluationException {
			if (eval instanceof AreaEval) {
				return (AreaEval) eval;
			}
			if (eval instanceof RefEval) {
				return ((RefEval) eval).offset(0, 0, 0, 0);
			}
			throw new EvaluationException(ErrorEval.VALUE_INVALID);
		}

		/**
		 * Builds the duplicate key. Text is keyed by its string, so matching is case-sensitive.
		 * Numbers become Double, so 1 and 1.0 match but the number 1 and the text "1" do not.
		 * Blanks and other values such as errors are used as the object itself and match only by
		 * that object's equals.
		 */
		private static Object getValue(final ValueEval valEval) {
			if (valEval instanceof BlankEval) {
				return valEval;
			}
			if (valEval instanceof StringEval) {
				return ((StringEval) valEval).getStringValue();
			}
			if (valEval instanceof NumericValueEval) {
				return ((NumericValueEval) valEval).getNumberValue();
			}
			if (valEval instanceof BoolEval) {
				return ((BoolEval) valEval).getBooleanValue();
			}
			return valEval;
		}
	}
}
