/* Stand-in for the component framework's client request (see README, stubs). */
package org.zkoss.zk.au;

import java.util.Collections;
import java.util.Map;

import org.zkoss.zk.ui.Component;

/**
 * A request from the browser: a command for a component, with data. The host makes one and
 * hands it to the component's {@code service} method.
 */
public class AuRequest {
	private final Component _comp;
	private final String _cmd;
	private final Map<String, Object> _data;

	/** @param data the data of the request; null is taken as no data (an empty map) */
	public AuRequest(Component component, String command, Map<String, Object> data) {
		if (command == null)
			throw new IllegalArgumentException("The command cannot be null");
		_comp = component;
		_cmd = command;
		_data = data != null ? data : Collections.<String, Object> emptyMap();
	}

	public Component getComponent() {
		return _comp;
	}

	public String getCommand() {
		return _cmd;
	}

	/** The data, never null. */
	public Map<String, Object> getData() {
		return _data;
	}

	@Override
	public String toString() {
		return "[AuRequest " + _cmd + " " + _comp + " " + _data + "]";
	}
}
