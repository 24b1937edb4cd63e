/* Stand-in for the component framework's JSON type (see README, stubs); parsing is handed on to json-simple. */
package org.zkoss.json;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Writes Java values as JSON text and parses JSON text.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class JSONValue {
	/**
	 * Writes a value: {@link JSONAware} as its own text, maps, collections and arrays
	 * element by element, strings escaped, numbers and booleans as they are, a date as its
	 * milliseconds, and anything else as the string of its {@code toString()}.
	 */
	public static String toJSONString(Object value) {
		StringBuilder sb = new StringBuilder();
		write(value, sb);
		return sb.toString();
	}

	private static void write(Object value, StringBuilder sb) {
		if (value == null) {
			sb.append("null");
		} else if (value instanceof JSONAware) {
			sb.append(((JSONAware) value).toJSONString());
		} else if (value instanceof String || value instanceof Character) {
			sb.append('"').append(org.json.simple.JSONValue.escape(value.toString())).append('"');
		} else if (value instanceof Double || value instanceof Float) {
			double d = ((Number) value).doubleValue();
			sb.append(Double.isNaN(d) || Double.isInfinite(d) ? "null" : value.toString());
		} else if (value instanceof Number || value instanceof Boolean) {
			sb.append(value);
		} else if (value instanceof Date) {
			sb.append(((Date) value).getTime());
		} else if (value instanceof Map) {
			writeMap((Map) value, sb);
		} else if (value instanceof Collection) {
			writeCollection((Collection) value, sb);
		} else if (value.getClass().isArray()) {
			sb.append('[');
			for (int i = 0, n = Array.getLength(value); i < n; i++) {
				if (i > 0)
					sb.append(',');
				write(Array.get(value, i), sb);
			}
			sb.append(']');
		} else {
			write(value.toString(), sb);
		}
	}

	static String toJSONString(Map map) {
		StringBuilder sb = new StringBuilder();
		writeMap(map, sb);
		return sb.toString();
	}

	static String toJSONString(Collection c) {
		StringBuilder sb = new StringBuilder();
		writeCollection(c, sb);
		return sb.toString();
	}

	private static void writeMap(Map map, StringBuilder sb) {
		sb.append('{');
		for (Iterator<Map.Entry> it = map.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = it.next();
			write(String.valueOf(e.getKey()), sb);
			sb.append(':');
			write(e.getValue(), sb);
			if (it.hasNext())
				sb.append(',');
		}
		sb.append('}');
	}

	private static void writeCollection(Collection c, StringBuilder sb) {
		sb.append('[');
		for (Iterator it = c.iterator(); it.hasNext();) {
			write(it.next(), sb);
			if (it.hasNext())
				sb.append(',');
		}
		sb.append(']');
	}

	/**
	 * Parses JSON text into {@link JSONObject}, {@link JSONArray}, strings, numbers,
	 * booleans and null; text that is not JSON gives null.
	 */
	public static Object parse(String text) {
		try {
			return convert(new JSONParser().parse(text));
		} catch (ParseException e) {
			return null;
		}
	}

	private static Object convert(Object value) {
		if (value instanceof Map) {
			JSONObject obj = new JSONObject();
			for (Map.Entry e : (Iterable<Map.Entry>) ((Map) value).entrySet())
				obj.put(e.getKey(), convert(e.getValue()));
			return obj;
		} else if (value instanceof List) {
			JSONArray array = new JSONArray();
			for (Object o : (List) value)
				array.add(convert(o));
			return array;
		}
		return value;
	}
}
