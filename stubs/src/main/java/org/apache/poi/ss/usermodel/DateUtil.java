/* Stand-in for the formula library's date serials (see README, stubs). */
package org.apache.poi.ss.usermodel;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dates as serial numbers of the spreadsheet's 1900 date system: 1 is 1900-01-01, the fraction
 * is the time of day, and serial 60 is the 1900-02-29 that the system counts though it never
 * was, so 61 is 1900-03-01.
 */
public class DateUtil {
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
	private static final long DAY_NANOS = DAY_MILLIS * 1000_000;
	/** Day 0 of the serials from 61 on, where the skipped leap day is counted. */
	private static final LocalDate BASE = LocalDate.of(1899, 12, 30);

	/**
	 * The date of a serial, taken as a wall-clock time in the time zone; null for a negative
	 * serial.
	 */
	public static Date getJavaDate(double date, TimeZone tz) {
		if (date < 0) {
			return null;
		}
		final long wholeDays = (long) Math.floor(date);
		final long millis = Math.round((date - wholeDays) * DAY_MILLIS);
		final LocalDate day = BASE.plusDays(wholeDays < 61 ? wholeDays + 1 : wholeDays);
		final LocalDateTime time = day.atStartOfDay().plus(millis, ChronoUnit.MILLIS);
		return Date.from(time.atZone(tz.toZoneId()).toInstant());
	}

	/**
	 * The serial of a date, read in the default time zone; -1 for a date before 1900.
	 */
	public static double getExcelDate(Date date) {
		final LocalDateTime time = LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
		if (time.getYear() < 1900) {
			return -1;
		}
		long days = ChronoUnit.DAYS.between(BASE, time.toLocalDate());
		if (days < 61) {
			days--;
		}
		return days + time.toLocalTime().toNanoOfDay() / (double) DAY_NANOS;
	}
}
