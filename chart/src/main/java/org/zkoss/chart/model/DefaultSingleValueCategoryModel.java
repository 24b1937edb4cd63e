/*
 * Holds one number per category: an ordered list gives each category its position, and a map gives
 * its value. Every mutation fires a ChartsDataEvent with a null series and series position 0, and
 * the category's position is taken from the list.
 */
package org.zkoss.chart.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.lang.Objects;

public class DefaultSingleValueCategoryModel extends AbstractChartsModel
		implements SingleValueCategoryModel {

	private static final long serialVersionUID = 20140319154808L;

	/**
	 * Categories in first-set order; a category's event position is its index here.
	 */
	private List<Comparable<?>> _categoryList;
	/**
	 * Current value of each category; a stored null still counts as present through containsKey.
	 */
	private Map<Comparable<?>, Number> _categoryMap;

	public DefaultSingleValueCategoryModel() {
		_categoryList = new ArrayList<Comparable<?>>();
		_categoryMap = new HashMap<Comparable<?>, Number>();
	}

	public Comparable<?> getCategory(int index) {
		return _categoryList.get(index);
	}

	public Collection<Comparable<?>> getCategories() {
		return _categoryList;
	}

	public Number getValue(Comparable<?> category) {
		return _categoryMap.get(category);
	}

	public void setValue(Comparable<?> category, Number value) {
		// A new category is appended, so the ADDED position equals the old size; with [A, B],
		// setting C gives 2.
		if (!_categoryMap.containsKey(category)) {
			int cIndex = _categoryList.size();
			_categoryList.add(category);
			_categoryMap.put(category, value);
			fireEvent(ChartsDataEvent.ADDED, null, category, 0, cIndex, value);
		} else {
			Number ovalue = _categoryMap.get(category);
			// Objects.equals treats two nulls as equal, so rewriting an identical value fires no
			// event.
			if (Objects.equals(ovalue, value)) {
				return;
			} else {
				int cIndex = _categoryList.indexOf(category);
				_categoryMap.put(category, value);
				fireEvent(ChartsDataEvent.CHANGED, null, category, 0, cIndex, value);
			}
		}
	}

	public void removeValue(Comparable<?> category) {
		_categoryMap.remove(category);
		// The position is read before removal, and the event value is whether the category was
		// present, for example -1 and false for an absent one.
		int cIndex = _categoryList.indexOf(category);
		boolean value = _categoryList.remove(category);
		fireEvent(ChartsDataEvent.REMOVED, null, category, 0, cIndex, value);
	}

	public void clear() {
		_categoryMap.clear();
		_categoryList.clear();
		// One REMOVED event with -1 positions signals that every category was removed.
		fireEvent(ChartsDataEvent.REMOVED, null, null, -1, -1, null);
	}

	@Override
	public Object clone() {
		DefaultSingleValueCategoryModel clone = (DefaultSingleValueCategoryModel) super.clone();
		if (_categoryList != null)
			clone._categoryList = new ArrayList<Comparable<?>>(_categoryList);
		if (_categoryMap != null)
			clone._categoryMap = new HashMap<Comparable<?>, Number>(_categoryMap);
		return clone;
	}
}
