package org.zkoss.chart;

/**
 * The separator between the buttons of {@link Breadcrumbs}.
 */
public class Separator extends Optionable {
}
