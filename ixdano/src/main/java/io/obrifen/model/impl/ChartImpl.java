package io.obrifen.model.impl;

import io.obrifen.model.SChartAxis;
import io.obrifen.model.SSheet;
import io.obrifen.model.ViewAnchor;
import io.obrifen.model.chart.SChartData;
import io.obrifen.model.impl.AbstractChartAxisAdv.Position;
import io.obrifen.model.impl.chart.AreaChartDataImpl;
import io.obrifen.model.impl.chart.BarChartDataImpl;
import io.obrifen.model.impl.chart.GeneralChartDataImpl;
import io.obrifen.model.impl.chart.GroupingChartDataImpl;
import io.obrifen.model.impl.chart.LineChartDataImpl;

/**
 * A chart of a sheet (see SSheet.addChart). It starts with chart data of its type and the axes a
 * spreadsheet gives that type: a category and a value axis, two value axes (x and y) for scatter
 * and bubble charts, none for pies and others.
 */
public class ChartImpl extends AbstractChartAdv {
	private final SSheet sheet;
	private final String name;
	private final ChartType type;
	private final ViewAnchor anchor;
	private String title;
	/**
	 * The legend starts on the right.
	 */
	private ChartLegendPosition legendPosition = ChartLegendPosition.RIGHT;
	private boolean threeD;
	private boolean plotOnlyVisibleCells = true;
	private boolean emptyAsGaps = true;
	private boolean sparkline;
	private boolean winloseSpark;

	public ChartImpl(SSheet sheet, String name, ChartType type, ViewAnchor anchor) {
		this.sheet = sheet;
		this.name = name;
		this.type = type;
		this.anchor = anchor;
		// The data must be made before the switch, which gives it its axes.
		final GeneralChartDataImpl data = addChartData(type);
		switch (type) {
		case BAR:
			// A bar chart lies on its side: categories up the left, values along the bottom.
			addAxes(data, new ChartAxisImpl(1, Position.LEFT), new ChartAxisImpl(2, Position.BOTTOM));
			break;
		case AREA:
		case COLUMN:
		case LINE:
			// Category axis 1 at the bottom, value axis 2 up the left.
			addAxes(data, new ChartAxisImpl(1, Position.BOTTOM), new ChartAxisImpl(2, Position.LEFT));
			break;
		case SCATTER:
		case BUBBLE:
			final ChartAxisImpl x = new ChartAxisImpl(1, Position.BOTTOM);
			final ChartAxisImpl y = new ChartAxisImpl(2, Position.LEFT);
			// Both scatter and bubble axes are value axes, so the data gets no category axis, only
			// x then y.
			addValueAxis(x);
			addValueAxis(y);
			data.setAxes(null, x, y);
			break;
		// Pie and other types get no axes, and their data keeps an empty value axis list.
		default:
			break;
		}
	}

	private void addAxes(GeneralChartDataImpl data, ChartAxisImpl categoryAxis, ChartAxisImpl valueAxis) {
		addCategoryAxis(categoryAxis);
		addValueAxis(valueAxis);
		data.setAxes(categoryAxis, valueAxis);
	}

	/**
	 * Adds chart data of a type, as a combo chart has; it uses the first chart data's axes until
	 * set otherwise.
	 */
	public GeneralChartDataImpl addChartData(ChartType type) {
		final GeneralChartDataImpl data;
		switch (type) {
		case AREA:
			data = new AreaChartDataImpl(this);
			break;
		case BAR:
		case COLUMN:
			data = new BarChartDataImpl(this, type);
			break;
		case LINE:
			data = new LineChartDataImpl(this);
			break;
		// Other types get plain data with no grouping, so getGrouping gives STANDARD for them.
		default:
			data = new GeneralChartDataImpl(this, type);
		}
		// Later data share the first data's axes; the first is made in the constructor and gets
		// its axes from the switch there.
		if (!chartData.isEmpty()) {
			final GeneralChartDataImpl first = (GeneralChartDataImpl) chartData.get(0);
			data.setAxes(first.getCategoryAxis(), first.getValueAxes().toArray(new SChartAxis[0]));
		}
		chartData.add(data);
		return data;
	}

	public String getName() {
		return name;
	}

	public ChartType getType() {
		return type;
	}

	public SSheet getSheet() {
		return sheet;
	}

	public ViewAnchor getAnchor() {
		return anchor;
	}

	public SChartData getData() {
		// Never empty, because the constructor always adds the chart's own data first.
		return chartData.get(0);
	}

	/**
	 * The grouping of the first chart data; STANDARD when its type has none.
	 */
	public ChartGrouping getGrouping() {
		// Only the first chart data counts, even in a combo chart.
		return getData() instanceof GroupingChartDataImpl ? ((GroupingChartDataImpl) getData()).getGrouping() : ChartGrouping.STANDARD;
	}

	/**
	 * Sets the grouping of the first chart data, which must be of an area, bar, column or line
	 * chart.
	 */
	public void setGrouping(ChartGrouping grouping) {
		((GroupingChartDataImpl) getData()).setGrouping(grouping);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ChartLegendPosition getLegendPosition() {
		return legendPosition;
	}

	public void setLegendPosition(ChartLegendPosition legendPosition) {
		this.legendPosition = legendPosition;
	}

	public boolean isThreeD() {
		return threeD;
	}

	public void setThreeD(boolean threeD) {
		this.threeD = threeD;
	}

	public boolean isPlotOnlyVisibleCells() {
		return plotOnlyVisibleCells;
	}

	public void setPlotOnlyVisibleCells(boolean plotOnlyVisibleCells) {
		this.plotOnlyVisibleCells = plotOnlyVisibleCells;
	}

	public boolean isEmptyAsGaps() {
		return emptyAsGaps;
	}

	public void setEmptyAsGaps(boolean emptyAsGaps) {
		this.emptyAsGaps = emptyAsGaps;
	}

	public boolean isSparkline() {
		return sparkline;
	}

	public void setSparkline(boolean sparkline) {
		this.sparkline = sparkline;
	}

	public boolean isWinloseSpark() {
		return winloseSpark;
	}

	public void setWinloseSpark(boolean winloseSpark) {
		this.winloseSpark = winloseSpark;
	}
}
