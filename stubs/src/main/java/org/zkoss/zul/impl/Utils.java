/* Stand-in for the component framework's component helpers (see README, stubs). */
package org.zkoss.zul.impl;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.WrongValueException;

/**
 * Component helpers.
 */
public class Utils {
	/**
	 * Parses comma-separated integers, such as "10,20,10,20"; an empty item ("10,,20") takes
	 * the default value, a trailing comma adds nothing, and null gives null. Blanks around items
	 * are ignored.
	 *
	 * @throws WrongValueException if an item is not an integer
	 */
	public static int[] stringToInts(String numbers, int defaultValue) throws WrongValueException {
		if (numbers == null)
			return null;
		List<String> items = new ArrayList<String>();
		for (int j = 0;;) {
			int k = numbers.indexOf(',', j);
			String s = (k >= 0 ? numbers.substring(j, k) : numbers.substring(j)).trim();
			if (k < 0) {
				if (s.length() > 0)
					items.add(s);
				break;
			}
			items.add(s.length() > 0 ? s : null);
			j = k + 1;
		}
		int[] ints = new int[items.size()];
		for (int i = 0; i < ints.length; i++) {
			String s = items.get(i);
			if (s == null) {
				ints[i] = defaultValue;
			} else {
				try {
					ints[i] = Integer.parseInt(s);
				} catch (NumberFormatException ex) {
					throw new WrongValueException("Not an integer: " + s + " in \"" + numbers + "\"");
				}
			}
		}
		return ints;
	}
}
