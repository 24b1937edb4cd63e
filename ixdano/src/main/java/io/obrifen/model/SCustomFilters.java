package io.obrifen.model;

/**
 * A custom filter: one or two conditions joined by AND or OR.
 */
public class SCustomFilters {
	private final SCustomFilter customFilter1;
	private final SCustomFilter customFilter2;
	/**
	 * True joins the two conditions with AND, false with OR.
	 */
	private final boolean and;

	/**
	 * customFilter2 is null for a single condition.
	 */
	public SCustomFilters(SCustomFilter customFilter1, SCustomFilter customFilter2, boolean and) {
		this.customFilter1 = customFilter1;
		this.customFilter2 = customFilter2;
		this.and = and;
	}

	public SCustomFilter getCustomFilter1() {
		return customFilter1;
	}

	/**
	 * Null when the filter has a single condition.
	 */
	public SCustomFilter getCustomFilter2() {
		return customFilter2;
	}

	public boolean isAnd() {
		return and;
	}
}
