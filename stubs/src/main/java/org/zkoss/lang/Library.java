/* Stand-in for the component framework's library properties (see README, stubs). */
package org.zkoss.lang;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The library-wide properties; a property not set here is read from the system
 * properties.
 */
public class Library {
	private static final Map<String, String> _props = new ConcurrentHashMap<String, String>();

	public static String getProperty(String key) {
		String value = _props.get(key);
		return value != null ? value : System.getProperty(key);
	}

	public static String getProperty(String key, String def) {
		String value = getProperty(key);
		return value != null ? value : def;
	}

	/** Sets a property, or removes it when the value is null; returns the old value. */
	public static String setProperty(String key, String value) {
		return value != null ? _props.put(key, value) : _props.remove(key);
	}
}
