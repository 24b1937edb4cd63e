package io.obrifen.model;

/**
 * A colour, as an HTML colour text such as #4472c4.
 */
public class SColor {
	/**
	 * Kept exactly as given; the text is not checked or normalised.
	 */
	private final String htmlColor;

	public SColor(String htmlColor) {
		this.htmlColor = htmlColor;
	}

	public String getHtmlColor() {
		return htmlColor;
	}
}
