/* Stand-in for the component framework's JSON type (see README, stubs). */
package org.zkoss.json;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: a map that keeps the order its entries were put in.
 */
@SuppressWarnings("rawtypes")
public class JSONObject extends LinkedHashMap implements JSONAware {
	public JSONObject() {
	}

	public JSONObject(Map map) {
		super(map);
	}

	public static String toJSONString(Map map) {
		return JSONValue.toJSONString((Map) map);
	}

	@Override
	public String toJSONString() {
		return toJSONString(this);
	}

	@Override
	public String toString() {
		return toJSONString();
	}
}
