/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * Thrown while a function evaluates when the result is to be an error value.
 */
public final class EvaluationException extends Exception {
	private static final long serialVersionUID = 1L;
	private final ErrorEval _errorEval;

	public EvaluationException(ErrorEval errorEval) {
		super(errorEval.getText());
		_errorEval = errorEval;
	}

	public ErrorEval getErrorEval() {
		return _errorEval;
	}
}
