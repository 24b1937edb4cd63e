package io.obrifen.model;

import io.obrifen.model.SAutoFilter.FilterOp;

/**
 * One condition of a custom filter: an operator and the value, as stored text (a date as its
 * serial number), with the text the user picked when it differs.
 */
public class SCustomFilter {
	private final FilterOp operator;
	/**
	 * Stored text, so a date condition holds its serial number here rather than the date as shown.
	 */
	private final String value;
	private final String displayValue;

	/**
	 * Only displayValue is expected to be null; nothing here checks the others.
	 */
	public SCustomFilter(FilterOp operator, String value, String displayValue) {
		this.operator = operator;
		this.value = value;
		this.displayValue = displayValue;
	}

	public FilterOp getOperator() {
		return operator;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Null when no display text was kept.
	 */
	public String getDisplayValue() {
		return displayValue;
	}
}
