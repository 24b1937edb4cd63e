/* Stand-in for the component framework's chart model (see README, stubs). */
package org.zkoss.zul;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.lang.Objects;
import org.zkoss.zul.event.ChartDataEvent;

/**
 * A category model kept in memory. Series and categories are in the order their first value
 * was set; a series or category whose last value is removed goes too.
 * <p>
 * Events: a new (series, category) value fires {@link ChartDataEvent#ADDED}, a different
 * value for an existing one {@link ChartDataEvent#CHANGED} (an equal value fires nothing),
 * a removal {@link ChartDataEvent#REMOVED} with the indexes the value had, and
 * {@link #clear()} {@link ChartDataEvent#REMOVED} with both indexes -1. The data is the value
 * (null for a removal).
 */
public class SimpleCategoryModel extends AbstractChartModel implements CategoryModel {
	private static final long serialVersionUID = 1L;

	private final List<Comparable<?>> _series = new ArrayList<Comparable<?>>();
	private final List<Comparable<?>> _categories = new ArrayList<Comparable<?>>();
	private final Map<List<Comparable<?>>, Number> _values = new LinkedHashMap<List<Comparable<?>>, Number>();

	private static List<Comparable<?>> key(Comparable<?> series, Comparable<?> category) {
		return Collections.unmodifiableList(Arrays.<Comparable<?>> asList(series, category));
	}

	@Override
	public Comparable<?> getSeries(int index) {
		return _series.get(index);
	}

	@Override
	public Comparable<?> getCategory(int index) {
		return _categories.get(index);
	}

	@Override
	public Collection<Comparable<?>> getSeries() {
		return Collections.unmodifiableList(_series);
	}

	@Override
	public Collection<Comparable<?>> getCategories() {
		return Collections.unmodifiableList(_categories);
	}

	@Override
	public Collection<List<Comparable<?>>> getKeys() {
		return Collections.unmodifiableSet(_values.keySet());
	}

	@Override
	public Number getValue(Comparable<?> series, Comparable<?> category) {
		return _values.get(key(series, category));
	}

	@Override
	public void setValue(Comparable<?> series, Comparable<?> category, Number value) {
		List<Comparable<?>> key = key(series, category);
		if (!_values.containsKey(key)) {
			if (!_series.contains(series))
				_series.add(series);
			if (!_categories.contains(category))
				_categories.add(category);
			_values.put(key, value);
			fireEvent(ChartDataEvent.ADDED, series, category, _series.indexOf(series),
					_categories.indexOf(category), value);
		} else if (!Objects.equals(_values.get(key), value)) {
			_values.put(key, value);
			fireEvent(ChartDataEvent.CHANGED, series, category, _series.indexOf(series),
					_categories.indexOf(category), value);
		}
	}

	@Override
	public void removeValue(Comparable<?> series, Comparable<?> category) {
		List<Comparable<?>> key = key(series, category);
		if (!_values.containsKey(key))
			return;
		int sIndex = _series.indexOf(series), cIndex = _categories.indexOf(category);
		_values.remove(key);
		boolean seriesUsed = false, categoryUsed = false;
		for (List<Comparable<?>> k : _values.keySet()) {
			seriesUsed |= Objects.equals(k.get(0), series);
			categoryUsed |= Objects.equals(k.get(1), category);
		}
		if (!seriesUsed)
			_series.remove(series);
		if (!categoryUsed)
			_categories.remove(category);
		fireEvent(ChartDataEvent.REMOVED, series, category, sIndex, cIndex, null);
	}

	@Override
	public void clear() {
		_series.clear();
		_categories.clear();
		_values.clear();
		fireEvent(ChartDataEvent.REMOVED, null, null, -1, -1, null);
	}
}
