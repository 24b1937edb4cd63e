package io.obrifen.model.sys.format;

import java.util.Locale;

import org.apache.poi.ss.usermodel.ZssContext;

/**
 * What formatting depends on: the locale, by default the current spreadsheet context's.
 */
public class FormatContext {
	private final Locale locale;

	public FormatContext() {
		// The locale is read once, here, so a later change to the current context does not reach
		// this instance.
		this(ZssContext.getCurrent().getLocale());
	}

	public FormatContext(Locale locale) {
		this.locale = locale;
	}

	public Locale getLocale() {
		return locale;
	}
}
