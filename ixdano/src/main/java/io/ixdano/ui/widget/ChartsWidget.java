package io.ixdano.ui.widget;

import io.obrifen.model.SChart;
import io.obrifen.model.ViewAnchor;
import io.obrifen.ui.Spreadsheet;
import io.obrifen.ui.Widget;
import io.ixdano.ui.ZssCharts;
import io.ixdano.util.HighchartsHelper;

/**
 * The widget of a spreadsheet chart: a chart component, sized by the chart's anchor and drawn
 * from the chart's model.
 */
public class ChartsWidget implements Widget {
	private final SChart _chart;
	private final WidgetCtrl _ctrl;
	private final ZssCharts _charts;

	public ChartsWidget(Spreadsheet spreadsheet, SChart chart) {
		_chart = chart;
		_ctrl = new WidgetCtrl(spreadsheet);
		// The component is created first, then sized, attached and drawn.
		_charts = HighchartsHelper.createCharts(chart);
		ViewAnchor anchor = chart.getAnchor();
		if (anchor != null) {
			// Without an anchor the component keeps its default size.
			_charts.setWidth(anchor.getWidth());
			_charts.setHeight(anchor.getHeight());
		}
		_ctrl.appendChild(_charts);
		HighchartsHelper.drawCharts(_charts, chart);
	}

	/** The name of the chart. */
	public String getName() {
		return _chart.getName();
	}

	public ZssCharts getChartComponent() {
		return _charts;
	}

	/** Takes the widget off its spreadsheet. */
	public void detach() {
		// Detaching the holder also removes the chart component, its child.
		_ctrl.detach();
	}
}
