package org.zkoss.chart;

public class TimeOptions extends Optionable {
	/**
	 * Holds only the time zone name.
	 */
	private enum Attrs implements PlotAttribute {timezone}
	/**
	 * A predefined time zone
	 */
	public String getTimezone() {
		// Has no default, so an unset zone reads through a null default.
		return getAttr(Attrs.timezone, null).asString();
	}
	/**
	 * A predefined time zone
	 */
	public void setTimezone(String timezone) {
		setAttr(Attrs.timezone, timezone);
	}
}
