/*
 * Holds data sorting options as Optionable attributes: enabled and matchByName flags, both false
 * when unset, and a sortKey that falls back to "y". The setters store their values without any
 * checks.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class DataSorting extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		enabled, matchByName, sortKey
	}

	public DataSorting() {
	}

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, false).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	public boolean isMatchByName() {
		return getAttr(Attrs.matchByName, false).asBoolean();
	}

	public void setMatchByName(boolean matchByName) {
		setAttr(Attrs.matchByName, matchByName);
	}

	public String getSortKey() {
		return getAttr(Attrs.sortKey, "y").asString();
	}

	public void setSortKey(String sortKey) {
		setAttr(Attrs.sortKey, sortKey);
	}

}
