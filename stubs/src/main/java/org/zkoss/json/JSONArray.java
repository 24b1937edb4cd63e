/* Stand-in for the component framework's JSON type (see README, stubs). */
package org.zkoss.json;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A JSON array.
 */
@SuppressWarnings("rawtypes")
public class JSONArray extends ArrayList implements JSONAware {
	public JSONArray() {
	}

	@SuppressWarnings("unchecked")
	public JSONArray(Collection c) {
		super(c);
	}

	@Override
	public String toJSONString() {
		return JSONValue.toJSONString((java.util.Collection) this);
	}

	@Override
	public String toString() {
		return toJSONString();
	}
}
