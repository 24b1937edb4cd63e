/*
 * Renders charts drawn from category, pie, XY and XYZ models and checks the series and points in
 * the output. Its static helpers newCharts, render and series are shared by the other chart tests.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.chart.model.DefaultPieModel;
import org.zkoss.chart.model.DefaultXYModel;
import org.zkoss.chart.model.DefaultXYZModel;
import org.zkoss.json.JSONValue;
import org.zkoss.zk.ui.Desktop;

/** A chart drawn from a model renders its series and points. */
class ChartsRenderTest {
	/** Renders the chart as the host does and returns its plot data. */
	static Map<?, ?> render(Charts charts) {
		// redraw gives the full JSON, and the plot data is taken from its plotData entry.
		Map<?, ?> props = (Map<?, ?>) JSONValue.parse(charts.redraw());
		return (Map<?, ?>) props.get("plotData");
	}

	/**
	 * Every test chart is given a fresh Desktop and its type here, before any model is set.
	 */
	static Charts newCharts(String type) {
		Charts charts = new Charts();
		charts.setDesktop(new Desktop());
		charts.setType(type);
		return charts;
	}

	/**
	 * Reads one key of the series at the given index from the rendered plot data.
	 */
	static Object series(Map<?, ?> plotData, int index, String key) {
		return ((Map<?, ?>) ((List<?>) plotData.get("series")).get(index)).get(key);
	}

	@Test
	void drawsCategoryModelAsSeriesAndPoints() {
		Charts charts = newCharts(Charts.COLUMN);
		DefaultCategoryModel model = new DefaultCategoryModel();
		// The series name comes first and the category second. Each series renders its name and
		// y-only points, and the categories go to x axis 0.
		model.setValue("2023", "Q1", 10);
		model.setValue("2023", "Q2", 20);
		model.setValue("2024", "Q1", 15);
		model.setValue("2024", "Q2", 25);
		charts.setModel(model);

		Map<?, ?> plotData = render(charts);
		assertEquals(2, ((List<?>) plotData.get("series")).size());
		assertEquals("2023", series(plotData, 0, "name"));
		assertEquals(List.of(Map.of("y", 10L), Map.of("y", 20L)), series(plotData, 0, "data"));
		assertEquals(List.of(Map.of("y", 15L), Map.of("y", 25L)), series(plotData, 1, "data"));
		Map<?, ?> xAxis = (Map<?, ?>) ((List<?>) plotData.get("xAxis")).get(0);
		assertEquals(List.of("Q1", "Q2"), xAxis.get("categories"));
		assertEquals("column", ((Map<?, ?>) plotData.get("chart")).get("type"));
	}

	@Test
	void drawsPieXyAndXyzModels() {
		Charts pie = newCharts(Charts.PIE);
		DefaultPieModel pieModel = new DefaultPieModel();
		pieModel.setValue("A", 30);
		pieModel.setValue("B", 70);
		pie.setModel(pieModel);
		assertEquals(List.of(Map.of("name", "A", "y", 30L), Map.of("name", "B", "y", 70L)), series(render(pie), 0, "data"));

		Charts scatter = newCharts(Charts.SCATTER);
		DefaultXYModel xyModel = new DefaultXYModel();
		xyModel.addValue("S", 3, 4);
		xyModel.addValue("S", 1, 2);
		// Auto sort is turned on after the points are added, yet (3,4) then (1,2) still render in
		// x order, as (1,2) then (3,4).
		xyModel.setAutoSort(true);
		scatter.setModel(xyModel);
		assertEquals(List.of(Map.of("x", 1L, "y", 2L), Map.of("x", 3L, "y", 4L)), series(render(scatter), 0, "data"));

		Charts bubble = newCharts(Charts.BUBBLE);
		DefaultXYZModel xyzModel = new DefaultXYZModel();
		// The Number cast picks the overload that takes z.
		xyzModel.addValue("S", 1, 2, (Number) 3);
		bubble.setModel(xyzModel);
		assertEquals(List.of(Map.of("x", 1L, "y", 2L, "z", 3L)), series(render(bubble), 0, "data"));
	}
}
