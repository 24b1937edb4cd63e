package io.ixdano.util;

import io.obrifen.json.JSONArray;
import io.obrifen.model.SChart;
import io.obrifen.model.SChart.ChartGrouping;
import io.obrifen.model.SChartAxis;
import io.obrifen.model.chart.SChartData;
import io.obrifen.model.chart.SGeneralChartData;
import io.obrifen.model.impl.AbstractChartAdv;
import io.obrifen.model.impl.AbstractChartAxisAdv;
import io.obrifen.model.impl.AbstractChartAxisAdv.Position;
import io.obrifen.model.impl.chart.GeneralChartDataImpl;
import io.obrifen.model.impl.sys.FormatEngineImpl;
import io.obrifen.model.sys.format.FormatContext;
import io.obrifen.model.sys.format.FormatEngine;
import io.obrifen.model.util.Strings;
import io.ixdano.ui.ZssCharts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.Axis;
import org.zkoss.chart.Point;
import org.zkoss.chart.Series;
import org.zkoss.chart.XAxis;
import org.zkoss.chart.YAxis;
import org.zkoss.json.JavaScriptValue;

/**
 * A helper that gives a chart the axes of its spreadsheet chart: which axes there are, their
 * category labels, and the range, ticks and number format of their values.
 */
public class HighchartsAxisHelper {

	/**
	 * Records the values drawn on each value axis, so that the axis' range and ticks can be
	 * worked out. Stacked values are summed per stack, as they are drawn.
	 */
	public static class AxisRanger {
		/**
		 * Maps an axis id to its {lowest, highest} recorded value. Once created, the array is
		 * updated in place.
		 */
		private final Map<Long, double[]> _ranges = new HashMap<>();
		/**
		 * Running stack sums are keyed by axis id, chart type, x and sign, so each stack is summed
		 * on its own.
		 */
		private final Map<String, Double> _stacks = new HashMap<>();

		/**
		 * Records a value drawn on the axis of the id at position x by a chart type, with its
		 * grouping. A null value is not drawn; percent-stacked values are drawn as shares of
		 * 100.
		 */
		public void scan(long axisId, SChart.ChartType type, Number x, Number y, ChartGrouping grouping) {
			if (y == null) {
				return;
			}
			double v = y.doubleValue();
			// For example, stacked values 3 and 4 at one x record 3 and then 7, so the axis
			// reaches the top of the stack. Percent-stacked values record only -100 or 100.
			if (grouping == ChartGrouping.PERCENT_STACKED) {
				v = v < 0 ? -100 : 100;
			} else if (grouping == ChartGrouping.STACKED) {
				// positive and negative values stack apart
				v = _stacks.merge(axisId + ":" + type + ":" + x + (v < 0 ? "-" : "+"), v, Double::sum);
			}
			double[] range = _ranges.get(axisId);
			if (range == null) {
				_ranges.put(axisId, new double[] {v, v});
			} else {
				range[0] = Math.min(range[0], v);
				range[1] = Math.max(range[1], v);
			}
		}

		/** The lowest and highest value drawn on the axis, null if none. */
		double[] getRange(long axisId) {
			return _ranges.get(axisId);
		}
	}

