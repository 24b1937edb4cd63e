package org.zkoss.chart.util;

/**
 * Marks an attribute whose change is sent to the client once the chart is rendered:
 * setting it fires a {@code CHANGED} event through {@link org.zkoss.chart.Optionable}.
 */
public interface DynamicalAttribute {
}
