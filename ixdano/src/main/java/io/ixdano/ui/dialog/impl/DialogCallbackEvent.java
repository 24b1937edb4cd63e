package io.ixdano.ui.dialog.impl;

import java.util.Map;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;

/**
 * What a dialog hands its callback when it closes: the name is the outcome, such as
 * {@link DialogCtrlBase#ON_OK}, and the data the values the dialog gives with it (null if none).
 */
public class DialogCallbackEvent extends Event {
	private static final long serialVersionUID = 1L;

	public DialogCallbackEvent(String name, Component target, Map<String, Object> data) {
		super(name, target, data);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map<String, Object> getData() {
		// The cast holds because the only constructor takes the data as a Map<String, Object>.
		return (Map<String, Object>) super.getData();
	}
}