	/**
	 * Gives the x and y axis of a chart of one chart data the settings of its spreadsheet axes:
	 * the range, ticks and label format of the values drawn, and a hidden axis' labels hidden.
	 */
	public static void drawAxis(ZssCharts chart, SChart chartInfo) {
		AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;
		if (!(chartInfo.getData() instanceof GeneralChartDataImpl)) {
			return;
		}
		GeneralChartDataImpl data = (GeneralChartDataImpl) chartInfo.getData();
		Map<Long, Integer> xAxisMap = new HashMap<>();
		Map<Long, Integer> yAxisMap = new HashMap<>();
		List<SChartAxis> valueAxes = data.getValueAxes();
		// the model gave the category axis its categories
		if (data.getCategoryAxis() != null) {
			if (!((AbstractChartAxisAdv) data.getCategoryAxis()).isVisible()) {
				chart.getXAxis().getLabels().setEnabled(false);
			}
		} else if (valueAxes.size() > 1) { // an x and a y value axis, as a scatter chart has
			xAxisMap.put(valueAxes.get(0).getId(), 0);
		}
		if (valueAxes.isEmpty()) {
			return;
		}
		// The last value axis carries the y values. With two value axes and no category axis, the
		// first one carries the x values.
		long valueAxisId = valueAxes.get(valueAxes.size() - 1).getId();
		yAxisMap.put(valueAxisId, 0);

		AxisRanger ranger = new AxisRanger();
		for (int i = 0; i < chart.getSeriesSize(); i++) {
			Series series = chart.getSeries(i);
			List<Point> points = series.getData();
			for (int j = 0; j < points.size(); j++) {
				Point p = points.get(j);
				// A point without its own x is stacked at its index j.
				ranger.scan(valueAxisId, chartInfo.getType(), p.getX() == null ? j : p.getX(), p.getY(), chartInfo.getGrouping());
				if (!xAxisMap.isEmpty() && p.getX() != null) {
					// The x values are recorded unstacked on the first value axis, keyed by the
					// point's index.
					ranger.scan(valueAxes.get(0).getId(), chartInfo.getType(), j, p.getX(), ChartGrouping.STANDARD);
				}
			}
		}
		drawAxisLabelTick(chart, chartAdv, xAxisMap, yAxisMap, ranger, chartInfo.getType() == SChart.ChartType.BAR);
	}

	/**
	 * Adds a chart axis for each axis of a combo chart and maps each axis' id to the index of
	 * its chart axis. Category and date axes are x axes; a value axis is a y axis, but for one
	 * at the bottom or top of a chart without bars: the x values of a scatter chart. Bars turn
	 * the chart, so with bars their values lie along the bottom.
	 */
	public static void prepareAxes(ZssCharts chart, AbstractChartAdv chartAdv, boolean containsBar, Map<Long, Integer> xAxisMap, Map<Long, Integer> yAxisMap) {
		List<SChartAxis> xAxes = new ArrayList<>(chartAdv.getCategoryAxises());
		xAxes.addAll(chartAdv.getDateAxises());
		List<SChartAxis> yAxes = new ArrayList<>();
		for (SChartAxis axis : chartAdv.getValueAxises()) {
			Position position = ((AbstractChartAxisAdv) axis).getPosition();
			boolean horizontal = position == Position.BOTTOM || position == Position.TOP;
			(horizontal && !containsBar ? xAxes : yAxes).add(axis);
		}
		for (SChartAxis axis : xAxes) {
			xAxisMap.put(axis.getId(), chart.getXAxisSize());
			chart.addAxis(new XAxis());
		}
		for (SChartAxis axis : yAxes) {
			yAxisMap.put(axis.getId(), chart.getYAxisSize());
			chart.addAxis(new YAxis());
		}
	}

