package io.obrifen.model.impl;

import io.obrifen.model.SAutoFilter;
import io.obrifen.model.SCell;
import io.obrifen.model.SCustomFilters;
import io.obrifen.model.SDynamicFilter;
import io.obrifen.model.SSheet;
import io.obrifen.model.STop10Filter;
import io.obrifen.model.sys.EngineFactory;
import io.obrifen.model.sys.format.FormatContext;
import io.obrifen.model.sys.format.FormatEngine;
import io.obrifen.range.impl.FilterRowInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The auto filter of a range whose first row holds the headers; field i is the range's column i.
 */
public class AutoFilterImpl implements SAutoFilter {
	private final RangeRef region;
	/**
	 * Filled only on demand: getFilterColumn(index, false) gives null for a field that was never
	 * made.
	 */
	private final Map<Integer, FilterColumnImpl> columns = new HashMap<>();

	/**
	 * A filter over a range of the sheet, for example A1:C10.
	 */
	public AutoFilterImpl(SSheet sheet, String region) {
		this.region = RangeRef.parse(sheet, region);
	}

	public NFilterColumn getFilterColumn(int index, boolean create) {
		return create ? columns.computeIfAbsent(index, i -> new FilterColumnImpl()) : columns.get(index);
	}

	/**
	 * The data cells of a field, below the header.
	 */
	private List<SCell> getCells(int index) {
		final List<SCell> cells = new ArrayList<>();
		// Starts one row below the first so that the header is never a value; a range of a single
		// row has no data cells.
		for (int r = region.getFirstRow() + 1; r <= region.getLastRow(); r++) {
			// index counts from the range's first column, so field 0 of C1:E9 reads column C.
			cells.add(region.getSheet().getCell(r, region.getFirstColumn() + index));
		}
		return cells;
	}

	/**
	 * 1 for a date field, whose cells that are not blank are all numbers shown in a date format,
	 * and 0 for any other.
	 */
	public int getFilterType(int index) {
		final FormatEngine engine = EngineFactory.getInstance().createFormatEngine();
		// Keeps a field that is all blank from counting as a date field.
		boolean found = false;
		for (SCell cell : getCells(index)) {
			if (cell.getType() == SCell.CellType.BLANK) {
				continue;
			}
			// One cell that is not a number in a date format makes the whole field type 0.
			if (cell.getType() != SCell.CellType.NUMBER || cell.getCellStyle() == null
					|| !engine.isDateFormat(cell.getCellStyle().getDataFormat())) {
				return 0;
			}
			found = true;
		}
		return found ? 1 : 0;
	}

	/**
	 * The field's values as the filter dialog lists them: one for each text shown, blanks left
	 * out, sorted (see FilterRowInfo).
	 */
	public List<FilterRowInfo> getCachedSet(int index) {
		final FormatEngine engine = EngineFactory.getInstance().createFormatEngine();
		final FormatContext context = new FormatContext();
		// With putIfAbsent, two cells that show the same text are listed once, with the value of
		// the first of them.
		final Map<String, FilterRowInfo> infos = new LinkedHashMap<>();
		for (SCell cell : getCells(index)) {
			if (cell.getValue() != null) {
				final String display = engine.format(cell, context).getText();
				infos.putIfAbsent(display, new FilterRowInfo(cell.getValue(), display));
			}
		}
		final List<FilterRowInfo> list = new ArrayList<>(infos.values());
		// The order is FilterRowInfo's own comparison.
		Collections.sort(list);
		return list;
	}

	private static class FilterColumnImpl implements NFilterColumn {
		private SCustomFilters customFilters;
		private SDynamicFilter dynamicFilter;
		private STop10Filter top10Filter;

		public SCustomFilters getCustomFilters() {
			return customFilters;
		}

		public SDynamicFilter getDynamicFilter() {
			return dynamicFilter;
		}

		public STop10Filter getTop10Filter() {
			return top10Filter;
		}

		public void setCustomFilters(SCustomFilters filters) {
			// Setting any one kind of filter clears the other two, so a column holds at most one
			// filter.
			customFilters = filters;
			dynamicFilter = null;
			top10Filter = null;
		}

		public void setDynamicFilter(SDynamicFilter filter) {
			customFilters = null;
			dynamicFilter = filter;
			top10Filter = null;
		}

		public void setTop10Filter(STop10Filter filter) {
			customFilters = null;
			dynamicFilter = null;
			top10Filter = filter;
		}
	}
}
