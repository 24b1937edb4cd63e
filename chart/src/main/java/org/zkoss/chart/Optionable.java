/*
 * Base for chart option objects. Each option is stored by its string key, wrapped in AnyVal, and
 * serialized to JSON in insertion order. A setter stores a changed value, wires an Optionable
 * child to this object as a listener and fires CHANGED for dynamical keys. onChange re-fires a
 * child's event from this object, so a change bubbles up to the root's listeners. The listeners
 * and options are rebuilt by hand in readObject and clone.
 */
package org.zkoss.chart;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.util.AnyVal;
import org.zkoss.chart.util.DeferredCall;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.JSFunction;
import org.zkoss.io.Serializables;
import org.zkoss.json.JSONAware;
import org.zkoss.json.JSONObject;
import org.zkoss.json.JSONValue;
import org.zkoss.lang.Classes;
import org.zkoss.lang.Objects;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;

/**
 * Represents a object which can be Serialized to Json and supports dynamically
 * change property.
 * 
 * The init property value can set by attribute setter method that it won't
 * fireEvent to client when the chart initialized.
 * 
 * With the init setter method, the change property will fireEvent to client if
 * the object exist in the Options Map.
 * 
 * @see PlotAttribute
 * @see DynamicalAttribute
 * 
 */
@SuppressWarnings("all")
public abstract class Optionable implements JSONAware, OptionDataListener {
	/**
	 * A map to record all the Option item.
	 */
	protected Map<String, AnyVal<Object>> options;
	/**
	 * The listeners notified by fireEvent. These include parent Optionables that hold this object
	 * as an option value.
	 */
	private Set<OptionDataListener> _listeners;
	/**
	 * When a setter passes this as the default, an unset key compares unequal to any value, so the
	 * first set is always stored and fired.
	 */
	protected static String NOT_NULL_VALUE = "ZnotNullValueKChart";

	public Optionable() {
		_listeners = new HashSet<OptionDataListener>();
		options = new LinkedHashMap<String, AnyVal<Object>>(5);
	}

	/**
	 * Notifies the registered listeners of a change.
	 */
	@SuppressWarnings("unchecked")
	protected <T extends Optionable> T fireEvent(EventType type, PlotAttribute key, Object value) {
		return fireEvent(type, key.toString(), value, null);
	}
	
	@SuppressWarnings("unchecked")
	protected <T extends Optionable> T fireEvent(EventType type, PlotAttribute key, Object value, DeferredCall call) {
		return fireEvent(type, key.toString(), value, call);
	}

	@SuppressWarnings("unchecked")
	protected <T extends Optionable> T fireEvent(EventType type, String key, Object value, DeferredCall call) {
		// Takes the three-element path in the OptionDataEvent constructor. If call is null it is
		// ignored.
		OptionDataEvent evt = new OptionDataEvent(this, type, key, value, call);
		return fireEvent(evt);
	}
	
	@SuppressWarnings("unchecked")
	protected <T extends Optionable> T fireEvent(EventType type, String key, Object value, String key2, Object value2, Object... pairs) {
		// The second key and value go before the further pairs, all flat in the third slot.
		Object[] rest = new Object[pairs.length + 2];
		rest[0] = key2;
		rest[1] = value2;
		System.arraycopy(pairs, 0, rest, 2, pairs.length);
		// For example (CHANGED, "a", 1, "b", 2, "c", 3) gives rest ["b", 2, "c", 3] and keys a, b
		// and c. pairs must have an even length.
		OptionDataEvent evt = new OptionDataEvent(this, type, key, value, rest);
		return fireEvent(evt);
	}

	@SuppressWarnings("unchecked")
	protected <T extends Optionable> T fireEvent(OptionDataEvent event) {
		// The HashSet gives no fixed notification order. The same event object is passed on, so a
		// listener's setCurrentTarget changes what later listeners see.
		for (OptionDataListener l : _listeners) {
			l.onChange(event);
		}
		return (T) this;
	}
	
