package io.obrifen.model.sys.format;

/**
 * A formatted value: the text shown.
 */
public class FormatResult {
	/**
	 * Set once; a result holds only its text and never changes.
	 */
	private final String text;

	public FormatResult(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
