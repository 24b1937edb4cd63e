package io.obrifen.model;

import io.obrifen.model.impl.ChartImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A sheet: its rows of cells, its charts and its protection. Rows and cells are made when first
 * asked for, so every position has one.
 */
public class SSheet {
	private final SBook book;
	private final String name;
	/**
	 * Sorted by row index; only getRow adds rows and nothing here removes them.
	 */
	private final Map<Integer, SRow> rows = new TreeMap<>();
	private final List<SChart> charts = new ArrayList<>();
	private boolean protect;

	SSheet(SBook book, String name) {
		this.book = book;
		this.name = name;
	}

	public SBook getBook() {
		return book;
	}

	public String getSheetName() {
		return name;
	}

	/**
	 * Even a read makes an empty row, so walking a large range fills this map.
	 */
	public SRow getRow(int rowIndex) {
		return rows.computeIfAbsent(rowIndex, i -> new SRow(this, i));
	}

	public SCell getCell(int rowIndex, int columnIndex) {
		return getRow(rowIndex).getCell(columnIndex);
	}

	public boolean isProtected() {
		return protect;
	}

	public void setProtected(boolean protect) {
		this.protect = protect;
	}

	/**
	 * Adds a chart named "Chart n", n counting the sheet's charts.
	 */
	public ChartImpl addChart(SChart.ChartType type, ViewAnchor anchor) {
		// The number is the count before adding plus one: a sheet that has two charts names the
		// next one Chart 3.
		final ChartImpl chart = new ChartImpl(this, "Chart " + (charts.size() + 1), type, anchor);
		charts.add(chart);
		return chart;
	}

	public List<SChart> getCharts() {
		// A read-only view that shows later additions but rejects changes from the caller.
		return Collections.unmodifiableList(charts);
	}
}
