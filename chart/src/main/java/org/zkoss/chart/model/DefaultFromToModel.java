/*
 * Keeps from-to pairs grouped by series: each series key maps to an ordered list of pairs, and a
 * separate list records series in the order they were first added so they can be looked up by
 * position. Every mutator funnels through the private addValue0 or removeValue0 helpers and then
 * fires a ChartsDataEvent carrying the series position taken from that ordered list. A series
 * comes into existence on its first added pair and leaves only through removeSeries or clear. The
 * map and the series list must stay in step: a key is in the map exactly when it is in the list.
 */
package org.zkoss.chart.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A default implementation of {@link FromToModel}.
 */
public class DefaultFromToModel extends AbstractChartsModel
		implements FromToModel {

	private static final long serialVersionUID = 20191210152004L;

	/**
	 * Pairs of each series in index order; a series absent from this map is treated as empty by
	 * the getters.
	 */
	protected Map<Comparable<?>, List<FromToPair>> _seriesMap;
	/**
	 * Series in first-insertion order; getSeries(int) and the series position in every event come
	 * from here.
	 */
	protected List<Comparable<?>> _seriesList;

	public DefaultFromToModel() {
		_seriesMap = new HashMap<Comparable<?>, List<FromToPair>>(8);
		_seriesList = new ArrayList<Comparable<?>>();
	}

	@Override
	public Comparable<?> getSeries(int index) {
		return _seriesList.get(index);
	}

	@Override
	public Collection<Comparable<?>> getSeries() {
		return _seriesList;
	}

	@Override
	public int getDataCount(Comparable<?> series) {
		List<FromToPair> fromToPairs = _seriesMap.get(series);
		// An unknown series reports 0 instead of throwing.
		return fromToPairs != null ? fromToPairs.size() : 0;
	}

	@Override
	public String getFrom(Comparable<?> series, int index) {
		List<FromToPair> fromToPairs = _seriesMap.get(series);
		if (fromToPairs != null) {
			// An unknown series yields null, but an index outside a known series' list throws from
			// ArrayList.get.
			return fromToPairs.get(index).getFrom();
		}
		return null;
	}

	@Override
	public String getTo(Comparable<?> series, int index) {
		List<FromToPair> fromToPairs = _seriesMap.get(series);
		if (fromToPairs != null) {
			return fromToPairs.get(index).getTo();
		}
		return null;
	}

	@Override
	public void setValue(Comparable<?> series, String from, String to, int index) {
		// A replacement is a removal followed by an insert at the same index, so later pairs shift
		// back into place. For an unknown series nothing is removed and a new list is started.
		removeValue0(series, index);
		int cIndex = addValue0(series, from, to, index);
		// The series position is read after the insert, so a series created by this call already
		// has a valid position rather than -1.
		fireEvent(ChartsDataEvent.CHANGED, series, from, _seriesList.indexOf(series),
				cIndex, to);
	}

	@Override
	public void addValue(Comparable<?> series, String from, String to) {
		// A negative index makes addValue0 append, and the event then reports the appended
		// position.
		addValue(series, from, to, -1);
	}

	@Override
	public void addValue(Comparable<?> series, String from, String to,
			int index) {
		int cIndex = addValue0(series, from, to, index);
		fireEvent(ChartsDataEvent.ADDED, series, from, _seriesList.indexOf(series),
				cIndex, to);
	}

	private int addValue0(Comparable<?> series, String from, String to,
			int index) {
		List<FromToPair> fromToPairs = _seriesMap.get(series);
		if (fromToPairs == null) {
			// The first pair for a series registers it in both the map and the ordered list.
			fromToPairs = new ArrayList<FromToPair>(15);
			_seriesMap.put(series, fromToPairs);
			_seriesList.add(series);
		}
		int i = index;
		// A non-negative index inserts and shifts later pairs. For example, with 3 pairs, index 1
		// puts the new pair at 1 and moves the old 1 and 2 to 2 and 3, while -1 appends at 3 and
		// returns 3.
		if (index >= 0) {
			fromToPairs.add(index, new FromToPair(from, to));
		} else {
			i = fromToPairs.size();
			fromToPairs.add(new FromToPair(from, to));
		}
		return i;
	}

	@Override
	@Deprecated
	public void setAutoSort(boolean auto) {
	}

	@Override
	@Deprecated
	public boolean isAutoSort() {
		// Sorting is not supported, so this always reports false and the setter does nothing.
		return false;
	}

	@Override
	public void removeSeries(Comparable<?> series) {
		_seriesMap.remove(series);

		// The position is read before removal; afterwards indexOf would return -1. For an absent
		// series the event still fires with -1.
		int sIndex = _seriesList.indexOf(series);
		_seriesList.remove(series);

		fireEvent(ChartsDataEvent.REMOVED, series, null, sIndex, -1, null);
	}

	@Override
	public void removeValue(Comparable<?> series, int index) {
		FromToPair old = removeValue0(series, index);
		// When the series is unknown, the item index in the event is -1 rather than the requested
		// index.
		fireEvent(ChartsDataEvent.REMOVED, series, null, _seriesList.indexOf(series),
				old != null ? index : -1, null);
	}

	private FromToPair removeValue0(Comparable<?> series, int index) {
		List<FromToPair> fromToPairs = _seriesMap.get(series);
		if (fromToPairs == null) {
			return null;
		}
		return fromToPairs.remove(index);
	}

	@Override
	public void clear() {
		_seriesMap.clear();
		_seriesList.clear();
		// One event with null series and -1 positions signals that everything was removed.
		fireEvent(ChartsDataEvent.REMOVED, null, null, -1, -1, null);
	}

	/**
	 * Immutable from/to holder with no setters; it is serializable so the pairs can be stored
	 * along with the model.
	 */
	protected static class FromToPair implements Serializable {
		private static final long serialVersionUID = 20191210152701L;

		private String _from;
		private String _to;

		protected FromToPair(String from, String to) {
			_from = from;
			_to = to;
		}

		public String getFrom() {
			return _from;
		}

		public String getTo() {
			return _to;
		}
	}

	@Override
	public Object clone() {
		DefaultFromToModel clone = (DefaultFromToModel) super.clone();
		// The map, the list and the per-series pair lists are copied, so neither model's changes
		// reach the other.
		if (_seriesMap != null) {
			clone._seriesMap = new HashMap<Comparable<?>, List<FromToPair>>(
					_seriesMap);
			// Each series' list is replaced by its own copy, while the pair objects themselves
			// stay shared between the two models.
			clone._seriesMap.replaceAll((series, pairs) -> new ArrayList<FromToPair>(pairs));
		}
		if (_seriesList != null)
			clone._seriesList = new ArrayList<Comparable<?>>(_seriesList);
		return clone;
	}
}
