/*
 * Builds a three-month sales sheet and charts over it, draws each chart with
 * HighchartsHelper.createCharts and drawCharts, renders the component with redraw, and checks the
 * parsed plotData. The static helpers sheet, chart, draw, get, series and combo are also used by
 * ChartsHelperTest. Each draw creates a new component, so one chart model can be changed and drawn
 * again. The cases cover pie, category, doughnut, scatter, bubble, combo and sparkline charts, as
 * well as text, empty and hidden cells.
 */
package io.ixdano.util;

import static org.junit.jupiter.api.Assertions.*;

import io.obrifen.model.SBook;
import io.obrifen.model.SChart.ChartGrouping;
import io.obrifen.model.SChart.ChartLegendPosition;
import io.obrifen.model.SChart.ChartType;
import io.obrifen.model.SColor;
import io.obrifen.model.SSheet;
import io.obrifen.model.ViewAnchor;
import io.obrifen.model.impl.AbstractChartAdv.SparklinePoint;
import io.obrifen.model.impl.ChartImpl;
import io.obrifen.model.impl.chart.GeneralChartDataImpl;
import io.obrifen.model.impl.chart.SeriesImpl;
import io.ixdano.ui.ZssCharts;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zkoss.json.JSONValue;
import org.zkoss.zk.ui.Desktop;

/** Spreadsheet charts drawn as chart components. */
class HighchartsHelperTest {
	/** A sheet with months in A2:A4 and the sales of North (B) and South (C). */
	static SSheet sheet() {
		// Rows and columns are zero-based: row 0 holds the series names in B1 and C1, and rows 1
		// to 3 hold Jan to Mar, with North at 10, 20, 30 and South at 5, 10, 15.
		SSheet sheet = new SBook().createSheet("Sheet1");
		sheet.getCell(0, 1).setValue("North");
		sheet.getCell(0, 2).setValue("South");
		String[] months = {"Jan", "Feb", "Mar"};
		for (int i = 0; i < months.length; i++) {
			sheet.getCell(i + 1, 0).setValue(months[i]);
			sheet.getCell(i + 1, 1).setValue(10.0 * (i + 1));
			sheet.getCell(i + 1, 2).setValue(5.0 * (i + 1));
		}
		return sheet;
	}

	/** A chart of the sheet with both series over the months. */
	static ChartImpl chart(SSheet sheet, ChartType type) {
		ChartImpl chart = sheet.addChart(type, new ViewAnchor(0, 4, 400, 300));
		GeneralChartDataImpl data = (GeneralChartDataImpl) chart.getData();
		data.setCategoriesFormula("A2:A4");
		// The arguments are the name and then the value range; the scatter and bubble charts below
		// pass a y range third and a size range fourth, and the second range then gives x.
		data.addSeries().setXYZFormula("B1", "B2:B4", null, null);
		data.addSeries().setXYZFormula("C1", "C2:C4", null, null);
		return chart;
	}

	/** Draws the chart and returns the plot data the host renders. */
	static Map<?, ?> draw(ChartImpl chart, boolean dataLabels) {
		ZssCharts charts = HighchartsHelper.createCharts(chart);
		HighchartsHelper.drawCharts(charts, chart, dataLabels);
		// The desktop is set just before redraw; drawCharts has already run without one.
		charts.setDesktop(new Desktop());
		return (Map<?, ?>) ((Map<?, ?>) JSONValue.parse(charts.redraw())).get("plotData");
	}

	static Map<?, ?> get(Map<?, ?> map, String... path) {
		for (String key : path)
			map = (Map<?, ?>) (map.get(key) instanceof List ? ((List<?>) map.get(key)).get(0) : map.get(key));
		return map;
	}

	static Object series(Map<?, ?> plotData, int index, String key) {
		return ((Map<?, ?>) ((List<?>) plotData.get("series")).get(index)).get(key);
	}

	@Test
	void drawsSpreadsheetPieChart() {
		ChartImpl chart = chart(sheet(), ChartType.PIE);
		Map<?, ?> plotData = draw(chart, false);
		// Series 0 is North, and each month's name is joined to its value.
		assertEquals(List.of(Map.of("name", "Jan", "y", 10.0), Map.of("name", "Feb", "y", 20.0),
				Map.of("name", "Mar", "y", 30.0)), series(plotData, 0, "data"));
		assertEquals("pie", get(plotData, "chart").get("type"));
		// a pie of one series takes its name as title
		assertEquals("North", get(plotData, "title").get("text"));
	}

