/* Stand-in for the component framework's web application (see README, stubs). */
package org.zkoss.zk.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The web application that the host runs: its version and its attributes.
 */
public class WebApp {
	private final String _version;
	private final Map<String, Object> _attrs = new ConcurrentHashMap<String, Object>();

	public WebApp(String version) {
		_version = version;
	}

	public String getVersion() {
		return _version;
	}

	public Object getAttribute(String name) {
		return _attrs.get(name);
	}

	public Object setAttribute(String name, Object value) {
		return value != null ? _attrs.put(name, value) : _attrs.remove(name);
	}
}
