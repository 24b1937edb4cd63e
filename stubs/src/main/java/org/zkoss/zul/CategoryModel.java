/* Stand-in for the component framework's chart model (see README, stubs). */
package org.zkoss.zul;

import java.util.Collection;
import java.util.List;

/**
 * Values by series and category.
 */
public interface CategoryModel extends ChartModel {
	public Comparable<?> getSeries(int index);

	public Comparable<?> getCategory(int index);

	public Collection<Comparable<?>> getSeries();

	public Collection<Comparable<?>> getCategories();

	/** The (series, category) pairs that have a value, each as a list of the two. */
	public Collection<List<Comparable<?>>> getKeys();

	public Number getValue(Comparable<?> series, Comparable<?> category);

	public void setValue(Comparable<?> series, Comparable<?> category, Number value);

	public void removeValue(Comparable<?> series, Comparable<?> category);

	public void clear();
}
