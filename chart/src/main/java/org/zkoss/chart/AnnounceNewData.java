/*
 * Holds four options as getters and setters keyed by the private Attrs enum over the store
 * inherited from Optionable; getters fall back to a default when unset.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

public class AnnounceNewData extends Optionable {

	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		announcementFormatter, enabled, interruptUser, minAnnounceInterval;
	}

	/**
	 * Reads null when no formatter has been set.
	 */
	public JavaScriptValue getAnnouncementFormatter() {
		return getAttr(Attrs.announcementFormatter, null).asValue();
	}

	public void setAnnouncementFormatter(JavaScriptValue announcementFormatter) {
		setAttr(Attrs.announcementFormatter, announcementFormatter);
	}

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, false).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	public boolean isInterruptUser() {
		return getAttr(Attrs.interruptUser, false).asBoolean();
	}

	public void setInterruptUser(boolean interruptUser) {
		setAttr(Attrs.interruptUser, interruptUser);
	}

	/**
	 * Unset, the interval reads as 5000; the setter passes no default.
	 */
	public Number getMinAnnounceInterval() {
		return getAttr(Attrs.minAnnounceInterval, 5000).asNumber();
	}

	public void setMinAnnounceInterval(Number minAnnounceInterval) {
		setAttr(Attrs.minAnnounceInterval, minAnnounceInterval);
	}

}
