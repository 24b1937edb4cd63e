package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Options for a global context track.
 */
public class GlobalContextTrack extends GlobalTrack {

    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        /**
         * These keys are added to whatever GlobalTrack already defines.
         */
        timeInterval, valueInterval, valueMapFunction, valueProp;
    }

    /**
     * The time interval for the context track in milliseconds.
     * @return the time interval value
     */
    public Number getTimeInterval() {
        // The interval is in milliseconds. It passes null as its default and stays unset until
        // set.
        return getAttr(Attrs.timeInterval, null).asNumber();
    }

    /**
     * The time interval for the context track in milliseconds.
     */
    public void setTimeInterval(Number timeInterval) {
        setAttr(Attrs.timeInterval, timeInterval, null);
    }

    /**
     * Passes null as its default and stays unset until setValueInterval is called.
     */
    public Number getValueInterval() {
        return getAttr(Attrs.valueInterval, null).asNumber();
    }

    public void setValueInterval(Number valueInterval) {
        setAttr(Attrs.valueInterval, valueInterval, null);
    }

    /**
     * The mapping function to use to map the context value from a step
     * value or the mapValue property, to represent the context parameter
     * value. Default: linear
     */
    public String getValueMapFunction() {
        // "linear" is the default in both the getter and setValueMapFunction.
        return getAttr(Attrs.valueMapFunction, "linear").asString();
    }

    public void setValueMapFunction(String valueMapFunction) {
        setAttr(Attrs.valueMapFunction, valueMapFunction, "linear");
    }

    /**
     * The prop to use for the context track. Default: x
     */
    public String getValueProp() {
        // "x" is the default in both the getter and setValueProp. Change them together.
        return getAttr(Attrs.valueProp, "x").asString();
    }

    public void setValueProp(String valueProp) {
        setAttr(Attrs.valueProp, valueProp, "x");
    }
}
