/* Stand-in for the component framework's chart model event (see README, stubs). */
package org.zkoss.zul.event;

import org.zkoss.zul.ChartModel;

/**
 * A change of a chart model: its type, the series and category it is about with their
 * indexes, and the data.
 */
public class ChartDataEvent {
	/** A value changed. */
	public static final int CHANGED = 0;
	/** A value was added. */
	public static final int ADDED = 1;
	/** A value was removed; with series index -1, everything was. */
	public static final int REMOVED = 2;

	private final ChartModel _model;
	private final int _type;
	private final Comparable<?> _series, _category;
	private final int _seriesIndex, _categoryIndex;
	private final Object _data;

	public ChartDataEvent(ChartModel model, int type, Comparable<?> series, Comparable<?> category,
			int seriesIndex, int categoryIndex, Object data) {
		_model = model;
		_type = type;
		_series = series;
		_category = category;
		_seriesIndex = seriesIndex;
		_categoryIndex = categoryIndex;
		_data = data;
	}

	public ChartModel getModel() {
		return _model;
	}

	/** {@link #CHANGED}, {@link #ADDED} or {@link #REMOVED}. */
	public int getType() {
		return _type;
	}

	public Comparable<?> getSeries() {
		return _series;
	}

	public Comparable<?> getCategory() {
		return _category;
	}

	public int getSeriesIndex() {
		return _seriesIndex;
	}

	public int getCategoryIndex() {
		return _categoryIndex;
	}

	public Object getData() {
		return _data;
	}

	@Override
	public String toString() {
		return "[ChartDataEvent type=" + _type + " series=" + _series + " category=" + _category
				+ " seriesIndex=" + _seriesIndex + " categoryIndex=" + _categoryIndex + " data=" + _data + "]";
	}
}
