/*
 * After the first redraw, model and option changes queue smart updates, each a JavaScript function
 * string aimed at part of the client chart, rather than a full render. The updates helper flushes
 * posted events, turns each queued entry into key=JSON text and then clears the queue, so each
 * assertion sees only the changes since the previous call. rendered builds a line chart whose
 * series S1 has Jan=1 and Feb=2, then redraws it.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;
import static org.zkoss.chart.ChartsRenderTest.newCharts;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.json.JSONValue;
import org.zkoss.zk.ui.event.Events;

/** A change after the first render is sent as an update, not a full render. */
class ChartsUpdateTest {
	/**
	 * The flush comes first, so changes that arrive as posted events are queued before the queue
	 * is read.
	 */
	static List<String> updates(Charts charts) {
		Events.processPostedEvents();
		List<String> result = new ArrayList<String>();
		for (Map.Entry<String, Object> e : charts.getSmartUpdates())
			result.add(e.getKey() + "=" + JSONValue.toJSONString(e.getValue()));
		charts.clearUpdates();
		return result;
	}

	/**
	 * The caller keeps the model so it can change it after the render.
	 */
	static Charts rendered(DefaultCategoryModel model) {
		Charts charts = newCharts(Charts.LINE);
		model.setValue("S1", "Jan", 1);
		model.setValue("S1", "Feb", 2);
		charts.setModel(model);
		charts.redraw();
		return charts;
	}

	@Test
	void modelSeriesAndOptionChangesAreSentAsUpdates() {
		DefaultCategoryModel model = new DefaultCategoryModel();
		Charts charts = rendered(model);

		model.setValue("S1", "Feb", 5);
		// Feb is point 1 of series 0, so the update targets data[1].
		assertEquals(List.of("updates=[function () {this.series[0].data[1].update({\"y\":5});}]"), updates(charts));

		charts.getSeries().setName("Sales");
		charts.setTitle("Title");
		charts.getYAxis().setMax(10);
		// Three changes are made, and each is checked with contains, so their order is not fixed.
		String sent = updates(charts).toString();
		assertTrue(sent.contains("function () {this.series[0].update({\"name\":\"Sales\"});}"), sent);
		assertTrue(sent.contains("function () {this.update({\"title\":{\"text\":\"Title\"}});}"), sent);
		assertTrue(sent.contains("function () {this.yAxis[0].update({\"max\":10});}"), sent);
		// The chart is not invalidated, because the changes travel as updates rather than forcing
		// a full render.
		assertFalse(charts.isInvalidated());
	}

	@Test
	void addedAndRemovedPointsAndSeries() {
		DefaultCategoryModel model = new DefaultCategoryModel();
		Charts charts = rendered(model);

		// A new category adds a point and also resends the full category list of x axis 0.
		model.setValue("S1", "Mar", 3);
		assertEquals(List.of("updates=[function () {this.series[0].addPoint({\"y\":3});},"
				+ "function () {this.xAxis[0].update({\"categories\":[\"Jan\",\"Feb\",\"Mar\"]});}]"), updates(charts));
		assertEquals(List.of("Jan", "Feb", "Mar"), charts.getXAxis().getCategories());

		// Removing point 0 leaves Feb and Mar, and a single remove call is sent for it.
		charts.getSeries().getPoint(0).remove();
		assertEquals(List.of("updates=[function () {this.series[0].data[0].remove();}]"), updates(charts));
		assertEquals(2, charts.getSeries().getData().size());

		Series added = new Series();
		charts.addSeries(added);
		// The point added after addSeries is folded into the one addSeries call rather than sent
		// as its own addPoint.
		added.addPoint(9);
		assertEquals(List.of("updates=[function () {this.addSeries({\"data\":[{\"y\":9}]});}]"), updates(charts));

		// a series added and removed before it is sent is not sent at all
		Series passing = new Series();
		charts.addSeries(passing);
		passing.remove();
		assertEquals(List.of("updates=[]"), updates(charts));
		// Two series remain: S1 and the one added above.
		assertEquals(2, charts.getSeriesSize());
	}

	@Test
	void changesAfterAFullRenderAreSentAgain() {
		DefaultCategoryModel model = new DefaultCategoryModel();
		Charts charts = rendered(model);
		// The change to 5 does not appear once the theme redraw has happened; the later change to
		// 7 is queued as an update again.
		model.setValue("S1", "Feb", 5);
		charts.setTheme(Theme.GRID);
		charts.redraw();
		model.setValue("S1", "Feb", 7);
		assertEquals(List.of("updates=[function () {this.series[0].data[1].update({\"y\":7});}]"), updates(charts));
	}

	@Test
	void nothingIsQueuedBeforeTheFirstRender() {
		Charts charts = newCharts(Charts.LINE);
		charts.setTitle("Title");
		charts.getSeries().addPoint(1);
		// Before the first redraw, title and point changes queue nothing.
		assertTrue(updates(charts).isEmpty());
	}

	@Test
	void anEventOfSeveralKeysCarriesEachOfThem() {
		List<OptionDataEvent> heard = new ArrayList<OptionDataEvent>();
		Position position = new Position();
		position.addOptionDataListener(heard::add);
		// The varargs are key and value pairs, and one event carries all three keys.
		position.fireEvent(OptionDataEvent.EventType.CHANGED, "x", 1, "y", 2, "align", "left");
		assertEquals(Set.of("x", "y", "align"), heard.get(0).getKeys());
		assertEquals("left", heard.get(0).getValue("align"));
	}

	@Test
	void aModelIsSerializedWithoutTheListenersThatCannotBe() throws Exception {
		DefaultCategoryModel model = new DefaultCategoryModel();
		model.setValue("S1", "Jan", 1);
		model.addChartsDataListener(event -> {});
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(model);
		Object copy = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(1, ((DefaultCategoryModel) copy).getValue("S1", "Jan"));
	}
}
