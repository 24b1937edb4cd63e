package org.zkoss.chart.model;

/**
 * A default implementation of {@link LowHighModel}.
 */
public class DefaultLowHighModel extends DefaultXYModel implements LowHighModel {
}
