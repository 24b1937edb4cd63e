/*
 * Runs a modal dialog for editing a custom auto filter on one spreadsheet column, with one or two
 * conditions joined by AND or OR. The static show method reads the column's stored custom, dynamic
 * or top-10 filter. It works out the starting operators and value texts and passes them, with the
 * column's cached row values and filter type, to the page through the creation argument map under
 * the ARG_ keys. doAfterCompose reads that map back, and init fills the operator listboxes and
 * value comboboxes. onOK turns the selections into operator and value pairs and posts them to the
 * callback before detaching. onCancel detaches and posts a cancel.
 */
package io.ixdano.ui.dialog;

import io.obrifen.model.SAutoFilter;
import io.obrifen.model.SAutoFilter.FilterOp;
import io.obrifen.model.SCell;
import io.obrifen.model.SCustomFilter;
import io.obrifen.model.SCustomFilters;
import io.obrifen.model.SDynamicFilter;
import io.obrifen.model.STop10Filter;
import io.obrifen.model.impl.AutoFilterImpl;
import io.obrifen.model.impl.sys.FormatEngineImpl;
import io.obrifen.model.sys.EngineFactory;
import io.obrifen.model.sys.format.FormatContext;
import io.obrifen.model.sys.format.FormatEngine;
import io.obrifen.model.sys.format.FormatResult;
import io.obrifen.model.sys.input.InputEngine;
import io.obrifen.model.sys.input.InputParseContext;
import io.obrifen.model.sys.input.InputResult;
import io.obrifen.range.impl.FilterRowInfo;
import io.ixdano.ui.dialog.impl.DialogCallbackEvent;
import io.ixdano.ui.dialog.impl.DialogCtrlBase;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TimeZone;

import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.ZssContext;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;
import org.zkoss.zul.Button;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Radiogroup;
import org.zkoss.zul.Window;

public class CustomFiltersCtrl extends DialogCtrlBase {

	private static final long serialVersionUID = 9029733549704530911L;
	public static String URI = "~./zssex/dlg/customFilters.zul";

	/**
	 * These keys carry data both ways: from show to doAfterCompose, and from onOK to the callback.
	 * The two DISPLAY keys are used only in the callback map.
	 */
	public static String ARG_F1_OP = "f1op";
	public static String ARG_F2_OP = "f2op";
	public static String ARG_F1_VAL = "f1val";
	public static String ARG_F2_VAL = "f2val";
	public static String ARG_F1_DISPLAY = "f1display";
	public static String ARG_F2_DISPLAY = "f2display";
	public static String ARG_ANDOR = "andor";
	public static String ARG_ROW_TEXTS = "rowtexts";
	public static String ARG_FILTER_TYPE = "filterType";

	/**
	 * onOK takes the first selected element of each operator model, so both must keep a selection;
	 * init seeds them with the starting operators.
	 */
	protected ListModelList<FilterOp> f1opsModel;
	protected ListModelList<FilterOp> f2opsModel;
	protected ListModelList<FilterRowInfo> f1valsModel;
	protected ListModelList<FilterRowInfo> f2valsModel;

	@Wire
	protected Button okBtn;

	@Wire
	protected Listbox f1operators;
	@Wire
	protected Combobox f1values;
	@Wire
	protected Listbox f2operators;
	@Wire
	protected Combobox f2values;
	@Wire
	protected Radiogroup andor;

