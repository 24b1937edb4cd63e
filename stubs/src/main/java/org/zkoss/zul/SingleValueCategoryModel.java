/* Stand-in for the component framework's chart model (see README, stubs). */
package org.zkoss.zul;

import java.util.Collection;

/**
 * One value per category.
 */
public interface SingleValueCategoryModel extends ChartModel {
	public Comparable<?> getCategory(int index);

	public Collection<Comparable<?>> getCategories();

	public Number getValue(Comparable<?> category);

	public void setValue(Comparable<?> category, Number value);

	public void removeValue(Comparable<?> category);

	public void clear();
}
