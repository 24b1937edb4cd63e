/*
 * Extends the from-to model so that every item also carries a numeric weight. It reuses the
 * inherited map and series list but stores FromToWeightTuple objects in them through its own
 * private helpers. The weightless add and set methods throw, so the mutators shown here only ever
 * store tuples, and getWeight and the removal helper rely on that when they cast. Events carry the
 * to value and the weight together as a two-element array.
 */
package org.zkoss.chart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A default implementation of {@link FromToWeightModel}.
 */
public class DefaultFromToWeightModel extends DefaultFromToModel
		implements FromToWeightModel {

	private static final long serialVersionUID = 20191210170415L;

	@Override
	public void setValue(Comparable<?> rowKey, String from, String to,
			int index) {
		// Blocking the weightless mutators keeps every stored element a FromToWeightTuple, which
		// the casts below depend on.
		throw new UnsupportedOperationException(
				"Use setValue(series, from, to, weight, index) instead!");
	}

	@Override
	public void addValue(Comparable<?> rowKey, String from, String to) {
		throw new UnsupportedOperationException(
				"Use addValue(series, from, to, weight) instead!");
	}

	@Override
	public void addValue(Comparable<?> rowKey, String from, String to,
			int index) {
		throw new UnsupportedOperationException(
				"Use addValue(series, from, to, weight, index) instead!");
	}

	@Override
	public Number getWeight(Comparable<?> series, int index) {
		List<FromToPair> tuples = _seriesMap.get(series);
		if (tuples != null) {
			// Unknown series yield null; the cast relies on every stored element being a weighted
			// tuple.
			return ((FromToWeightTuple) tuples.get(index)).getWeight();
		}
		return null;
	}

	@Override
	public void addValue(Comparable<?> series, String from, String to,
			Number weight) {
		addValue(series, from, to, weight, -1);
	}

	@Override
	public void addValue(Comparable<?> series, String from, String to,
			Number weight, int index) {
		int cIndex = addValue0(series, from, to, weight, index);
		// The event value is the array {to, weight}, unlike the parent's events, which carry only
		// the to value.
		fireEvent(ChartsDataEvent.ADDED, series, from, _seriesList.indexOf(series),
				cIndex, new Object[] { to, weight });
	}

	@Override
	public void setValue(Comparable<?> series, String from, String to,
			Number weight, int index) {
		// Removes the tuple at index, then inserts the new one at that same index, just as the
		// parent's setValue does.
		removeValue0(series, index);
		int cIndex = addValue0(series, from, to, weight, index);
		fireEvent(ChartsDataEvent.CHANGED, series, from, _seriesList.indexOf(series),
				cIndex, new Object[] { to, weight });
	}

	/**
	 * Private, so it is a separate method from the parent's addValue0 and is called only from this
	 * class.
	 */
	private int addValue0(Comparable<?> series, String from, String to,
			Number weight, int index) {
		List<FromToPair> tuples = _seriesMap.get(series);
		if (tuples == null) {
			tuples = new ArrayList<FromToPair>();
			_seriesMap.put(series, tuples);
			_seriesList.add(series);
		}
		int cIndex = index;
		// A non-negative index inserts at that position; a negative one appends and returns the
		// old size, for example 2 for a series holding 2 tuples.
		if (index >= 0) {
			tuples.add(index, new FromToWeightTuple(from, to, weight));
		} else {
			cIndex = tuples.size();
			tuples.add(new FromToWeightTuple(from, to, weight));
		}
		return cIndex;
	}

	@Override
	public void removeValue(Comparable<?> series, int index) {
		FromToWeightTuple old = removeValue0(series, index);
		fireEvent(ChartsDataEvent.REMOVED, series, null, _seriesList.indexOf(series),
				old != null ? index : -1, null);
	}

	private FromToWeightTuple removeValue0(Comparable<?> series, int index) {
		List<FromToPair> tuples = _seriesMap.get(series);
		if (tuples == null) {
			return null;
		}
		// The cast relies on only weighted tuples ever having been stored.
		return (FromToWeightTuple) tuples.remove(index);
	}

	private static class FromToWeightTuple extends FromToPair {
		private static final long serialVersionUID = 20191210170622L;

		private Number _weight;

		private FromToWeightTuple(String from, String to, Number weight) {
			super(from, to);
			_weight = weight;
		}

		public Number getWeight() {
			return _weight;
		}
	}
}