	/**
	 * Gives the axes of the maps their labels and ticks: a category axis shows the categories of
	 * the first chart data that has them (without those of hidden rows when only visible cells
	 * are plotted, as the points are; beside bars, points are placed by their category index, so
	 * all categories stay); a value axis the range of the values the ranger recorded for it, in
	 * even ticks labelled in the axis' number format; a hidden axis shows no labels.
	 */
	public static void drawAxisLabelTick(ZssCharts chart, SChart chartInfo, Map<Long, Integer> xAxisMap, Map<Long, Integer> yAxisMap, AxisRanger ranger, boolean containsBar) {
		AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;
		boolean allCategories = containsBar || !chartInfo.isPlotOnlyVisibleCells();
		List<String> categories = new ArrayList<>();
		for (SChartData data : chartAdv.getChartData()) {
			if (data instanceof GeneralChartDataImpl && ((GeneralChartDataImpl) data).getCategoryAxis() != null) {
				SGeneralChartData general = (SGeneralChartData) data;
				for (int i = 0; i < general.getNumOfCategory(); i++) {
					if (allCategories || !general.isCategoryHidden(i)) {
						categories.add(getCategory(general, i));
					}
				}
				// Only the first chart data with a category axis gives categories.
				break;
			}
		}
		List<SChartAxis> axes = new ArrayList<>(chartAdv.getCategoryAxises());
		axes.addAll(chartAdv.getDateAxises());
		axes.addAll(chartAdv.getValueAxises());
		for (SChartAxis sAxis : axes) {
			Axis axis;
			if (xAxisMap.containsKey(sAxis.getId())) {
				axis = chart.getXAxis(xAxisMap.get(sAxis.getId()));
			} else if (yAxisMap.containsKey(sAxis.getId())) {
				axis = chart.getYAxis(yAxisMap.get(sAxis.getId()));
			} else {
				continue;
			}
			if (!((AbstractChartAxisAdv) sAxis).isVisible()) {
				axis.getLabels().setEnabled(false);
			}
			// Category axes take categories only. Date and value axes fall through to the value
			// range.
			if (chartAdv.getCategoryAxises().contains(sAxis)) {
				if (!categories.isEmpty()) {
					axis.setCategories(categories);
				}
				continue;
			}
			double[] range = ranger.getRange(sAxis.getId());
			if (range != null) {
				drawValueTicks(axis, range[0], range[1], sAxis.getFormat());
			}
		}
	}

	/**
	 * Sets the axis' range to whole ticks around the values, from 0 unless a value is below it,
	 * with about five ticks of 1, 2 or 5 times a power of ten; the labels are the ticks in the
	 * number format, if any.
	 */
	private static void drawValueTicks(Axis axis, double low, double high, String format) {
		// For example, values 3 to 47 become 0 to 47, with rough 9.4, magnitude 1 and interval 10.
		// The range is then 0 to 50, with six ticks.
		low = Math.min(low, 0);
		high = Math.max(high, 0);
		// Both ends are 0 here only when nothing but zeros was drawn. A span of 1 keeps log10 from
		// getting 0.
		if (low == high) {
			high = low + 1;
		}
		double rough = (high - low) / 5;
		double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
		double interval = rough <= magnitude ? magnitude : rough <= 2 * magnitude ? 2 * magnitude : rough <= 5 * magnitude ? 5 * magnitude : 10 * magnitude;
		double min = Math.floor(low / interval) * interval;
		double max = Math.ceil(high / interval) * interval;
		axis.setMin(min);
		axis.setMax(max);
		axis.setTickInterval(interval);
		if (!Strings.isBlank(format)) {
			JSONArray<String> labels = new JSONArray<>();
			FormatEngine formatEngine = new FormatEngineImpl();
			FormatContext formatContext = new FormatContext();
			// Rounding absorbs floating error in the division, so there is one label per tick from
			// min to max.
			int count = (int) Math.round((max - min) / interval);
			for (int i = 0; i <= count; i++) {
				labels.add(formatEngine.format(format, min + i * interval, formatContext, 0).getText());
			}
			// as the series' data labels, the labels are sent formatted and picked by tick
			axis.getLabels().setFormatter(new JavaScriptValue("';;;;;" + "if(!this.formatted) {this.formatted = " + labels.toJSONString() + ";}"
					+ "return this.formatted[Math.round((this.value - " + min + ") / " + interval + ")];;;'"));
		}
	}

	/**
	 * The label of the category of the index: its cell's text, or the index counted from 1 when
	 * the chart data has no category there.
	 */
	public static String getCategory(SGeneralChartData chartData, int index) {
		Object category = chartData.getCategory(index);
		// For example, index 0 without a category gives "1".
		return category != null ? category.toString() : String.valueOf(index + 1);
	}
}
