/*
 * Drives a Charts component the way its host does: it builds a redrawn two-series column chart,
 * registers one listener that records every event in a shared list, then feeds AuRequests through
 * service and checks what reaches the listeners. The send helper handles one request at a time: it
 * clears the list, services the command, flushes posted events and requires exactly one event.
 * Across the tests this covers plot clicks and selection state, hiding and showing series, the
 * axis values of click and selection events, the stack of drill-down levels, and DOM events routed
 * to plot bands and lines by their event id.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;
import static org.zkoss.chart.ChartsRenderTest.newCharts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.MouseEvent;

/** Client requests reach the listeners with the right series and point. */
class ChartsClientEventTest {
	/**
	 * Filled by every listener that charts() registers and cleared by send before each request, so
	 * it holds only the events of the latest request.
	 */
	private final List<Event> events = new ArrayList<Event>();

	/**
	 * Series S1 and S2 each get points for categories A and B, so sIndex 0..1 and pIndex 0..1 are
	 * valid. The redraw comes before the listeners: after a first render, changes queue as smart
	 * updates, and the hide and show check depends on that queue being empty.
	 */
	private Charts charts() {
		Charts charts = newCharts(Charts.COLUMN);
		DefaultCategoryModel model = new DefaultCategoryModel();
		model.setValue("S1", "A", 1);
		model.setValue("S1", "B", 2);
		model.setValue("S2", "A", 3);
		model.setValue("S2", "B", 4);
		charts.setModel(model);
		charts.redraw();
		// One recording listener per client command that these tests send, so send can assert that
		// exactly one event arrived.
		for (String name : new String[] {"onPlotClick", "onPlotSelect", "onPlotUnselect", "onPlotHide", "onPlotShow",
				"onPlotDrillDown", "onPlotDrillUp", "onClick", "onSelection"})
			charts.addEventListener(name, events::add);
		return charts;
	}

	/**
	 * The flush delivers any events that service posted. The size check then fails the test if a
	 * request produced no event or more than one.
	 */
	private Event send(Charts charts, String command, Map<String, Object> data) {
		events.clear();
		charts.service(new AuRequest(charts, command, data), false);
		Events.processPostedEvents();
		assertEquals(1, events.size());
		return events.get(0);
	}

	/**
	 * The posted-event queue outlives a test. A test that ends in an expected exception could
	 * otherwise leave events behind for the next test.
	 */
	@AfterEach
	void drain() {
		Events.processPostedEvents();
	}

	@Test
	void plotEventsNameTheirSeriesAndPoint() {
		Charts charts = charts();
		// sIndex 1 and pIndex 0 resolve to series S2 and its point for category A, which has the
		// value 3.
		ChartsEvent click = (ChartsEvent) send(charts, "onPlotClick", Map.of("sIndex", 1, "pIndex", 0));
		assertSame(charts.getSeries(1), click.getSeries());
		assertSame(charts.getSeries(1).getPoint(0), click.getPoint());

		ChartsEvent select = (ChartsEvent) send(charts, "onPlotSelect", Map.of("sIndex", 0, "pIndex", 1));
		Point point = charts.getSeries(0).getPoint(1);
		assertSame(point, select.getPoint());
		assertTrue(point.isSelected());
		// The selected set tracks client selection: it holds exactly the one point after the
		// select, and it is empty again after the unselect.
		assertEquals(Set.of(point), charts.getSelectedPoints());
		send(charts, "onPlotUnselect", Map.of("sIndex", 0, "pIndex", 1));
		assertFalse(point.isSelected());
		assertTrue(charts.getSelectedPoints().isEmpty());

		// Hide and show name only a series, so the data has no pIndex.
		send(charts, "onPlotHide", Map.of("sIndex", 1));
		assertFalse(charts.getSeries(1).isVisible());
		send(charts, "onPlotShow", Map.of("sIndex", 1));
		assertTrue(charts.getSeries(1).isVisible());
		// the client's own changes are not sent back to it
		assertTrue(charts.getSmartUpdates().isEmpty());
	}

