package io.ixdano.ui.dialog.impl;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.select.SelectorComposer;
import org.zkoss.zul.Window;

/**
 * The base controller of the dialogs: the dialog's window, and the callback that the opener
 * passed in the arg map ({@link #newArg}) and that gets the outcome ({@link #postCallback}).
 */
public class DialogCtrlBase extends SelectorComposer<Window> {
	private static final long serialVersionUID = 1L;

	public static final String ON_OK = "onOK";
	public static final String ON_CANCEL = "onCancel";

	/**
	 * The arg key that newArg fills and doAfterCompose reads the callback from.
	 */
	private static final String ARG_CALLBACK = "callback";
	/** The event, posted to the window, that carries a {@link DialogCallbackEvent} to the callback. */
	private static final String ON_CALLBACK = "onDialogCallback";

	/** A new arg map for opening a dialog, holding the callback. */
	public static Map<String, Object> newArg(EventListener<DialogCallbackEvent> callback) {
		Map<String, Object> arg = new HashMap<String, Object>();
		arg.put(ARG_CALLBACK, callback);
		return arg;
	}

	@SafeVarargs
	protected static Map<String, Object> newMap(Map.Entry<String, Object>... entries) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : entries)
			map.put(entry.getKey(), entry.getValue());
		return map;
	}

	/** An entry for {@link #newMap}; the value may be null. */
	protected static Map.Entry<String, Object> newEntry(String key, Object value) {
		return new AbstractMap.SimpleEntry<String, Object>(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void doAfterCompose(Window comp) throws Exception {
		super.doAfterCompose(comp);
		// The arg map must come from newArg; a missing callback is only noticed when an outcome is
		// delivered.
		EventListener<DialogCallbackEvent> callback = (EventListener<DialogCallbackEvent>) Executions.getCurrent().getArg().get(ARG_CALLBACK);
		// the listener stays on the window after it is detached, so a dialog can close first
		comp.addEventListener(ON_CALLBACK, (Event event) -> callback.onEvent((DialogCallbackEvent) event.getData()));
	}

	/** Posts the outcome of the given name and data to the callback; it runs after the current event. */
	protected void postCallback(String name, Map<String, Object> data) {
		// Posted to the dialog's own window, where the listener added in doAfterCompose passes the
		// event data on.
		Events.postEvent(ON_CALLBACK, getSelf(), new DialogCallbackEvent(name, getSelf(), data));
	}

	/** Closes the dialog: detaches its window. */
	protected void detach() {
		getSelf().detach();
	}
}
