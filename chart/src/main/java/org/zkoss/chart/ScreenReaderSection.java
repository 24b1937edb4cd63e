package org.zkoss.chart;

/**
 * Options of the screen reader section of {@link Accessibility}.
 */
public class ScreenReaderSection extends Optionable {
}