	/**
	 * The filter must be an AutoFilterImpl because of the casts below; index picks the column and
	 * op is the requested operator, which a stored dynamic or top-10 filter may replace.
	 */
	public static void show(EventListener<DialogCallbackEvent> callback, SAutoFilter filter, int index, FilterOp op) {
		SAutoFilter.NFilterColumn fc = filter.getFilterColumn(index, false);

		SCustomFilters cusf = fc == null ? null : fc.getCustomFilters();
		// A column with no stored custom filters defaults to joining conditions with AND.
		Boolean isAnd = cusf == null ? true : cusf.isAnd();
		SCustomFilter f1 = cusf == null ? null : cusf.getCustomFilter1();
		SCustomFilter f2 = cusf == null ? null : cusf.getCustomFilter2();

		int filterType = ((AutoFilterImpl)filter).getFilterType(index);
		Object val = null;
		Object val2 = null;
		FilterOp f1op = null;
		FilterOp f2op = null;

		// A between request is split into two bounds, for example between 5 and 9 becomes >= 5 AND
		// <= 9.
		if (op == FilterOp.between || op == FilterOp.betweenDates) {
			f1op = FilterOp.greaterThanOrEqual;
			f2op = FilterOp.lessThanOrEqual;
		} else {
			f1op = op;
		}

		if (f1op == FilterOp.custom) {//check dynamic filter
			SDynamicFilter df = fc == null ? null : fc.getDynamicFilter();
			if (df != null) {

				// valueOf throws IllegalArgumentException if the dynamic filter type is not the
				// name of a FilterOp constant.
				FilterOp opx = FilterOp.valueOf(df.getType());
				switch (opx) {
				case aboveAverage:
					// An above or below average filter is shown as a plain comparison against the
					// stored value.
					op = FilterOp.greaterThan;
					val = df.getValue();
					break;
				case belowAverage:
					op = FilterOp.lessThan;
					val = df.getValue();
					break;
				case before:
				case after:
				case betweenDates:
				case tomorrow:
				case today:
				case yesterday:
				case nextWeek:
				case thisWeek:
				case lastWeek:
				case nextMonth:
				case thisMonth:
				case lastMonth:
				case nextQuarter:
				case thisQuarter:
				case lastQuarter:
				case nextYear:
				case thisYear:
				case lastYear:
				case yearToDate:
					//these date op can not be representd as 'f1op' at this moment.
					//we have to format the value as date ourself.
					op = FilterOp.within;
					val = formatDateText(df.getValue());
					val2 = formatDateText(df.getMaxValue());
					//set op to 'within'
					break;
				default:
					op = FilterOp.equal;
					break;
				}
			} else {
				// A top-10 filter is shown as >= (top) or <= (bottom) against its filter value.
				STop10Filter tf = fc == null ? null : fc.getTop10Filter();
				if (tf != null) {
					op = tf.isTop() ? FilterOp.greaterThanOrEqual : FilterOp.lessThanOrEqual;
					val = tf.getFilterValue();
				}
			}
		} else {
			// existing custom filters only apply when they match the requested operators
			if (f1op != (f1 != null ? f1.getOperator() : null) || f2op != (f2 != null ? f2.getOperator() : null)) {
				f1 = null;
				f2 = null;
				isAnd = true;
			}
		}

		// With no stored first condition, the operator comes from op: null (or custom, with no
		// filter to show) falls back to equal, within becomes afterEq, and a between range keeps
		// its two bounds set above.
		final boolean between = op == FilterOp.between || op == FilterOp.betweenDates;
		f1op = f1 == null ? (op == null || op == FilterOp.custom ? FilterOp.equal : (op == FilterOp.within ? FilterOp.afterEq : (between ? f1op : op))) : f1.getOperator();
		// Example: a stored thisMonth dynamic filter sets op to within with no stored f1 or f2, so
		// f1op becomes afterEq and f2op becomes before, and both bounds come from the formatted
		// value and max value.
		f2op = f2 == null ? (op == FilterOp.within ? FilterOp.before : (between ? f2op : FilterOp.none)) : f2.getOperator();
		if (filterType == 1) { // date filter
			// Convert comparison operators to date-specific ones for UI display
			f1op = convertToDateOp(f1op);
			f2op = convertToDateOp(f2op);
		}

		// A stored first condition overrides any value taken above. Date values are parsed, then
		// reformatted as m/d/yyyy; other values prefer the stored display text. The second value
		// is read only when a first condition exists.
		if (f1 != null) {
			if (filterType == 1) {
				val = parseInput(f1.getValue());
				val = formatDateText(val);
			} else {
				val = Optional.ofNullable(f1.getDisplayValue()).orElse(f1.getValue());
			}

			if (f2 != null) {
				if (filterType == 1) {
					val2 = parseInput(f2.getValue());
					val2 = formatDateText(val2);
				} else {
					val2 = Optional.ofNullable(f2.getDisplayValue()).orElse(f2.getValue());
				}
			}
		}
		// Missing values become empty text so the comboboxes start blank.
		String f1val = val == null ? "" : val.toString();
		String f2val = val2 == null ? "" : val2.toString();

		// The column's cached row values become the choices offered in both value comboboxes.
		List<FilterRowInfo> rowInfos = ((AutoFilterImpl)filter).getCachedSet(index);

		Map arg = newArg(callback);
		arg.put(ARG_F1_OP, f1op);
		arg.put(ARG_F2_OP, f2op);
		arg.put(ARG_ANDOR, isAnd);
		arg.put(ARG_F1_VAL, f1val);
		arg.put(ARG_F2_VAL, f2val);
		arg.put(ARG_ROW_TEXTS, rowInfos);
		arg.put(ARG_FILTER_TYPE, filterType);

		// The argument map is read back in doAfterCompose through
		// Executions.getCurrent().getArg().
		Window comp = (Window)Executions.createComponents(URI, null, arg);
		comp.doModal();
	}

