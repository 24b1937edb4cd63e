package io.obrifen.model;

/**
 * A dynamic filter: its type (a FilterOp name such as today or aboveAverage) with the values
 * worked out for it: the average for above or below average, the first and the end date serial
 * for a period.
 */
public class SDynamicFilter {
	private final String type;
	/**
	 * The average for above or below average filters, the first date serial for a period; null
	 * otherwise.
	 */
	private final Double value;
	/**
	 * The end date serial of a period.
	 */
	private final Double maxValue;

	public SDynamicFilter(String type, Double value, Double maxValue) {
		this.type = type;
		this.value = value;
		this.maxValue = maxValue;
	}

	public String getType() {
		return type;
	}

	public Double getValue() {
		return value;
	}

	public Double getMaxValue() {
		return maxValue;
	}
}
