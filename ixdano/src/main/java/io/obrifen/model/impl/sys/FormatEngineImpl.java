package io.obrifen.model.impl.sys;

import io.obrifen.model.ErrorValue;
import io.obrifen.model.SCell;
import io.obrifen.model.sys.format.FormatContext;
import io.obrifen.model.sys.format.FormatEngine;
import io.obrifen.model.sys.format.FormatResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.poi.ss.usermodel.DateUtil;

/**
 * Formats values by spreadsheet number formats: General; number formats with 0, #, ?, grouping
 * commas, decimals, %, an exponent and literal text; date and time formats with y, m, d, h, s
 * and AM/PM; up to three sections for positive, negative and zero numbers (colours and
 * conditions in brackets are ignored). Text is shown as it is. A number in a date format is a
 * date serial, and a Date is read in UTC, as the serials are turned into Dates.
 */
public class FormatEngineImpl implements FormatEngine {
	/**
	 * Width in characters that General may use when the caller gives no cell width (0 or less).
	 */
	private static final int GENERAL_WIDTH = 11;

	public FormatResult format(SCell cell, FormatContext context) {
		// A cell without a style is shown as General, and width 0 gives General its usual 11
		// characters.
		final String format = cell.getCellStyle() == null ? "General" : cell.getCellStyle().getDataFormat();
		return format(format, cell.getValue(), context, 0);
	}

	public FormatResult format(String format, Object value, FormatContext context, int cellWidth) {
		final Locale locale = context.getLocale();
		if (value == null) {
			return new FormatResult("");
		}
		if (value instanceof String) {
			return new FormatResult((String) value);
		}
		if (value instanceof Boolean) {
			return new FormatResult((Boolean) value ? "TRUE" : "FALSE");
		}
		if (value instanceof ErrorValue) {
			return new FormatResult(((ErrorValue) value).getErrorString());
		}
		// Always at least one section, even for an empty format, so get(0) below cannot fail.
		final List<String> sections = splitSections(format);
		if (value instanceof Date) {
			// a Date in a format without a date part is still shown as a date
			final String section = isDateFormat(sections.get(0)) ? sections.get(0) : "m/d/yyyy";
			// Read in UTC because serials are turned into Dates in UTC below, so both paths show
			// the same fields.
			return new FormatResult(formatDate(stripBrackets(section), LocalDateTime.ofInstant(((Date) value).toInstant(), ZoneOffset.UTC), locale));
		}
		// Every value not caught above must be a Number; any other type fails this cast.
		double d = ((Number) value).doubleValue();
		String section = sections.get(0);
		// The negative section is given the magnitude and carries its own sign text, so -5 in
		// "0;(0)" shows "(5)". With one section the sign stays on d and DecimalFormat prints it.
		if (d < 0 && sections.size() > 1) {
			section = sections.get(1);
			d = -d;
		} else if (d == 0 && sections.size() > 2) {
			section = sections.get(2);
		}
		section = stripBrackets(section);
		// Once brackets are removed, an empty section and General both fall back to General.
		if (section.isEmpty() || section.equalsIgnoreCase("General")) {
			return new FormatResult(formatGeneral(d, cellWidth > 0 ? cellWidth : GENERAL_WIDTH, locale));
		}
		if (isDateFormat(section)) {
			final Date date = DateUtil.getJavaDate(d, TimeZone.getTimeZone("UTC"));
			// a negative serial is no date; the spreadsheet shows it as #####
			return new FormatResult(date == null ? "#####" : formatDate(section, LocalDateTime.ofInstant(date.toInstant(), ZoneOffset.UTC), locale));
		}
		return new FormatResult(formatNumber(section, d, locale));
	}

	/**
	 * True when the format's first section has a date or time part.
	 */
	public boolean isDateFormat(String format) {
		// Brackets are removed first because a colour such as [Red] holds a d and would otherwise
		// make any format count as a date.
		final String section = stripBrackets(splitSections(format).get(0));
		if (section.equalsIgnoreCase("General")) {
			return false;
		}
		// quoted and escaped characters are literal text
		return section.replaceAll("\"[^\"]*\"|\\\\.", "").matches("(?i).*[ymdhs].*");
	}

	private static String stripBrackets(String section) {
		// Removes every bracketed part: "[Red]#,##0" gives "#,##0".
		return section.replaceAll("\\[[^\\]]*\\]", "");
	}

