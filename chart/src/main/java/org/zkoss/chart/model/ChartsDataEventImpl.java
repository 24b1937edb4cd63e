/*
 * Holds one change notification. Each field is set once by the constructor to exactly what the
 * firing model passes, and each getter returns its field unchanged, with no checks or defaults.
 */
package org.zkoss.chart.model;

/**
 * The implementation of {@link ChartsDataEvent}; it holds what the firing model gives it.
 */
public class ChartsDataEventImpl implements ChartsDataEvent {
	private final ChartsModel _model;
	private final int _type;
	private final Comparable<?> _series;
	private final Comparable<?> _category;
	private final int _seriesIndex;
	private final int _categoryIndex;
	private final Object _data;

	/**
	 * No argument is validated, so null keys and negative indexes are kept as given. Callers must
	 * pass the series index before the category index because both are plain ints.
	 */
	public ChartsDataEventImpl(ChartsModel model, int type, Comparable<?> series, Comparable<?> category,
			int seriesIndex, int categoryIndex, Object data) {
		_model = model;
		_type = type;
		_series = series;
		_category = category;
		_seriesIndex = seriesIndex;
		_categoryIndex = categoryIndex;
		_data = data;
	}

	public ChartsModel getModel() {
		return _model;
	}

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
}
