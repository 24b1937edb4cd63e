/*
 * Checks that the older zul chart models can be set on Charts. A pie model is drawn both as a pie
 * and as a lollipop, and a category model's later changes reach the rendered series. The app
 * version decides whether these models are accepted at all.
 */
package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;
import static org.zkoss.chart.ChartsRenderTest.newCharts;
import static org.zkoss.chart.ChartsRenderTest.render;
import static org.zkoss.chart.ChartsRenderTest.series;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.SimpleCategoryModel;
import org.zkoss.zul.SimplePieModel;

/** The older chart models are drawn through ChartsModelProxy. */
class ChartModelProxyTest {
	/**
	 * Runs the events left posted and clears the current WebApp, so a version set in one test
	 * cannot reach the next.
	 */
	@AfterEach
	void reset() {
		Events.processPostedEvents();
		WebApps.setCurrent(null);
	}

	@Test
	void olderModelsAreDrawnAndFollowed() {
		WebApps.setCurrent(new WebApp("9.6.0"));
		SimplePieModel pie = new SimplePieModel();
		pie.setValue("A", 3);
		Charts pieCharts = newCharts(Charts.PIE);
		pieCharts.setModel(pie);
		// The rendered value compares equal only as the Long 3L.
		assertEquals(List.of(Map.of("name", "A", "y", 3L)), series(render(pieCharts), 0, "data"));
		// a lollipop draws any single-value model, as the older pie model's proxy is
		Charts lollipop = newCharts("lollipop");
		lollipop.setModel(pie);
		assertEquals(List.of(Map.of("name", "A", "y", 3L)), series(render(lollipop), 0, "data"));

		SimpleCategoryModel category = new SimpleCategoryModel();
		category.setValue("S", "Jan", 1);
		Charts lineCharts = newCharts(Charts.LINE);
		lineCharts.setModel(category);
		render(lineCharts);
		category.setValue("S", "Jan", 8);
		assertEquals(8, lineCharts.getSeries().getPoint(0).getY());
		// A change made after render is queued as a smart update.
		assertFalse(lineCharts.getSmartUpdates().isEmpty());
	}

	@Test
	void olderModelsNeedVersionSevenPointZeroPointOne() {
		SimplePieModel pie = new SimplePieModel();
		for (String version : new String[] {"6.5.4", "7.0.0"}) {
			WebApps.setCurrent(new WebApp(version));
			// Versions 6.5.4 and 7.0.0 refuse the model with IllegalArgumentException, while 7.0.1
			// below accepts it.
			assertThrows(IllegalArgumentException.class, () -> newCharts(Charts.PIE).setModel(pie), version);
		}
		WebApps.setCurrent(new WebApp("7.0.1"));
		newCharts(Charts.PIE).setModel(pie);
	}
}
