/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * The value of an empty cell.
 */
public final class BlankEval implements ValueEval {
	public static final BlankEval INSTANCE = new BlankEval();

	private BlankEval() {
	}

	public String toString() {
		return "BlankEval";
	}
}
