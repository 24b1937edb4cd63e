package io.obrifen.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A workbook: its sheets in order.
 */
public class SBook {
	private final List<SSheet> sheets = new ArrayList<>();

	public SSheet createSheet(String name) {
		final SSheet sheet = new SSheet(this, name);
		sheets.add(sheet);
		return sheet;
	}

	public int getNumOfSheet() {
		return sheets.size();
	}

	public SSheet getSheet(int index) {
		return sheets.get(index);
	}

	/**
	 * The sheet of a name, null when there is none.
	 */
	public SSheet getSheetByName(String name) {
		for (SSheet sheet : sheets) {
			// Case counts, and createSheet takes duplicate names, so the first sheet of a name
			// wins.
			if (sheet.getSheetName().equals(name)) {
				return sheet;
			}
		}
		return null;
	}

	public int getSheetIndex(SSheet sheet) {
		// -1 when the sheet is not in this book.
		return sheets.indexOf(sheet);
	}
}
