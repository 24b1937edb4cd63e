package io.obrifen.ui;

import io.obrifen.model.SBook;
import io.obrifen.model.SChart;
import io.obrifen.model.SSheet;
import io.ixdano.ui.widget.ChartsWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zkoss.zk.ui.AbstractComponent;

/**
 * The spreadsheet component: it shows a sheet of a book, with a client widget for each chart of
 * that sheet.
 */
public class Spreadsheet extends AbstractComponent {
	private static final long serialVersionUID = 20240101120000L;
	private SBook _book;
	private SSheet _selectedSheet;
	/**
	 * One chart widget for each chart of the selected sheet, rebuilt whenever the sheet changes.
	 */
	private final List<Widget> _widgets = new ArrayList<>();

	public SBook getBook() {
		return _book;
	}

	/**
	 * Shows the book, on its first sheet.
	 */
	public void setBook(SBook book) {
		_book = book;
		// A null book, or one without sheets, leaves no sheet selected.
		setSelectedSheet(book != null && book.getNumOfSheet() > 0 ? book.getSheet(0).getSheetName() : null);
	}

	public SSheet getSelectedSheet() {
		return _selectedSheet;
	}

	/**
	 * Shows the sheet of the name, with a chart widget drawn for each of its charts.
	 */
	public void setSelectedSheet(String name) {
		_selectedSheet = name == null ? null : _book.getSheetByName(name);
		// The old widgets are detached before the list is cleared, so charts of the previous sheet
		// do not stay shown.
		for (Widget w : _widgets)
			((ChartsWidget) w).detach();
		_widgets.clear();
		if (_selectedSheet != null)
			for (SChart chart : _selectedSheet.getCharts())
				_widgets.add(new ChartsWidget(this, chart));
		// Redraws the component for the new sheet.
		invalidate();
	}

	/**
	 * The widgets shown over the selected sheet.
	 */
	public List<Widget> getClientWidgets() {
		// A read-only view that follows the list as the sheet changes.
		return Collections.unmodifiableList(_widgets);
	}
}
