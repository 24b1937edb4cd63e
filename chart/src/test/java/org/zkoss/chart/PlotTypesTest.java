/*
 * For each plot type name, builds a chart, sets a model of the kind that type takes and checks
 * that series 0 renders exactly one expected point. Further tests check that clones of models
 * change independently, that a gauge takes its axis and pane from the dial scale, and that unknown
 * types and unsuitable models are rejected. newCharts, render and series come from
 * ChartsRenderTest.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;
import static org.zkoss.chart.ChartsRenderTest.newCharts;
import static org.zkoss.chart.ChartsRenderTest.render;
import static org.zkoss.chart.ChartsRenderTest.series;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.impl.PlotEngineImpl;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.DefaultBoxPlotModel;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.chart.model.DefaultFromToModel;
import org.zkoss.chart.model.DefaultFromToWeightModel;
import org.zkoss.chart.model.DefaultLowHighModel;
import org.zkoss.chart.model.DefaultLowModel;
import org.zkoss.chart.model.DefaultPieModel;
import org.zkoss.chart.model.DefaultWordCloudModel;
import org.zkoss.chart.model.DefaultXYModel;
import org.zkoss.chart.model.DefaultXYZModel;
import org.zkoss.chart.model.DialModel;
import org.zkoss.chart.model.DialModelScale;

/** Every plot type draws its model. */
class PlotTypesTest {
	@Test
	void everyTypeDrawsItsModel() {
		// Each model holds a single value, so every type renders exactly one point.
		DefaultCategoryModel category = new DefaultCategoryModel();
		category.setValue("S", "A", 1);
		DefaultPieModel pie = new DefaultPieModel();
		pie.setValue("A", 1);
		DefaultXYModel xy = new DefaultXYModel();
		xy.addValue("S", 1, 2);
		DefaultXYZModel xyz = new DefaultXYZModel();
		xyz.addValue("S", 1, 2, (Number) 3);
		DefaultLowHighModel lowHigh = new DefaultLowHighModel();
		lowHigh.addValue("A", 1, 5);
		DefaultBoxPlotModel box = new DefaultBoxPlotModel();
		box.addValue("S", 1, 2, 3, 4, 5);
		DialModel dial = new DialModel();
		DialModelScale scale = dial.newScale();
		scale.setValue(40);
		// The dial's value of 40 renders as 40.0, a Double, unlike the Long values of the other
		// models.
		scale.setScale(0, 100, -150, -300);
		DefaultFromToModel fromTo = new DefaultFromToModel();
		fromTo.addValue("S", "a", "b");
		DefaultFromToWeightModel weighted = new DefaultFromToWeightModel();
		weighted.addValue("S", "a", "b", (Number) 3);
		DefaultWordCloudModel words = new DefaultWordCloudModel();
		words.setValue("word", 4);
		DefaultLowModel low = new DefaultLowModel();
		low.setValue("A", 7);

		// Each entry maps a type name to its model and its expected point. The LinkedHashMap keeps
		// the types in the order listed, and one model object is shared by every type that takes
		// it.
		Map<String, Object[]> cases = new LinkedHashMap<String, Object[]>();
		for (String type : "line area bar column cylinder areaspline spline waterfall streamgraph columnpyramid variwide xrange polar".split(" "))
			cases.put(type, new Object[] {category, Map.of("y", 1L)});
		for (String type : "pie funnel funnel3d pyramid pyramid3d treegraph treemap".split(" "))
			cases.put(type, new Object[] {pie, Map.of("name", "A", "y", 1L)});
		for (String type : "scatter polygon".split(" "))
			cases.put(type, new Object[] {xy, Map.of("x", 1L, "y", 2L)});
		for (String type : "bubble heatmap scatter3d windbarb".split(" "))
			cases.put(type, new Object[] {xyz, Map.of("x", 1L, "y", 2L, "z", 3L)});
		for (String type : "arearange areasplinerange columnrange errorbar dumbbell".split(" "))
			cases.put(type, new Object[] {lowHigh, Map.of("name", "A", "low", 1L, "high", 5L)});
		cases.put("boxplot", new Object[] {box, Map.of("low", 1L, "q1", 2L, "median", 3L, "q3", 4L, "high", 5L)});
		cases.put("gauge", new Object[] {dial, Map.of("y", 40.0)});
		cases.put("solidgauge", new Object[] {dial, Map.of("y", 40.0)});
		for (String type : "networkgraph organization".split(" "))
			cases.put(type, new Object[] {fromTo, Map.of("from", "a", "to", "b")});
		for (String type : "sankey dependencywheel arcdiagram".split(" "))
			cases.put(type, new Object[] {weighted, Map.of("from", "a", "to", "b", "weight", 3L)});
		cases.put("wordcloud", new Object[] {words, Map.of("name", "word", "weight", 4L)});
		cases.put("lollipop", new Object[] {low, Map.of("name", "A", "low", 7L)});

		for (Map.Entry<String, Object[]> c : cases.entrySet()) {
			Charts charts = newCharts(c.getKey());
			charts.setModel((ChartsModel) c.getValue()[0]);
			// The type name is the failure message, so a mismatch names the type that failed.
			assertEquals(List.of(c.getValue()[1]), series(render(charts), 0, "data"), c.getKey());
		}
	}

