package org.zkoss.chart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A default implementation of {@link XYZModel}. Its events carry the point as the array
 * {x, y, z}.
 */
public class DefaultXYZModel extends DefaultXYModel implements XYZModel {

	private static final long serialVersionUID = 20240601101505L;

	/**
	 * The (x, y) mutators are blocked so every stored point is an XYZTuple, which getZ relies on
	 * when it casts.
	 */
	@Override
	public void setValue(Comparable<?> series, Number x, Number y, int index) {
		throw new UnsupportedOperationException("Use setValue(series, x, y, z, index) instead!");
	}

	@Override
	public void addValue(Comparable<?> series, Number x, Number y) {
		throw new UnsupportedOperationException("Use addValue(series, x, y, z) instead!");
	}

	@Override
	public void addValue(Comparable<?> series, Number x, Number y, int index) {
		throw new UnsupportedOperationException("Use addValue(series, x, y, z, index) instead!");
	}

	/**
	 * The z value of the point at index, or null for an unknown series. A bad index throws.
	 */
	public Number getZ(Comparable<?> series, int index) {
		List<XYPair> tuples = _seriesMap.get(series);
		if (tuples != null) {
			return ((XYZTuple) tuples.get(index)).getZ();
		}
		return null;
	}

	public void addValue(Comparable<?> series, Number x, Number y, Number z) {
		// -1 makes addValue0 append.
		addValue(series, x, y, z, -1);
	}

	public void addValue(Comparable<?> series, Number x, Number y, Number z, int index) {
		int cIndex = addValue0(series, x, y, z, index);
		// Each event gets a new array, in the order {x, y, z}. As in the base class, x must be
		// Comparable.
		fireEvent(ChartsDataEvent.ADDED, series, (Comparable<?>) x, _seriesList.indexOf(series), cIndex, new Number[] { x, y, z });
	}

	public void setValue(Comparable<?> series, Number x, Number y, Number z, int index) {
		// The point at index must exist; the new one takes its position.
		removeValue0(series, index);
		// As in the base setValue, an unknown series is created, and only index 0 fits its empty
		// list.
		int cIndex = addValue0(series, x, y, z, index);
		fireEvent(ChartsDataEvent.CHANGED, series, (Comparable<?>) x, _seriesList.indexOf(series), cIndex, new Number[] { x, y, z });
	}

	/**
	 * This mirrors the base addValue0: a negative index appends and returns the old size.
	 */
	private int addValue0(Comparable<?> series, Number x, Number y, Number z, int index) {
		List<XYPair> tuples = _seriesMap.get(series);
		if (tuples == null) {
			tuples = new ArrayList<XYPair>();
			_seriesMap.put(series, tuples);
			_seriesList.add(series);
		}
		int cIndex = index;
		if (index >= 0) {
			tuples.add(index, new XYZTuple(x, y, z));
		} else {
			// With 4 points, appending reports index 4.
			cIndex = tuples.size();
			tuples.add(new XYZTuple(x, y, z));
		}
		return cIndex;
	}

	/**
	 * Extending XYPair lets tuples sit in the inherited series lists, where getX, getY,
	 * removeValue0 and clone use them unchanged.
	 */
	private static class XYZTuple extends XYPair {
		private static final long serialVersionUID = 20240601101506L;

		private Number _z;

		private XYZTuple(Number x, Number y, Number z) {
			super(x, y);
			_z = z;
		}

		public Number getZ() {
			return _z;
		}
	}
}
