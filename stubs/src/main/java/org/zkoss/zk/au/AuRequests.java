/* Stand-in for the component framework's request data helpers (see README, stubs). */
package org.zkoss.zk.au;

import java.util.Map;

import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.event.MouseEvent;

/**
 * Reads values from the data of a request. A value is taken as it is when it is of the type
 * asked for, converted when it is another number, and parsed when it is text.
 */
public class AuRequests {
	/**
	 * The key and button flags of {@link MouseEvent} from the data: ctrlKey, altKey, shiftKey
	 * and metaKey (booleans) give {@link MouseEvent#CTRL_KEY} and the others, and "which" (the
	 * mouse button: 1 left, 2 middle, 3 right) gives {@link MouseEvent#LEFT_CLICK},
	 * {@link MouseEvent#MIDDLE_CLICK} or {@link MouseEvent#RIGHT_CLICK}. Null data gives 0.
	 */
	public static int parseKeys(Map<String, Object> data) {
		int keys = 0;
		if (data != null) {
			if (getBoolean(data, "altKey"))
				keys |= MouseEvent.ALT_KEY;
			if (getBoolean(data, "ctrlKey"))
				keys |= MouseEvent.CTRL_KEY;
			if (getBoolean(data, "shiftKey"))
				keys |= MouseEvent.SHIFT_KEY;
			if (getBoolean(data, "metaKey"))
				keys |= MouseEvent.META_KEY;
			switch (getInt(data, "which", 0, true)) {
			case 1:
				keys |= MouseEvent.LEFT_CLICK;
				break;
			case 2:
				keys |= MouseEvent.MIDDLE_CLICK;
				break;
			case 3:
				keys |= MouseEvent.RIGHT_CLICK;
				break;
			default:
				break;
			}
		}
		return keys;
	}

	/**
	 * The int value of the key, or the default if the key is absent or null.
	 *
	 * @throws WrongValueException if the value is text that is not an integer
	 */
	public static int getInt(Map<String, Object> data, String key, int defVal) {
		return getInt(data, key, defVal, false);
	}

	/**
	 * The int value of the key, or the default if the key is absent or null. With ignoreNull
	 * the default is also given for null data and for a value that is not a number (such as the
	 * text "null" a browser sends for a missing number); without it, such text throws
	 * {@link WrongValueException} and null data throws NullPointerException.
	 */
	public static int getInt(Map<String, Object> data, String key, int defVal, boolean ignoreNull) {
		Object val = get(data, key, ignoreNull);
		if (val == null)
			return defVal;
		if (val instanceof Number)
			return ((Number) val).intValue();
		String s = val.toString().trim();
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException ex) {
			try {
				return (int) Double.parseDouble(s); // "12.0", as a browser may send it
			} catch (NumberFormatException ex2) {
				if (ignoreNull)
					return defVal;
				throw new WrongValueException("Not an integer: " + key + "=" + val);
			}
		}
	}

	/**
	 * The double value of the key, or the default if the key is absent or null.
	 *
	 * @throws WrongValueException if the value is text that is not a number
	 */
	public static double getDouble(Map<String, Object> data, String key, double defVal) {
		Object val = get(data, key, false);
		if (val == null)
			return defVal;
		if (val instanceof Number)
			return ((Number) val).doubleValue();
		try {
			return Double.parseDouble(val.toString().trim());
		} catch (NumberFormatException ex) {
			throw new WrongValueException("Not a number: " + key + "=" + val);
		}
	}

	/**
	 * The boolean value of the key: a Boolean as it is, text true when it is "true" (in any
	 * case), a number true when it is not zero; absent or null is false.
	 */
	public static boolean getBoolean(Map<String, Object> data, String key) {
		Object val = get(data, key, true);
		if (val instanceof Boolean)
			return (Boolean) val;
		if (val instanceof Number)
			return ((Number) val).doubleValue() != 0;
		return val != null && "true".equalsIgnoreCase(val.toString().trim());
	}

	private static Object get(Map<String, Object> data, String key, boolean ignoreNull) {
		if (data == null) {
			if (ignoreNull)
				return null;
			throw new NullPointerException("No data to read " + key + " from");
		}
		return data.get(key);
	}
}
