package io.obrifen.model.impl;

import io.obrifen.model.SCell;
import io.obrifen.model.SSheet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A cell or range address, such as B2, Sheet1!$B$2:$B$5 or 'My data'!A1:C1, resolved to its
 * sheet. Its cells are counted row by row.
 */
public final class RangeRef {
	/**
	 * Group 1 is a quoted sheet name with '' for each quote, group 2 an unquoted name, groups 3
	 * and 4 the first column and row, groups 5 and 6 the optional end corner; dollar signs are
	 * allowed and left out.
	 */
	private static final Pattern REF = Pattern.compile(
			"(?:(?:'((?:[^']|'')+)'|([^!']+))!)?\\$?([A-Za-z]{1,3})\\$?(\\d+)(?::\\$?([A-Za-z]{1,3})\\$?(\\d+))?");

	private final SSheet sheet;
	private final int firstRow;
	private final int firstColumn;
	private final int lastRow;
	private final int lastColumn;

	private RangeRef(SSheet sheet, int firstRow, int firstColumn, int lastRow, int lastColumn) {
		this.sheet = sheet;
		this.firstRow = firstRow;
		this.firstColumn = firstColumn;
		this.lastRow = lastRow;
		this.lastColumn = lastColumn;
	}

	/**
	 * An address without a sheet name is on defaultSheet; a named sheet is looked up in its book.
	 */
	public static RangeRef parse(SSheet defaultSheet, String ref) {
		// Spaces around the text are dropped; anything that does not match as a whole throws.
		final Matcher m = REF.matcher(ref.trim());
		if (!m.matches()) {
			throw new IllegalArgumentException("Not a cell reference: " + ref);
		}
		// 'It''s'!A1 names the sheet It's.
		final String name = m.group(1) != null ? m.group(1).replace("''", "'") : m.group(2);
		final SSheet sheet = name == null ? defaultSheet : defaultSheet.getBook().getSheetByName(name);
		if (sheet == null) {
			throw new IllegalArgumentException("No sheet named " + name);
		}
		// Row numbers count from 1 in the text and from 0 here: B2 gives row 1.
		final int row1 = Integer.parseInt(m.group(4)) - 1;
		final int col1 = toColumnIndex(m.group(3));
		final int row2 = m.group(6) == null ? row1 : Integer.parseInt(m.group(6)) - 1;
		final int col2 = m.group(5) == null ? col1 : toColumnIndex(m.group(5));
		// min and max put the corners in order, so B5:A2 is kept as A2:B5.
		return new RangeRef(sheet, Math.min(row1, row2), Math.min(col1, col2), Math.max(row1, row2), Math.max(col1, col2));
	}

	/**
	 * A is 0, Z 25, AA 26.
	 */
	private static int toColumnIndex(String letters) {
		int index = 0;
		for (char c : letters.toUpperCase().toCharArray()) {
			// Base 26 with no zero digit: AB is 1*26+2 = 28, and less 1 gives 27.
			index = index * 26 + (c - 'A' + 1);
		}
		return index - 1;
	}

	public SSheet getSheet() {
		return sheet;
	}

	public int getFirstRow() {
		return firstRow;
	}

	public int getFirstColumn() {
		return firstColumn;
	}

	public int getLastRow() {
		return lastRow;
	}

	public int getLastColumn() {
		return lastColumn;
	}

	public int size() {
		// B2:C4 is 3 rows of 2 columns, so 6 cells.
		return (lastRow - firstRow + 1) * (lastColumn - firstColumn + 1);
	}

	public SCell getCell(int index) {
		final int width = lastColumn - firstColumn + 1;
		// Row by row: in B2:C4, index 3 is range row 1 and column 1, cell C3.
		return sheet.getCell(firstRow + index / width, firstColumn + index % width);
	}

	/**
	 * True when the cell at the index is in a hidden row.
	 */
	public boolean isHidden(int index) {
		return sheet.getRow(getCell(index).getRowIndex()).isHidden();
	}
}
