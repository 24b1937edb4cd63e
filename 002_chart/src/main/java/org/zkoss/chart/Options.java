package org.zkoss.chart;

/**
 * The global options of a chart, which {@link Charts#setOptions(Options)} renders as "options".
 * Its entries are given through {@link #addExtraAttr(String, org.zkoss.json.JSONAware)}.
 */
public class Options extends Optionable {
}
