/*
 * Sets options on a chart or on single option objects and checks the JSON they render, parsed back
 * with JSONValue into maps and lists. Parsed whole numbers come back as Long, hence 0L and 1L,
 * while decimals stay Double. The tests cover top-level chart options, per-type plot options with
 * their nested parts, the JSON form of colors, gradients and shadows, getters reading back what
 * setters took, and settings that render when they differ from a default. newCharts and render
 * come from ChartsRenderTest.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;
import static org.zkoss.chart.ChartsRenderTest.newCharts;
import static org.zkoss.chart.ChartsRenderTest.render;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.model.DefaultPieModel;
import org.zkoss.chart.plotOptions.PiePlotOptions;
import org.zkoss.chart.util.AnyVal;
import org.zkoss.json.JSONValue;

/** The options of a chart render in its output. */
class ChartsOptionsTest {
	@Test
	void optionsRender() {
		Charts charts = newCharts(Charts.PIE);
		DefaultPieModel model = new DefaultPieModel();
		model.setValue("A", 1);
		charts.setModel(model);
		charts.setTitle("Sales");
		charts.setSubtitle("2024");
		charts.getXAxis().getTitle().setText("Month");
		charts.getYAxis().setMin(0);
		// A second y axis is added beside the default one, so the output holds two y axes and one
		// x axis.
		charts.addAxis(new YAxis());
		charts.getLegend().setEnabled(false);
		charts.getTooltip().setValueSuffix(" EUR");
		charts.getPlotOptions().getPie().setInnerSize("50%");
		charts.setColors("#ff0000", "#00ff00");
		charts.getOptions3D().setEnabled(true);
		charts.getExporting().setEnabled(false);
		charts.getCredits().setEnabled(true);
		charts.setTheme(Theme.GRID);

		// redraw returns one JSON object; plotData and theme sit side by side at its top level.
		Map<?, ?> props = (Map<?, ?>) JSONValue.parse(charts.redraw());
		Map<?, ?> plotData = (Map<?, ?>) props.get("plotData");
		assertEquals("Sales", ((Map<?, ?>) plotData.get("title")).get("text"));
		assertEquals("2024", ((Map<?, ?>) plotData.get("subtitle")).get("text"));
		assertEquals(Map.of("text", "Month"), ((Map<?, ?>) ((List<?>) plotData.get("xAxis")).get(0)).get("title"));
		assertEquals(0L, ((Map<?, ?>) ((List<?>) plotData.get("yAxis")).get(0)).get("min"));
		assertEquals(2, ((List<?>) plotData.get("yAxis")).size());
		assertEquals(1, ((List<?>) plotData.get("xAxis")).size());
		assertEquals(false, ((Map<?, ?>) plotData.get("legend")).get("enabled"));
		assertEquals(" EUR", ((Map<?, ?>) plotData.get("tooltip")).get("valueSuffix"));
		// Only the one pie option that was set appears under plotOptions.
		assertEquals(Map.of("pie", Map.of("innerSize", "50%")), plotData.get("plotOptions"));
		// The 3D options render inside the chart entry, under options3d.
		assertEquals(Map.of("enabled", true), ((Map<?, ?>) plotData.get("chart")).get("options3d"));
		assertEquals(false, ((Map<?, ?>) plotData.get("exporting")).get("enabled"));
		assertEquals(true, ((Map<?, ?>) plotData.get("credits")).get("enabled"));
		// the theme replaces the colours with its own
		assertEquals("grid", ((Map<?, ?>) props.get("theme")).get("name"));
		assertEquals("#058DC7", ((List<?>) plotData.get("colors")).get(0));
	}

	@Test
	void typeOptionsAndTheirPartsRenderUnderTheirKeys() {
		Charts charts = newCharts(Charts.BUBBLE);
		charts.getPlotOptions().getScatter().setLineWidth(1);
		// A single Level passed to setLevels is read back as a list, so index 0 reaches it.
		charts.getPlotOptions().getSankey().setLevels(new Level());
		charts.getPlotOptions().getSankey().getLevels().get(0).getColorVariation().setTo(0.5);
		charts.getPlotOptions().getSeries().getDataSorting().setEnabled(true);
		charts.getLegend().getBubbleLegend().setBorderWidth(3);
		Map<?, ?> plotData = render(charts);
		Map<?, ?> plotOptions = (Map<?, ?>) plotData.get("plotOptions");
		// The chart is a bubble chart, yet scatter and sankey options still render under their own
		// keys.
		assertEquals(Map.of("lineWidth", 1L), plotOptions.get("scatter"));
		assertEquals(Map.of("levels", List.of(Map.of("colorVariation", Map.of("to", 0.5)))), plotOptions.get("sankey"));
		assertEquals(Map.of("dataSorting", Map.of("enabled", true)), plotOptions.get("series"));
		assertEquals(Map.of("borderWidth", 3L), ((Map<?, ?>) plotData.get("legend")).get("bubbleLegend"));
	}