	/**
	 * Registers a {@link OptionDataListener} to receive events.
	 * 
	 * @param l
	 *            the listener to register
	 * @return this object.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Optionable> T addOptionDataListener(OptionDataListener l) {
		// Rejects null here, because a null entry would fail later when events are fired.
		if (l == null) {
			throw new NullPointerException();
		}
		_listeners.add(l);
		return (T) this;
	}

	/** Unregisters a {@link OptionDataListener} . */
	@SuppressWarnings("unchecked")
	public <T extends Optionable> T removeOptionDataListener(OptionDataListener l) {
		_listeners.remove(l);
		return (T) this;
	}

	/**
	 * Unregisters all listeners.
	 * 
	 * @return this object.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Optionable> T clearOptonDataListener() {
		_listeners.clear();
		return (T) this;
	}

	public void getClientState(final String attr, EventListener<Event> listener) {
		// ECHO stores the listener under the attribute key. The deferred call asks the client to
		// evaluate that attribute, which toJSONString wraps as a return function.
		fireEvent(EventType.ECHO, attr, listener, new DeferredCall() {
			@Override
			public void execute(JSFunction func) {
				func.evalAttribute(attr);
			}
		});
	}

	private synchronized void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();

		Serializables.smartWrite(s, _listeners);
		Serializables.smartWrite(s, options);
	}

	private void readObject(ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		s.defaultReadObject();
		// New collections are created and passed to smartRead to receive the stored listeners and
		// options.
		_listeners = new LinkedHashSet<OptionDataListener>();
		options = new LinkedHashMap<String, AnyVal<Object>>();
		Serializables.smartRead(s, _listeners);
		Serializables.smartRead(s, options);

	}

	public Object clone() {
		Optionable clone;
		try {
			clone = (Optionable) super.clone();
		} catch (CloneNotSupportedException ex) {
			throw new InternalError();
		}
		// The clone starts with no listeners, and its option map is a shallow copy, so the wrapped
		// values are shared with the original.
		clone._listeners = new LinkedHashSet<OptionDataListener>();
		clone.options = new LinkedHashMap<String, AnyVal<Object>>(options);
		return clone;
	}
	
	protected boolean setAttr(PlotAttribute key, Object value) {
		return setAttr(key, value, null);
	}

	protected <T> boolean setAttr(PlotAttribute key, Object value, T defaultValue) {
		String strKey = key.toString();
		AnyVal<Object> old = options.get(strKey);
		Object oldValue = old != null ? old.asValue() : defaultValue;
		// When the key is unset, the default stands in as the old value. For example,
		// setStartAngle(0) on a new Pane matches the default 0, so nothing is stored, no event
		// fires and false is returned.
		if (!Objects.equals(oldValue, value)) {
			options.put(strKey, new AnyVal<Object>(value));
			// The new child is wired before the event fires, and the old child is unwired after
			// it. Only DynamicalAttribute keys fire CHANGED.
			if (value instanceof Optionable) {
				((Optionable) value)
						.addOptionDataListener(this);
			}
			if (key instanceof DynamicalAttribute) {
				fireEvent(EventType.CHANGED, key, value);
			}
			if (oldValue instanceof Optionable) {
				((Optionable) oldValue).removeOptionDataListener(this);
			}
			return true;
		}
		return false;
	}

	/**
	 * Keyed by a raw string, this never fires an event but still rewires Optionable children.
	 */
	protected <T> boolean setAttr(String strKey, Object value, T defaultValue) {
		AnyVal<Object> old = options.get(strKey);
		Object oldValue = old != null ? old.asValue() : defaultValue;
		if (!Objects.equals(oldValue, value)) {
			options.put(strKey, new AnyVal<Object>(value));
			if (value instanceof Optionable) {
				((Optionable) value)
						.addOptionDataListener(this);
			}
			if (oldValue instanceof Optionable) {
				((Optionable) oldValue).removeOptionDataListener(this);
			}
			return true;
		}
		return false;
	}
	
