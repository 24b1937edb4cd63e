package io.obrifen.model;

/**
 * A cell style: its number format, and whether a formula is hidden on a protected sheet. A new
 * style shows General and hides nothing.
 */
public class SCellStyle {
	private String dataFormat = "General";
	private boolean hidden;

	public String getDataFormat() {
		return dataFormat;
	}

	/**
	 * The code is stored as given, without any check.
	 */
	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