	@Test
	void clickAndSelectionCarryTheAxisValues() {
		Charts charts = charts();
		ChartsClickEvent click = (ChartsClickEvent) send(charts, "onClick", Map.of("xAxis", 1.5, "yAxis", 3, "x", 10));
		assertEquals(1.5, click.getXAxis());
		assertEquals(3, click.getYAxis());
		assertEquals(10, click.getX());
		ChartsSelectionEvent selection = (ChartsSelectionEvent) send(charts, "onSelection",
				Map.of("xAxisMin", 1, "xAxisMax", 2, "yAxisMin", 0, "yAxisMax", 5));
		assertEquals(2, selection.getXAxisMax());
		assertEquals(5, selection.getYAxisMax());
	}

	/**
	 * Sets the point's drilldown id and appends a one-point series with the same id to the chart's
	 * drilldown series. The list is copied, extended and passed back to setSeries, so the chart
	 * receives the whole new list.
	 */
	private static Series drilldown(Charts charts, Point from, String id) {
		from.setDrilldown(id);
		Series series = new Series();
		series.setId(id);
		series.addPoint("x", 5);
		List<Series> all = new ArrayList<Series>(charts.getDrilldown().getSeries());
		all.add(series);
		charts.getDrilldown().setSeries(all);
		return series;
	}

	@Test
	void drillDownAndUpFollowTheLevels() {
		Charts charts = charts();
		// These two calls give two levels: S1's point B leads to details, and the first point of
		// details leads to more.
		Series details = drilldown(charts, charts.getSeries(0).getPoint(1), "details");
		Series more = drilldown(charts, details.getPoint(0), "more");

		// At the top level, sIndex 0 names the chart's own first series.
		ChartsEvent down = (ChartsEvent) send(charts, "onPlotDrillDown", Map.of("sIndex", 0, "pIndex", 1));
		assertSame(charts.getSeries(0), down.getSeries());
		// a click in the drilled-down series names that series
		ChartsEvent deeper = (ChartsEvent) send(charts, "onPlotDrillDown", Map.of("sIndex", 1, "pIndex", 0));
		assertSame(details, deeper.getSeries());
		assertSame(details.getPoint(0), deeper.getPoint());
		// Each drill up removes one level and names the series that level was drilled from. The
		// first names details, the way back from more; the second names S1, the way back to the
		// top.
		ChartsEvent up = (ChartsEvent) send(charts, "onPlotDrillUp", Map.of());
		assertSame(details, up.getSeries());
		up = (ChartsEvent) send(charts, "onPlotDrillUp", Map.of());
		assertSame(charts.getSeries(0), up.getSeries());
		assertNotSame(more, up.getSeries());
		// no level is left to go up to
		assertThrows(NoSuchElementException.class, () -> charts.service(new AuRequest(charts, "onPlotDrillUp", null), false));
	}

	@Test
	void drillDownFromAnyTopSeriesReturnsToIt() {
		Charts charts = charts();
		// Levels start from S2's point A, while S1's point A drills to a separate series, other,
		// so two top series own drill-downs.
		Series details = drilldown(charts, charts.getSeries(1).getPoint(0), "details");
		drilldown(charts, details.getPoint(0), "more");
		drilldown(charts, charts.getSeries(0).getPoint(0), "other");
		assertSame(charts.getSeries(1), ((ChartsEvent) send(charts, "onPlotDrillDown", Map.of("sIndex", 1, "pIndex", 0))).getSeries());
		// below the top level the client's series 0 is the drilled-down series
		assertSame(details, ((ChartsEvent) send(charts, "onPlotDrillDown", Map.of("sIndex", 0, "pIndex", 0))).getSeries());
		// The first drill up leaves more. Its event is not checked; only the return to the top is.
		send(charts, "onPlotDrillUp", Map.of());
		assertSame(charts.getSeries(1), ((ChartsEvent) send(charts, "onPlotDrillUp", Map.of())).getSeries());
		// back at the top, another series starts its own levels
		assertSame(charts.getSeries(0), ((ChartsEvent) send(charts, "onPlotDrillDown", Map.of("sIndex", 0, "pIndex", 0))).getSeries());
		assertSame(charts.getSeries(0), ((ChartsEvent) send(charts, "onPlotDrillUp", Map.of())).getSeries());
	}

