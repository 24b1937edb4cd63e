package org.zkoss.chart.util;

import java.util.Map;

/**
 * Parses text such as a CSS style, {@code "color: red; fontSize: '12px'"}, into a map.
 */
public class MapsHelper {
	private MapsHelper() {
	}

	/**
	 * Puts each entry of the text into the map and returns the map. Entries are split by the
	 * separator, and key from value by the delimiter; a value between quote characters is
	 * taken as it is, separators included. Keys and values are trimmed; an entry with no
	 * delimiter is put with a null value, and a null or empty text puts nothing.
	 */
	@SuppressWarnings("unchecked")
	public static <K, V> Map<K, V> parse(Map<K, V> map, String text, char delimiter, char separator, char quote) {
		if (text == null)
			return map;
		StringBuilder sb = new StringBuilder();
		String key = null;
		boolean quoted = false;
		// The loop runs one place past the end and reads a separator there, so the last entry is
		// stored without a trailing separator.
		for (int i = 0, len = text.length(); i <= len; i++) {
			char c = i < len ? text.charAt(i) : separator;
			if (quoted) {
				if (c == quote)
					quoted = false;
				else
					sb.append(c);
			} else if (c == quote) {
				quoted = true;
			} else if (c == delimiter && key == null) {
				key = sb.toString().trim();
				sb.setLength(0);
			} else if (c == separator) {
				String s = sb.toString().trim();
				sb.setLength(0);
				// A key with nothing after its delimiter gets an empty string, not null.
				if (key != null)
					map.put((K) key, (V) s);
				else if (s.length() > 0)
					map.put((K) s, null);
				key = null;
			} else {
				sb.append(c);
			}
		}
		return map;
	}
}
