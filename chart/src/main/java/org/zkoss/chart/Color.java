package org.zkoss.chart;

import org.zkoss.json.JSONValue;

/**
 * A color option: a color text (such as {@code "#2f7ed8"} or {@code "rgba(0,0,0,0.5)"}), or
 * a linear or radial gradient. It is written as the color string or as the gradient's
 * JSON; a change of its gradient is passed on to its listeners.
 */
public class Color extends Optionable {
	private final Object _value;

	public Color(String color) {
		_value = color;
	}

	public Color(LinearGradient gradient) {
		_value = gradient;
		// Registering as a listener passes later gradient edits on to this Color's own listeners.
		gradient.addOptionDataListener(this);
	}

	public Color(RadialGradient gradient) {
		_value = gradient;
		gradient.addOptionDataListener(this);
	}

	@Override
	public String toJSONString() {
		return JSONValue.toJSONString(_value);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality compares the written JSON text. hashCode uses the same text, so the two stay
		// consistent.
		return obj instanceof Color && toJSONString().equals(((Color) obj).toJSONString());
	}

	@Override
	public int hashCode() {
		return toJSONString().hashCode();
	}
}
