package io.obrifen.model.chart;

/**
 * A series of a chart: its name and its values read from the sheet's cells. Category charts use
 * the (x) values; scatter charts the x and y values; bubble charts also the z values. A value is
 * what its cell holds (a Double, String, Boolean or ErrorValue), null for an empty cell or past
 * the last one.
 */
public interface SSeries {
	/**
	 * Null when the series is unnamed.
	 */
	String getName();

	/**
	 * Each index runs from 0 up to its own count; past that, the value getters give null and do
	 * not throw.
	 */
	int getNumOfValue();

	Object getValue(int index);

	/**
	 * True when the value's cell is in a hidden row.
	 */
	boolean isXValueFomulaHidden(int index);

	/**
	 * The y and z counts need not match the x count.
	 */
	int getNumOfYValue();

	Object getYValue(int index);

	boolean isYValueFomulaHidden(int index);

	int getNumOfZValue();

	Object getZValue(int index);

	boolean isZValueFomulaHidden(int index);
}
