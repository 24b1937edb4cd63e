package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONObject;

/**
 * Options for the series animation. The animation can be set as a boolean
 * flag as well as using the specific options available.<br/>
 *
 * The animation can also be set as a configuration object. Here the properties duration
 * and easing can be set.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class Animation extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		duration, easing
	}

	/** You may use this object to create an animation without options. */
	public static Animation NONE = new EmptyAnimation();
	// NONE is one static instance. Registering a listener does nothing and returns the same
	// object, and it always serializes as false, whatever options are set on it.
	private static class EmptyAnimation extends Animation {
		/** Do nothing. */
		@Override
		public <T extends Optionable> T addOptionDataListener(OptionDataListener listener) {
			return (T) this;
		}
		public String toJSONString() {
			return "false";
		}
	}

	/**
	 * Sets the duration.
	 *
	 * @param duration the duration
	 */
	public void setDuration(Number duration) {
		// The default 400 here must match the one in getDuration.
		setAttr(Attrs.duration, duration, 400);
	}

	/**
	 * Gets the duration.
	 *
	 * @return the duration
	 */
	public Number getDuration() {
		return getAttr(Attrs.duration, 400).asNumber();
	}

	/**
	 * Sets the easing.
	 *
	 * @param easing the easing
	 */
	public void setEasing(String easing) {
		// The default "swing" here must match the one in getEasing.
		setAttr(Attrs.easing, easing, "swing");
	}

	/**
	 * Gets the easing.
	 *
	 * @return the easing
	 */
	public String getEasing() {
		return getAttr(Attrs.easing, "swing").asString();
	}

	/**
	 * Gets the easing.
	 *
	 * @param easing the easing
	 * @deprecated this method behaves as {@link #getEasing()}.
	 * In other words, the parameter is ignored.
	 */
	@Deprecated
	public String getEasing(String easing) {
		// The parameter is ignored.
		return getEasing();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toJSONString() {
		// With no options set, the animation serializes as the bare value true. Otherwise it
		// serializes as a JSON object of the stored options.
		if (options.isEmpty()) return "true";
		return JSONObject.toJSONString(options);
	}
}
