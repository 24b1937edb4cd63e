package io.obrifen.model.impl.chart;

import io.obrifen.model.SChart;
import io.obrifen.model.SChartAxis;
import io.obrifen.model.chart.SChartData;
import io.obrifen.model.chart.SGeneralChartData;
import io.obrifen.model.impl.AbstractChartAdv;
import io.obrifen.model.impl.RangeRef;
import io.obrifen.model.sys.EngineFactory;
import io.obrifen.model.sys.format.FormatContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Chart data of one chart type: the categories range, the series and the axes it is drawn on.
 */
public class GeneralChartDataImpl implements SGeneralChartData {
	private final AbstractChartAdv chart;
	private final SChart.ChartType type;
	private final List<SeriesImpl> series = new ArrayList<>();
	private RangeRef categories;
	private SChartAxis categoryAxis;
	/**
	 * Empty until setAxes; pie data keep it empty.
	 */
	private List<SChartAxis> valueAxes = Collections.emptyList();

	public GeneralChartDataImpl(AbstractChartAdv chart, SChart.ChartType type) {
		this.chart = chart;
		this.type = type;
	}

	public SChart getChart() {
		return chart;
	}

	public SChart.ChartType getType() {
		return type;
	}

	/**
	 * Adds a series, numbered after all series the chart has so far.
	 */
	public SeriesImpl addSeries() {
		// Counts the series of every data of the chart, this one included: with two series in the
		// first data and one here, the next series gets order 3.
		int order = 0;
		for (SChartData data : chart.getChartData()) {
			order += ((SGeneralChartData) data).getNumOfSeries();
		}
		final SeriesImpl s = new SeriesImpl(chart.getSheet(), order);
		series.add(s);
		return s;
	}

	public int getNumOfSeries() {
		return series.size();
	}

	public SeriesImpl getSeries(int index) {
		return series.get(index);
	}

	/**
	 * Sets the range of the category labels, for example Sheet1!A2:A5; null for none.
	 */
	public void setCategoriesFormula(String ref) {
		categories = ref == null ? null : RangeRef.parse(chart.getSheet(), ref);
	}

	public int getNumOfCategory() {
		// Counts every cell of the range, hidden rows included.
		return categories == null ? 0 : categories.size();
	}

	/**
	 * The category cell's text as its format shows it.
	 */
	public Object getCategory(int index) {
		// Past the last category this gives null, not an exception.
		if (index >= getNumOfCategory()) {
			return null;
		}
		// The text the cell shows in its format, not its value, made with a new engine and context
		// on each call.
		return EngineFactory.getInstance().createFormatEngine().format(categories.getCell(index), new FormatContext()).getText();
	}

	public boolean isCategoryHidden(int index) {
		return index < getNumOfCategory() && categories.isHidden(index);
	}

	/**
	 * Null when the data has no category axis, as scatter and pie data.
	 */
	public SChartAxis getCategoryAxis() {
		return categoryAxis;
	}

	public List<SChartAxis> getValueAxes() {
		return valueAxes;
	}

	public void setAxes(SChartAxis categoryAxis, SChartAxis... valueAxes) {
		this.categoryAxis = categoryAxis;
		// List.of copies the array and throws NullPointerException for a null value axis; with
		// none given the list is empty.
		this.valueAxes = List.of(valueAxes);
	}
}
