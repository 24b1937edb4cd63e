/* Stand-in for the formula library's function base (see README, stubs). */
package org.apache.poi.ss.formula.functions;

import org.apache.poi.ss.formula.eval.ErrorEval;
import org.apache.poi.ss.formula.eval.ValueEval;

/**
 * A function of exactly one argument; any other count gives #VALUE!.
 */
public abstract class Fixed1ArgFunction implements Function {
	public final ValueEval evaluate(ValueEval[] args, int srcRowIndex, int srcColumnIndex) {
		if (args.length != 1) {
			return ErrorEval.VALUE_INVALID;
		}
		return evaluate(srcRowIndex, srcColumnIndex, args[0]);
	}

	public abstract ValueEval evaluate(int srcRowIndex, int srcColumnIndex, ValueEval arg0);
}
