package org.zkoss.chart.model;

/**
 * A default implementation of {@link LowModel}.
 */
public class DefaultLowModel extends DefaultSingleValueCategoryModel implements LowModel {
}
