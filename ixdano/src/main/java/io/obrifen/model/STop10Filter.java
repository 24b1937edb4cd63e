package io.obrifen.model;

/**
 * A top-10 filter: the top or bottom values, with the value that bounds them.
 */
public class STop10Filter {
	private final boolean top;
	/**
	 * For a top filter keeping two values of 5, 9 and 3, this is 5.
	 */
	private final Double filterValue;

	public STop10Filter(boolean top, Double filterValue) {
		this.top = top;
		this.filterValue = filterValue;
	}

	public boolean isTop() {
		return top;
	}

	/**
	 * The smallest value kept by a top filter, the largest kept by a bottom filter.
	 */
	public Double getFilterValue() {
		return filterValue;
	}
}
