package io.obrifen.model.impl.sys;

import io.obrifen.model.SCell.CellType;
import io.obrifen.model.sys.input.InputEngine;
import io.obrifen.model.sys.input.InputParseContext;
import io.obrifen.model.sys.input.InputResult;

import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses typed text as a spreadsheet does: a number (with the locale's grouping and decimal
 * separators, an exponent or a trailing %), a date (the locale's short date, or year-month-day
 * with - or /) as a Date at midnight in the default time zone, TRUE or FALSE, or else text.
 * Everything stays text in a cell of the text format @.
 */
public class InputEngineImpl implements InputEngine {
	/**
	 * Checks run in this order, so text that reads as a number is never parsed as a date.
	 */
	public InputResult parseInput(String editText, String format, InputParseContext context) {
		// Only the trimmed text is parsed; STRING results keep the text as typed, spaces included.
		final String text = editText.trim();
		if (text.isEmpty()) {
			return new InputResult(CellType.BLANK, null);
		}
		// Blank input stays BLANK even in a text cell, because the empty check comes first.
		if ("@".equals(format)) {
			return new InputResult(CellType.STRING, editText);
		}
		if ("TRUE".equalsIgnoreCase(text) || "FALSE".equalsIgnoreCase(text)) {
			// Boolean.valueOf ignores case, so "true" gives TRUE.
			return new InputResult(CellType.BOOLEAN, Boolean.valueOf(text));
		}
		final Double number = parseNumber(text, DecimalFormatSymbols.getInstance(context.getLocale()));
		if (number != null) {
			return new InputResult(CellType.NUMBER, number);
		}
		final Date date = parseDate(text, context);
		if (date != null) {
			// A date comes back as NUMBER holding a Date, not a serial.
			return new InputResult(CellType.NUMBER, date);
		}
		return new InputResult(CellType.STRING, editText);
	}

	private static Double parseNumber(String text, DecimalFormatSymbols symbols) {
		final String group = Pattern.quote(String.valueOf(symbols.getGroupingSeparator()));
		final String decimal = Pattern.quote(String.valueOf(symbols.getDecimalSeparator()));
		// Grouping needs 1 to 3 leading digits and then full groups of three: "1,234" matches,
		// "12,34" does not. Group 5 is the percent sign.
		final Matcher m = Pattern.compile("([+-]?)(\\d{1,3}(?:" + group + "\\d{3})+|\\d*)(?:" + decimal
				+ "(\\d*))?(?:[eE]([+-]?\\d+))?(%?)").matcher(text);
		// There must be a digit before or after the decimal separator: "1." and ".5" are numbers,
		// but "-", "." and "%" alone are not.
		if (!m.matches() || (m.group(2).isEmpty() && (m.group(3) == null || m.group(3).isEmpty()))) {
			return null;
		}
		// Rebuilt with '.' and without grouping so parseDouble reads it in any locale: "1,234.5%"
		// gives 12.345.
		final double d = Double.parseDouble(m.group(1) + m.group(2).replaceAll(group, "") + "."
				+ (m.group(3) == null ? "" : m.group(3)) + (m.group(4) == null ? "" : "E" + m.group(4)));
		return m.group(5).isEmpty() ? d : d / 100;
	}

	private static Date parseDate(String text, InputParseContext context) {
		final DateFormat[] formats = {
			DateFormat.getDateInstance(DateFormat.SHORT, context.getLocale()),
			new SimpleDateFormat("yyyy-M-d"),
			new SimpleDateFormat("yyyy/M/d")
		};
		for (DateFormat f : formats) {
			// Strict parsing rejects dates that do not exist, such as 2/30.
			f.setLenient(false);
			final ParsePosition pos = new ParsePosition(0);
			final Date date = f.parse(text, pos);
			// The whole text must be used up, so "2024-1-5x" is no date.
			if (date != null && pos.getIndex() == text.length()) {
				return date;
			}
		}
		return null;
	}
}
