package org.zkoss.chart;

/**
 * @see GlobalTrack
 */
public class Track extends GlobalTrack {

}
