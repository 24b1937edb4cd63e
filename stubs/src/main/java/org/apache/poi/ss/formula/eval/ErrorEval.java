/* Stand-in for the formula library's value kinds (see README, stubs). */
package org.apache.poi.ss.formula.eval;

/**
 * A spreadsheet error value with its code, for example #VALUE! with code 15.
 */
public final class ErrorEval implements ValueEval {
	public static final ErrorEval NULL_INTERSECTION = new ErrorEval(0x00, "#NULL!");
	public static final ErrorEval DIV_ZERO = new ErrorEval(0x07, "#DIV/0!");
	public static final ErrorEval VALUE_INVALID = new ErrorEval(0x0F, "#VALUE!");
	public static final ErrorEval REF_INVALID = new ErrorEval(0x17, "#REF!");
	public static final ErrorEval NAME_INVALID = new ErrorEval(0x1D, "#NAME?");
	public static final ErrorEval NUM_ERROR = new ErrorEval(0x24, "#NUM!");
	public static final ErrorEval NA = new ErrorEval(0x2A, "#N/A");

	private static final ErrorEval[] ALL = {NULL_INTERSECTION, DIV_ZERO, VALUE_INVALID, REF_INVALID, NAME_INVALID, NUM_ERROR, NA};

	private final int _errorCode;
	private final String _text;

	private ErrorEval(int errorCode, String text) {
		_errorCode = errorCode;
		_text = text;
	}

	/**
	 * The error of a code.
	 */
	public static ErrorEval valueOf(int errorCode) {
		for (ErrorEval e : ALL) {
			if (e._errorCode == errorCode) {
				return e;
			}
		}
		throw new IllegalArgumentException("Unknown error code " + errorCode);
	}

	public int getErrorCode() {
		return _errorCode;
	}

	/**
	 * The text a cell shows, for example #N/A.
	 */
	public String getText() {
		return _text;
	}

	public String toString() {
		return "ErrorEval[" + _text + "]";
	}
}
