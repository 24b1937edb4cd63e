package org.zkoss.chart.model;

/**
 * A default implementation of {@link PieModel}.
 */
public class DefaultPieModel extends DefaultSingleValueCategoryModel implements PieModel {

	/**
	 * All data handling comes from DefaultSingleValueCategoryModel; this class only adds the
	 * PieModel type.
	 */
	private static final long serialVersionUID = 20240601101501L;
}
