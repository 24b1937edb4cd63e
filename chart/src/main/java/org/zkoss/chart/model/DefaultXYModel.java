package org.zkoss.chart.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A default implementation of {@link XYModel}. Every change fires an event with x as the
 * category: type 0 from setValue, 1 from addValue, and 2 from removals and clear.
 */
public class DefaultXYModel extends AbstractChartsModel implements XYModel {

	/**
	 * Points keep the order they were added or inserted in; nothing here sorts them.
	 */
	private static final long serialVersionUID = 20240601101503L;

	/**
	 * Each series key maps to its list of points; _seriesList keeps the keys in first-insertion
	 * order, which gives each series its index in fired events.
	 */
	protected Map<Comparable<?>, List<XYPair>> _seriesMap = new HashMap<Comparable<?>, List<XYPair>>();
	protected List<Comparable<?>> _seriesList = new ArrayList<Comparable<?>>();
	private boolean _autoSort;

	public Comparable<?> getSeries(int index) {
		return _seriesList.get(index);
	}

	public Collection<Comparable<?>> getSeries() {
		return _seriesList;
	}

	public int getDataCount(Comparable<?> series) {
		List<XYPair> pairs = _seriesMap.get(series);
		// An unknown series counts as having no points.
		return pairs != null ? pairs.size() : 0;
	}

	public Number getX(Comparable<?> series, int index) {
		List<XYPair> pairs = _seriesMap.get(series);
		if (pairs != null) {
			// An unknown series gives null, but a bad index in a known series throws.
			return pairs.get(index).getX();
		}
		return null;
	}

	public Number getY(Comparable<?> series, int index) {
		List<XYPair> pairs = _seriesMap.get(series);
		if (pairs != null) {
			return pairs.get(index).getY();
		}
		return null;
	}

	public void setValue(Comparable<?> series, Number x, Number y, int index) {
		// The point at index must exist; the new one takes its position.
		removeValue0(series, index);
		// For an unknown series nothing is removed and the series is created. Only index 0 fits
		// its empty list. A negative index throws in removeValue0 before anything is added.
		int cIndex = addValue0(series, x, y, index);
		// The x value becomes the event category, so it must be Comparable. Boxed numbers such as
		// Integer and Double are.
		fireEvent(ChartsDataEvent.CHANGED, series, (Comparable<?>) x, _seriesList.indexOf(series), cIndex, y);
	}

	public void addValue(Comparable<?> series, Number x, Number y) {
		// -1 makes addValue0 append.
		addValue(series, x, y, -1);
	}

	public void addValue(Comparable<?> series, Number x, Number y, int index) {
		int cIndex = addValue0(series, x, y, index);
		fireEvent(ChartsDataEvent.ADDED, series, (Comparable<?>) x, _seriesList.indexOf(series), cIndex, y);
	}

	/**
	 * A negative index appends and returns the old size. An unknown series gets a new list and
	 * is added to _seriesList.
	 */
	private int addValue0(Comparable<?> series, Number x, Number y, int index) {
		List<XYPair> pairs = _seriesMap.get(series);
		if (pairs == null) {
			pairs = new ArrayList<XYPair>();
			_seriesMap.put(series, pairs);
			_seriesList.add(series);
		}
		int i = index;
		if (index >= 0) {
			// Index equal to the size appends, and a larger one throws. With 3 points, index 3
			// appends and 4 throws.
			pairs.add(index, new XYPair(x, y));
		} else {
			// Appending reports the old size: with 3 points the new one is at index 3.
			i = pairs.size();
			pairs.add(new XYPair(x, y));
		}
		return i;
	}

	public void setAutoSort(boolean auto) {
		_autoSort = auto;
	}

	public boolean isAutoSort() {
		return _autoSort;
	}

	public void removeSeries(Comparable<?> series) {
		_seriesMap.remove(series);
		// The index is read before removal, so the event reports where the series was.
		int sIndex = _seriesList.indexOf(series);
		// An unknown series still fires, with sIndex -1.
		_seriesList.remove(series);
		fireEvent(ChartsDataEvent.REMOVED, series, null, sIndex, -1, null);
	}

	public void removeValue(Comparable<?> series, int index) {
		XYPair old = removeValue0(series, index);
		// Old is null only for an unknown series, since the lists hold only new pairs. That event
		// uses point index -1.
		if (old != null) {
			fireEvent(ChartsDataEvent.REMOVED, series, (Comparable<?>) old.getX(), _seriesList.indexOf(series), index, old.getY());
		} else {
			fireEvent(ChartsDataEvent.REMOVED, series, null, _seriesList.indexOf(series), -1, null);
		}
	}

	protected XYPair removeValue0(Comparable<?> series, int index) {
		List<XYPair> pairs = _seriesMap.get(series);
		if (pairs == null) {
			return null;
		}
		// An index out of range throws IndexOutOfBoundsException.
		return pairs.remove(index);
	}

	public void clear() {
		_seriesMap.clear();
		_seriesList.clear();
		fireEvent(ChartsDataEvent.REMOVED, null, null, -1, -1, null);
	}

	/**
	 * A point has no setters, so setValue replaces the pair instead of editing it.
	 */
	protected static class XYPair implements Serializable {
		private static final long serialVersionUID = 20240601101504L;

		private Number _x;
		private Number _y;

		protected XYPair(Number x, Number y) {
			_x = x;
			_y = y;
		}

		public Number getX() {
			return _x;
		}

		public Number getY() {
			return _y;
		}
	}

	@Override
	public Object clone() {
		DefaultXYModel clone = (DefaultXYModel) super.clone();
		clone._seriesMap = new HashMap<Comparable<?>, List<XYPair>>(_seriesMap);
		// Each series gets its own point list, so adding or removing points in the clone leaves
		// this model untouched. The pairs themselves are shared and cannot be changed.
		clone._seriesMap.replaceAll((series, pairs) -> new ArrayList<XYPair>(pairs));
		clone._seriesList = new ArrayList<Comparable<?>>(_seriesList);
		return clone;
	}
}
