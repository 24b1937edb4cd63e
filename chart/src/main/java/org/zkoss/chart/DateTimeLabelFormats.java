package org.zkoss.chart;

/**
 * The date formats of the tooltip header for each time unit, see
 * {@link Tooltip#getDateTimeLabelFormats()}.
 */
public class DateTimeLabelFormats extends Optionable {
}
