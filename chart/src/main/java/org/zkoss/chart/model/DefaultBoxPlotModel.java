/*
 * Keeps box-plot data in memory. For each series it holds a list of tuples with low, q1, median,
 * q3 and high, plus an optional name or x value. _seriesList gives series indexes in
 * first-insertion order, and _seriesMap maps each series to its tuple list. Every mutator first
 * updates these structures and then calls the inherited fireEvent with ADDED, CHANGED or REMOVED,
 * so listeners see the new state. setValue is a removal followed by an insertion at the same
 * index, reported as one CHANGED event.
 */
package org.zkoss.chart.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultBoxPlotModel extends AbstractChartsModel implements BoxPlotModel {

    private static final long serialVersionUID = -2981703469210922704L;

    /**
     * The mutators in this class keep both collections in step: a series is in _seriesList exactly
     * when it is a key here. A series whose last tuple was removed stays in both with an empty
     * list.
     */
    protected Map<Comparable<?>, List<BoxplotTuple>> _seriesMap = new HashMap<>();
    protected List<Comparable<?>> _seriesList = new ArrayList<>();

    @Override
    public Comparable<?> getSeries(int index) {
        // Uses first-insertion order; an index out of range throws IndexOutOfBoundsException from
        // the ArrayList.
        return _seriesList.get(index);
    }

    @Override
    public Collection<Comparable<?>> getSeries() {
        // Returns the field itself, so a caller who changes it changes the model's series order
        // directly.
        return _seriesList;
    }

    @Override
    public int getDataCount(Comparable<?> series) {
        // An unknown series counts as 0 instead of raising an error.
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        return boxplotTuples != null ? boxplotTuples.size() : 0;
    }

    @Override
    public String getName(Comparable<?> series, int index) {
        // This pattern holds for every getter below: an unknown series gives null, while a known
        // series with a bad index throws IndexOutOfBoundsException. The name is null for tuples
        // built with x or with neither.
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getName();
        }
        return null;
    }


    @Override
    public Number getX(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getX();
        }
        return null;
    }

    @Override
    public Number getLow(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getLow();
        }
        return null;
    }

    @Override
    public Number getQ1(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getQ1();
        }
        return null;
    }

    @Override
    public Number getMedian(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getMedian();
        }
        return null;
    }

    @Override
    public Number getQ3(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getQ3();
        }
        return null;
    }

    @Override
    public Number getHigh(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples != null) {
            return boxplotTuples.get(index).getHigh();
        }
        return null;
    }


    @Override
    public void setValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high, int index) {
        // Removal happens before insertion at the same index, so the position is kept. For
        // example, with three tuples and index 1, tuple 1 is removed (size 2), the new one goes in
        // at 1 (size 3), and cIndex is 1. An unknown series is created, and then only index 0 is
        // accepted. A negative index throws when remove(int) is called on an existing series.
        removeValue0(series, index);
        int cIndex = addValue0(series, null, null, low, q1, median, q3, high, index);
        fireEvent(ChartsDataEvent.CHANGED, series, null, _seriesList.indexOf(series), cIndex,
                new Number[]{low, q1, median, q3, high});
    }

    @Override
    public void setValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high, int index) {
        removeValue0(series, index);
        int cIndex = addValue0(series, null, x, low, q1, median, q3, high, index);
        // x is cast to Comparable to serve as the event's category. Integer and Double pass, but a
        // Number that is not Comparable throws ClassCastException. The event data has six numbers,
        // with x first.
        fireEvent(ChartsDataEvent.CHANGED, series, (Comparable) x, _seriesList.indexOf(series), cIndex,
                new Number[]{x, low, q1, median, q3, high});
    }

    @Override
    public void setValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, Number high, int index) {
        removeValue0(series, index);
        // The name is not carried in the event: the category is null and the data holds only the
        // five statistics.
        int cIndex = addValue0(series, name, null, low, q1, median, q3, high, index);
        fireEvent(ChartsDataEvent.CHANGED, series, null, _seriesList.indexOf(series), cIndex,
                new Number[]{low, q1, median, q3, high});
    }

    /**
     * Registers the series before inserting, appending it to _seriesList on first use. A non-null
     * name takes precedence over x, and with both null the plain constructor is used. A negative
     * index appends and returns the old size: with two tuples and index -1, i becomes 2. A
     * non-negative index must lie in 0..size and is returned as given.
     */
    private int addValue0(Comparable<?> series, String name, Number x, Number low, Number q1, Number median, Number q3,
                          Number high, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples == null) {
            boxplotTuples = new ArrayList<>();
            _seriesMap.put(series, boxplotTuples);
            _seriesList.add(series);
        }
        int i = index;
        if (index >= 0) {
            if (name != null) {
                boxplotTuples.add(index, new BoxplotTuple(name, low, q1, median, q3, high));
            } else if (x != null) {
                boxplotTuples.add(index, new BoxplotTuple(x,low, q1, median, q3, high));
            } else {
                boxplotTuples.add(index, new BoxplotTuple(low, q1, median, q3, high));
            }
        } else {
            i = boxplotTuples.size();
            if (name != null) {
                boxplotTuples.add(new BoxplotTuple(name, low, q1, median, q3, high));
            } else if (x != null) {
                boxplotTuples.add(new BoxplotTuple(x,low, q1, median, q3, high));
            } else {
                boxplotTuples.add(new BoxplotTuple(low, q1, median, q3, high));
            }

        }
        return i;
    }

    @Override
    public void addValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high) {
        // -1 is the append marker that addValue0 recognises.
        addValue(series, low, q1, median, q3, high, -1);
    }

    @Override
    public void addValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high) {
        addValue(series, x, low, q1, median, q3, high, -1);
    }

    @Override
    public void addValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, Number high) {
        addValue(series, name, low, q1, median, q3, high, -1);
    }

    @Override
    public void addValue(Comparable<?> series, Number low, Number q1, Number median, Number q3, Number high,
                         int index) {
        // The series index is looked up after addValue0, so a series created by this call reports
        // its new position, which is the last one.
        int cIndex = addValue0(series, null, null, low, q1, median, q3, high, index);
        fireEvent(ChartsDataEvent.ADDED, series, null, _seriesList.indexOf(series), cIndex,
                new Number[]{low, q1, median, q3, high});
    }

    @Override
    public void addValue(Comparable<?> series, Number x, Number low, Number q1, Number median, Number q3, Number high, int index) {
        int cIndex = addValue0(series, null, x, low, q1, median, q3, high, index);
        // Same Comparable cast of x as in setValue; data again leads with x.
        fireEvent(ChartsDataEvent.ADDED, series, (Comparable) x, _seriesList.indexOf(series), cIndex, new Number[]{x, low, q1, median, q3, high});
    }

    @Override
    public void addValue(Comparable<?> series, String name, Number low, Number q1, Number median, Number q3, Number high, int index) {
        int cIndex = addValue0(series, name, null, low, q1, median, q3, high, index);
        fireEvent(ChartsDataEvent.ADDED, series, null, _seriesList.indexOf(series), cIndex, new Number[]{low, q1, median, q3, high});
    }




    @Override
    public void removeSeries(Comparable<?> series) {
        // indexOf must run before the list removal to report the series' former position. The
        // result is -1 if the series was absent, and the event still fires. A category index of -1
        // marks the whole series.
        _seriesMap.remove(series);
        int index = _seriesList.indexOf(series);
        _seriesList.remove(series);
        fireEvent(ChartsDataEvent.REMOVED, series, null, index, -1, null);
    }

    @Override
    public void removeValue(Comparable<?> series, int index) {
        // A null tuple means the series is unknown, so the event carries series index -1. The
        // category is the removed tuple's x, which is null when it had none. The data comes from
        // toNumbers and does not include x or name.
        BoxplotTuple boxplotTuple = removeValue0(series, index);
        if (boxplotTuple != null) {
            fireEvent(ChartsDataEvent.REMOVED, series, (Comparable) boxplotTuple.getX(),
                    _seriesList.indexOf(series), index, boxplotTuple.toNumbers());
        } else {
            fireEvent(ChartsDataEvent.REMOVED, series, null,
                    _seriesList.indexOf(series), index, null);
        }
    }

    /**
     * ArrayList.remove(int) shifts later tuples down by one and throws IndexOutOfBoundsException
     * for an index outside 0..size-1.
     */
    private BoxplotTuple removeValue0(Comparable<?> series, int index) {
        List<BoxplotTuple> boxplotTuples = _seriesMap.get(series);
        if (boxplotTuples == null) {
            return null;
        }
        return boxplotTuples.remove(index);
    }

    @Override
    public void clear() {
        // One REMOVED event with null series and -1 for both indexes stands for clearing the whole
        // model.
        _seriesMap.clear();
        _seriesList.clear();
        fireEvent(ChartsDataEvent.REMOVED, null, null, -1, -1, null);
    }

    /**
     * Each constructor sets at most one of name and x, so at most one of them is non-null. The
     * fields are private and have no setters, so a tuple never changes after it is built.
     */
    protected static class BoxplotTuple implements Serializable {
        private static final long serialVersionUID = -6426733466307214311L;
        private String _name;
        private Number _x;
        private Number _low;
        private Number _q1;
        private Number _median;
        private Number _q3;
        private Number _high;

        protected BoxplotTuple(Number low, Number q1, Number median, Number q3, Number high) {
            this._low = low;
            this._q1 = q1;
            this._median = median;
            this._q3 = q3;
            this._high = high;
        }

        protected BoxplotTuple(Number x, Number low, Number q1, Number median, Number q3, Number high) {
            this._x = x;
            this._low = low;
            this._q1 = q1;
            this._median = median;
            this._q3 = q3;
            this._high = high;
        }

        protected BoxplotTuple(String name,Number low, Number q1, Number median, Number q3, Number high) {
            this._name = name;
            this._low = low;
            this._q1 = q1;
            this._median = median;
            this._q3 = q3;
            this._high = high;
        }

        public String getName() {
            return _name;
        }

        public Number getX() {
            return _x;
        }

        public Number getLow() {
            return _low;
        }

        public Number getQ1() {
            return _q1;
        }

        public Number getMedian() {
            return _median;
        }

        public Number getQ3() {
            return _q3;
        }

        public Number getHigh() {
            return _high;
        }

        /**
         * Orders the values low, q1, median, q3, high, the same order as the data arrays built in
         * addValue and setValue.
         */
        public Number[] toNumbers() {
            return new Number[] {getLow(), getQ1(), getMedian(), getQ3(), getHigh()};
        }
    }

    @Override
    public Object clone() {
        DefaultBoxPlotModel clone = (DefaultBoxPlotModel) super.clone();
        // New containers, down to each series' tuple list, keep changes to the copy out of the
        // original. The superclass clone has already reset the listeners.
        if (_seriesMap != null) {
            clone._seriesMap = new HashMap<>(_seriesMap);
            // The tuples themselves are shared between original and copy, which is workable
            // because they have no setters.
            clone._seriesMap.replaceAll((series, tuples) -> new ArrayList<>(tuples));
        }
        // The series keys are shared; only the list that orders them is new.
        if (_seriesList != null) clone._seriesList = new ArrayList<>(_seriesList);
        return clone;
    }

}
