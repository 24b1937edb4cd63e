package org.zkoss.chart.model;

/**
 * Tells a {@link ChartsDataListener} what changed in a {@link ChartsModel}.
 */
public interface ChartsDataEvent {
	/** A value of the model changed. */
	int CHANGED = 0;
	/** A value was added to the model. */
	int ADDED = 1;
	/** A value, a series or all the data was removed from the model. */
	int REMOVED = 2;

	/**
	 * Returns the model that fired this event.
	 */
	ChartsModel getModel();

	/**
	 * Returns the event type: {@link #CHANGED}, {@link #ADDED} or {@link #REMOVED}.
	 */
	int getType();

	/**
	 * Returns the series concerned, or null if none.
	 */
	Comparable<?> getSeries();

	/**
	 * Returns the category concerned (the x value for XY models), or null if none.
	 */
	Comparable<?> getCategory();

	/**
	 * Returns the index of the series; a negative index on removal means all data was cleared.
	 */
	int getSeriesIndex();

	/**
	 * Returns the index of the value within its series; a negative index on removal means the
	 * whole series was removed.
	 */
	int getCategoryIndex();

	/**
	 * Returns the data attached to this event, such as the new value.
	 */
	Object getData();
}
