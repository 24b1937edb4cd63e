/* Stand-in for the component framework's JSON type (see README, stubs). */
package org.zkoss.json;

/**
 * JavaScript source that is written into JSON text as it is, not as a string.
 */
public class JavaScriptValue implements JSONAware {
	private final String _js;

	public JavaScriptValue(String js) {
		_js = js;
	}

	@Override
	public String toJSONString() {
		return _js;
	}

	@Override
	public String toString() {
		return _js;
	}
}
