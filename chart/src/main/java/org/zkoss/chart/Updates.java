package org.zkoss.chart;

import java.util.Collection;
import java.util.Map;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.util.AnyVal;
import org.zkoss.chart.util.DeferredCall;
import org.zkoss.chart.util.JSFunction;
import org.zkoss.json.JSONObject;

/**
 * Turns the changes that reach a chart object (a series, a point, an axis or the plot data)
 * into the JavaScript calls that bring the client's chart up to date.
 */
final class Updates {
	private Updates() {
	}

	/**
	 * Returns the key under which the options hold the child, directly or in a list; null if
	 * they do not hold it.
	 */
	static String keyOf(Map<String, AnyVal<Object>> options, Object child) {
		// Returns the first key whose value is the child itself (by identity) or a collection
		// containing it. When several match, the map's iteration order decides.
		for (Map.Entry<String, AnyVal<Object>> me : options.entrySet()) {
			Object value = me.getValue().asValue();
			if (value == child || (value instanceof Collection && ((Collection<?>) value).contains(child)))
				return me.getKey();
		}
		return null;
	}

	/**
	 * Adds an {@code update({key: value})} call, unless the event already carries a call.
	 */
	static void addUpdate(OptionDataEvent event, String key, Object value) {
		JSONObject json = new JSONObject();
		json.put(key, value);
		addUpdate(event, json);
	}

	/**
	 * Adds an {@code update} call of the keys and values that the event carries, unless it
	 * already carries a call: the change of an object's own options.
	 */
	static void addOwnUpdate(OptionDataEvent event) {
		JSONObject json = new JSONObject();
		// Every key the event carries goes into one update call. An event with no keys gives
		// update({}).
		for (String key : event.getKeys())
			json.put(key, event.getValue(key));
		addUpdate(event, json);
	}

	private static void addUpdate(OptionDataEvent event, final JSONObject json) {
		// Only the first call is kept. An event that already carries any call gets no update
		// added.
		if (event.hasJSFunctionCall())
			return;
		event.addJSFunctionCall(new DeferredCall() {
			public void execute(JSFunction func) {
				func.callFunction("update", json);
			}
		});
		event.setJSUpdateCall(true);
	}

	/**
	 * Fires the removal of a series, point or axis; the client removes it by its remove().
	 */
	static void fireRemove(Optionable target, String key) {
		// The target itself is passed as the event value, together with the deferred remove()
		// call.
		target.fireEvent(EventType.DESTROYED, key, target, new DeferredCall() {
			public void execute(JSFunction func) {
				func.callFunction("remove");
			}
		});
	}

	/**
	 * Adds the access to the child that the event came through: its item in an array, such as
	 * {@code data[2]}, or its attribute.
	 */
	static void addAccess(OptionDataEvent event, final String name, final int index) {
		event.addJSFunctionCall(new DeferredCall() {
			public void execute(JSFunction func) {
				// A negative index means a plain attribute. 0 and above index into the named
				// array, e.g. name "data" with index 2 gives data[2].
				if (index < 0)
					func.evalAttribute(name);
				else
					func.callArray(name, index);
			}
		});
	}

	/**
	 * Handles an event that a child option (not a point or a series) passed to the parent: an
	 * echo request reads the child's attribute, any other change updates the child's key.
	 */
	static void childChanged(Map<String, AnyVal<Object>> options, OptionDataEvent event) {
		String key = keyOf(options, event.getTarget());
		// A target that is held under no key is ignored, and no call is added.
		if (key == null)
			return;
		// Echo passes -1 so that addAccess reads the attribute rather than an array item.
		if (event.getType() == EventType.ECHO)
			addAccess(event, key, -1);
		else
			addUpdate(event, key, options.get(key).asValue());
	}
}