	@Test
	void gradientColorsAndShadowWriteTheirOwnForm() {
		// The arguments are x1, y1, x2 and y2. The two stops given to setStops land at 0 and 1, as
		// the expected string shows.
		LinearGradient gradient = new LinearGradient(0, 0, 0, 1);
		gradient.setStops("#fff", "#000");
		assertEquals("{\"linearGradient\":{\"x1\":0.0,\"y1\":0.0,\"x2\":0.0,\"y2\":1.0},\"stops\":[[0,\"#fff\"],[1,\"#000\"]]}",
				new Color(gradient).toJSONString());
		assertEquals("\"#abc\"", new Color("#abc").toJSONString());
		// A shadow renders as a bare boolean: NONE as false, and a default Shadow as true.
		assertEquals("false", Shadow.NONE.toJSONString());
		assertEquals("true", new Shadow().toJSONString());
	}

	@Test
	void gettersGiveBackWhatWasSetInEachForm() {
		// Defaults read back as Color objects: black for the label border and #dedede for the
		// stack shadow.
		assertEquals(new Color("black"), new AnnotationLabelOptions().getBorderColor());
		assertEquals(new Color("#dedede"), new StackShadow().getColor());
		ClusterLayoutAlgorithm cluster = new ClusterLayoutAlgorithm();
		cluster.setDistance("10%");
		cluster.setGridSize("20%");
		assertEquals(List.of("10%", "20%"), List.of(cluster.getDistance(), cluster.getGridSize()));
		PlotBand band = new PlotBand();
		band.setThickness("50%");
		assertEquals("50%", band.getThickness());
		Pane pane = new Pane();
		// With only the start set, the end reads back as 270, that is 360 degrees past the start
		// of -90.
		pane.setStartAngle(-90.0);
		assertEquals(270, pane.getEndAngle());
		XAxis axis = new XAxis();
		// The boolean form of crosshair is not returned by the object getter, which reads null.
		axis.setCrosshair(true);
		assertNull(axis.getCrosshair());
		LinearGradient gradient = new LinearGradient(0, 0, 0, 1);
		PiePlotOptions pie = new PiePlotOptions();
		pie.setFillColor(gradient);
		assertEquals(new Color(gradient), pie.getFillColor());
		// AnyVal wrapping "a" is not equal to the plain string "a".
		assertNotEquals(new AnyVal<Object>("a"), "a");
	}

	@Test
	void settingsRenderWhereTheyMeetAnotherDefault() {
		Charts charts = newCharts(Charts.LINE);
		charts.getYAxis().setStartOnTick(false);
		charts.getYAxis().getTitle().setMargin(0);
		// The color is cleared first and then set from a string, and the string value is what
		// renders.
		charts.getChart().setBackgroundColor((Color) null);
		charts.getChart().setBackgroundColor("#fff");
		LinearGradient gradient = new LinearGradient(0, 0, 0, 1);
		gradient.setStops("#fff", "#000");
		// addStop adds a third stop at 0.5 to the two from setStops, so the rendered gradient has
		// 3 stops.
		gradient.addStop(0.5, "#888");
		charts.getChart().setPlotBackgroundColor(gradient);
		// The arguments are x, y, align and verticalAlign, and they render under those four keys.
		charts.getTooltip().setPosition(new Position(1, 2, "left", "top"));
		Map<?, ?> plotData = render(charts);
		Map<?, ?> yAxis = (Map<?, ?>) ((List<?>) plotData.get("yAxis")).get(0);
		assertEquals(false, yAxis.get("startOnTick"));
		assertEquals(0L, ((Map<?, ?>) yAxis.get("title")).get("margin"));
		Map<?, ?> chart = (Map<?, ?>) plotData.get("chart");
		assertEquals("#fff", chart.get("backgroundColor"));
		assertEquals(3, ((List<?>) ((Map<?, ?>) chart.get("plotBackgroundColor")).get("stops")).size());
		assertEquals(Map.of("x", 1L, "y", 2L, "align", "left", "verticalAlign", "top"),
				((Map<?, ?>) plotData.get("tooltip")).get("position"));
	}
}
