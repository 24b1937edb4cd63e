package org.zkoss.chart;

import java.util.Map;

import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.au.AuRequests;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;

/**
 * An event on a series or a point of a chart (the {@code onPlotXxx} events), such as a click
 * on a point, a series shown or hidden, a point selected or a drilldown.
 */
public class ChartsEvent extends Event {
	private static final long serialVersionUID = 20140110180531L;
	private final int _seriesIndex;
	private final int _pointIndex;
	private final Comparable<?> _category;
	private final boolean _checked;
	private final boolean _selected;

	/**
	 * @param seriesIndex the index of the series, -1 if none
	 * @param pointIndex the index of the point in its series, -1 if none
	 * @param category the category of the point, null if none
	 * @param checked whether the series' checkbox is checked
	 * @param selected whether the point or series is selected
	 */
	public ChartsEvent(String name, Component target, int seriesIndex, int pointIndex, Comparable<?> category,
			boolean checked, boolean selected) {
		super(name, target);
		_seriesIndex = seriesIndex;
		_pointIndex = pointIndex;
		_category = category;
		_checked = checked;
		_selected = selected;
	}

	/**
	 * Creates the event of a client request, whose data holds {@code sIndex}, {@code pIndex},
	 * {@code category}, {@code checked} and {@code selected}.
	 */
	public static ChartsEvent getChartsEvent(AuRequest request) {
		Map<String, Object> data = request.getData();
		// A missing sIndex or pIndex reads as -1, meaning none. The category is cast to
		// Comparable, so a value that is not one fails here with a ClassCastException.
		return new ChartsEvent(request.getCommand(), request.getComponent(), AuRequests.getInt(data, "sIndex", -1),
				AuRequests.getInt(data, "pIndex", -1), (Comparable<?>) data.get("category"),
				AuRequests.getBoolean(data, "checked"), AuRequests.getBoolean(data, "selected"));
	}

	/** The series of the event; null if it names none. */
	public Series getSeries() {
		// The target is cast to Charts, so an event raised on any other component type fails here
		// when a series is named.
		return _seriesIndex < 0 ? null : ((Charts) getTarget()).getSeries(_seriesIndex);
	}

	/** The point of the event in its series; null if it names none. */
	public Point getPoint() {
		Series series = getSeries();
		// A point needs both a series and a non-negative point index. A point index alone gives
		// null.
		return series == null || _pointIndex < 0 ? null : series.getPoint(_pointIndex);
	}

	public int getSeriesIndex() {
		return _seriesIndex;
	}

	public int getPointIndex() {
		return _pointIndex;
	}

	public Comparable<?> getCategory() {
		return _category;
	}

	public boolean isChecked() {
		return _checked;
	}

	public boolean isSelected() {
		return _selected;
	}
}
