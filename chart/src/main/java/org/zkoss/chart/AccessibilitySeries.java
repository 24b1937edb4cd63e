package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

public class AccessibilitySeries extends Optionable {
	/**
	 * pointDescriptionEnabledThreshold is a single key behind both a boolean pair and a Number
	 * pair of accessors.
	 */
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		describeSingleSeries, descriptionFormat, descriptionFormatter, pointDescriptionEnabledThreshold
	}

	/**
	 * Is describe single series boolean.
	 *
	 * @return the boolean
	 */
	public boolean isDescribeSingleSeries() {
		// Unset reads as false, unlike most flags in these classes.
		return getAttr(Attrs.describeSingleSeries, false).asBoolean();
	}

	/**
	 * Sets describe single series.
	 *
	 * @param describeSingleSeries the describe single series
	 */
	public void setDescribeSingleSeries(boolean describeSingleSeries) {
		setAttr(Attrs.describeSingleSeries, describeSingleSeries);
	}

	/**
	 * Gets description format.
	 *
	 * @return the description format
	 */
	public String getDescriptionFormat() {
		// The default puts three placeholders back to back, with no separator between them.
		return getAttr(Attrs.descriptionFormat, "{seriesDescription}{authorDescription}{axisDescription}").asString();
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
	 * Is point description enabled threshold boolean.
	 *
	 * @return the boolean
	 */
	public boolean isPointDescriptionEnabledThreshold() {
		// Shares its key with the Number accessors, so whichever setter ran last decides the
		// stored value. When unset, this getter reports true while the Number getter reports 200.
		return getAttr(Attrs.pointDescriptionEnabledThreshold, true).asBoolean();
	}

	/**
	 * Sets point description enabled threshold.
	 *
	 * @param pointDescriptionEnabledThreshold the point description enabled threshold
	 */
	public void setPointDescriptionEnabledThreshold(boolean pointDescriptionEnabledThreshold) {
		setAttr(Attrs.pointDescriptionEnabledThreshold, pointDescriptionEnabledThreshold);
	}

	/**
	 * Gets point description enabled threshold.
	 *
	 * @return the point description enabled threshold
	 */
	public Number getPointDescriptionEnabledThreshold() {
		return getAttr(Attrs.pointDescriptionEnabledThreshold, 200).asNumber();
	}

	/**
	 * Sets point description enabled threshold.
	 *
	 * @param pointDescriptionEnabledThreshold the point description enabled threshold
	 */
	public void setPointDescriptionEnabledThreshold(Number pointDescriptionEnabledThreshold) {
		setAttr(Attrs.pointDescriptionEnabledThreshold, pointDescriptionEnabledThreshold);
	}

}
