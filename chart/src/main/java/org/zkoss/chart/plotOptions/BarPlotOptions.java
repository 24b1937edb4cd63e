/*
 * Column plot options whose data labels are created as BarDataLabels and returned with that type.
 */
package org.zkoss.chart.plotOptions;

public class BarPlotOptions extends ColumnPlotOptions {

	@Override
	protected DataLabels newDataLabels() {
		return new BarDataLabels();
	}

	@Override
	public BarDataLabels getDataLabels() {
		return (BarDataLabels) super.getDataLabels();
	}

}
