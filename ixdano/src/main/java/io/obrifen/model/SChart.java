package io.obrifen.model;

import io.obrifen.model.chart.SChartData;

/**
 * A chart of a sheet.
 */
public interface SChart {
	enum ChartType {
		/**
		 * OF_PIE is pie-of-pie or bar-of-pie, where a second plot breaks out part of the first.
		 */
		AREA, BAR, BUBBLE, COLUMN, DOUGHNUT, LINE, OF_PIE, PIE, RADAR, SCATTER, STOCK, SURFACE
	}

	enum ChartGrouping {
		/**
		 * STACKED piles the actual values; PERCENT_STACKED scales each category's pile to 100
		 * percent.
		 */
		STANDARD, STACKED, PERCENT_STACKED
	}

	enum ChartLegendPosition {
		/**
		 * TOP_RIGHT is a corner, apart from the four sides.
		 */
		BOTTOM, LEFT, RIGHT, TOP, TOP_RIGHT
	}

	String getName();

	ChartType getType();

	SSheet getSheet();

	ViewAnchor getAnchor();

	/**
	 * The first chart data; a combo chart has more (see AbstractChartAdv).
	 */
	SChartData getData();

	ChartGrouping getGrouping();

	/**
	 * The explicit title, null when there is none.
	 */
	String getTitle();

	/**
	 * Null when the chart shows no legend.
	 */
	ChartLegendPosition getLegendPosition();

	boolean isThreeD();

	/**
	 * True when values in hidden rows are left out.
	 */
	boolean isPlotOnlyVisibleCells();

	/**
	 * True when empty cells leave gaps, false when they count as 0.
	 */
	boolean isEmptyAsGaps();

	/**
	 * True for a sparkline, a small chart in a cell.
	 */
	boolean isSparkline();

	/**
	 * True for a win/lose sparkline, which shows only the sign of each value.
	 */
	boolean isWinloseSpark();
}
