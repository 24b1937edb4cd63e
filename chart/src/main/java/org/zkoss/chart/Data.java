/*
 * Gathers the options for loading chart data from inline columns, rows, CSV text, a table, remote
 * URLs or a spreadsheet, stored as Optionable attributes keyed by the Attrs enum. Every setter
 * passes the same fallback its getter uses as the third setAttr argument, for example 1 for
 * dataRefreshRate and 0 for startRow and startColumn. Callback hooks such as beforeParse,
 * complete, parsed and parseDate are held as JavaScriptValue objects. Row and column bounds are
 * plain Numbers with no range check here. The boolean switches take a Boolean that may be null.
 */
package org.zkoss.chart;

import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

public class Data extends Optionable {
	/**
	 * Option keys; each constant name is the option name that its accessor pair reads and writes.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		beforeParse, columns, columnsURL, complete, csv, csvURL, dataRefreshRate, dateFormat, decimalPoint, enablePolling, endColumn, endRow, firstRowAsNames, googleAPIKey, googleSpreadsheetKey, googleSpreadsheetRange, googleSpreadsheetWorksheet, itemDelimiter, lineDelimiter, parsed, parseDate, rows, rowsURL, seriesMapping, startColumn, startRow, switchRowsAndColumns, table;
	}

	public Data() {
		super();
	}

	/**
	 * Returns the stored script value or null; complete, parsed and parseDate follow the same
	 * pattern.
	 */
	public JavaScriptValue getBeforeParse() {
		return this.getAttr(Attrs.beforeParse, null).asValue();
	}

	public void setBeforeParse(JavaScriptValue beforeParse) {
		this.setAttr(Attrs.beforeParse, beforeParse, null);
	}

	/**
	 * Casts the stored value without a check to a list of columns, each a list of cell values.
	 */
	@SuppressWarnings("unchecked")
	public List<List<Object>> getColumns() {
		return Generics.cast(getAttr(Attrs.columns, null).asValue());
	}

	public void setColumns(List<List<Object>> columns) {
		this.setAttr(Attrs.columns, columns, null);
	}

	public String getColumnsURL() {
		return this.getAttr(Attrs.columnsURL, null).asString();
	}

	public void setColumnsURL(String columnsURL) {
		this.setAttr(Attrs.columnsURL, columnsURL, null);
	}

	public JavaScriptValue getComplete() {
		return this.getAttr(Attrs.complete, null).asValue();
	}

	public void setComplete(JavaScriptValue complete) {
		this.setAttr(Attrs.complete, complete, null);
	}

	public String getCsv() {
		return this.getAttr(Attrs.csv, null).asString();
	}

	public void setCsv(String csv) {
		this.setAttr(Attrs.csv, csv, null);
	}

	public String getCsvURL() {
		return this.getAttr(Attrs.csvURL, null).asString();
	}

	public void setCsvURL(String csvURL) {
		this.setAttr(Attrs.csvURL, csvURL, null);
	}

	/**
	 * Falls back to 1 when unset, and the setter passes the same 1.
	 */
	public Number getDataRefreshRate() {
		return this.getAttr(Attrs.dataRefreshRate, 1).asNumber();
	}

	public void setDataRefreshRate(Number dataRefreshRate) {
		this.setAttr(Attrs.dataRefreshRate, dataRefreshRate, 1);
	}

	public String getDateFormat() {
		return this.getAttr(Attrs.dateFormat, null).asString();
	}

	public void setDateFormat(String dateFormat) {
		this.setAttr(Attrs.dateFormat, dateFormat, null);
	}

	/**
	 * Defaults to "."; the setter passes the same value as its third argument.
	 */
	public String getDecimalPoint() {
		return this.getAttr(Attrs.decimalPoint, ".").asString();
	}

	public void setDecimalPoint(String decimalPoint) {
		this.setAttr(Attrs.decimalPoint, decimalPoint, ".");
	}

	public boolean isEnablePolling() {
		return this.getAttr(Attrs.enablePolling, false).asBoolean();
	}

	/**
	 * Takes a Boolean so that null can be passed, with false, the getter's fallback, as the third
	 * argument.
	 */
	public void setEnablePolling(Boolean enablePolling) {
		this.setAttr(Attrs.enablePolling, enablePolling, false);
	}

	/**
	 * Has no default end: returns null until set, as getEndRow does.
	 */
	public Number getEndColumn() {
		return this.getAttr(Attrs.endColumn, null).asNumber();
	}

