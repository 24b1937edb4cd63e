/*
 * A ZK MouseEvent that also records which chart element, as an Optionable, the event concerns.
 * Each constructor passes its remaining arguments to the matching MouseEvent constructor and
 * stores that element, which getChartsTarget returns unchanged.
 */
package org.zkoss.chart;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.MouseEvent;

/**
 * A mouse event that also carries the charts target it happened on.
 * 
 */
public class ChartsMouseEvent extends MouseEvent {
	/**
	 * Set once by the constructor and never changed afterwards. It is whatever the caller passed,
	 * including null.
	 */
	private final Optionable _chartsTarget;

	public ChartsMouseEvent(Optionable chartsTarget, String name, Component target) {
		super(name, target);
		this._chartsTarget = chartsTarget;
	}
	
	public ChartsMouseEvent(Optionable chartsTarget, String name, Component target, int x, int y,
			int pageX, int pageY) {
		super(name, target, x, y, pageX, pageY);
		this._chartsTarget = chartsTarget;
	}

	public ChartsMouseEvent(Optionable chartsTarget, String name, Component target, int x, int y,
			int pageX, int pageY, int keys) {
		super(name, target, x, y, pageX, pageY, keys);
		this._chartsTarget = chartsTarget;
	}

	/**
	 * The variant that takes an area name and key state instead of pixel coordinates.
	 */
	public ChartsMouseEvent(Optionable chartsTarget, String name, Component target, String area, int keys) {
		super(name, target, area, keys);
		this._chartsTarget = chartsTarget;
	}
	
	/**
	 * @return the charts target of this event.
	 */
	public Optionable getChartsTarget() {
		return _chartsTarget;
	}

}
