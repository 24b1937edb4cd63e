/*
 * Carries one option change from an Optionable up through its chain of listeners. It records the
 * attribute keys and values, the origin target and type, and JavaScript calls to defer. As the
 * event bubbles, each parent sets itself as the current target, and getTarget and getType prefer
 * the current values. toJSONString turns the deferred calls into a script whose form depends on
 * the origin type.
 */
package org.zkoss.chart;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

import org.zkoss.chart.util.DeferredCall;
import org.zkoss.chart.util.JSFunction;
import org.zkoss.json.JSONAware;

/**
 * This is an event that represents a change.
 * 
 */
public class OptionDataEvent implements JSONAware {
	private Optionable _target;
	private Optionable _currentTarget;
	private EventType _type;
	private EventType _currentType;
	private HashMap<String, Object> _attrMap;

	public enum EventType {
		INITIALIZED, CHANGED, ADDED, REMOVED, SELECTED, DESTROYED, ECHO, INVOKE, REGISTER, UNREGISTERED;
	}

	private LinkedList<DeferredCall> _funcs;
	private boolean _updateCall;

	public OptionDataEvent(Optionable optionable, EventType type, Object... pair) {
		_funcs = new LinkedList<DeferredCall>();
		_target = optionable;
		_type = type;
		_attrMap = new HashMap<String, Object>(2);
		// Three elements mean key, value, and then either a flat key/value array, a single
		// DeferredCall or anything else, which is ignored. For example ("a", 1, ["b", 2]) stores a
		// and b. Longer input is read as flat pairs. One or two elements give one pair, so at
		// least two are required.
		if (pair.length == 3) {
			_attrMap.put((String) pair[0], pair[1]);
			if (pair[2] instanceof Object[]) {
				Object[] pairs = (Object[]) pair[2];
				for (int i = 0; i < pairs.length; i += 2) {
					_attrMap.put((String) pairs[i], pairs[i + 1]);
				}
			} else if (pair[2] instanceof DeferredCall) {
				_funcs.add((DeferredCall) pair[2]);
			}
		}else if (pair.length>3) {
			for (int i = 0; i < pair.length; i += 2) {
				_attrMap.put((String) pair[i], pair[i + 1]);
			}
		}else{
			_attrMap.put((String) pair[0], pair[1]);
		}
	}

	public Optionable getOriginTarget() {
		return _target;
	}

	public void setCurrentTarget(Optionable current) {
		_currentTarget = current;
	}
	
	public Optionable getTarget(){
		return _currentTarget!=null? _currentTarget:getOriginTarget();
	}
	
	public EventType getOriginType() {
		return _type;
	}

	public EventType getType() {
		return _currentType!=null? _currentType:getOriginType();
	}
	
	public void setCurrentType(EventType type) {
		_currentType = type;
	}
	
	public Object getValue(String key) {
		return _attrMap.get(key);
	}

	public String getKey() {
		// Returns the first key in HashMap iteration order, which has no defined order when there
		// are several keys.
		return _attrMap.keySet().iterator().next();
	}
	
	public Set<String> getKeys() {
		return _attrMap.keySet();
	}

	public OptionDataEvent addJSFunctionCall(DeferredCall call) {
		_funcs.add(call);
		return this;
	}

	public OptionDataEvent setJSUpdateCall(boolean updateCall) {
		_updateCall = updateCall;
		return this;
	}

	public boolean isJSUpldateCall() {
		return _updateCall;
	}

	public boolean hasJSFunctionCall() {
		return !_funcs.isEmpty();
	}

	@Override
	public String toJSONString() {
		// Each deferred call writes into one shared JSFunction in the order it was added, and the
		// result is then reversed. The output form is chosen by the origin type, not the current
		// type.
		JSFunction func = new JSFunction();
		for (DeferredCall f : _funcs) {
			f.execute(func);
		}
		if (_type == EventType.ECHO) {
			return func.reverse().toReturnFunction();
		} else if (_type == EventType.INITIALIZED) {
			return func.reverse().toExecFunction();
		} else {
			return func.reverse().toWrapFunction();
		}
	}

	@Override
	public String toString() {
		return toJSONString();
	}

}