	@Test
	void aClonedModelKeepsItsOwnValues() {
		DefaultFromToModel fromTo = new DefaultFromToModel();
		fromTo.addValue("S", "a", "b");
		((DefaultFromToModel) fromTo.clone()).addValue("S", "c", "d");
		DefaultBoxPlotModel box = new DefaultBoxPlotModel();
		box.addValue("S", 1, 2, 3, 4, 5);
		((DefaultBoxPlotModel) box.clone()).removeValue("S", 0);
		DefaultXYModel xy = new DefaultXYModel();
		xy.addValue("S", 1, 2);
		((DefaultXYModel) xy.clone()).addValue("S", 3, 4);
		assertEquals(List.of(1, 1, 1), List.of(fromTo.getDataCount("S"), box.getDataCount("S"), xy.getDataCount("S")));
	}

	@Test
	void gaugeTakesItsScaleFromTheDialModel() {
		DialModel dial = new DialModel();
		DialModelScale scale = dial.newScale();
		// The expected minorTickInterval of 2 equals the major interval of 10 split into 5 gaps by
		// 4 minor ticks.
		scale.setScale(0, 200, 90, 180);
		scale.setText("km/h");
		scale.setMajorTickInterval(10);
		scale.setMinorTickCount(4);
		Charts charts = newCharts(Charts.GAUGE);
		charts.setModel(dial);
		Map<?, ?> plotData = render(charts);
		Map<?, ?> yAxis = (Map<?, ?>) ((List<?>) plotData.get("yAxis")).get(0);
		assertEquals(200.0, yAxis.get("max"));
		assertEquals("km/h", ((Map<?, ?>) yAxis.get("title")).get("text"));
		assertEquals(2L, yAxis.get("minorTickInterval"));
		Map<?, ?> pane = (Map<?, ?>) ((List<?>) plotData.get("pane")).get(0);
		assertEquals(-90.0, pane.get("endAngle"));
	}

	@Test
	void unknownTypesAndModelsAreRejected() {
		DefaultPieModel pie = new DefaultPieModel();
		pie.setValue("A", 1);
		// An unknown type is rejected when the model is set, not when the chart renders.
		Charts charts = newCharts("nosuch");
		assertThrows(IllegalArgumentException.class, () -> charts.setModel(pie));
		// a pie cannot draw a category model, nor a null one
		PlotData plotData = new PlotData(null);
		assertThrows(IllegalArgumentException.class,
				() -> PlotEngineImpl.getPlotEngine("pie", plotData).drawPlot(new DefaultCategoryModel()));
		assertThrows(IllegalArgumentException.class, () -> PlotEngineImpl.getPlotEngine("pie", plotData).drawPlot(null));
		// with no model nothing is drawn
		Charts empty = newCharts(Charts.LINE);
		// Clearing the model makes the output leave out the series key entirely.
		empty.setModel((ChartsModel) null);
		assertNull(render(empty).get("series"));
	}
}
