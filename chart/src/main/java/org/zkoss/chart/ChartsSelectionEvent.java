package org.zkoss.chart;

import java.util.Map;

import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;

/**
 * The end of a selection (rubber band) on a chart, with the axis ranges selected.
 */
public class ChartsSelectionEvent extends Event {
	private static final long serialVersionUID = 20140110180545L;
	/**
	 * Any of the four may be null when the request data lacks that key.
	 */
	private final Number _xAxisMin, _xAxisMax, _yAxisMin, _yAxisMax;

	public ChartsSelectionEvent(String name, Component target, Number xAxisMin, Number xAxisMax, Number yAxisMin,
			Number yAxisMax) {
		super(name, target);
		_xAxisMin = xAxisMin;
		_xAxisMax = xAxisMax;
		_yAxisMin = yAxisMin;
		_yAxisMax = yAxisMax;
	}

	/**
	 * Creates the event of an {@code onSelection} request, whose data holds {@code xAxisMin},
	 * {@code xAxisMax}, {@code yAxisMin} and {@code yAxisMax}.
	 */
	public static ChartsSelectionEvent getChartsSelectionEvent(AuRequest request) {
		Map<String, Object> data = request.getData();
		// Each value is cast to Number. A missing key gives null, and a value of any other type
		// throws ClassCastException.
		return new ChartsSelectionEvent(request.getCommand(), request.getComponent(), (Number) data.get("xAxisMin"),
				(Number) data.get("xAxisMax"), (Number) data.get("yAxisMin"), (Number) data.get("yAxisMax"));
	}

	public Number getXAxisMin() {
		return _xAxisMin;
	}

	public Number getXAxisMax() {
		return _xAxisMax;
	}

	public Number getYAxisMin() {
		return _yAxisMin;
	}

	public Number getYAxisMax() {
		return _yAxisMax;
	}
}