	/**
	 * Maps numeric comparisons to their date forms, for example greaterThanOrEqual to afterEq.
	 * Null and every other operator are returned unchanged, so a second call changes nothing.
	 */
	public static FilterOp convertToDateOp(FilterOp op) {
		if (op == null) {
			return op;
		}
		switch (op) {
		case greaterThan:
			return FilterOp.after;
		case greaterThanOrEqual:
			return FilterOp.afterEq;
		case lessThan:
			return FilterOp.before;
		case lessThanOrEqual:
			return FilterOp.beforeEq;
		case between:
			return FilterOp.betweenDates;
		default:
			return op;
		}
	}

	/**
	 * True only for the four relational date operators; betweenDates and the period operators give
	 * false.
	 */
	public static boolean isDateOp(FilterOp op) {
		return op == FilterOp.before || op == FilterOp.beforeEq || op == FilterOp.after || op == FilterOp.afterEq;
	}

	/**
	 * Null is treated as empty text. Text starting with "=" is returned unparsed as a formula.
	 * Other text is parsed with the General format in the current locale: a NUMBER or STRING
	 * result returns the parsed value, and any other cell type returns the original text.
	 */
	public static Object parseInput(String editText) {
		if (editText == null) {
			editText = "";
		}

		if (editText.startsWith("=")) {
			return editText;
		}
		InputEngine ie = EngineFactory.getInstance().createInputEngine();
		InputResult irx = ie.parseInput(editText, "General", new InputParseContext(ZssContext.getCurrent().getLocale()));
		if (irx.getType() == SCell.CellType.NUMBER || irx.getType() == SCell.CellType.STRING) {
			return irx.getValue();
		} else {
			return editText;
		}
	}

	/**
	 * Number and Date values are formatted as m/d/yyyy. Any other value is returned as its
	 * toString(), and null (a dynamic filter without that value) as null.
	 */
	public static String formatDateText(Object val) {
		FormatContext formatContext = new FormatContext(ZssContext.getCurrent().getLocale());
		FormatEngine formatEngine = new FormatEngineImpl();
		final String format = "m/d/yyyy";

		if (!(val instanceof Number || val instanceof Date)) {
			return val == null ? null : val.toString();
		}

		if (val instanceof Number) {
			// Numbers are taken as spreadsheet date serials and converted with the UTC time zone
			// before formatting.
			val = DateUtil.getJavaDate(((Number)val).doubleValue(), TimeZone.getTimeZone("UTC"));
		}

		FormatResult result = formatEngine.format(format, val, formatContext, 8);
		return result.getText();
	}

