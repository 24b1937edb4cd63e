package org.zkoss.chart.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.lang.Objects;

/**
 * A default implementation of {@link CategoryModel}. A value set for a known series and category
 * fires type 0, one that brings a new series or category fires type 1, and removals fire type 2.
 */
public class DefaultCategoryModel extends AbstractChartsModel implements CategoryModel {

	private static final long serialVersionUID = 20240601101502L;

	/**
	 * The lists give the order, and so the indexes in events, of the series and categories; the
	 * map holds the values keyed by (series, category). A series or category is in its list
	 * exactly while some key names it.
	 */
	private List<Comparable<?>> _seriesList = new ArrayList<Comparable<?>>();
	private List<Comparable<?>> _categoryList = new ArrayList<Comparable<?>>();
	/**
	 * Keys are two-element lists compared by content, so a fresh Arrays.asList(series, category)
	 * finds the stored entry. LinkedHashMap keeps getKeys in the order values were first set.
	 */
	private Map<List<Comparable<?>>, Number> _valueMap = new LinkedHashMap<List<Comparable<?>>, Number>();

	public Comparable<?> getSeries(int index) {
		return _seriesList.get(index);
	}

	public Comparable<?> getCategory(int index) {
		return _categoryList.get(index);
	}

	public Collection<Comparable<?>> getSeries() {
		return _seriesList;
	}

	public Collection<Comparable<?>> getCategories() {
		return _categoryList;
	}

	public Collection<List<Comparable<?>>> getKeys() {
		return _valueMap.keySet();
	}

	public Number getValue(Comparable<?> series, Comparable<?> category) {
		return _valueMap.get(Arrays.<Comparable<?>>asList(series, category));
	}

	public void setValue(Comparable<?> series, Comparable<?> category, Number value) {
		int sIndex = _seriesList.indexOf(series);
		int cIndex = _categoryList.indexOf(category);
		if (sIndex >= 0 && cIndex >= 0) {
			// The chart already has a point here (null for a missing value), so it is a change;
			// an equal value fires nothing.
			Number ovalue = _valueMap.put(Arrays.<Comparable<?>>asList(series, category), value);
			if (!Objects.equals(ovalue, value)) {
				fireEvent(ChartsDataEvent.CHANGED, series, category, sIndex, cIndex, value);
			}
		} else {
			// A new series or category is appended, so its index is the old size; with 2 series a
			// new one gets index 2. ADDED fires even if only one of the two is new.
			if (sIndex < 0) {
				sIndex = _seriesList.size();
				_seriesList.add(series);
			}
			if (cIndex < 0) {
				cIndex = _categoryList.size();
				_categoryList.add(category);
			}
			// A null value is still stored under its key, so getKeys lists it while getValue
			// returns null.
			_valueMap.put(Arrays.<Comparable<?>>asList(series, category), value);
			fireEvent(ChartsDataEvent.ADDED, series, category, sIndex, cIndex, value);
		}
	}

	public void removeValue(Comparable<?> series, Comparable<?> category) {
		List<Comparable<?>> key = Arrays.<Comparable<?>>asList(series, category);
		if (!_valueMap.containsKey(key)) {
			return;
		}
		// The indexes are taken before a series or category left without values is dropped.
		int sIndex = _seriesList.indexOf(series);
		int cIndex = _categoryList.indexOf(category);
		Number value = _valueMap.remove(key);
		boolean seriesUsed = false, categoryUsed = false;
		// Each removal scans every remaining key, so the cost grows with the number of values.
		for (List<Comparable<?>> k : _valueMap.keySet()) {
			seriesUsed |= Objects.equals(k.get(0), series);
			categoryUsed |= Objects.equals(k.get(1), category);
		}
		if (!seriesUsed) {
			// remove(int) removes by position. Every later series or category moves down one
			// index.
			_seriesList.remove(sIndex);
		}
		if (!categoryUsed) {
			_categoryList.remove(cIndex);
		}
		fireEvent(ChartsDataEvent.REMOVED, series, category, sIndex, cIndex, value);
	}

	public void clear() {
		_valueMap.clear();
		_seriesList.clear();
		_categoryList.clear();
		fireEvent(ChartsDataEvent.REMOVED, null, null, -1, -1, null);
	}

	@Override
	public Object clone() {
		DefaultCategoryModel clone = (DefaultCategoryModel) super.clone();
		clone._seriesList = new ArrayList<Comparable<?>>(_seriesList);
		clone._categoryList = new ArrayList<Comparable<?>>(_categoryList);
		clone._valueMap = new LinkedHashMap<List<Comparable<?>>, Number>(_valueMap);
		return clone;
	}
}
