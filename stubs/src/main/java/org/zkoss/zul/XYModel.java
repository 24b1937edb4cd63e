/* Stand-in for the component framework's chart model (see README, stubs). */
package org.zkoss.zul;

import java.util.Collection;

/**
 * (x, y) values by series.
 */
public interface XYModel extends ChartModel {
	public Comparable<?> getSeries(int index);

	public Collection<Comparable<?>> getSeries();

	public int getDataCount(Comparable<?> series);

	public Number getX(Comparable<?> series, int index);

	public Number getY(Comparable<?> series, int index);

	public void setValue(Comparable<?> series, Number x, Number y, int index);

	public void addValue(Comparable<?> series, Number x, Number y);

	public void addValue(Comparable<?> series, Number x, Number y, int index);

	public void setAutoSort(boolean auto);

	public boolean isAutoSort();

	public void removeSeries(Comparable<?> series);

	public void removeValue(Comparable<?> series, int index);

	public void clear();
}
