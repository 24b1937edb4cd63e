/* Stand-in for the component framework's object helper (see README, stubs). */
package org.zkoss.lang;

import java.util.Arrays;

/**
 * Null-safe comparison.
 */
public class Objects {
	/**
	 * Whether two objects are equal: both null, the same, equal by {@code equals}, or arrays
	 * whose elements are equal in turn (nested arrays compared the same way).
	 */
	public static boolean equals(Object a, Object b) {
		if (a == b)
			return true;
		if (a == null || b == null)
			return false;
		if (a.getClass().isArray() && b.getClass().isArray())
			return Arrays.deepEquals(new Object[] {a}, new Object[] {b});
		return a.equals(b);
	}
}
