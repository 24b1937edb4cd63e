package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

/**
 * Per-point accessibility options. Format strings and JavaScriptValue formatters sit under
 * separate keys, so setting one does not clear the other.
 */
public class AccessibilityPoint extends Optionable {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		dateFormat, dateFormatter, describeNull, descriptionFormatter, descriptionFormat, valueDecimals, valueDescriptionFormat, valuePrefix, valueSuffix
	}

	/**
	 * Gets date format.
	 *
	 * @return the date format
	 */
	public String getDateFormat() {
		return getAttr(Attrs.dateFormat, null).asString();
	}

	/**
	 * Sets date format.
	 *
	 * @param dateFormat the date format
	 */
	public void setDateFormat(String dateFormat) {
		setAttr(Attrs.dateFormat, dateFormat);
	}

	/**
	 * Gets date formatter.
	 *
	 * @return the date formatter
	 */
	public org.zkoss.json.JavaScriptValue getDateFormatter() {
		// Kept as a raw JavaScriptValue, with no check of its content here.
		return getAttr(Attrs.dateFormatter, null).asValue();
	}

	/**
	 * Sets date formatter.
	 *
	 * @param dateFormatter the date formatter
	 */
	public void setDateFormatter(org.zkoss.json.JavaScriptValue dateFormatter) {
		setAttr(Attrs.dateFormatter, dateFormatter);
	}

	/**
	 * Is describe null boolean.
	 *
	 * @return the boolean
	 */
	public boolean isDescribeNull() {
		// Reads as true when unset.
		return getAttr(Attrs.describeNull, true).asBoolean();
	}

	/**
	 * Sets describe null.
	 *
	 * @param describeNull the describe null
	 */
	public void setDescribeNull(boolean describeNull) {
		setAttr(Attrs.describeNull, describeNull);
	}

	/**
	 * Gets description formatter.
	 *
	 * @return the description formatter
	 */
	public org.zkoss.json.JavaScriptValue getDescriptionFormatter() {
		return getAttr(Attrs.descriptionFormatter, null).asValue();
	}

	/**
	 * Sets description formatter.
	 *
	 * @param descriptionFormatter the description formatter
	 */
	public void setDescriptionFormatter(org.zkoss.json.JavaScriptValue descriptionFormatter) {
		setAttr(Attrs.descriptionFormatter, descriptionFormatter);
	}

	/**
	 * Gets description format.
	 *
	 * @return the description format
	 */
	public String getDescriptionFormat() {
		return getAttr(Attrs.descriptionFormat, null).asString();
	}

	/**
	 * Sets description format.
	 *
	 * @param descriptionFormat the description format
	 */
	public void setDescriptionFormat(String descriptionFormat) {
		setAttr(Attrs.descriptionFormat, descriptionFormat);
	}

	/**
	 * Gets value decimals.
	 *
	 * @return the value decimals
	 */
	public Number getValueDecimals() {
		// Null when unset, so callers must check before unboxing.
		return getAttr(Attrs.valueDecimals, null).asNumber();
	}

	/**
	 * Sets value decimals.
	 *
	 * @param valueDecimals the value decimals
	 */
	public void setValueDecimals(Number valueDecimals) {
		setAttr(Attrs.valueDecimals, valueDecimals);
	}

	/**
	 * Gets value description format.
	 *
	 * @return the value description format
	 */
	public String getValueDescriptionFormat() {
		// The default joins {xDescription}, {separator} and {value} and ends with a period. The
		// placeholders are not expanded here.
		return getAttr(Attrs.valueDescriptionFormat, "{xDescription}{separator}{value}.").asString();
	}

	/**
	 * Sets value description format.
	 *
	 * @param valueDescriptionFormat the value description format
	 */
	public void setValueDescriptionFormat(String valueDescriptionFormat) {
		setAttr(Attrs.valueDescriptionFormat, valueDescriptionFormat);
	}

	/**
	 * Gets value prefix.
	 *
	 * @return the value prefix
	 */
	public String getValuePrefix() {
		// Null when unset, as is the suffix.
		return getAttr(Attrs.valuePrefix, null).asString();
	}

	/**
	 * Sets value prefix.
	 *
	 * @param valuePrefix the value prefix
	 */
	public void setValuePrefix(String valuePrefix) {
		setAttr(Attrs.valuePrefix, valuePrefix);
	}

	/**
	 * Gets value suffix.
	 *
	 * @return the value suffix
	 */
	public String getValueSuffix() {
		return getAttr(Attrs.valueSuffix, null).asString();
	}

	/**
	 * Sets value suffix.
	 *
	 * @param valueSuffix the value suffix
	 */
	public void setValueSuffix(String valueSuffix) {
		setAttr(Attrs.valueSuffix, valueSuffix);
	}

}