	protected void init(FilterOp f1op, String f1val, boolean isAnd, FilterOp f2op, String f2val, List<FilterRowInfo> rowInfos) {
		{//f1op & values
			// The first operator is both the selection and the value that picks which comparison
			// set newOps offers.
			f1opsModel = newOps(f1op);
			Set<FilterOp> f1ops = new HashSet<FilterOp>();
			f1ops.add(f1op);
			f1opsModel.setSelection(f1ops);
			f1operators.setModel(f1opsModel);
			// Index 0 means AND and index 1 means OR; onOK reads the group back with the same
			// mapping.
			andor.setSelectedIndex(isAnd ? 0 : 1);

			// The second list is also built from f1op, so both lists offer the same comparison
			// set.
			f2opsModel = newOps(f1op);
			Set<FilterOp> f2ops = new HashSet<FilterOp>();
			f2ops.add(f2op);
			f2opsModel.setSelection(f2ops);
			f2operators.setModel(f2opsModel);

			// Each combobox gets its own copy of the row values, so selecting in one does not
			// select in the other.
			f1valsModel = rowInfos == null ? new ListModelList<FilterRowInfo>() : new ListModelList<FilterRowInfo>(rowInfos);
			f1values.setModel(f1valsModel);
			f1values.setValue(f1val);

			f2valsModel = rowInfos == null ? new ListModelList<FilterRowInfo>() : new ListModelList<FilterRowInfo>(rowInfos);
			f2values.setModel(f2valsModel);
			f2values.setValue(f2val);
		}
	}