	@Test
	void drawsCategoryChartsWithTheirSettings() {
		for (ChartType type : new ChartType[] {ChartType.BAR, ChartType.COLUMN, ChartType.LINE, ChartType.AREA}) {
			ChartImpl chart = chart(sheet(), type);
			// Every setting is applied to each of the four types, so each must appear under that
			// type's own plotOptions key as well as in the shared keys.
			chart.setGrouping(ChartGrouping.STACKED);
			chart.setThreeD(true);
			chart.setTitle("Sales");
			chart.setLegendPosition(ChartLegendPosition.LEFT);
			chart.setSeriesColors(List.of(new SColor("#111111"), new SColor("#222222")));
			((SeriesImpl) ((GeneralChartDataImpl) chart.getData()).getSeries(1)).setDataLabelsVisible(true);
			Map<?, ?> plotData = draw(chart, true);

			String name = type.name().toLowerCase();
			assertEquals(List.of("Jan", "Feb", "Mar"), get(plotData, "xAxis").get("categories"), name);
			assertEquals(List.of(Map.of("y", 5.0), Map.of("y", 10.0), Map.of("y", 15.0)), series(plotData, 1, "data"), name);
			assertEquals("South", series(plotData, 1, "name"), name);
			assertEquals("normal", get(plotData, "plotOptions", name).get("stacking"), name);
			assertEquals(true, get(plotData, "chart", "options3d").get("enabled"), name);
			assertEquals("Sales", get(plotData, "title").get("text"), name);
			assertEquals(Map.of("align", "left", "layout", "vertical", "verticalAlign", "middle"), get(plotData, "legend"), name);
			assertEquals(List.of("#111111", "#222222"), plotData.get("colors"), name);
			assertEquals(Map.of("enabled", true), series(plotData, 1, "dataLabels"), name);
			assertNull(series(plotData, 0, "dataLabels"), name);
			// the stacks reach 45, so the value axis runs to 50 in ticks of 10
			assertEquals(50.0, get(plotData, "yAxis").get("max"), name);
		}
	}

	@Test
	void drawsDoughnutScatterAndBubble() {
		Map<?, ?> doughnut = draw(chart(sheet(), ChartType.DOUGHNUT), false);
		assertEquals("80%", get(doughnut, "plotOptions", "pie").get("innerSize"));

		SSheet sheet = sheet();
		ChartImpl scatter = sheet.addChart(ChartType.SCATTER, new ViewAnchor(0, 4, 400, 300));
		((GeneralChartDataImpl) scatter.getData()).addSeries().setXYZFormula("B1", "B2:B4", "C2:C4", null);
		assertEquals(List.of(Map.of("x", 10.0, "y", 5.0), Map.of("x", 20.0, "y", 10.0), Map.of("x", 30.0, "y", 15.0)),
				series(draw(scatter, false), 0, "data"));

		ChartImpl bubble = sheet.addChart(ChartType.BUBBLE, new ViewAnchor(0, 4, 400, 300));
		((GeneralChartDataImpl) bubble.getData()).addSeries().setXYZFormula("B1", "B2:B4", "C2:C4", "B2:B4");
		// The size range is B2:B4 again, so the first point's z equals its x, 10.
		assertEquals(Map.of("x", 10.0, "y", 5.0, "z", 10.0), ((List<?>) series(draw(bubble, false), 0, "data")).get(0));
	}

	@Test
	void emptyTextAndHiddenValues() {
		SSheet sheet = sheet();
		// C2 (South, Jan) becomes text, C4 (South, Mar) becomes empty, and row index 2 (Feb) is
		// hidden.
		sheet.getCell(1, 2).setValue("n/a");
		sheet.getCell(3, 2).setValue(null);
		sheet.getRow(2).setHidden(true);
		ChartImpl chart = chart(sheet, ChartType.COLUMN);
		Map<?, ?> plotData = draw(chart, false);
		// a hidden row is left out when only visible cells are plotted; text counts as 0, and an
		// empty cell leaves a gap
		assertEquals(List.of("Jan", "Mar"), get(plotData, "xAxis").get("categories"));
		// Jan's text becomes the integer 0, parsed as a Long, and Mar's empty cell becomes a point
		// with no y.
		assertEquals(List.of(Map.of("y", 0L), Map.of()), series(plotData, 1, "data"));

		// The same chart model is drawn again with hidden rows included, which brings Feb back.
		chart.setPlotOnlyVisibleCells(false);
		assertEquals(List.of("Jan", "Feb", "Mar"), get(draw(chart, false), "xAxis").get("categories"));
	}

	/** A combo chart of North (B) as the type given and South (C) as a line, with Feb hidden. */
	static ChartImpl combo(ChartType type) {
		SSheet sheet = sheet();
		// Row index 2 is Feb, hidden so that every combo case starts with one category missing.
		sheet.getRow(2).setHidden(true);
		ChartImpl chart = sheet.addChart(type, new ViewAnchor(0, 4, 400, 300));
		GeneralChartDataImpl first = (GeneralChartDataImpl) chart.getData();
		first.setCategoriesFormula("A2:A4");
		first.addSeries().setXYZFormula("B1", "B2:B4", null, null);
		// The added chart data is a second plot over the same categories, drawn as lines.
		GeneralChartDataImpl lines = chart.addChartData(ChartType.LINE);
		lines.setCategoriesFormula("A2:A4");
		lines.addSeries().setXYZFormula("C1", "C2:C4", null, null);
		return chart;
	}

