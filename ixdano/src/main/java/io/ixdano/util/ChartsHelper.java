package io.ixdano.util;

import io.obrifen.model.SChart;
import io.obrifen.ui.Spreadsheet;
import io.obrifen.ui.Widget;
import io.ixdano.ui.ZssCharts;
import io.ixdano.ui.widget.ChartsWidget;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maintain charts widgets in a Spreadsheet
 *
 */
public class ChartsHelper {
	/**
	 * Attribute key under which setCustomizer stores the customizer on the spreadsheet.
	 */
	public static final String CUSTOMIZER_ATTR_CLZ = "io.obrifen.chart.customizer.class";
	private static final Logger logger = LoggerFactory.getLogger(ChartsHelper.class);


	/**
	 * Get all chart widget from the spreadsheet
	 */
	public static List<ZssCharts> getAllCharts(Spreadsheet spreadsheet) {
		List<ZssCharts> zssCharts = new ArrayList<>();
		// Only ChartsWidget entries are collected; other client widgets are ignored.
		for(Widget w: spreadsheet.getClientWidgets()){
			if(w instanceof ChartsWidget){
				zssCharts.add(((ChartsWidget)w).getChartComponent());
			}
		}
		return zssCharts;
	}

	/**
	 * Get a chart widget by name
	 */
	public static ZssCharts getChartsByName(Spreadsheet spreadsheet, String name){
		for(Widget w : spreadsheet.getClientWidgets()){
			if(w instanceof ChartsWidget){
				ChartsWidget chartsWidget = (ChartsWidget) w;
				// The name must not be null. If several widgets share a name, the first one in
				// widget order wins.
				if(name.equals(chartsWidget.getName())){
					return chartsWidget.getChartComponent();
				}
				
			}
		}
		
		// Returns null when no chart widget has this name.
		return null;
	}
	
	/**
	 * Update a chart widget with provided chart model immediately.
	 */
	public static void updateChart(Spreadsheet spreadsheet, SChart sChart){
		updateChart(spreadsheet, sChart, false);
	}

	/**
	 * Update a chart widget with provided chart model immediately.
	 *
	 * @param dataLabelsEnabled true will render data for each data point in charts
	 */
	public static void updateChart(Spreadsheet spreadsheet, SChart sChart, boolean dataLabelsEnabled){
		if(sChart==null){
			return;
		}
		ZssCharts zssCharts = getChartsByName(spreadsheet, sChart.getName());
		// A model with no matching widget is silently ignored, so nothing is drawn.
		if(zssCharts == null){
			return;
		}
		HighchartsHelper.drawCharts(zssCharts, sChart, dataLabelsEnabled);
	}
	
	public static void setCustomizer(Spreadsheet spreadsheet,ChartsCustomizer customizer) {
		spreadsheet.setAttribute(CUSTOMIZER_ATTR_CLZ, customizer);
	}

}
