/*
 * Converts a spreadsheet chart's data into a ZK Charts model by trying each selector in array
 * order and using the first one that accepts the chart type. Each selector handles one family: pie
 * and doughnut, then bar, column, line and area, then scatter, then bubble. Each selector returns
 * null unless the data is SGeneralChartData. Labels are wrapped in ChartModelLabel, which pairs
 * text with its position, so repeated names at different positions stay separate keys. When the
 * chart plots only visible cells, points whose source formula is hidden are skipped.
 */
package io.ixdano.util;

import io.obrifen.json.JSONValue;
import io.obrifen.model.ErrorValue;
import io.obrifen.model.SChart;
import io.obrifen.model.chart.SChartData;
import io.obrifen.model.chart.SGeneralChartData;
import io.obrifen.model.chart.SSeries;

import java.io.Serializable;

import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.chart.model.DefaultPieModel;
import org.zkoss.chart.model.DefaultXYModel;
import org.zkoss.chart.model.DefaultXYZModel;
import org.zkoss.chart.model.PieModel;
import org.zkoss.chart.model.XYModel;
import org.zkoss.chart.model.XYZModel;
import org.zkoss.json.JSONAware;
import org.zkoss.lang.Objects;

/**
 * Convert spreadsheet chart model to HighCharts Models
 */
public class ChartsModelManager {

	/**
	 * No chart type is accepted by more than one of these selectors, so their order does not
	 * change which model is built.
	 */
	private final ModelSelector[] selectors = new ModelSelector[]{
			new PieModelSelector(),
			new CategoryModelSelector(),
			new XYModelSelector(),
			new XYZModelSelector()
	};
	
	/**
	 * Returns null when no selector supports the type; schart must be non-null because its type is
	 * read first.
	 */
	public ChartsModel getChartsModel(SChart schart) {
		for (ModelSelector selector: selectors) {
			if (selector.isSupported(schart.getType())) {
				return selector.toCharts(schart.getData());
			}
		}

		//return null on no select
		return null;

	}


	/**
	 * Convert {@code obj} to a Number type if possible. A non-empty String or an
	 * {@link ErrorValue} is converted to {@code 0}; any other non-Number value
	 * returns {@code defaultNullOrZero}.
	 * @param obj The object to be converted
	 * @param defaultNullOrZero The value returned when {@code obj} cannot be transformed to a Number type.
	 * @return the converted number, or {@code defaultNullOrZero}
	 */
	private static Number toNonZeroNumber(Object obj, Integer defaultNullOrZero) {
		// Examples: "abc" or an ErrorValue gives 0, while null or "" gives defaultNullOrZero, so
		// only truly empty cells fall back.
		if (obj instanceof Number)
			return (Number) obj;
		if ((obj instanceof String && !((String) obj).isEmpty()) || obj instanceof ErrorValue)
			return 0;
		return defaultNullOrZero;
	}
	
	/**
	 * Unlike toNonZeroNumber, text and error values also fall back to the default here.
	 */
	static Number toNumber(Object obj, Integer defaultNullOrZero) {
		return obj instanceof Number ? (Number)obj : defaultNullOrZero;
	}
	
	/**
	 * A null or empty name at seriesIndex 2 becomes "Series3", because names count from one.
	 */
	static String toSeriesName(String name, int seriesIndex) {
		return name==null || "".equals(name) ? "Series"+(seriesIndex+1) : name;
	}
	
	/**
	 * Model key made of a position index and a display label, so two categories both named "Q1" at
	 * positions 0 and 1 remain distinct entries.
	 */
	static class ChartModelLabel implements Serializable, Comparable<ChartModelLabel>, JSONAware {
		private static final long serialVersionUID = 1L;
		private final Integer index;
		private final Object label;
	
