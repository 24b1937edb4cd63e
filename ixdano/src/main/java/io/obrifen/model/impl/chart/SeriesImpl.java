package io.obrifen.model.impl.chart;

import io.obrifen.model.SSheet;
import io.obrifen.model.impl.AbstractSeriesAdv;
import io.obrifen.model.impl.RangeRef;
import io.obrifen.model.sys.EngineFactory;
import io.obrifen.model.sys.format.FormatContext;

/**
 * A series whose name and values are read from cell ranges each time they are asked for.
 */
public class SeriesImpl extends AbstractSeriesAdv {
	private final SSheet sheet;
	private String nameText;
	private RangeRef nameRef;
	private RangeRef xValues;
	private RangeRef yValues;
	private RangeRef zValues;

	SeriesImpl(SSheet sheet, int order) {
		super(order);
		this.sheet = sheet;
	}

	/**
	 * Sets the name, a reference or a quoted text such as "Sales", and the ranges of the x (or
	 * only) values, y values and z values, for example Sheet1!B2:B5; each may be null.
	 */
	public void setXYZFormula(String name, String xValues, String yValues, String zValues) {
		// Text counts as quoted only with a quote at each end; a lone quote character is too
		// short, so it is parsed as a reference.
		final boolean quoted = name != null && name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"");
		// "Sales" keeps Sales; any quotes inside are kept as they are.
		nameText = quoted ? name.substring(1, name.length() - 1) : null;
		// Only one of nameText and nameRef is set, and neither is set when name is null.
		nameRef = name == null || quoted ? null : RangeRef.parse(sheet, name);
		this.xValues = toRef(xValues);
		this.yValues = toRef(yValues);
		this.zValues = toRef(zValues);
	}

	private RangeRef toRef(String ref) {
		return ref == null ? null : RangeRef.parse(sheet, ref);
	}

	/**
	 * The quoted text, or the text of the name reference's first cell.
	 */
	public String getName() {
		if (nameRef == null) {
			return nameText;
		}
		// Only the first cell names the series, even when the reference spans several.
		return EngineFactory.getInstance().createFormatEngine().format(nameRef.getCell(0), new FormatContext()).getText();
	}

	private static int count(RangeRef ref) {
		return ref == null ? 0 : ref.size();
	}

	private static Object value(RangeRef ref, int index) {
		// The cell's raw value, not its formatted text as in getName and the categories.
		return index < count(ref) ? ref.getCell(index).getValue() : null;
	}

	private static boolean hidden(RangeRef ref, int index) {
		return index < count(ref) && ref.isHidden(index);
	}

	public int getNumOfValue() {
		return count(xValues);
	}

	public Object getValue(int index) {
		return value(xValues, index);
	}

	public boolean isXValueFomulaHidden(int index) {
		return hidden(xValues, index);
	}

	public int getNumOfYValue() {
		return count(yValues);
	}

	public Object getYValue(int index) {
		return value(yValues, index);
	}

	public boolean isYValueFomulaHidden(int index) {
		return hidden(yValues, index);
	}

	public int getNumOfZValue() {
		return count(zValues);
	}

	public Object getZValue(int index) {
		return value(zValues, index);
	}

	public boolean isZValueFomulaHidden(int index) {
		return hidden(zValues, index);
	}
}
