package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * A filter deciding whether to show a data label.
 *
 */
public class DataLabelsFilter extends Optionable {
	private enum Attrs implements PlotAttribute,DynamicalAttribute {
		operator, property, value
	}
	/**
	 * This option allows you to filter the display series data labels.
	 * The filter object must have operator, property and value defined.
	 * Operator must be one of ">", "<", ">=", "<=", "==", "===". Property determines the property of the point object against which the filtering is done and means that only points with certain properties are displayed.
	 * For example, y would mean that you want the labels to display only for points with a certain y value, x has to be used when you want to display only labels for points with certain x value.
	 */
	public String getOperator() {
		// Null default, so an unset operator reads as null.
		return getAttr(Attrs.operator, null).asString();
	}

	public void setOperator(String operator) {
		// Checked against the six JavaScript comparison operators; null or any other string throws
		// before anything is stored.
		if (!(">".equals(operator) || "<".equals(operator) || ">=".equals(operator) || "<=".equals(operator)
				|| "==".equals(operator) || "===".equals(operator)))
			throw new IllegalArgumentException("Unsupported operator: [ " + operator + " ]");
		setAttr(Attrs.operator, operator);
	}

	/**
	 * This option define which property of point should be used for comparison during filtering.
	 */
	public String getProperty() {
		return getAttr(Attrs.property, null).asString();
	}
	public void setProperty(String property) {
		setAttr(Attrs.property, property);
	}
	
	/**
	 * This option defines which value datalabel should be compared with.
	 */
	public Number getValue() {
		// Null default; the filter only works with operator, property and value all set.
		return getAttr(Attrs.value, null).asNumber();
	}
	public void setValue(Number value) {
		setAttr(Attrs.value, value);
	}
	
	
}
