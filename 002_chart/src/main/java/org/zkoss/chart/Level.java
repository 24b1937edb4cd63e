package org.zkoss.chart;

/**
 * Options of one level of a sunburst, sankey or arc diagram series.
 */
public class Level extends Optionable {
}
