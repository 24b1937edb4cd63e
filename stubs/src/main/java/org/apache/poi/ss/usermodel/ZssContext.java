/* Stand-in for the formula library's spreadsheet context (see README, stubs). */
package org.apache.poi.ss.usermodel;

import java.util.Locale;

/**
 * The spreadsheet context of the current thread: its locale.
 */
public class ZssContext {
	private static final ThreadLocal<ZssContext> CURRENT = new ThreadLocal<>();

	private final Locale _locale;

	public ZssContext(Locale locale) {
		_locale = locale;
	}

	/**
	 * The context set for this thread, or one of the default locale when none is set.
	 */
	public static ZssContext getCurrent() {
		final ZssContext ctx = CURRENT.get();
		return ctx != null ? ctx : new ZssContext(Locale.getDefault());
	}

	/**
	 * Sets the current thread's context; null clears it.
	 */
	public static void setThreadLocal(ZssContext ctx) {
		if (ctx == null) {
			CURRENT.remove();
		} else {
			CURRENT.set(ctx);
		}
	}

	public Locale getLocale() {
		return _locale;
	}
}
