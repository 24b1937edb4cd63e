package org.zkoss.chart;

import java.util.Map;

import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.au.AuRequests;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.MouseEvent;

/**
 * A click on the plot area of a chart, with the axis values where it was clicked.
 */
public class ChartsClickEvent extends MouseEvent {
	private static final long serialVersionUID = 20140110180540L;
	/**
	 * Either axis value may be null, since the constructor stores whatever it is given.
	 */
	private final Number _xAxis;
	private final Number _yAxis;

	public ChartsClickEvent(String name, Component target, int x, int y, int pageX, int pageY, int keys,
			Number xAxis, Number yAxis) {
		// The mouse position and keys go to MouseEvent; only the axis values are kept here.
		super(name, target, x, y, pageX, pageY, keys);
		_xAxis = xAxis;
		_yAxis = yAxis;
	}

	/**
	 * Creates the event of an {@code onClick} request, whose data holds the axis values
	 * {@code xAxis} and {@code yAxis} and the mouse position {@code x}, {@code y},
	 * {@code pageX} and {@code pageY}.
	 */
	public static ChartsClickEvent getChartsClickEvent(AuRequest request) {
		Map<String, Object> data = request.getData();
		// Missing position keys fall back to 0, the default passed to getInt. The axis values get
		// no default: a missing key gives null, and a value that is not a Number throws
		// ClassCastException at the cast.
		return new ChartsClickEvent(Events.ON_CLICK, request.getComponent(), AuRequests.getInt(data, "x", 0),
				AuRequests.getInt(data, "y", 0), AuRequests.getInt(data, "pageX", 0),
				AuRequests.getInt(data, "pageY", 0), AuRequests.parseKeys(data), (Number) data.get("xAxis"),
				(Number) data.get("yAxis"));
	}

	/** The value of the x axis where it was clicked. */
	public Number getXAxis() {
		return _xAxis;
	}

	/** The value of the y axis where it was clicked. */
	public Number getYAxis() {
		return _yAxis;
	}
}
