package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class PDFFont extends Optionable{
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		/**
		 * Each constant is the name of a font style whose replacement font is given for PDF
		 * export.
		 */
		bold, bolditalic, italic, normal
	}
	
	/**
	 * The font to use for bold text, when PDF export is used on
	 * systems without the particular font installed.
	 * 
	 * @return the bold
	 */
	public String getBold() {
		return getAttr(Attrs.bold, null).asString();
	}

	/**
	 * The font to use for bold text, when PDF export is used on
	 * systems without the particular font installed.
	 * 
	 * @param bold the bold to set
	 */
	public void setBold(String bold) {
		setAttr(Attrs.bold, bold);
	}

	/**
	 * The font to use for bold italic text, when PDF export
	 * is used on systems without the particular font installed.
	 * 
	 * @return the bolditalic
	 */
	public String getBolditalic() {
		return getAttr(Attrs.bolditalic, null).asString();
	}

	/**
	 * The font to use for bold italic text, when PDF export
	 * is used on systems without the particular font installed.
	 * 
	 * @param bolditalic the bolditalic to set
	 */
	public void setBolditalic(String bolditalic) {
		setAttr(Attrs.bolditalic, bolditalic);
	}
	
	/**
	 * The font to use for italic text, when PDF export is used
	 * on systems without the particular font installed.
	 * 
	 * @return the italic
	 */
	public String getItalic() {
		return getAttr(Attrs.italic, null).asString();
	}

	/**
	 * The font to use for italic text, when PDF export is used
	 * on systems without the particular font installed.
	 * 
	 * @param italic the italic to set
	 */
	public void setItalic(String italic) {
		setAttr(Attrs.italic, italic);
	}

	/**
	 * The font to use for normal text, when PDF export is used
	 * on systems without the particular font installed.
	 * 
	 * @return the normal
	 */
	public String getNormal() {
		return getAttr(Attrs.normal, null).asString();
	}

	/**
	 * The font to use for normal text, when PDF export is used
	 * on systems without the particular font installed.
	 * 
	 * @param normal the normal to set
	 */
	public void setNormal(String normal) {
		setAttr(Attrs.normal, normal);
	}

}
