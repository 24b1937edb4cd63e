/* Stand-in for the hidden-string holder (see README, stubs): it decodes nothing. */
package org.zkoss.zkex.util;

/**
 * Holds a hidden string as numbers. This stand-in never gives the hidden string: its
 * {@link #toString()} is an opaque text made from the numbers, the same for the same numbers.
 */
public class ObfuscatedString {
	private final long[] _obfuscated;

	public ObfuscatedString(long[] obfuscated) {
		_obfuscated = obfuscated.clone();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("os");
		for (long l : _obfuscated)
			sb.append(Long.toHexString(l));
		return sb.toString();
	}
}
