/* Stand-in for the component framework's client response (see README, stubs). */
package org.zkoss.zk.au;

import org.zkoss.json.JSONValue;
import org.zkoss.zk.ui.Component;

/**
 * A response to the browser: a command and its data, and the component it depends on if any.
 * Components record responses instead of sending them; the host reads them.
 */
public class AuResponse {
	private final String _cmd;
	private final Component _depends;
	private final Object _data;

	public AuResponse(String cmd) {
		this(cmd, null, null);
	}

	public AuResponse(String cmd, Object data) {
		this(cmd, null, data);
	}

	/** @param depends the component the response is about, or null */
	public AuResponse(String cmd, Component depends, Object data) {
		if (cmd == null)
			throw new IllegalArgumentException("The command cannot be null");
		_cmd = cmd;
		_depends = depends;
		_data = data;
	}

	public String getCommand() {
		return _cmd;
	}

	/** The data as given. */
	public Object getData() {
		return _data;
	}

	/** The component the response is about, or null. */
	public Component getDepends() {
		return _depends;
	}

	/** The command and its data as JSON text. */
	@Override
	public String toString() {
		return "[" + _cmd + " " + JSONValue.toJSONString(_data) + "]";
	}
}
