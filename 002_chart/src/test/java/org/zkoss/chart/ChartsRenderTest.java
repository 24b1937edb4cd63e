package org.zkoss.chart;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zkoss.chart.model.DefaultCategoryModel;
import org.zkoss.json.JSONValue;
import org.zkoss.zk.ui.Desktop;

class ChartsRenderTest {
	/** Renders the chart as the host does and returns its plot data. */
	static Map<?, ?> render(Charts charts) {
		Map<?, ?> props = (Map<?, ?>) JSONValue.parse(charts.redraw());
		return (Map<?, ?>) props.get("plotData");
	}

	static Charts newCharts(String type) {
		Charts charts = new Charts();
		charts.setDesktop(new Desktop());
		charts.setType(type);
		return charts;
	}

	@Test
	void drawsCategoryModelAsSeriesAndPoints() {
		Charts charts = newCharts(Charts.COLUMN);
		DefaultCategoryModel model = new DefaultCategoryModel();
		model.setValue("2023", "Q1", 10);
		model.setValue("2023", "Q2", 20);
		model.setValue("2024", "Q1", 15);
		model.setValue("2024", "Q2", 25);
		charts.setModel(model);

		Map<?, ?> plotData = render(charts);
		List<?> series = (List<?>) plotData.get("series");
		assertEquals(2, series.size());
		Map<?, ?> first = (Map<?, ?>) series.get(0);
		assertEquals("2023", first.get("name"));
		assertEquals(List.of(Map.of("y", 10L), Map.of("y", 20L)), first.get("data"));
		assertEquals(List.of(Map.of("y", 15L), Map.of("y", 25L)), ((Map<?, ?>) series.get(1)).get("data"));
		Map<?, ?> xAxis = (Map<?, ?>) ((List<?>) plotData.get("xAxis")).get(0);
		assertEquals(List.of("Q1", "Q2"), xAxis.get("categories"));
		assertEquals("column", ((Map<?, ?>) plotData.get("chart")).get("type"));
	}
}
