package io.obrifen.model.sys.format;

import io.obrifen.model.SCell;

/**
 * Turns values into the text a cell shows, by a number format such as General, #,##0.00, 0%
 * or m/d/yyyy.
 */
public interface FormatEngine {
	/**
	 * Formats a Number, Date, String, Boolean or ErrorValue; null gives empty text. cellWidth is
	 * the number of characters General may use, 0 for its usual 11.
	 */
	FormatResult format(String format, Object value, FormatContext context, int cellWidth);

	/**
	 * Formats a cell's value by its style's format.
	 */
	FormatResult format(SCell cell, FormatContext context);

	/**
	 * True when the format shows a number as a date or time.
	 */
	boolean isDateFormat(String format);
}
