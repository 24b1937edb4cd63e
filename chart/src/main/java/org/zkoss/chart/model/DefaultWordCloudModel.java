package org.zkoss.chart.model;

/**
 * A default implementation of {@link WordCloudModel}.
 */
public class DefaultWordCloudModel extends DefaultSingleValueCategoryModel
		implements WordCloudModel {

	private static final long serialVersionUID = 20191206161305L;

	/**
	 * All storage and behavior come from DefaultSingleValueCategoryModel.
	 */
	public DefaultWordCloudModel() {
		super();
	}
}
