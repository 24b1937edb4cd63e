package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Mapping options for a sonification parameter.
 */
public class Frequency extends Optionable {
    /**
     * Every attribute passes null as its default, and no setter here validates its argument. The
     * Depth and GapBetweenNotes subclasses inherit all of this unchanged.
     */
    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        mapFunction, mapTo, max, min, value, within
    }

    /**
     * The mapping function to use.
     *
     * @return the mapping function
     */
    public String getMapFunction() {
        return getAttr(Attrs.mapFunction, null).asString();

    }

    /**
     * The mapping function to use.
     */
    public void setMapFunction(String mapFunction) {
        setAttr(Attrs.mapFunction, mapFunction);
    }

    /**
     *  The data property to map this value on.
     *
     * @return mapTo data property
     */
    public String getMapTo() {
        return getAttr(Attrs.mapTo, null).asString();
    }

    /**
     *  The data property to map this value on.
     */
    public void setMapTo(String mapTo) {
        setAttr(Attrs.mapTo, mapTo);
    }

    /**
     *  Optional unmapped value of maximum value.
     *
     * @return max data max value
     */
    public Number getMax() {
        // Nothing here checks max against min. A min larger than max is stored as given.
        return getAttr(Attrs.max, null).asNumber();
    }

    /**
     *  Optional unmapped value of maximum value.
     */
    public void setMax(Number max) {
        setAttr(Attrs.max, max);
    }
    /**
     * Optional unmapped value of minimum value.
     *
     * @return min data min value
     */

    public Number getMin() {
        return getAttr(Attrs.min, null).asNumber();
    }

    /**
     * Optional unmapped value of minimum value.
     */
    public void setMin(Number min) {
        setAttr(Attrs.min, min);
    }
    /**
     * Optional unmapped value of parameter. Using value instead of
     * `mapTo` will produce a static value.
     *
     * @return the value
     */

    public Number getValue() {
        // Nothing here makes value and mapTo mutually exclusive. Both can be stored at once.
        return getAttr(Attrs.value, null).asNumber();
    }

    /**
     * Optional unmapped value of parameter. Using value instead of
     * `mapTo` will produce a static value.
     */
    public void setValue(Number value) {
        setAttr(Attrs.value, value);
    }
    /**
     *  The range within which the value is mapped, such as an axis.
     *
     * @return the within
     */
    public String getWithin() {
        return getAttr(Attrs.within, null).asString();
    }

    /**
     *  The range within which the value is mapped, such as an axis.
     */
    public void setWithin(String within) {
        setAttr(Attrs.within, within);
    }
}
