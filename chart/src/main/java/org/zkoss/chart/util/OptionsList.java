package org.zkoss.chart.util;

import java.util.List;

import org.zkoss.json.JSONValue;

/**
 * Writes a list of options and JavaScript functions as a JSON array.
 */
public class OptionsList {
	private OptionsList() {
	}

	public static String toJSONString(List<?> list) {
		// The list is written as it is; each item's JSON form comes from JSONValue.
		return JSONValue.toJSONString(list);
	}
}
