package org.zkoss.zkex.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 encoding of the quota packets' text, in UTF-8.
 */
public class Base64Coder {
	private Base64Coder() {
	}

	public static String encodeString(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * @throws IllegalArgumentException if the text is not Base64
	 */
	public static String decodeString(String s) {
		// Bytes that are not valid UTF-8 become replacement characters rather than an error.
		return new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8);
	}
}