	public void setEndColumn(Number endColumn) {
		this.setAttr(Attrs.endColumn, endColumn, null);
	}

	public Number getEndRow() {
		return this.getAttr(Attrs.endRow, null).asNumber();
	}

	public void setEndRow(Number endRow) {
		this.setAttr(Attrs.endRow, endRow, null);
	}

	public boolean isFirstRowAsNames() {
		return this.getAttr(Attrs.firstRowAsNames, true).asBoolean();
	}

	public void setFirstRowAsNames(Boolean firstRowAsNames) {
		this.setAttr(Attrs.firstRowAsNames, firstRowAsNames, true);
	}

	public String getGoogleAPIKey() {
		return this.getAttr(Attrs.googleAPIKey, null).asString();
	}

	public void setGoogleAPIKey(String googleAPIKey) {
		this.setAttr(Attrs.googleAPIKey, googleAPIKey, null);
	}

	public String getGoogleSpreadsheetKey() {
		return this.getAttr(Attrs.googleSpreadsheetKey, null).asString();
	}

	public void setGoogleSpreadsheetKey(String googleSpreadsheetKey) {
		this.setAttr(Attrs.googleSpreadsheetKey, googleSpreadsheetKey, null);
	}

	public String getGoogleSpreadsheetRange() {
		return this.getAttr(Attrs.googleSpreadsheetRange, null).asString();
	}

	public void setGoogleSpreadsheetRange(String googleSpreadsheetRange) {
		this.setAttr(Attrs.googleSpreadsheetRange, googleSpreadsheetRange, null);
	}

	public String getItemDelimiter() {
		return this.getAttr(Attrs.itemDelimiter, null).asString();
	}

	public void setItemDelimiter(String itemDelimiter) {
		this.setAttr(Attrs.itemDelimiter, itemDelimiter, null);
	}

	/**
	 * Falls back to a newline string when unset.
	 */
	public String getLineDelimiter() {
		return this.getAttr(Attrs.lineDelimiter, "\n").asString();
	}

	public void setLineDelimiter(String lineDelimiter) {
		this.setAttr(Attrs.lineDelimiter, lineDelimiter, "\n");
	}

	public JavaScriptValue getParsed() {
		return this.getAttr(Attrs.parsed, null).asValue();
	}

	public void setParsed(JavaScriptValue parsed) {
		this.setAttr(Attrs.parsed, parsed, null);
	}

	public JavaScriptValue getParseDate() {
		return this.getAttr(Attrs.parseDate, null).asValue();
	}

	public void setParseDate(JavaScriptValue parseDate) {
		this.setAttr(Attrs.parseDate, parseDate, null);
	}

	/**
	 * Uses the same unchecked cast as getColumns, for the row-by-row form of the data.
	 */
	@SuppressWarnings("unchecked")
	public List<List<Object>> getRows() {
		return Generics.cast(getAttr(Attrs.rows, null).asValue());
	}

	public void setRows(List<List<Object>> rows) {
		this.setAttr(Attrs.rows, rows, null);
	}

	public String getRowsURL() {
		return this.getAttr(Attrs.rowsURL, null).asString();
	}

	public void setRowsURL(String rowsURL) {
		this.setAttr(Attrs.rowsURL, rowsURL, null);
	}

	/**
	 * Defaults to 0, unlike getEndColumn, which has no default.
	 */
	public Number getStartColumn() {
		return this.getAttr(Attrs.startColumn, 0).asNumber();
	}

	public void setStartColumn(Number startColumn) {
		this.setAttr(Attrs.startColumn, startColumn, 0);
	}

	public Number getStartRow() {
		return this.getAttr(Attrs.startRow, 0).asNumber();
	}

	public void setStartRow(Number startRow) {
		this.setAttr(Attrs.startRow, startRow, 0);
	}

	/**
	 * Defaults to false; the setter passes the same false.
	 */
	public boolean isSwitchRowsAndColumns() {
		return this.getAttr(Attrs.switchRowsAndColumns, false).asBoolean();
	}

	public void setSwitchRowsAndColumns(Boolean switchRowsAndColumns) {
		this.setAttr(Attrs.switchRowsAndColumns, switchRowsAndColumns, false);
	}

	public String getTable() {
		return this.getAttr(Attrs.table, null).asString();
	}

	public void setTable(String table) {
		this.setAttr(Attrs.table, table, null);
	}

}
