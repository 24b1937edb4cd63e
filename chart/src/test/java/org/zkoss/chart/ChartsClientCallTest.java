/*
 * Checks that calls made on a rendered chart become JavaScript for the client. The calls covered
 * are drilldown, point selection, sonification, date and number formats, and reading client state
 * back. Each test starts from the chart built by rendered() and inspects the queued smart updates
 * or responses.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;
import static org.zkoss.chart.ChartsRenderTest.newCharts;

import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.json.JSONValue;
import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.ui.event.Event;

/** The calls that run on the client are sent to it. */
class ChartsClientCallTest {
	/**
	 * Builds one series S with points 1 and 2. The redraw means later changes in the tests are
	 * queued as updates.
	 */
	private static Charts rendered() {
		Charts charts = newCharts(Charts.COLUMN);
		DefaultCategoryModel model = new DefaultCategoryModel();
		model.setValue("S", "A", 1);
		model.setValue("S", "B", 2);
		charts.setModel(model);
		charts.redraw();
		return charts;
	}

	@Test
	void drilldownSelectionAndSonificationCalls() {
		Charts charts = rendered();
		Series details = new Series();
		details.addPoint(7);
		charts.addSeriesAsDrilldown(charts.getSeries().getPoint(1), details);
		// The drilldown point is found through self, the widget captured before the call, because
		// this inside the inner function is not the widget.
		Map.Entry<String, Object> eval = charts.getSmartUpdates().get(0);
		assertEquals("eval", eval.getKey());
		assertEquals("function () {var self = this;this.addSeriesAsDrilldown((function () {return self.series[0].data[1];})(),"
				+ "{\"data\":[{\"y\":7}]});}", JSONValue.toJSONString(eval.getValue()));

		// Drops the drilldown update so that get(0) below holds only the selection updates.
		charts.clearUpdates();
		Point point = charts.getSeries().getPoint(0);
		point.setSelected(true);
		charts.selectPoint(point, false);
		// The updates for selected true and then false are expected in one list, in call order.
		charts.clearPointSelection();
		assertEquals("[function () {this.series[0].data[0].update({\"selected\":true});},"
				+ "function () {this.series[0].data[0].update({\"selected\":false});}]",
				JSONValue.toJSONString(charts.getSmartUpdates().get(0).getValue()));

		charts.toggleSonify();
		// Sonification is sent as a response carrying the command name, not as a smart update.
		assertEquals("[\"toggleSonify\"]", JSONValue.toJSONString(charts.getResponses().get(0).getData()));
	}

	@Test
	void pointsSelectedOnTheServerJoinTheSelection() {
		Charts charts = rendered();
		Point first = charts.getSeries().getPoint(0), second = charts.getSeries().getPoint(1);
		first.setSelected(true);
		second.setSelected(true);
		assertEquals(Set.of(first, second), charts.getSelectedPoints());
		assertEquals("[function () {this.series[0].data[0].update({\"selected\":true});},"
				+ "function () {this.series[0].data[1].update({\"selected\":true});}]",
				JSONValue.toJSONString(charts.getSmartUpdates().get(0).getValue()));
		charts.clearPointSelection();
		assertTrue(charts.getSelectedPoints().isEmpty());
		assertFalse(first.isSelected() || second.isSelected());
	}

	@Test
	void formatsAreSentOnceWithTheNextRender() {
		Charts charts = rendered();
		charts.setDateFormat("%Y", 0, true);
		charts.setNumberFormat(1234.5, 1, ".", ",");
		assertTrue(charts.isInvalidated());
		String json = charts.redraw();
		assertTrue(json.contains("\"eval\":[function () {Highcharts.dateFormat(\"%Y\", 0, true);},"
				+ "function () {Highcharts.numberFormat(1234.5,1,\".\",\",\");}]"), json);
		// The first redraw carried the formats as eval functions, and this second redraw has none,
		// so each format is sent once.
		assertFalse(charts.redraw().contains("eval"));
	}

	@Test
	void clientStateIsReadBackThroughTheEcho() {
		Charts charts = rendered();
		Object[] state = new Object[1];
		charts.getYAxis().getClientState("max", (Event e) -> state[0] = e.getData());
		Map.Entry<String, Object> echo = charts.getSmartUpdates().get(0);
		assertEquals("{\"id\":\"echo1\",\"func\":function () {return this.yAxis[0].max;}}", JSONValue.toJSONString(echo.getValue()));
		// Acts as the client's answer: a dummyEcho request with the same id hands its value to the
		// listener given to getClientState.
		charts.service(new AuRequest(charts, "dummyEcho", Map.of("id", "echo1", "value", 42)), false);
		assertEquals(42, state[0]);
	}
}
