package io.obrifen.model;

/**
 * Where a chart sits: the cell of its top-left corner and its size in pixels.
 */
public class ViewAnchor {
	/**
	 * No position or size is checked here; negative values are kept as given.
	 */
	private final int rowIndex;
	private final int columnIndex;
	private final int width;
	private final int height;

	public ViewAnchor(int rowIndex, int columnIndex, int width, int height) {
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.width = width;
		this.height = height;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
