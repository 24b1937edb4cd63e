package io.obrifen.range.impl;

/**
 * A value of a filtered column with its text as the cell shows it; the filter dialog lists
 * these. Numbers sort before text, text without regard to letter case, and logicals last.
 */
public class FilterRowInfo implements Comparable<FilterRowInfo> {
	private final Object value;
	private final String display;

	public FilterRowInfo(Object value, String display) {
		this.value = value;
		this.display = display;
	}

	public String getDisplay() {
		return display;
	}

	public int compareTo(FilterRowInfo o) {
		// Orders by kind first: numbers 0, text 1, logicals 2, anything else 3, so 5 sorts before
		// "a".
		final int kind = kind(value) - kind(o.value);
		if (kind != 0) {
			return kind;
		}
		if (value instanceof Number) {
			// Both are Numbers here, compared by value, so 9 sorts before 10.
			return Double.compare(((Number) value).doubleValue(), ((Number) o.value).doubleValue());
		}
		// Text, logicals and any other values compare by their shown text, ignoring case.
		return display.compareToIgnoreCase(o.display);
	}

	private static int kind(Object value) {
		return value instanceof Number ? 0 : value instanceof String ? 1 : value instanceof Boolean ? 2 : 3;
	}

	public String toString() {
		return display;
	}
}
