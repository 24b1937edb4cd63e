/*
 * Tests the custom filter dialog on a live desktop. Before each test, setUp puts headers in row 1
 * of A1:B10, with three quantities below them in column A and three date serials styled m/d/yyyy
 * in column B, under a US locale. Each test opens the dialog for a column and operator, then reads
 * its controls by id. It either checks what they show, or presses a button and checks the one
 * callback sent into the shared list.
 */
package io.ixdano.ui.dialog;

import static io.obrifen.model.SAutoFilter.FilterOp.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.ixdano.ui.dialog.impl.DialogCallbackEvent;
import io.ixdano.ui.dialog.impl.DialogCtrlBase;
import io.obrifen.model.SAutoFilter.FilterOp;
import io.obrifen.model.SBook;
import io.obrifen.model.SCellStyle;
import io.obrifen.model.SCustomFilter;
import io.obrifen.model.SCustomFilters;
import io.obrifen.model.SDynamicFilter;
import io.obrifen.model.SSheet;
import io.obrifen.model.impl.AutoFilterImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.poi.ss.usermodel.ZssContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Radiogroup;

class CustomFiltersCtrlTest {
	final SSheet sheet = new SBook().createSheet("Sheet1");
	/** Column A holds numbers, column B dates. */
	final AutoFilterImpl filter = new AutoFilterImpl(sheet, "A1:B10");
	/**
	 * press removes each callback it checks, so the list is empty again after every press.
	 */
	final List<DialogCallbackEvent> callbacks = new ArrayList<>();

	@BeforeEach
	void setUp() {
		// The locale FormatContext takes by default; the dates these tests type and expect are
		// written for it.
		ZssContext.setThreadLocal(new ZssContext(Locale.US));
		SCellStyle date = new SCellStyle();
		date.setDataFormat("m/d/yyyy");
		sheet.getCell(0, 0).setValue("Qty");
		sheet.getCell(0, 1).setValue("Day");
		// Each pair is a quantity and a date serial. The tests show 45366 as 3/15/2024, 45352 as
		// 3/1/2024 and 45383 as 4/1/2024.
		double[][] rows = {{10, 45366}, {5, 45352}, {20, 45383}};
		for (int r = 0; r < rows.length; r++) {
			// Data starts at row index 1 because row 0 holds the headers.
			sheet.getCell(r + 1, 0).setValue(rows[r][0]);
			sheet.getCell(r + 1, 1).setValue(rows[r][1]);
			sheet.getCell(r + 1, 1).setCellStyle(date);
		}
	}

	@AfterEach
	void tearDown() {
		try {
			// Runs events a test left queued; the finally block still detaches every window and
			// clears the locale if that throws.
			Events.processPostedEvents();
		} finally {
			// The roots are copied first, as detaching changes the desktop's root list.
			for (Component root : new ArrayList<>(Executions.getCurrent().getDesktop().getRoots()))
				root.detach();
			ZssContext.setThreadLocal(null);
		}
	}

