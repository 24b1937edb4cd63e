/* Stand-in for the component framework's event utilities (see README, stubs). */
package org.zkoss.zk.ui.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.UiException;

/**
 * Event names, and the posting and sending of events.
 * <p>
 * Processing an event for a component means calling the component's listeners of the event's
 * name, in the order they were added, and then, if the component has a public method named as
 * the event that takes the event (a parameter the event is an instance of) or nothing,
 * invoking it. Posted events wait in one queue until the host calls
 * {@link #processPostedEvents()}, as the real framework does after a request.
 */
public class Events {
	public static final String ON_CLICK = "onClick";
	public static final String ON_DOUBLE_CLICK = "onDoubleClick";
	public static final String ON_RIGHT_CLICK = "onRightClick";
	public static final String ON_MOUSE_OVER = "onMouseOver";
	public static final String ON_MOUSE_OUT = "onMouseOut";
	public static final String ON_AFTER_SIZE = "onAfterSize";
	public static final String ON_OK = "onOK";
	public static final String ON_CANCEL = "onCancel";
	public static final String ON_CTRL_KEY = "onCtrlKey";

	/** The posted events, first posted first. */
	private static final LinkedList<Event> _queue = new LinkedList<Event>();

	/** Whether the name is an event name: "on" followed by an upper-case letter. */
	public static boolean isValid(String name) {
		return name != null && name.length() > 2 && name.charAt(0) == 'o' && name.charAt(1) == 'n'
				&& Character.isUpperCase(name.charAt(2));
	}

	/** Queues the event for its target; it runs when the host calls {@link #processPostedEvents()}. */
	public static void postEvent(Event event) {
		if (event == null)
			throw new IllegalArgumentException("The event cannot be null");
		// One queue is shared by every thread and desktop, unlike ZK, which keeps posted events
		// per execution.
		_queue.add(event);
	}

	/** Queues a new event of the name, target and data. */
	public static void postEvent(String name, Component target, Object data) {
		postEvent(new Event(name, target, data));
	}

	/** Processes the event for its target at once; nothing happens without a target. */
	public static void sendEvent(Event event) {
		sendEvent(event.getTarget(), event);
	}

	/** Processes the event for the given component at once, whatever the event's target. */
	public static void sendEvent(Component comp, Event event) {
		if (comp != null)
			process(comp, event);
	}

	/**
	 * Host side: processes the posted events in the order they were posted until none is left,
	 * including those posted while processing. If processing one throws, the events still
	 * queued are dropped (as the real framework ends the request) and the exception goes to the
	 * caller, a checked one wrapped in {@link UiException}.
	 */
	public static void processPostedEvents() {
		try {
			while (!_queue.isEmpty())
				sendEvent(_queue.removeFirst());
		} catch (RuntimeException | Error ex) {
			_queue.clear();
			throw ex;
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void process(Component comp, Event event) {
		String name = event.getName();
		try {
			for (EventListener listener : comp.getEventListeners(name))
				listener.onEvent(event);
			Method method = findMethod(comp.getClass(), name, event);
			if (method != null) {
				if (method.getParameterCount() == 0)
					method.invoke(comp);
				else
					method.invoke(comp, event);
			}
		} catch (InvocationTargetException ex) {
			throw unchecked(ex.getCause());
		} catch (Exception ex) {
			throw unchecked(ex);
		}
	}

	/** The public method named as the event taking the event, else the one taking nothing, or null. */
	private static Method findMethod(Class<?> cls, String name, Event event) {
		Method noArg = null;
		for (Method m : cls.getMethods()) {
			if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers()))
				continue;
			Class<?>[] types = m.getParameterTypes();
			if (types.length == 1 && types[0].isInstance(event))
				return accessible(m);
			if (types.length == 0)
				noArg = m;
		}
		return noArg != null ? accessible(noArg) : null;
	}

	/** Lets a public method of a class that is not public itself (such as an anonymous class) be invoked. */
	private static Method accessible(Method m) {
		if (!Modifier.isPublic(m.getDeclaringClass().getModifiers())) {
			try {
				m.setAccessible(true);
			} catch (RuntimeException ex) {
				// left as it is; invoking reports the failure
			}
		}
		return m;
	}

	private static RuntimeException unchecked(Throwable ex) {
		if (ex instanceof RuntimeException)
			return (RuntimeException) ex;
		if (ex instanceof Error)
			throw (Error) ex;
		return new UiException(ex);
	}
}