	protected <T> boolean setAttr(PlotAttribute key, Color value, T defaultValue) {
		String strKey = key.toString();
		AnyVal<Object> old = options.get(strKey);
		// Colors are compared by their JSON text rather than by equals.
		String oldColor = old != null ? old.toString() : JSONValue.toJSONString(defaultValue);
		String newColor = JSONValue.toJSONString(value);
		if (!Objects.equals(oldColor, newColor)) {
			options.put(strKey, new AnyVal<Object>(value));
			if (value instanceof Optionable) {
				((Optionable) value)
						.addOptionDataListener(this);
			}
			if (key instanceof DynamicalAttribute) {
				fireEvent(EventType.CHANGED, key, value);
			}
			if (old != null) {
				Object oldValue = old.asValue();
				if (oldValue instanceof Optionable) {
					((Optionable) oldValue).removeOptionDataListener(this);
				}
			}
			return true;
		}
		return false;
	}

	protected <T> AnyVal<T> getAttr(PlotAttribute key, T defaultValue) {
		String key0 = key.toString();
		// A leading underscore is dropped for lookup, so a key "_x" reads the entry "x".
		String strKey =  key0.startsWith("_") ? key0.substring(1):key0;
		if (options.containsKey(strKey)) {
			return (AnyVal<T>) options.get(strKey);
		}
		// Only a non-null default that is neither a String nor a Number is stored. A Class default
		// is instantiated, and any other object is stored as is. Storing goes through setAttr,
		// which may fire CHANGED. String, Number and null defaults are wrapped fresh and not
		// stored.
		if (defaultValue != null && (!(defaultValue instanceof String)) && !(defaultValue instanceof Number)) {
			// a Class default is instantiated and stored as the value
			if (defaultValue instanceof Class<?>) {
				try {
					Object o = Classes.newInstance(((Class) defaultValue), null);
					setAttr(key, o);
				} catch (Exception e) {
					// A failed instantiation is printed and not rethrown.
					e.printStackTrace();
				}
			} else {
				setAttr(key, defaultValue);
			}
			return (AnyVal<T>) options.get(strKey);
		}

		return new AnyVal<T>(defaultValue);
	}
	
	protected boolean containsKey(PlotAttribute key){
		return options.containsKey(key.toString());
	}
	
	protected Object removeKey(PlotAttribute key, boolean triggerEvent){
		AnyVal<Object> result = options.remove(key.toString());
		Object val = null;
		if(result!=null){
			val = result.asValue();
		}
		// The event carries the AnyVal wrapper, not the unwrapped value. It fires even when the
		// key was absent, in which case the wrapper is null.
		if(triggerEvent && key instanceof DynamicalAttribute){
			fireEvent(EventType.REMOVED, key, result);
		}
		// A removed child no longer passes its changes up to this object.
		if(val instanceof Optionable){
			((Optionable) val).removeOptionDataListener(this);
		}
		return val;
	}
	
	protected Optionable merge(Optionable other){
		// Copies the other entries over same-named keys. No events are fired and no listeners are
		// wired.
		this.options.putAll(other.options);
		return this;
	}

	protected <V> V getAttr(PlotAttribute key) {
		return getAttr(key, null).asValue();
	}

	public Object getExtraAttr(String key) {
		AnyVal<Object> obj = options.get(key);
		if(obj != null){
			return obj.asValue();
		}
		return null; 
	}
	
	public Object addExtraAttr(String key, JSONAware value) {
		// Extra attributes use arbitrary string keys and fire no event. The previous value, if
		// any, is returned.
		AnyVal<Object> old = options.put(key, new AnyVal<Object>(value));
		if(old!=null){
			return old.asValue();
		}
		return null; 
	}
	
	public Object removeExtraAttr(String key){
		AnyVal<Object> remove = options.remove(key);
		if(remove != null){
			return remove.asValue();
		}
		return null;
	}

	@Override
	public String toJSONString() {
		return JSONObject.toJSONString(options);
	}

	@Override
	public String toString() {
		return toJSONString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onChange(OptionDataEvent event) {
		// Re-fires a child's event as this object's own. The origin target stays fixed, and each
		// level overwrites the current target.
		event.setCurrentTarget(this);
		fireEvent(event);
	}

}