		ChartModelLabel(int index, Object label) {
			this.index = index;
			this.label = label;
		}
		public String toString() {
			// A null label shows as an empty string, which also feeds compareTo and the JSON form.
			return label==null ? "" : label.toString();
		}
		/**
		 * Orders by index first and uses the text only to break ties, so (0,"B") sorts before
		 * (1,"A").
		 */
		public int compareTo(ChartModelLabel o) {
			int indexComp = index.compareTo(o.index);
			return indexComp!=0 ? indexComp : toString().compareTo(o.toString());
		}
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Combines the index and label hashes, so labels that are equal by equals always share
			// a hash.
			result = prime * result + ((index == null) ? 0 : index.hashCode())
					+ ((label == null) ? 0 : label.hashCode());
			return result;
		}
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ChartModelLabel other = (ChartModelLabel) obj;
			return Objects.equals(index, other.index) && Objects.equals(label, other.label);
		}
		public String toJSONString() {
			// Only the label text reaches the client as a JSON string; the index is used just on
			// the server side for ordering and identity.
			return JSONValue.toJSONString(toString());
		}
	}
	
	
	/**
	 * Each implementation says which chart types it handles and builds the matching model from
	 * that chart's data.
	 */
	interface ModelSelector{
		boolean isSupported(SChart.ChartType chartType);
		ChartsModel toCharts(SChartData chartData);
	}
	
	private static class PieModelSelector implements ModelSelector{
		public boolean isSupported(SChart.ChartType chartType) {
			return SChart.ChartType.PIE== chartType || SChart.ChartType.DOUGHNUT ==chartType;
		}

		public ChartsModel toCharts(SChartData chartData) {
			if (!(chartData instanceof SGeneralChartData)) {
				return null;
			}
			DefaultPieModel model = new DefaultPieModel();
			SGeneralChartData catData = (SGeneralChartData)chartData;
			// Pie charts draw only the first series; an empty chart yields an empty model rather
			// than null.
			SSeries series1 = null;
			if(catData.getNumOfSeries()>0){
				series1 = catData.getSeries(0);
			}
			if (series1 == null) {
				return model;
			}
			int s = series1.getNumOfValue();
			boolean onlyVisible = chartData.getChart().isPlotOnlyVisibleCells();
			for (int i = 0; i< s; i++) {
				// "." stays as the slice label when the category is hidden but the value itself is
				// still plotted.
				Object label = ".";
				Object val = "";
				if (onlyVisible) {
					// A hidden x-value formula drops the whole slice, not just its label.
					if (series1.isXValueFomulaHidden(i)) {
						continue;
					}
					if (!catData.isCategoryHidden(i)) {
						label = catData.getCategory(i);
					}
					val = series1.getValue(i);
				} else {
					label = catData.getCategory(i);
					val = series1.getValue(i);
				}
				
				// Any non-number value, including text or an error, becomes a zero-sized slice.
				model.setValue(new ChartModelLabel(i, label), toNumber(val, 0));
			}
			return model;
		}

	}
	/**
	 * Handle bar, column, line and area chart data to {DefaultCategoryModel}; values whose
	 * formula is hidden are skipped when only visible cells are plotted.
	 *
	 */
	private class CategoryModelSelector implements ModelSelector{
		/**
		 * Sparkline win/lose settings are applied by the same path when the chart is one of these
		 * types.
		 */
		public boolean isSupported(SChart.ChartType chartType) {
			return SChart.ChartType.BAR == chartType || SChart.ChartType.COLUMN == chartType || SChart.ChartType.LINE == chartType || SChart.ChartType.AREA == chartType;
		}
		public ChartsModel toCharts(SChartData chartData) {
			if (!(chartData instanceof SGeneralChartData)) {
				return null;
			}
			DefaultCategoryModel model = new DefaultCategoryModel();
			
			SGeneralChartData catData = (SGeneralChartData)chartData;
			SSeries[] serieses = new SSeries[catData.getNumOfSeries()];
			if (serieses.length == 0) {
				return model;
			}
			for (int i = 0; i < serieses.length; i++) {
				serieses[i] = catData.getSeries(i);
			}
			// Rows span the longest of the categories and all series; for example, 3 categories
			// and series of 2 and 5 values give 5 rows.
			int s = Math.max(catData.getNumOfCategory(), serieses[0].getNumOfValue());
			for (int i = 1; i < serieses.length; i++) {
				s = Math.max(s, serieses[i].getNumOfValue());
			}
			
			SChart chart = chartData.getChart();
			boolean onlyVisible = chart.isPlotOnlyVisibleCells();
			boolean emptyAsGaps = chart.isEmptyAsGaps();
			boolean winlose = chart.isSparkline() && chart.isWinloseSpark();
			
			for (int i = 0; i < s; i++) {
				// "." replaces a hidden category's name while that row's values are still plotted.
				Object cat = ".";
				if (!onlyVisible || !catData.isCategoryHidden(i)) {
					cat = catData.getCategory(i);
				}

				for (int j = 0; j < serieses.length; j++) {
					SSeries sSeries = serieses[j];
					int valueCount = sSeries.getNumOfValue();
					// Shorter series simply contribute nothing for rows beyond their own length.
					if(valueCount > i){
						if (!onlyVisible || !sSeries.isXValueFomulaHidden(i)) {
							setModelValue(model, serieses, cat, i, j, emptyAsGaps, winlose);
						}
					}
				}
			}
			return model;
		}

		/** Set chart model value.
		 * @param model The model to set value
		 * @param serieses All series of sSeries, these series will get series name when {@link SSeries#getName()} is null.
		 * @param category The label of category
		 * @param categoryIndex The index of value in current series
		 * @param seriesIndex The index of current series in series array
		 * @param emptyAsGaps true to take empty cell as null (GAP in Charts), otherwise 0
		 * @param winlose true to map positive values to 1 and negative values to -1
		 */
		private void setModelValue(CategoryModel model, SSeries[] serieses,
				Object category, int categoryIndex, int seriesIndex, boolean emptyAsGaps, boolean winlose) {
			Object series = toSeriesName(serieses[seriesIndex].getName(), seriesIndex);
			Object value = serieses[seriesIndex].getValue(categoryIndex);
			// With gaps enabled, null or "" become null (a gap) and text or errors become 0;
			// otherwise every non-number becomes 0.
			Number val = emptyAsGaps ? toNonZeroNumber(value, null) : toNumber(value, 0);
			// Win/lose maps 3.5 to 1 and -0.2 to -1, leaves 0 as 0, and leaves gaps untouched.
			if (winlose && val != null) {
				if (val.doubleValue() > 0) {
					val = 1;
				} else if (val.doubleValue() < 0) {
					val = -1;
				} 
			}
			model.setValue(new ChartModelLabel(seriesIndex,series), new ChartModelLabel(categoryIndex,category), val);
		}
	}
	
	private static class XYModelSelector implements ModelSelector{
		public boolean isSupported(SChart.ChartType chartType) {
			return SChart.ChartType.SCATTER == chartType;
		}
		public ChartsModel toCharts(SChartData chartData) {
			if(!(chartData instanceof SGeneralChartData)){
				return null;
			}
			DefaultXYModel model = new DefaultXYModel();
			SGeneralChartData catData = (SGeneralChartData)chartData;
			SSeries[] serieses = new SSeries[catData.getNumOfSeries()];
			if (serieses.length == 0) {
				return model;
			}
			for (int i = 0; i < serieses.length; i++) {
				serieses[i] = catData.getSeries(i);
			}
			boolean onlyVisible = chartData.getChart().isPlotOnlyVisibleCells();
			for (int i = 0; i < serieses.length; i++) {
				Object sname = toSeriesName(serieses[i].getName(), i);
				int s;
				int valuesCount = serieses[i].getNumOfValue();
				// Without x values the y count alone sets the point count; otherwise only pairs
				// present in both are used, so 4 x and 6 y values give 4 points.
				if (valuesCount==0) {//just handle the yValue
					s = Math.max(valuesCount, serieses[i].getNumOfYValue());
				} else {
					s =  Math.min(valuesCount, serieses[i].getNumOfYValue());
				}
				for (int j = 0; j < s; j++) {
					if (!onlyVisible || !serieses[i].isYValueFomulaHidden(j)) {
						// A missing x falls back to the point index, so an empty x at j=2 plots at
						// x=2.
						Number xval = toNonZeroNumber(serieses[i].getValue(j), j);
						Number yval = toNonZeroNumber(serieses[i].getYValue(j), null);
						// Points with an empty y are omitted instead of plotted at zero.
						if(yval!=null){
							model.addValue(new ChartModelLabel(i,sname), xval, yval);
						}
					}
				}
			}
			
			return model;
		}
	}
	
	private static class XYZModelSelector implements ModelSelector{
		public boolean isSupported(SChart.ChartType chartType) {
			return SChart.ChartType.BUBBLE== chartType;
		}
		public ChartsModel toCharts(SChartData chartData) {
			if(!(chartData instanceof SGeneralChartData)){
				return null;
			}
			DefaultXYZModel model = new DefaultXYZModel();
			SGeneralChartData catData = (SGeneralChartData)chartData;
			SSeries[] serieses = new SSeries[catData.getNumOfSeries()];
			if (serieses.length == 0) {
				return model;
			}
			for (int i = 0; i < serieses.length; i++) {
				serieses[i] = catData.getSeries(i);
			}
			boolean onlyVisible = chartData.getChart().isPlotOnlyVisibleCells();
			for (int i = 0; i < serieses.length; i++) {
				Object sname = toSeriesName(serieses[i].getName(), i);
				// Points need both y and z, and the x count also limits them when x values exist;
				// for example, y 5, z 4 and x 3 give 3 points.
				int s = Math.min(serieses[i].getNumOfYValue(), serieses[i].getNumOfZValue());
				if(serieses[i].getNumOfValue()!=0){
					s = Math.min(serieses[i].getNumOfValue(), s);
				}
				for (int j = 0; j < s; j++) {
					// Since && binds tighter than ||, with only visible cells the point is kept
					// only when neither its y nor its z formula is hidden.
					if (!onlyVisible || !serieses[i].isYValueFomulaHidden(j)&&!serieses[i].isZValueFomulaHidden(j)) {
						// As in scatter charts, an empty x falls back to the point index j.
						Number xval = toNonZeroNumber(serieses[i].getValue(j), j);
						Number yval = toNonZeroNumber(serieses[i].getYValue(j), null);
						Number zval = toNonZeroNumber(serieses[i].getZValue(j), null);
						if(yval!=null && zval!=null){
							model.addValue(new ChartModelLabel(i,sname), xval, yval, zval);
						}
					}
				}
			}
			
			return model;
		}
	}
	
}
