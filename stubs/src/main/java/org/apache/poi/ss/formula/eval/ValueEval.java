/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * A value that a formula function receives or returns.
 */
public interface ValueEval {
}
