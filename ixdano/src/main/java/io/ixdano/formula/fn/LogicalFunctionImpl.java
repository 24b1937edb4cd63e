/*
 * Implements IFERROR and XOR as shared Function objects built on POI's TextFunction, which returns
 * any EvaluationException thrown inside evaluateFunc as that exception's error value. IFERROR
 * checks its first argument for an error and, if it finds one, falls back to the second argument.
 * XOR counts the values that read as true across all arguments and reports whether that count is
 * odd.
 */
package io.ixdano.formula.fn;

import org.apache.poi.ss.formula.eval.AreaEval;
import org.apache.poi.ss.formula.eval.BoolEval;
import org.apache.poi.ss.formula.eval.ErrorEval;
import org.apache.poi.ss.formula.eval.EvaluationException;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.OperandResolver;
import org.apache.poi.ss.formula.eval.RefEval;
import org.apache.poi.ss.formula.eval.StringEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.TextFunction;

/**
 * The implementation of logical functions.
 */
public class LogicalFunctionImpl {

  public static final Function IFERROR = new TextFunction() {
    @Override
    protected ValueEval evaluateFunc(ValueEval[] args, int srcCellRow, int srcCellCol) throws EvaluationException {
        // resolve returns either the error hidden behind a reference or area, or the argument
        // unchanged.
        final ValueEval valueEval = resolve(args[0], srcCellRow, srcCellCol);
        if(valueEval instanceof ErrorEval) {
          // If the fallback is itself an error, getSingleValue throws, and that error becomes the
          // result.
          return OperandResolver.getSingleValue(args[1], srcCellRow, srcCellCol);
        }
        // The original argument is returned, not a resolved value, so a reference stays a
        // reference.
        return valueEval;
    }
    private ValueEval resolve(ValueEval valueEval, int srcCellRow, int srcCellCol) {
      try {
        if(valueEval instanceof RefEval) {
          // The resolved value is discarded; the call matters only because it throws when the cell
          // holds an error.
          OperandResolver.getSingleValue(valueEval, srcCellRow, srcCellCol);
        }else if(valueEval instanceof AreaEval) {
          // An area with no single element for the source cell also throws, so it counts as an
          // error.
          OperandResolver.chooseSingleElementFromArea((AreaEval) valueEval, srcCellRow, srcCellCol);
        }
        return valueEval;
      }catch (EvaluationException e) {
        return e.getErrorEval();
      }
    }
  };


  /**
   * XOR returns a logical exclusive OR. If arguments are not logical values, their coerced values
   * are used in the relevant calculation. XOR can also be entered as an array.
   *
   * Syntax = XOR(logical1, [logical2],...)
   */
  public static final Function XOR = new TextFunction() {
    @Override
    protected ValueEval evaluateFunc(ValueEval[] args, int srcCellRow, int srcCellCol) throws EvaluationException {
      int trueCount = 0;
      boolean foundValue = false;
      for (ValueEval arg : args) {
        // Every cell of a range counts, not only the one in line with the source cell.
        if (arg instanceof AreaEval) {
          AreaEval area = (AreaEval) arg;
          for (int r = area.getFirstRow(); r <= area.getLastRow(); r++) {
            for (int c = area.getFirstColumn(); c <= area.getLastColumn(); c++) {
              ValueEval ve = area.getAbsoluteValue(r, c);
              if (ve instanceof ErrorEval) throw new EvaluationException((ErrorEval) ve);
              if (ve instanceof BoolEval) {
                foundValue = true;
                if (((BoolEval) ve).getBooleanValue()) trueCount++;
                continue;
              }
              if (ve instanceof NumberEval) { //non-zero numbers count as true
                foundValue = true;
                if (((NumberEval) ve).getNumberValue() != 0.0) trueCount++;
                continue;
              }
              //blanks, text and other values inside a range are ignored
            }
          }
          continue;
        }

        // Non-area arguments, including single-cell references, are reduced to one value before
        // their type is checked.
        final ValueEval ve = OperandResolver.getSingleValue(arg, srcCellRow, srcCellCol);
        if (ve instanceof ErrorEval) throw new EvaluationException((ErrorEval) ve);
        if (ve instanceof BoolEval) {
          foundValue = true;
          if (((BoolEval) ve).getBooleanValue()) trueCount++;
          continue;
        }
        if (ve instanceof NumberEval) { //non-zero numbers count as true
          foundValue = true;
          if (((NumberEval) ve).getNumberValue() != 0.0) trueCount++;
          continue;
        }
        // Text outside a range counts only if it reads TRUE or FALSE in any case; other text gives
        // #VALUE!, while text inside a range is skipped.
        if (ve instanceof StringEval) {
          final String s = ((StringEval) ve).getStringValue();
          if ("TRUE".equalsIgnoreCase(s)) {
            foundValue = true;
            trueCount++;
          } else if ("FALSE".equalsIgnoreCase(s)) {
            foundValue = true;
          } else {
            throw new EvaluationException(ErrorEval.VALUE_INVALID);
          }
        }
      }
      // With nothing usable, for example a range of only text and blanks, the result is #VALUE!.
      if (!foundValue) throw new EvaluationException(ErrorEval.VALUE_INVALID);

      // TRUE, 2 and "false" give trueCount 2, so the result is FALSE.
      return BoolEval.valueOf(trueCount % 2 == 1);
    }
  };

}
