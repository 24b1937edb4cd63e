package io.obrifen.model;

import java.util.Map;
import java.util.TreeMap;

/**
 * A row of a sheet: its cells and whether it is hidden.
 */
public class SRow {
	private final SSheet sheet;
	private final int index;
	/**
	 * A TreeMap keeps the cells in column order.
	 */
	private final Map<Integer, SCell> cells = new TreeMap<>();
	private boolean hidden;

	SRow(SSheet sheet, int index) {
		this.sheet = sheet;
		this.index = index;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public SCell getCell(int columnIndex) {
		// A read makes and keeps the cell the first time, so asking for a cell also adds it.
		return cells.computeIfAbsent(columnIndex, c -> new SCell(sheet, index, c));
	}
}
