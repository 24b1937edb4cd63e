/* Stand-in for the component framework's chart model (see README, stubs). */
package org.zkoss.zul;

/**
 * (x, y, z) values by series.
 */
public interface XYZModel extends XYModel {
	public Number getZ(Comparable<?> series, int index);

	public void addValue(Comparable<?> series, Number x, Number y, Number z);

	public void addValue(Comparable<?> series, Number x, Number y, Number z, int index);

	public void setValue(Comparable<?> series, Number x, Number y, Number z, int index);
}