	/** Opens the dialog and returns its window, the desktop's last root. */
	Component open(int index, FilterOp op) {
		CustomFiltersCtrl.show(callbacks::add, filter, index, op);
		List<Component> roots = Executions.getCurrent().getDesktop().getRoots();
		return roots.get(roots.size() - 1);
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> T find(Component comp, String id) {
		// Depth first, the component itself before its children; the first match wins, and null
		// means no component has the id.
		if (id.equals(comp.getId()))
			return (T) comp;
		for (Component child : comp.getChildren()) {
			T found = find(child, id);
			if (found != null)
				return found;
		}
		return null;
	}

	static Object selected(Component win, String listbox) {
		// Takes the first selected item, and throws when nothing is selected.
		return ((Listbox) find(win, listbox)).getModel().getSelection().iterator().next();
	}

	/** What the dialog shows: both operators and values, and 0 for AND, 1 for OR. */
	static List<Object> shown(Component win) {
		return List.of(selected(win, "f1operators"), ((Combobox) find(win, "f1values")).getValue(),
				selected(win, "f2operators"), ((Combobox) find(win, "f2values")).getValue(),
				((Radiogroup) find(win, "andor")).getSelectedIndex());
	}

	/** Clicks the button as the browser does and returns the one callback that arrives. */
	DialogCallbackEvent press(Component win, String button) {
		// sendEvent runs the click handler at once. Processing posted events then delivers
		// whatever the handler posted before the checks.
		Events.sendEvent(new Event("onClick", find(win, button)));
		Events.processPostedEvents();
		assertEquals(1, callbacks.size());
		// A null desktop means the window was detached, so the button closed it.
		assertNull(win.getDesktop());
		return callbacks.remove(0);
	}

	static Map<String, Object> map(Object... keysAndValues) {
		// Keys and values alternate; a HashMap can hold the null display that the OK data carries.
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	@Test
	void okSendsTheChosenOperatorsAndParsedValues() {
		Component win = open(0, greaterThan);
		// The first operator is the one asked for, the second is none, and AND is chosen.
		assertEquals(List.of(greaterThan, "", none, "", 0), shown(win));
		((Combobox) find(win, "f1values")).setValue("7");
		((Listbox) find(win, "f2operators")).getModel().addToSelection(lessThan);
		// a listed value (5, 10, 20) picked in place of typed text
		Combobox f2values = find(win, "f2values");
		// Index 2 of the list is 20, so the second filter sends 20.0 with display "20". The typed
		// "7" sends 7.0 with no display.
		f2values.getModel().addToSelection(f2values.getModel().get(2));
		((Radiogroup) find(win, "andor")).setSelectedIndex(1);
		DialogCallbackEvent ok = press(win, "okBtn");
		assertEquals(DialogCtrlBase.ON_OK, ok.getName());
		// Choosing OR, radio index 1, sends ARG_ANDOR false.
		assertEquals(map(CustomFiltersCtrl.ARG_F1_OP, greaterThan, CustomFiltersCtrl.ARG_F1_VAL, 7.0,
				CustomFiltersCtrl.ARG_F1_DISPLAY, null, CustomFiltersCtrl.ARG_ANDOR, false,
				CustomFiltersCtrl.ARG_F2_OP, lessThan, CustomFiltersCtrl.ARG_F2_VAL, 20.0,
				CustomFiltersCtrl.ARG_F2_DISPLAY, "20"), ok.getData());
	}

	@Test
	void cancelSendsOnCancel() {
		DialogCallbackEvent cancel = press(open(0, equal), "cancelBtn");
		assertEquals(DialogCtrlBase.ON_CANCEL, cancel.getName());
		assertNull(cancel.getData());
	}

	@Test
	void opensFilledFromAStoredCustomFilter() {
		// with nothing stored, a custom filter starts from equal
		assertEquals(List.of(equal, "", none, "", 0), shown(open(0, custom)));
		// Stored false (OR) opens as radio index 1, and the second value shows its display "20.0"
		// in place of "20".
		filter.getFilterColumn(0, true).setCustomFilters(new SCustomFilters(
				new SCustomFilter(greaterThan, "5", null), new SCustomFilter(lessThan, "20", "20.0"), false));
		// the display text is shown where one was kept
		assertEquals(List.of(greaterThan, "5", lessThan, "20.0", 1), shown(open(0, custom)));
		// a filter of other operators than asked for is left out
		assertEquals(List.of(equal, "", none, "", 0), shown(open(0, equal)));
	}

	@Test
	void dateColumnShowsDateOperatorsAndSendsSerials() {
		// Filter type 1 marks column B as the date case, where greaterThan opens as after.
		assertEquals(1, filter.getFilterType(1));
		Component win = open(1, greaterThan);
		assertEquals(List.of(after, "", none, "", 0), shown(win));
		((Combobox) find(win, "f1values")).setValue("3/15/2024");
		// The typed date is sent as its serial, not as text.
		assertEquals(45366.0, press(win, "okBtn").getData().get(CustomFiltersCtrl.ARG_F1_VAL));
		// a stored date serial is shown as a date
		filter.getFilterColumn(1, true).setCustomFilters(new SCustomFilters(new SCustomFilter(greaterThan, "45366", null), null, true));
		assertEquals(List.of(after, "3/15/2024", none, "", 0), shown(open(1, greaterThan)));
	}

	@Test
	void betweenOpensAsTwoInclusiveBounds() {
		assertEquals(List.of(greaterThanOrEqual, "", lessThanOrEqual, "", 0), shown(open(0, between)));
		assertEquals(List.of(afterEq, "", beforeEq, "", 0), shown(open(1, betweenDates)));
		filter.getFilterColumn(0, true).setCustomFilters(new SCustomFilters(
				new SCustomFilter(greaterThanOrEqual, "5", null), new SCustomFilter(lessThanOrEqual, "10", null), true));
		// Stored bounds of these operators, joined by AND, open back into the same form with their
		// values.
		assertEquals(List.of(greaterThanOrEqual, "5", lessThanOrEqual, "10", 0), shown(open(0, between)));
	}

	@Test
	void dynamicDateFilterOpensAsADateRange() {
		filter.getFilterColumn(1, true).setDynamicFilter(new SDynamicFilter("thisMonth", 45352.0, 45383.0));
		// The upper bound opens with before rather than beforeEq, so 4/1/2024 itself is left out
		// while 3/1/2024 is in.
		assertEquals(List.of(afterEq, "3/1/2024", before, "4/1/2024", 0), shown(open(1, custom)));
		filter.getFilterColumn(1, true).setDynamicFilter(new SDynamicFilter("today", null, null));
		// A dynamic filter with no bounds still opens with the range operators, but with empty
		// values.
		assertEquals(List.of(afterEq, "", before, "", 0), shown(open(1, custom)));
	}
}
