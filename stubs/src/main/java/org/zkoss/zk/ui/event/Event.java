/* Stand-in for the component framework's event (see README, stubs). */
package org.zkoss.zk.ui.event;

import java.io.Serializable;

import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.ui.Component;

/**
 * An event: a name, the component it is for, and data.
 */
public class Event implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String _name;
	private final Component _target;
	private final Object _data;

	public Event(String name) {
		this(name, null, null);
	}

	public Event(String name, Component target) {
		this(name, target, null);
	}

	public Event(String name, Component target, Object data) {
		if (name == null)
			throw new IllegalArgumentException("The event name cannot be null");
		_name = name;
		_target = target;
		_data = data;
	}

	/**
	 * The event of a request: the command as its name, the request's component as its target
	 * and the request's data as its data.
	 */
	public static Event getEvent(AuRequest request) {
		return new Event(request.getCommand(), request.getComponent(), request.getData());
	}

	public String getName() {
		return _name;
	}

	public Component getTarget() {
		return _target;
	}

	public Object getData() {
		return _data;
	}

	@Override
	public String toString() {
		return "[" + getClass().getSimpleName() + " " + _name + " " + _target + "]";
	}
}
