/*
 * Callback interface that lets callers adjust a ZssCharts component using its source SChart.
 */
package io.ixdano.util;

import io.obrifen.model.SChart;
import io.ixdano.ui.ZssCharts;

/**
 * Customize Highcharts
 */
public interface ChartsCustomizer {
	void customize(ZssCharts charts, SChart schart);
}
