/* Stand-in for the component framework's property renderer (see README, stubs). */
package org.zkoss.zk.ui.sys;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.json.JSONAware;
import org.zkoss.json.JSONValue;

/**
 * Renders properties as a JSON object. Each value is written as JSON text
 * ({@link JSONValue#toJSONString(Object)}) at the moment it is rendered, so later changes of
 * the value do not show; a property rendered again replaces the earlier one in its place.
 */
public class JsonContentRenderer implements ContentRenderer, JSONAware {
	private final Map<String, String> _props = new LinkedHashMap<String, String>();

	@Override
	public void render(String name, Object value) {
		_props.put(name, JSONValue.toJSONString(value));
	}

	@Override
	public void render(String name, String value) {
		_props.put(name, JSONValue.toJSONString(value));
	}

	@Override
	public void render(String name, boolean value) {
		_props.put(name, String.valueOf(value));
	}

	/** The JSON object of the rendered properties, in the order first rendered. */
	@Override
	public String toJSONString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, String> me : _props.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(JSONValue.toJSONString(me.getKey())).append(':').append(me.getValue());
		}
		return sb.append('}').toString();
	}

	@Override
	public String toString() {
		return toJSONString();
	}
}
