/*
 * Builds a one-sheet book of fruit sales with a sum formula and a column chart over them, hands
 * the book to a spreadsheet on a new desktop and prints the chart's redraw result. It then
 * evaluates four functions with cell A8 as the target and prints each result. Finally it opens the
 * custom filter dialog, fills in both conditions and clicks OK, so the dialog's callback prints
 * its outcome.
 */
package examples;

import io.obrifen.model.SAutoFilter.FilterOp;
import io.obrifen.model.SBook;
import io.obrifen.model.SCell;
import io.obrifen.model.SChart.ChartType;
import io.obrifen.model.SSheet;
import io.obrifen.model.ViewAnchor;
import io.obrifen.model.impl.AutoFilterImpl;
import io.obrifen.model.impl.ChartImpl;
import io.obrifen.model.impl.chart.GeneralChartDataImpl;
import io.obrifen.model.impl.sys.formula.EvalBook;
import io.obrifen.ui.Spreadsheet;
import io.ixdano.formula.fn.LogicalFunctionImpl;
import io.ixdano.formula.fn.LookupAndReferenceFunctionImpl;
import io.ixdano.ui.ZssCharts;
import io.ixdano.ui.dialog.CustomFiltersCtrl;
import io.ixdano.util.ChartsHelper;

import org.apache.poi.ss.formula.CacheAreaEval;
import org.apache.poi.ss.formula.eval.ErrorEval;
import org.apache.poi.ss.formula.eval.StringEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Listbox;

/**
 * Does the host's part for the spreadsheet add-ons: a book with cells and a chart shown in a
 * spreadsheet, the four functions evaluated on its cells, and the custom filter dialog opened,
 * filled in and confirmed.
 */
public class SpreadsheetExample {
	public static void main(String[] args) {
		SBook book = new SBook();
		SSheet sheet = book.createSheet("Sheet1");
		sheet.getCell(0, 0).setValue("Fruit");
		sheet.getCell(0, 1).setValue("Sold");
		String[] fruits = {"Apples", "Pears", "Apples", "Plums"};
		// Rows 2 to 5 get the fruits in column A and 10, 20, 30 and 40 in column B, under the
		// headers of row 1.
		for (int i = 0; i < fruits.length; i++) {
			sheet.getCell(i + 1, 0).setValue(fruits[i]);
			sheet.getCell(i + 1, 1).setValue(10.0 * (i + 1));
		}
		// B6 holds only the formula text, which FORMULATEXT reads back below; the model has no
		// engine to give it a value.
		sheet.getCell(5, 1).setFormulaValue("SUM(B2:B5)");
		// As the sheet's first chart it is named Chart 1, the name used to find its component
		// below.
		ChartImpl chart = sheet.addChart(ChartType.COLUMN, new ViewAnchor(0, 3, 400, 300));
		GeneralChartDataImpl data = (GeneralChartDataImpl) chart.getData();
		data.setCategoriesFormula("A2:A5");
		data.addSeries().setXYZFormula("B1", "B2:B5", null, null);

		Spreadsheet spreadsheet = new Spreadsheet();
		spreadsheet.setDesktop(new Desktop());
		spreadsheet.setBook(book);
		ZssCharts charts = ChartsHelper.getChartsByName(spreadsheet, chart.getName());
		System.out.println(chart.getName() + ": " + charts.redraw());

		EvalBook evalBook = new EvalBook(book);
		SCell target = sheet.getCell(7, 0);
		print("IFERROR(#DIV/0!, \"none\")", evalBook.evaluate(target, LogicalFunctionImpl.IFERROR, ErrorEval.DIV_ZERO, new StringEval("none")));
		print("XOR(B2:B3, FALSE)", evalBook.evaluate(target, LogicalFunctionImpl.XOR, evalBook.getReference(sheet, "B2:B3"), new StringEval("FALSE")));
		print("FORMULATEXT(B6)", evalBook.evaluate(target, LookupAndReferenceFunctionImpl.FORMULATEXT, evalBook.getReference(sheet, "B6")));
		// Apples appears twice in A2:A5; an area result is listed row by row by print.
		print("UNIQUE(A2:A5)", evalBook.evaluate(target, LookupAndReferenceFunctionImpl.UNIQUE, evalBook.getReference(sheet, "A2:A5")));

		AutoFilterImpl filter = new AutoFilterImpl(sheet, "A1:B5");
		// Opens the dialog for field index 1 of A1:B5 with greaterThan as the first operator; the
		// callback prints the outcome's name and data.
		CustomFiltersCtrl.show(event -> System.out.println("dialog callback " + event.getName() + ": " + event.getData()),
				filter, 1, FilterOp.greaterThan);
		Component dialog = Executions.getCurrent().getDesktop().getRoots().get(0);
		((Listbox) find(dialog, "f2operators")).<FilterOp>getModel().addToSelection(FilterOp.lessThan);
		((Combobox) find(dialog, "f1values")).setValue("15");
		((Combobox) find(dialog, "f2values")).setValue("35");
		Events.sendEvent(new Event("onClick", find(dialog, "okBtn")));
		// DialogCtrlBase.postCallback posts rather than sends the callback event, so the outcome
		// reaches the callback only when posted events are processed here.
		Events.processPostedEvents();
	}

	private static void print(String formula, ValueEval result) {
		String text = result.toString();
		// An area result is written as the values of its first column, comma separated in
		// brackets; any other result uses its own text.
		if (result instanceof CacheAreaEval) {
			CacheAreaEval area = (CacheAreaEval) result;
			StringBuilder sb = new StringBuilder();
			for (int r = area.getFirstRow(); r <= area.getLastRow(); r++)
				sb.append(sb.length() == 0 ? "" : ", ").append(area.getAbsoluteValue(r, area.getFirstColumn()));
			text = "[" + sb + "]";
		}
		System.out.println(formula + " = " + text);
	}

	/**
	 * Searches depth first, a component before its children, and returns the first one with the
	 * id, or null when none has it.
	 */
	private static Component find(Component comp, String id) {
		if (id.equals(comp.getId()))
			return comp;
		for (Component child : comp.getChildren()) {
			Component found = find(child, id);
			if (found != null)
				return found;
		}
		return null;
	}
}
