package org.zkoss.chart;

/**
 * The z axis of a 3D chart; it takes the options of an x axis.
 */
public class ZAxis extends XAxis {
}
