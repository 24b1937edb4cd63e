package io.obrifen.json;

import java.util.ArrayList;

/**
 * A list that writes itself as a JSON array.
 */
public class JSONArray<E> extends ArrayList<E> {
	private static final long serialVersionUID = 1L;

	/**
	 * Elements are written by JSONValue's rules, so nested maps and lists become nested JSON.
	 */
	public String toJSONString() {
		return JSONValue.toJSONString(this);
	}
}
