package org.zkoss.chart;

/**
 * Language object: the texts the chart shows, such as menu items and messages.
 */
public class Lang extends Optionable {
}
