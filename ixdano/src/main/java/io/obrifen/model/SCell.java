package io.obrifen.model;

/**
 * A cell: a value (number, text, logical or error), or a formula, and a style. There is no
 * formula engine here, so a formula cell has no value.
 */
public class SCell {
	public enum CellType {
		NUMBER, STRING, FORMULA, BLANK, BOOLEAN, ERROR
	}

	private final SSheet sheet;
	private final int rowIndex;
	private final int columnIndex;
	private CellType type = CellType.BLANK;
	private Object value;
	private String formula;
	private SCellStyle cellStyle;

	/**
	 * Only this package creates cells; row and column stay fixed for the cell's life.
	 */
	SCell(SSheet sheet, int rowIndex, int columnIndex) {
		this.sheet = sheet;
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
	}

	public SSheet getSheet() {
		return sheet;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public CellType getType() {
		return type;
	}

	/**
	 * A Double, String, Boolean or ErrorValue; null for a blank or formula cell.
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * Sets a Number (kept as a Double), String, Boolean or ErrorValue; null blanks the cell.
	 */
	public void setValue(Object value) {
		// Any value replaces a formula, a null one included.
		formula = null;
		if (value == null) {
			type = CellType.BLANK;
			this.value = null;
		} else if (value instanceof Number) {
			type = CellType.NUMBER;
			// Every Number becomes a Double, so an Integer 3 reads back as 3.0.
			this.value = ((Number) value).doubleValue();
		} else if (value instanceof String) {
			type = CellType.STRING;
			this.value = value;
		} else if (value instanceof Boolean) {
			type = CellType.BOOLEAN;
			this.value = value;
		} else if (value instanceof ErrorValue) {
			type = CellType.ERROR;
			this.value = value;
		} else {
			// Other types, a Date among them, are refused; type and value stay as they were, but
			// the formula is already gone.
			throw new IllegalArgumentException("Not a cell value: " + value);
		}
	}

	/**
	 * The formula text without its leading '=', null when the cell holds no formula.
	 */
	public String getFormulaValue() {
		return formula;
	}

	/**
	 * Sets a formula, given without its leading '=', for example A1+1.
	 */
	public void setFormulaValue(String formula) {
		// The value is dropped, since there is no engine to compute it.
		type = CellType.FORMULA;
		this.formula = formula;
		value = null;
	}

	/**
	 * Null until a style is set.
	 */
	public SCellStyle getCellStyle() {
		return cellStyle;
	}

	public void setCellStyle(SCellStyle cellStyle) {
		this.cellStyle = cellStyle;
	}
}
