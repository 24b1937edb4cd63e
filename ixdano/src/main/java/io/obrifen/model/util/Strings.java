package io.obrifen.model.util;

/**
 * Text checks.
 */
public class Strings {
	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/**
	 * True for null or text of white space only.
	 */
	public static boolean isBlank(String s) {
		// Unlike isEmpty, also true for text of spaces, tabs or line breaks only.
		return s == null || s.isBlank();
	}
}