	@Test
	void drawsComboChartsOnSharedAxes() {
		ChartImpl chart = combo(ChartType.COLUMN);
		Map<?, ?> plotData = draw(chart, false);
		// Both plots share one x axis and one y axis, each sent as a one-element list, which is
		// why get takes the first element.
		assertEquals(1, ((List<?>) plotData.get("xAxis")).size());
		assertEquals(1, ((List<?>) plotData.get("yAxis")).size());
		assertEquals(List.of("Jan", "Mar"), get(plotData, "xAxis").get("categories"));
		assertEquals("column", series(plotData, 0, "type"));
		assertEquals("line", series(plotData, 1, "type"));
		// South's points are 5 and 15 for Jan and Mar; Feb's 10 is dropped along with its hidden
		// row.
		assertEquals(List.of(Map.of("y", 5.0, "name", "Jan"), Map.of("y", 15.0, "name", "Mar")), series(plotData, 1, "data"));
		assertEquals(30.0, get(plotData, "yAxis").get("max"));

		// beside bars the points keep their category index as x, so every category stays
		GeneralChartDataImpl bars = chart.addChartData(ChartType.BAR);
		bars.addSeries().setXYZFormula("C1", "C2:C4", null, null);
		plotData = draw(chart, false);
		assertEquals(List.of("Jan", "Feb", "Mar"), get(plotData, "xAxis").get("categories"));
		// Point 1 of the column series is Mar, whose x stays 2, its index among all three
		// categories, even though Feb's point is left out.
		assertEquals(Map.of("x", 2L, "y", 30.0, "name", "Mar"), ((List<?>) series(plotData, 0, "data")).get(1));
		assertEquals(1, ((List<?>) plotData.get("yAxis")).size());
	}

	@Test
	void comboBarsKeepTheirCategoryBesideAHiddenRow() {
		Map<?, ?> plotData = draw(combo(ChartType.BAR), false);
		assertEquals("bar", series(plotData, 0, "type"));
		// With bars as the first plot the same holds: Jan keeps x 0 and Mar keeps x 2, and hidden
		// Feb has no point.
		assertEquals(List.of(Map.of("x", 0L, "y", 10.0, "name", "Jan"), Map.of("x", 2L, "y", 30.0, "name", "Mar")),
				series(plotData, 0, "data"));
	}

	@Test
	void drawsLineAndColumnSparklinesWithPointColours() {
		for (ChartType type : new ChartType[] {ChartType.LINE, ChartType.COLUMN}) {
			SSheet sheet = sheet();
			// B3 becomes -4, so North's values are 10, -4, 30: Feb is the negative point and Mar
			// the high one.
			sheet.getCell(2, 1).setValue(-4.0);
			ChartImpl chart = sheet.addChart(type, new ViewAnchor(0, 4, 100, 20));
			chart.setSparkline(true);
			((GeneralChartDataImpl) chart.getData()).addSeries().setXYZFormula(null, "B2:B4", null, null);
			chart.setSparklinePoint(SparklinePoint.HIGH, true, new SColor("#00ff00"));
			chart.setSparklinePoint(SparklinePoint.NEGATIVE, true, new SColor("#ff0000"));
			Map<?, ?> plotData = draw(chart, false);
			List<?> points = (List<?>) series(plotData, 0, "data");
			assertEquals(10.0, ((Map<?, ?>) points.get(0)).get("y"));
			// A line sparkline colours the point's marker, a column sparkline colours the point
			// itself, and the column plot also gets negativeColor.
			if (type == ChartType.LINE) {
				assertEquals(Map.of("fillColor", "#ff0000"), ((Map<?, ?>) points.get(1)).get("marker"));
				assertEquals(Map.of("fillColor", "#00ff00"), ((Map<?, ?>) points.get(2)).get("marker"));
			} else {
				assertEquals("#ff0000", ((Map<?, ?>) points.get(1)).get("color"));
				assertEquals("#00ff00", ((Map<?, ?>) points.get(2)).get("color"));
				assertEquals("#ff0000", get(plotData, "plotOptions", "column").get("negativeColor"));
			}
			assertEquals(false, get(plotData, "legend").get("enabled"));
		}
	}

	@Test
	void modelLabelsAtOneIndexCompareByTheirTextWhenOneIsEmpty() {
		// Labels at the same index are compared by text, with null acting like the empty string:
		// it sorts before Jan and equals "".
		ChartsModelManager.ChartModelLabel empty = new ChartsModelManager.ChartModelLabel(0, null);
		assertTrue(empty.compareTo(new ChartsModelManager.ChartModelLabel(0, "Jan")) < 0);
		assertEquals(0, empty.compareTo(new ChartsModelManager.ChartModelLabel(0, "")));
	}
}
