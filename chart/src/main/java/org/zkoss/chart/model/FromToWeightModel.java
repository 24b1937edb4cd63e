package org.zkoss.chart.model;

/**
 * The data model for from-to-weight type of charts. It is corresponding to
 * "from", "to", and "weight" column from a CSV data set.
 *
 * @see FromToModel
 */
public interface FromToWeightModel extends FromToModel {

	/**
	 * Returns the "weight" value for an item within the specified series.
	 *
	 * @param series the identifier of the series for the data item.
	 * @param index the index of the data item (zero-based).
	 * @return The "weight" value (possibly <code>null</code>).
	 */
	Number getWeight(Comparable<?> series, int index);

	/**
	 * Adds the specified from-to-weight pair to the dataset by appending the
	 * from-to pair to the end of the specified series.
	 * <p>
	 * This method should call fireIntervalAdded() to ensure that the
	 * <code>SeriesChangeListener</code>'s receive notification of the change.
	 *
	 * @param series the series identifier (<code>null</code> permitted).
	 * @param from the from value (<code>null</code> permitted).
	 * @param to the to value (<code>null</code> permitted)
	 * @param weight the weight value
	 */
	void addValue(Comparable<?> series, String from, String to, Number weight);

	/**
	 * Adds the specified from-to-weight pair to the dataset at the specific
	 * index.
	 * <p>
	 * This method should call fireIntervalAdded() to ensure that the
	 * <code>SeriesChangeListener</code>'s receive notification of the change.
	 *
	 * @param series the series identifier (<code>null</code> permitted).
	 * @param from the from value (<code>null</code> permitted).
	 * @param to the to value (<code>null</code> permitted)
	 * @param weight the weight value
	 * @param index the index
	 */
	void addValue(Comparable<?> series, String from, String to, Number weight,
			int index);

	/**
	 * Sets the specified from-to-weight in the dataset. This method should call
	 * fireContentsChanged() to ensure that the
	 * <code>SeriesChangeListener</code>'s receive notification of the change.
	 *
	 * @param series the series identifier (<code>null</code> permitted).
	 * @param from the from value (<code>null</code> permitted).
	 * @param to the to value (<code>null</code> permitted)
	 * @param weight the weight value
	 * @param index the index
	 */
	void setValue(Comparable<?> series, String from, String to, Number weight,
			int index);
}