	/**
	 * The list starts with none, equal and notEqual, then four comparisons, then six text
	 * operators, 13 entries in all. A date-type or period operator selects the four date
	 * comparisons; any other operator selects the four numeric ones. op must not be null, because
	 * a switch on a null enum throws NullPointerException.
	 */
	protected ListModelList newOps(final FilterOp op) {
		ListModelList<FilterOp> opmodel = new ListModelList<FilterOp>();
		opmodel.add(FilterOp.none);
		opmodel.add(FilterOp.equal);
		opmodel.add(FilterOp.notEqual);
		switch (op) {
		case before:
		case after:
		case betweenDates:
		case tomorrow:
		case today:
		case yesterday:
		case nextWeek:
		case thisWeek:
		case lastWeek:
		case nextMonth:
		case thisMonth:
		case lastMonth:
		case nextQuarter:
		case thisQuarter:
		case lastQuarter:
		case nextYear:
		case thisYear:
		case lastYear:
		case yearToDate:
		case afterEq:
		case beforeEq:
		case Q1:
		case Q2:
		case Q3:
		case Q4:
		case M1:
		case M2:
		case M3:
		case M4:
		case M5:
		case M6:
		case M7:
		case M8:
		case M9:
		case M10:
		case M11:
		case M12:
			opmodel.add(FilterOp.after);
			opmodel.add(FilterOp.afterEq);
			opmodel.add(FilterOp.before);
			opmodel.add(FilterOp.beforeEq);
			break;
		default:
			opmodel.add(FilterOp.greaterThan);
			opmodel.add(FilterOp.greaterThanOrEqual);
			opmodel.add(FilterOp.lessThan);
			opmodel.add(FilterOp.lessThanOrEqual);
		}
		opmodel.add(FilterOp.beginWith);
		opmodel.add(FilterOp.notBeginWith);
		opmodel.add(FilterOp.endWith);
		opmodel.add(FilterOp.notEndWith);
		opmodel.add(FilterOp.contains);
		opmodel.add(FilterOp.notContains);

		return opmodel;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void doAfterCompose(Window comp) throws Exception {
		super.doAfterCompose(comp);
		// show always puts every key in the map, so the casts and the unboxing of isAnd and
		// filterType find values.
		Map<?, ?> arg = Executions.getCurrent().getArg();
		FilterOp f1op = (FilterOp)arg.get(ARG_F1_OP);
		FilterOp f2op = (FilterOp)arg.get(ARG_F2_OP);
		String f1val = (String)arg.get(ARG_F1_VAL);
		String f2val = (String)arg.get(ARG_F2_VAL);
		Boolean isAnd = (Boolean)arg.get(ARG_ANDOR);
		List<FilterRowInfo> rowInfos = (List<FilterRowInfo>)arg.get(ARG_ROW_TEXTS);
		int filterType = (Integer)arg.get(ARG_FILTER_TYPE);
		init(f1op, f1val, isAnd, f2op, f2val, rowInfos);
	}

	@Listen("onOK=window; onClick=#okBtn;")
	public void onOK() {
		//f1op & f2op
		FilterOp f1op = f1opsModel.getSelection().iterator().next();
		FilterOp f2op = f2opsModel.getSelection().iterator().next();
		Set<FilterRowInfo> f1valSelSet = f1valsModel.getSelection();
		Set<FilterRowInfo> f2valSelSet = f2valsModel.getSelection();

		FilterRowInfo f1valInfo = f1valSelSet == null || f1valSelSet.isEmpty() ? null : f1valSelSet.iterator().next();
		FilterRowInfo f2valInfo = f2valSelSet == null || f2valSelSet.isEmpty() ? null : f2valSelSet.iterator().next();

		Object f1val = null;
		Object f2val = null;
		// Text operators keep the chosen or typed text as is. Any other operator parses it, so
		// typing 10 with greaterThan sends a number, not the text "10".
		switch (f1op) {
		case equal:
		case notEqual:
		case beginWith:
		case notBeginWith:
		case endWith:
		case notEndWith:
		case contains:
		case notContains:
			// A value picked from the list takes priority over text typed into the combobox.
			f1val = f1valInfo != null ? f1valInfo.getDisplay() : f1values.getValue();
			break;
		default:
			f1val = f1valInfo != null ? parseInput(f1valInfo.getDisplay()) : parseInput(f1values.getValue());
			if (f1val instanceof java.util.Date) {
				// A parsed Date is sent as a spreadsheet date serial, matching how formatDateText
				// reads numbers as dates.
				f1val = DateUtil.getExcelDate((java.util.Date)f1val);
			}
		}
		switch (f2op) {
		case equal:
		case notEqual:
		case beginWith:
		case notBeginWith:
		case endWith:
		case notEndWith:
		case contains:
		case notContains:
			f2val = f2valInfo != null ? f2valInfo.getDisplay() : f2values.getValue();
			break;
		default:
			f2val = f2valInfo != null ? parseInput(f2valInfo.getDisplay()) : parseInput(f2values.getValue());
			if (f2val instanceof java.util.Date) {
				f2val = DateUtil.getExcelDate((java.util.Date)f2val);
			}
		}

		Boolean isAnd = andor.getSelectedIndex() == 0;

		// The DISPLAY entries are null when the value was typed rather than picked from the list.
		postCallback(ON_OK, newMap(newEntry(ARG_F1_OP, f1op),
				newEntry(ARG_F1_VAL, f1val),
				newEntry(ARG_F1_DISPLAY, f1valInfo != null ? f1valInfo.getDisplay() : null),
				newEntry(ARG_ANDOR, isAnd),
				newEntry(ARG_F2_OP, f2op),
				newEntry(ARG_F2_VAL, f2val),
				newEntry(ARG_F2_DISPLAY, f2valInfo != null ? f2valInfo.getDisplay() : null)));

		// The result is posted before the dialog is detached.
		detach();
	}

	@Listen("onCancel = window; onClick = #cancelBtn")
	public void onCancel() {
		// Cancel detaches first, then posts ON_CANCEL with no data.
		detach();
		postCallback(ON_CANCEL, null);
	}

}
