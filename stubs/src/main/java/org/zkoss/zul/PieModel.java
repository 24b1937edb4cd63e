/* Stand-in for the component framework's chart model (see README, stubs). */
package org.zkoss.zul;

/**
 * The data of a pie chart: one value per category.
 */
public interface PieModel extends SingleValueCategoryModel {
}
