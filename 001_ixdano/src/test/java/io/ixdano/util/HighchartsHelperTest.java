package io.ixdano.util;

import static org.junit.jupiter.api.Assertions.*;

import io.obrifen.model.SBook;
import io.obrifen.model.SChart.ChartType;
import io.obrifen.model.SSheet;
import io.obrifen.model.ViewAnchor;
import io.obrifen.model.impl.ChartImpl;
import io.obrifen.model.impl.chart.GeneralChartDataImpl;
import io.ixdano.ui.ZssCharts;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zkoss.json.JSONValue;
import org.zkoss.zk.ui.Desktop;

class HighchartsHelperTest {
	/** Renders the chart as the host does and returns its plot data. */
	static Map<?, ?> render(ZssCharts charts) {
		charts.setDesktop(new Desktop());
		return (Map<?, ?>) ((Map<?, ?>) JSONValue.parse(charts.redraw())).get("plotData");
	}

	@Test
	void drawsSpreadsheetPieChart() {
		SBook book = new SBook();
		SSheet sheet = book.createSheet("Sheet1");
		sheet.getCell(0, 1).setValue("Sales");
		String[] fruits = {"Apples", "Pears", "Plums"};
		for (int i = 0; i < fruits.length; i++) {
			sheet.getCell(i + 1, 0).setValue(fruits[i]);
			sheet.getCell(i + 1, 1).setValue(10.0 * (i + 1));
		}
		ChartImpl chart = sheet.addChart(ChartType.PIE, new ViewAnchor(0, 3, 400, 300));
		GeneralChartDataImpl data = (GeneralChartDataImpl) chart.getData();
		data.setCategoriesFormula("A2:A4");
		data.addSeries().setXYZFormula("B1", "B2:B4", null, null);

		ZssCharts charts = HighchartsHelper.createCharts(chart);
		HighchartsHelper.drawCharts(charts, chart);

		Map<?, ?> plotData = render(charts);
		Map<?, ?> series = (Map<?, ?>) ((List<?>) plotData.get("series")).get(0);
		assertEquals(List.of(Map.of("name", "Apples", "y", 10.0), Map.of("name", "Pears", "y", 20.0),
				Map.of("name", "Plums", "y", 30.0)), series.get("data"));
		assertEquals("pie", ((Map<?, ?>) plotData.get("chart")).get("type"));
		assertEquals("Sales", ((Map<?, ?>) plotData.get("title")).get("text"));
	}
}
