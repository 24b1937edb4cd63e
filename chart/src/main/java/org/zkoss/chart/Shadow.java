package org.zkoss.chart;

import org.zkoss.json.JSONObject;

/**
 * A drop shadow. A shadow without options is written as true; {@link #NONE} means no shadow.
 */
@SuppressWarnings({ "serial", "unchecked" })
public class Shadow extends Optionable {

	/** No shadow. Callers compare against this one instance. */
	public static final Shadow NONE = new EmptyShadow();

	// Shared by every owner, so it keeps no listeners, and it is always written as false.
	private static class EmptyShadow extends Shadow {
		/**
		 * Registers nothing and returns itself, so the shared instance never holds references to
		 * its owners.
		 */
		@Override
		public <T extends Optionable> T addOptionDataListener(OptionDataListener listener) {
			return (T) this;
		}

		@Override
		public String toJSONString() {
			return "false";
		}
	}

	@Override
	public String toJSONString() {
		// An empty shadow is written as true, meaning a shadow with default look.
		if (options.isEmpty())
			return "true";
		return JSONObject.toJSONString(options);
	}
}
