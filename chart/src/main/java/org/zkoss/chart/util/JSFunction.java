package org.zkoss.chart.util;

import java.util.Collections;
import java.util.LinkedList;

import org.zkoss.json.JSONValue;

/**
 * A chain of JavaScript member accesses and calls, such as
 * {@code series[0].data[2].update({"y":3})}.
 * <p>
 * The innermost target adds its call first and each parent adds the access that leads to
 * it, so the chain is built backwards and {@link #reverse()} puts it in calling order.
 */
public class JSFunction {
	/**
	 * Parts are kept in the order added until reverse is called.
	 */
	private final LinkedList<String> _chain = new LinkedList<String>();

	/** Adds a call of the named function with the arguments written as JSON. */
	public JSFunction callFunction(String name, Object... args) {
		StringBuilder sb = new StringBuilder(name).append('(');
		for (int i = 0; i < args.length; i++) {
			// Commas go only between arguments, so a call with no arguments is written "name()".
			if (i > 0)
				sb.append(',');
			// Each argument is written as JSON, so a map gives update({"selected":true}) and a
			// string is quoted.
			sb.append(JSONValue.toJSONString(args[i]));
		}
		_chain.add(sb.append(')').toString());
		return this;
	}

	/** Adds an access of the named array's item at the index. */
	public JSFunction callArray(String name, int index) {
		_chain.add(name + '[' + index + ']');
		return this;
	}

	/** Adds an access of the named attribute. */
	public JSFunction evalAttribute(String attr) {
		_chain.add(attr);
		return this;
	}

	/** Adds JavaScript source as it is. */
	public JSFunction evalJavascript(String script) {
		_chain.add(script);
		return this;
	}

	public boolean isEmpty() {
		return _chain.isEmpty();
	}

	/** Reverses the chain, so that the last part added comes first. */
	public JSFunction reverse() {
		// Reverses in place and returns this; calling it twice restores the order in which parts
		// were added.
		Collections.reverse(_chain);
		return this;
	}

	/** A function that runs the chain on the chart widget ({@code this}). */
	public String toWrapFunction() {
		// "this." is put in front, so the chain must start at a member of the widget, as in
		// this.series[0].data[0].
		return "function () {this." + this + ";}";
	}

	/** A function that returns the value of the chain on the chart widget. */
	public String toReturnFunction() {
		return "function () {return this." + this + ";}";
	}

	/** A function that runs the chain as it is written. */
	public String toExecFunction() {
		return "function () {" + this + ";}";
	}

	/** The chain, its parts joined by dots. */
	@Override
	public String toString() {
		// An empty chain gives an empty string.
		return String.join(".", _chain);
	}
}
