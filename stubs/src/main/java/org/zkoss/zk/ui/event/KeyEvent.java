/* Stand-in for the component framework's key event (see README, stubs). */
package org.zkoss.zk.ui.event;

import java.util.Map;

import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.au.AuRequests;
import org.zkoss.zk.ui.Component;

/**
 * A key event: the key code and which modifier keys were down.
 */
public class KeyEvent extends Event {
	private static final long serialVersionUID = 1L;

	private final int _keyCode;
	private final boolean _ctrlKey, _shiftKey, _altKey, _metaKey;

	public KeyEvent(String name, Component target, int keyCode, boolean ctrlKey, boolean shiftKey,
			boolean altKey) {
		this(name, target, keyCode, ctrlKey, shiftKey, altKey, false);
	}

	public KeyEvent(String name, Component target, int keyCode, boolean ctrlKey, boolean shiftKey,
			boolean altKey, boolean metaKey) {
		super(name, target);
		_keyCode = keyCode;
		_ctrlKey = ctrlKey;
		_shiftKey = shiftKey;
		_altKey = altKey;
		_metaKey = metaKey;
	}

	/**
	 * The key event of a request: the command as its name, the request's component as its
	 * target, and keyCode (0 if absent), ctrlKey, shiftKey, altKey and metaKey (false if absent)
	 * read from the data.
	 */
	public static KeyEvent getKeyEvent(AuRequest request) {
		Map<String, Object> data = request.getData();
		return new KeyEvent(request.getCommand(), request.getComponent(),
				AuRequests.getInt(data, "keyCode", 0, true),
				AuRequests.getBoolean(data, "ctrlKey"),
				AuRequests.getBoolean(data, "shiftKey"),
				AuRequests.getBoolean(data, "altKey"),
				AuRequests.getBoolean(data, "metaKey"));
	}

	public int getKeyCode() {
		return _keyCode;
	}

	public boolean isCtrlKey() {
		return _ctrlKey;
	}

	public boolean isShiftKey() {
		return _shiftKey;
	}

	public boolean isAltKey() {
		return _altKey;
	}

	public boolean isMetaKey() {
		return _metaKey;
	}
}
