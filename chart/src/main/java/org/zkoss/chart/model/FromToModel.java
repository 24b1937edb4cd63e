package org.zkoss.chart.model;

import java.util.Collection;

/**
 * The data model for from-to type of charts. It is corresponding to "from"
 * and "to" column from a CSV data set.
 *
 * @see FromToWeightModel
 */
public interface FromToModel extends ChartsModel {

	/**
	 * Returns the series at index.
	 * @param index the index of series
	 */
	Comparable<?> getSeries(int index);

	/**
	 * Returns all the series stored in this model.
	 */
	Collection<Comparable<?>> getSeries();

	/**
	 * Returns the number of the data points of the supplied series.
	 *
	 * @param series the series to check
	 * @return The number of the data points in this series.
	 */
	int getDataCount(Comparable<?> series);

	/**
	 * Returns the "from" value for an item within the specified series.
	 *
	 * @param series the identifier of the series for the data item.
	 * @param index the index of the data item (zero-based).
	 * @return The "from" value (possibly <code>null</code>).
	 */
	String getFrom(Comparable<?> series, int index);

	/**
	 * Returns the "to" value for an item within the specified series.
	 *
	 * @param series the identifier of the series for the data item.
	 * @param index the index of the data item (zero-based).
	 * @return The "to" value (possibly <code>null</code>).
	 */
	String getTo(Comparable<?> series, int index);

	/**
	 * Sets the specified from-to pair in the dataset. This method should call
	 * fireContentsChanged() to ensure that the
	 * <code>SeriesChangeListener</code>'s receive notification of the change.
	 *
	 * @param series the series identifier (<code>null</code> permitted).
	 * @param from the from value (<code>null</code> permitted).
	 * @param to the to value (<code>null</code> permitted)
	 * @param index the index
	 */
	void setValue(Comparable<?> series, String from, String to, int index);

	/**
	 * Adds the specified from-to pair to the dataset by appending the from-to
	 * pair to the end of the specified series.
	 * <p>
	 * This method should call fireIntervalAdded() to ensure that the
	 * <code>SeriesChangeListener</code>'s receive notification of the change.
	 *
	 * @param series the series identifier (<code>null</code> permitted).
	 * @param from the from value (<code>null</code> permitted).
	 * @param to the to value (<code>null</code> permitted)
	 */
	void addValue(Comparable<?> series, String from, String to);

	/**
	 * Adds the specified from-to pair to the dataset at the specific index.
	 * <p>
	 * This method should call fireIntervalAdded() to ensure that the
	 * <code>SeriesChangeListener</code>'s receive notification of the change.
	 *
	 * @param series the series identifier (<code>null</code> permitted).
	 * @param from the from value (<code>null</code> permitted).
	 * @param to the to value (<code>null</code> permitted)
	 * @param index the index
	 */
	void addValue(Comparable<?> series, String from, String to, int index);

	/**
	 * Set the setValue auto-sort by order.
	 * @param autoSort
	 * @deprecated use {@link #addValue(Comparable, String, String, int)} instead.
	 */
	@Deprecated
	void setAutoSort(boolean autoSort);

	/**
	 * Whether this model automatically sort the series alphabetically.
	 * @deprecated use {@link #addValue(Comparable, String, String, int)} instead.
	 */
	@Deprecated
	boolean isAutoSort();

	/**
	 * Removes all the values for the given series, and sends a
	 * {@link org.zkoss.chart.model.ChartsModelEvent} to all registered listeners.
	 *
	 * @param series  The key of the series.
	 */
	void removeSeries(Comparable<?> series);

	/**
	 * Removes a value from a series, and sends a
	 * {@link org.zkoss.chart.model.ChartsModelEvent} to all registered listeners.
	 *
	 * @param series  The key of the series.
	 * @param index The index of the item of interest
	 */
	void removeValue(Comparable<?> series, int index);

	/**
	 * Removes all values from the model and sends a ChartsModelEvent to all registered listeners.
	 */
	void clear();
}
