/*
 * Checks that ChartsHelper finds a spreadsheet's charts by name, redraws a chart into the same
 * component after its cells change, and applies customizers. Both tests build their sheet and
 * charts with HighchartsHelperTest's helpers, so the charts are named Chart 1, Chart 2 in the
 * order they are added. The second test sets a library property and clears it in a finally block,
 * because the property is process-wide and would otherwise reach other tests.
 */
package io.ixdano.util;

import static org.junit.jupiter.api.Assertions.*;

import io.obrifen.model.SChart;
import io.obrifen.model.SChart.ChartType;
import io.obrifen.model.SSheet;
import io.obrifen.ui.Spreadsheet;
import io.ixdano.ui.ZssCharts;

import org.junit.jupiter.api.Test;
import org.zkoss.lang.Library;
import org.zkoss.zk.ui.Desktop;

/** The charts of a spreadsheet, found, updated and customized. */
class ChartsHelperTest {
	/** A customizer named by the library property; it marks the title. */
	public static class PropertyCustomizer implements ChartsCustomizer {
		public void customize(ZssCharts charts, SChart schart) {
			charts.setTitle("property " + schart.getName());
		}
	}

	/**
	 * Gives the component a desktop and the sheet's book; the ChartsHelper calls below are given a
	 * spreadsheet set up this way.
	 */
	static Spreadsheet spreadsheet(SSheet sheet) {
		Spreadsheet spreadsheet = new Spreadsheet();
		spreadsheet.setDesktop(new Desktop());
		spreadsheet.setBook(sheet.getBook());
		return spreadsheet;
	}

	@Test
	void findsAndUpdatesTheChartsOfASpreadsheet() {
		SSheet sheet = HighchartsHelperTest.sheet();
		HighchartsHelperTest.chart(sheet, ChartType.PIE);
		SChart column = HighchartsHelperTest.chart(sheet, ChartType.COLUMN);
		Spreadsheet spreadsheet = spreadsheet(sheet);

		assertEquals(2, ChartsHelper.getAllCharts(spreadsheet).size());
		ZssCharts charts = ChartsHelper.getChartsByName(spreadsheet, "Chart 2");
		assertEquals("column", charts.getType());
		// Series 0 is North, and point 1 is February: 10.0 * 2 = 20.0.
		assertEquals(20.0, charts.getSeries(0).getPoint(1).getY());
		assertNull(ChartsHelper.getChartsByName(spreadsheet, "Chart 3"));

		// Cell (2, 1) is B3, North's February value; updateChart writes the new value into the
		// same component, which getChartsByName then still returns.
		sheet.getCell(2, 1).setValue(25.0);
		ChartsHelper.updateChart(spreadsheet, column);
		assertEquals(25.0, charts.getSeries(0).getPoint(1).getY());
		assertSame(charts, ChartsHelper.getChartsByName(spreadsheet, "Chart 2"));
	}

	@Test
	void customizersRunAfterDrawingTheSpreadsheetsLast() {
		SSheet sheet = HighchartsHelperTest.sheet();
		SChart column = HighchartsHelperTest.chart(sheet, ChartType.COLUMN);
		Spreadsheet spreadsheet = spreadsheet(sheet);
		ZssCharts charts = ChartsHelper.getChartsByName(spreadsheet, "Chart 1");

		Library.setProperty(ChartsHelper.CUSTOMIZER_ATTR_CLZ, PropertyCustomizer.class.getName());
		try {
			ChartsHelper.updateChart(spreadsheet, column);
			assertEquals("property Chart 1", charts.getTitle().getText());

			// Only the spreadsheet customizer's title remains; the chart has North and South, so
			// getSeriesSize() gives 2.
			ChartsHelper.setCustomizer(spreadsheet, (c, schart) -> c.setTitle("spreadsheet " + c.getSeriesSize()));
			ChartsHelper.updateChart(spreadsheet, column);
			assertEquals("spreadsheet 2", charts.getTitle().getText());
		} finally {
			Library.setProperty(ChartsHelper.CUSTOMIZER_ATTR_CLZ, null);
		}
	}
}
