package org.zkoss.chart;

/**
 * Keyboard navigation options of {@link Accessibility}.
 */
public class KeyboardNavigation extends Optionable {
}
