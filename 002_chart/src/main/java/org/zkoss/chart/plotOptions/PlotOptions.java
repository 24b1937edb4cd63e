package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plotOptions element: one options object per series type, plus the series options that
 * apply to every type. Each getter creates and stores its object on first read.
 */
public class PlotOptions extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		area, bar, column, gauge, line, pie, series
	}

	public AreaPlotOptions getArea() {
		return (AreaPlotOptions) getAttr(Attrs.area, AreaPlotOptions.class).asValue();
	}

	public BarPlotOptions getBar() {
		return (BarPlotOptions) getAttr(Attrs.bar, BarPlotOptions.class).asValue();
	}

	public ColumnPlotOptions getColumn() {
		return (ColumnPlotOptions) getAttr(Attrs.column, ColumnPlotOptions.class).asValue();
	}

	public GaugePlotOptions getGauge() {
		return (GaugePlotOptions) getAttr(Attrs.gauge, GaugePlotOptions.class).asValue();
	}

	public LinePlotOptions getLine() {
		return (LinePlotOptions) getAttr(Attrs.line, LinePlotOptions.class).asValue();
	}

	public PiePlotOptions getPie() {
		return (PiePlotOptions) getAttr(Attrs.pie, PiePlotOptions.class).asValue();
	}

	/**
	 * The options that apply to the series of every type.
	 */
	public SeriesPlotOptions getSeries() {
		return (SeriesPlotOptions) getAttr(Attrs.series, SeriesPlotOptions.class).asValue();
	}
}
