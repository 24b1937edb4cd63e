package io.obrifen.model.sys.input;

import java.util.Locale;

/**
 * What parsing typed text depends on: the locale.
 */
public class InputParseContext {
	/**
	 * Set once; decides the grouping and decimal separators and the short date order.
	 */
	private final Locale locale;

	public InputParseContext(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}
}
