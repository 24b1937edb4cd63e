package io.ixdano.ui;

import org.zkoss.chart.Charts;

/**
 * The chart component that shows a spreadsheet chart; HighchartsHelper draws it from the
 * chart's model.
 */
public class ZssCharts extends Charts {
	/**
	 * A fixed id keeps serialized instances compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = 20240101120001L;
}
