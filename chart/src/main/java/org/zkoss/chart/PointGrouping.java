package org.zkoss.chart;

/**
 * Groups points by a pixel width so that a single note or announcement represents the group.
 */
public class PointGrouping extends Optionable {
}
