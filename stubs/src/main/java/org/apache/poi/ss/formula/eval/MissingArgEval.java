/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * An argument left out of a call, as the second one of UNIQUE(A1:A5,,TRUE).
 */
public final class MissingArgEval implements ValueEval {
	public static final MissingArgEval instance = new MissingArgEval();

	private MissingArgEval() {
	}

	public String toString() {
		return "MissingArgEval";
	}
}
