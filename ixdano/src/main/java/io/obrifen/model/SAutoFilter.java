package io.obrifen.model;

/**
 * The auto filter of a range: a filter column for each filtered field.
 */
public interface SAutoFilter {
	/**
	 * The filter operators: comparisons for custom filters, and the types of dynamic filters
	 * (aboveAverage, today, Q1, M1 and so on) by the names the file format gives them.
	 */
	enum FilterOp {
		/**
		 * Names keep the file format's spelling and case, as Q1 and M1 show, not Java style.
		 */
		none, equal, notEqual, greaterThan, greaterThanOrEqual, lessThan, lessThanOrEqual,
		beginWith, notBeginWith, endWith, notEndWith, contains, notContains,
		between, within, custom,
		before, beforeEq, after, afterEq, betweenDates,
		aboveAverage, belowAverage,
		tomorrow, today, yesterday, nextWeek, thisWeek, lastWeek,
		nextMonth, thisMonth, lastMonth, nextQuarter, thisQuarter, lastQuarter,
		nextYear, thisYear, lastYear, yearToDate,
		/**
		 * In the file format, Q1 to Q4 name quarters and M1 to M12 months, whatever the year.
		 */
		Q1, Q2, Q3, Q4, M1, M2, M3, M4, M5, M6, M7, M8, M9, M10, M11, M12
	}

	/**
	 * The filter of one field: at most one of custom, dynamic and top-10 filters is set.
	 */
	interface NFilterColumn {
		/**
		 * At most one of these three returns a filter; the other two give null.
		 */
		SCustomFilters getCustomFilters();

		SDynamicFilter getDynamicFilter();

		STop10Filter getTop10Filter();

		/**
		 * Each setter clears the other two kinds.
		 */
		void setCustomFilters(SCustomFilters filters);

		void setDynamicFilter(SDynamicFilter filter);

		void setTop10Filter(STop10Filter filter);
	}

	/**
	 * The filter column of a field; when there is none, a new one if create, else null.
	 */
	NFilterColumn getFilterColumn(int index, boolean create);
}
