package io.obrifen.model.sys.input;

import io.obrifen.model.SCell;

/**
 * Parsed text: the cell type and value it gives.
 */
public class InputResult {
	/**
	 * Fixed at construction. For NUMBER the value may be a Double or a Date, so readers must check
	 * which.
	 */
	private final SCell.CellType type;
	private final Object value;

	public InputResult(SCell.CellType type, Object value) {
		this.type = type;
		this.value = value;
	}

	public SCell.CellType getType() {
		return type;
	}

	/**
	 * A Double or Date for NUMBER, a Boolean for BOOLEAN, the text for STRING, null for BLANK.
	 */
	public Object getValue() {
		return value;
	}
}
