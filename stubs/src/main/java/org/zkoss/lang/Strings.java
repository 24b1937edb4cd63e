/* Stand-in for the component framework's string helper (see README, stubs). */
package org.zkoss.lang;

/**
 * String helpers.
 */
public class Strings {
	/** Whether the string is null or has no characters. */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
