/* Stand-in for the component framework's generics helper (see README, stubs). */
package org.zkoss.lang;

/**
 * Casts without a compiler warning at the caller.
 */
public class Generics {
	/** Returns the object as the type the caller expects; a wrong type fails where it is used. */
	@SuppressWarnings("unchecked")
	public static <T> T cast(Object obj) {
		return (T) obj;
	}
}