	@Test
	void aListenerThatDrillsDownGivesTheOnlyNewLevel() {
		Charts charts = charts();
		drilldown(charts, charts.getSeries(0).getPoint(0), "details");
		Series own = new Series();
		charts.addEventListener("onPlotDrillDown", e -> charts.addSeriesAsDrilldown(((ChartsEvent) e).getPoint(), own));
		send(charts, "onPlotDrillDown", Map.of("sIndex", 0, "pIndex", 0));
		ChartsEvent up = (ChartsEvent) send(charts, "onPlotDrillUp", Map.of());
		assertSame(charts.getSeries(0), up.getSeries());
	}

	@Test
	void mouseEventsOnAPlotBandReachItsListeners() {
		Charts charts = charts();
		// A band from 0 to 1 filled with #eee, placed on the y axis below.
		PlotBand band = new PlotBand(0, 1, "#eee");
		charts.getYAxis().setPlotBands(new ArrayList<PlotBand>(List.of(band)));
		List<MouseEvent> clicks = new ArrayList<MouseEvent>();
		band.addEventListener("onClick", (org.zkoss.zk.ui.event.EventListener<MouseEvent>) clicks::add);
		// The id from PlotData.getEventId routes the DOM event to the band, and the x and y in
		// data become the mouse event's coordinates. The click list is checked without a flush, so
		// this delivery happens during service.
		charts.service(new AuRequest(charts, "onDomEvent", Map.of("id", PlotData.getEventId(band, "onClick"),
				"name", "onClick", "data", Map.of("x", 3, "y", 4))), false);
		assertEquals(1, clicks.size());
		assertSame(band, ((ChartsMouseEvent) clicks.get(0)).getChartsTarget());
		assertEquals(3, clicks.get(0).getX());
	}

	/**
	 * Registers one shared recording listener on the target for each given name and returns the
	 * list it fills.
	 */
	private static List<MouseEvent> listen(ClientEventHandler target, String... names) {
		List<MouseEvent> events = new ArrayList<MouseEvent>();
		for (String name : names)
			target.addEventListener(name, (org.zkoss.zk.ui.event.EventListener<MouseEvent>) events::add);
		return events;
	}

	/**
	 * Sends a DOM event with empty data to the target, through the chart that owns it.
	 */
	private static void domEvent(Charts charts, Optionable target, String name) {
		charts.service(new AuRequest(charts, "onDomEvent", Map.of("id", PlotData.getEventId(target, name),
				"name", name, "data", Map.of())), false);
	}

	@Test
	void bandsAndLinesThatTookListenersBeforeJoiningReachThem() {
		Charts charts = charts();
		PlotBand band = new PlotBand(0, 1, "#eee");
		List<MouseEvent> bandEvents = listen(band, "onClick", "onMouseOver");
		charts.getYAxis().setPlotBands(new ArrayList<PlotBand>(List.of(band)));
		PlotLine line = new PlotLine();
		List<MouseEvent> lineEvents = listen(line, "onClick");
		YAxis later = new YAxis();
		later.setPlotLines(new ArrayList<PlotLine>(List.of(line)));
		charts.addAxis(later);
		String json = charts.redraw();
		// The rendered JSON carries the line's uuid as its hashCode, the same object the event id
		// is built for.
		assertTrue(json.contains("\"uuid\":" + line.hashCode()), json);

		domEvent(charts, band, "onClick");
		domEvent(charts, band, "onMouseOver");
		domEvent(charts, line, "onClick");
		// The band receives both of its events, in the order they were sent.
		assertEquals(List.of("onClick", "onMouseOver"), bandEvents.stream().map(Event::getName).toList());
		assertSame(line, ((ChartsMouseEvent) lineEvents.get(0)).getChartsTarget());
	}
}
