/*
 * Exposes FORMULATEXT and UNIQUE as static methods that pass their arguments and source cell
 * position straight to the matching function object.
 */
package io.ixdano.formula.fn;

import org.apache.poi.ss.formula.eval.ValueEval;

public class LookupAndReferenceFns {
  public static final ValueEval formulatext(ValueEval[] args, int srcRowIndex, int srcColumnIndex) {
    return LookupAndReferenceFunctionImpl.FORMULATEXT.evaluate(args, srcRowIndex, srcColumnIndex);
  }

  public static final ValueEval unique(ValueEval[] args, int srcRowIndex, int srcColumnIndex) {
    return LookupAndReferenceFunctionImpl.UNIQUE.evaluate(args, srcRowIndex, srcColumnIndex);
  }
}