	/**
	 * Splits on semicolons outside double quotes: "0;\"a;b\"" gives the two sections 0 and "a;b".
	 */
	private static List<String> splitSections(String format) {
		final List<String> sections = new ArrayList<>();
		final StringBuilder sb = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < format.length(); i++) {
			final char c = format.charAt(i);
			// The quote mark itself stays in the section so later steps still see the quoted
			// literal.
			if (c == '"') {
				quoted = !quoted;
			}
			if (c == ';' && !quoted) {
				sections.add(sb.toString());
				sb.setLength(0);
			} else {
				sb.append(c);
			}
		}
		sections.add(sb.toString());
		return sections;
	}

	/**
	 * Whole numbers in full, others with at most the digits that fit the width; very large or
	 * small numbers in exponent form, as 1.23457E+11.
	 */
	private static String formatGeneral(double d, int width, Locale locale) {
		final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
		final double abs = Math.abs(d);
		// Zero never takes exponent form. 123456789012 becomes 1.23457E11 and then 1.23457E+11;
		// DecimalFormat already writes a negative exponent as E-.
		if (abs != 0 && (abs >= 1e11 || abs < 1e-9)) {
			final String s = new DecimalFormat("0.#####E00", symbols).format(d);
			return s.contains("E-") ? s : s.replace("E", "E+");
		}
		// valueOf goes through the double's shortest decimal text, so 0.1 stays 0.1 and does not
		// become its long binary expansion.
		final BigDecimal bd = BigDecimal.valueOf(d);
		String s = bd.stripTrailingZeros().toPlainString();
		// Drops one decimal at a time, rounding half up, until the text fits: 3.14159265358979 at
		// width 11 gives 3.141592654. A minus sign counts toward the width. Whole numbers are
		// never cut, so they can run past it.
		for (int scale = bd.scale(); s.length() > width && scale > 0; scale--) {
			s = bd.setScale(scale - 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
		}
		// No grouping is used; only the decimal point follows the locale.
		return s.replace('.', symbols.getDecimalSeparator());
	}

	/**
	 * Formats by the number format turned into a DecimalFormat pattern, rounding half up; with E+
	 * a positive exponent gets its sign.
	 */
	private static String formatNumber(String section, double d, Locale locale) {
		// p is the DecimalFormat pattern being built; literal holds text that has not yet been
		// quoted into it.
		final StringBuilder p = new StringBuilder();
		final StringBuilder literal = new StringBuilder();
		boolean plusExponent = false;
		for (int i = 0; i < section.length(); i++) {
			final char c = section.charAt(i);
			if (c == '"') {
				final int end = section.indexOf('"', i + 1);
				literal.append(section, i + 1, end);
				i = end;
			} else if (c == '\\') {
				literal.append(section.charAt(++i));
			} else if (c == '_') { // space as wide as the next character
				literal.append(' ');
				i++;
			} else if (c == '*') { // fill with the next character: no width here
				i++;
			} else if ("0#?.,%".indexOf(c) >= 0 || ((c == 'E' || c == 'e') && i + 1 < section.length() && "+-".indexOf(section.charAt(i + 1)) >= 0)) {
				// Flushes pending text before each pattern character so the text keeps its place:
				// 0" kg" becomes 0' kg'.
				appendLiteral(p, literal);
				if (c == 'E' || c == 'e') {
					// The sign character is consumed. DecimalFormat's E takes no sign, so a plus
					// is added after formatting.
					plusExponent = section.charAt(++i) == '+';
					p.append('E');
				} else {
					p.append(c == '?' ? '#' : c);
				}
			} else {
				literal.append(c);
			}
		}
		appendLiteral(p, literal);
		final DecimalFormat df = new DecimalFormat(p.toString(), DecimalFormatSymbols.getInstance(locale));
		// DecimalFormat rounds half even by default; half up makes 2.5 in "0" give 3, as in the
		// spreadsheet.
		df.setRoundingMode(RoundingMode.HALF_UP);
		final String text = df.format(d);
		// 12345 in "0.00E+00" formats as 1.23E04 and becomes 1.23E+04.
		return plusExponent && !text.contains("E-") ? text.replace("E", "E+") : text;
	}

	/**
	 * Quotes a run of literal text as one, as adjacent quoted runs would read as a quote mark.
	 */
	private static void appendLiteral(StringBuilder pattern, StringBuilder literal) {
		if (literal.length() > 0) {
			// DecimalFormat needs a single quote inside quoted text to be doubled.
			pattern.append('\'').append(literal.toString().replace("'", "''")).append('\'');
			literal.setLength(0);
		}
	}

	/**
	 * A part of a date format: a run of one letter (y, m, d, h, s), AM/PM (a) or A/P (p), or
	 * literal text (kind 0).
	 */
	private record Part(char kind, int length, String text) {
	}

	/**
	 * Works in two passes. Hours need to know whether AM/PM appears anywhere, and m needs its
	 * neighbours, so all parts are collected before any is shown.
	 */
	private static String formatDate(String section, LocalDateTime t, Locale locale) {
		final List<Part> parts = new ArrayList<>();
		for (int i = 0; i < section.length();) {
			final char c = section.charAt(i);
			final char lower = Character.toLowerCase(c);
			if (c == '"') {
				final int end = section.indexOf('"', i + 1);
				parts.add(new Part((char) 0, 0, section.substring(i + 1, end)));
				i = end + 1;
			} else if (c == '\\') {
				parts.add(new Part((char) 0, 0, String.valueOf(section.charAt(i + 1))));
				i += 2;
			} else if (section.regionMatches(true, i, "AM/PM", 0, 5)) {
				parts.add(new Part('a', 5, null));
				i += 5;
			} else if (section.regionMatches(true, i, "A/P", 0, 3)) {
				parts.add(new Part('p', 3, null));
				i += 3;
			} else if ("ymdhs".indexOf(lower) >= 0) {
				int j = i;
				// A run of one letter in either case counts as a single part, so "yyyy" has length
				// 4.
				while (j < section.length() && Character.toLowerCase(section.charAt(j)) == lower) {
					j++;
				}
				parts.add(new Part(lower, j - i, null));
				i = j;
			} else {
				parts.add(new Part((char) 0, 0, String.valueOf(c)));
				i++;
			}
		}
		final boolean twelveHour = parts.stream().anyMatch(p -> p.kind() == 'a' || p.kind() == 'p');
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.size(); i++) {
			final Part part = parts.get(i);
			final int n = part.length();
			switch (part.kind()) {
			case 'y':
				// One or two y give a two-digit year, three or more the full year: 2024 gives 24
				// or 2024.
				sb.append(n <= 2 ? String.format("%02d", t.getYear() % 100) : String.valueOf(t.getYear()));
				break;
			case 'm':
				if (isMinute(parts, i)) {
					sb.append(pad(t.getMinute(), n));
				} else if (n <= 2) {
					sb.append(pad(t.getMonthValue(), n));
				} else {
					// mmm gives the short month name, mmmm the full name, and five or more the
					// narrow form.
					sb.append(t.getMonth().getDisplayName(n == 3 ? TextStyle.SHORT : n == 4 ? TextStyle.FULL : TextStyle.NARROW, locale));
				}
				break;
			case 'd':
				// ddd gives the short weekday, dddd or longer the full name.
				sb.append(n <= 2 ? pad(t.getDayOfMonth(), n) : t.getDayOfWeek().getDisplayName(n == 3 ? TextStyle.SHORT : TextStyle.FULL, locale));
				break;
			case 'h':
				// On the 12-hour clock hour 0 shows as 12 and 13 as 1: (0+11)%12+1 = 12 and
				// (13+11)%12+1 = 1.
				sb.append(pad(twelveHour ? (t.getHour() + 11) % 12 + 1 : t.getHour(), n));
				break;
			case 's':
				sb.append(pad(t.getSecond(), n));
				break;
			case 'a':
				// Always upper case AM or PM, whatever the locale or the case written in the
				// format.
				sb.append(t.getHour() < 12 ? "AM" : "PM");
				break;
			case 'p':
				sb.append(t.getHour() < 12 ? "A" : "P");
				break;
			default:
				sb.append(part.text());
			}
		}
		return sb.toString();
	}

	/**
	 * An m is minutes right after hours or right before seconds, else the month.
	 */
	private static boolean isMinute(List<Part> parts, int index) {
		// Literal parts are passed over, so the colon in "h:mm" does not hide the h. Only the
		// nearest letter part on each side counts.
		for (int i = index - 1; i >= 0; i--) {
			if (parts.get(i).kind() != 0) {
				if (parts.get(i).kind() == 'h') {
					return true;
				}
				break;
			}
		}
		for (int i = index + 1; i < parts.size(); i++) {
			if (parts.get(i).kind() != 0) {
				return parts.get(i).kind() == 's';
			}
		}
		return false;
	}

	/**
	 * Runs of two or more pad to two digits: 5 with "hh" or "hhh" gives 05.
	 */
	private static String pad(int value, int length) {
		return length >= 2 ? String.format("%02d", value) : String.valueOf(value);
	}
}
