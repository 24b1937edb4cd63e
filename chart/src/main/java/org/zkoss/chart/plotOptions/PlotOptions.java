/*
 * Keeps one options object for each series type in a single Optionable. Each object sits under its
 * own key from the private Attrs enum and is reached by a getter that passes the options class to
 * getAttr. There are no setters here, so a caller changes options by reading an entry and altering
 * the returned object in place, and later reads give that same stored object. The series entry
 * keeps the options common to all types. The type-specific entries, which extend
 * SeriesPlotOptions, are stored apart from it.
 */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The plotOptions element: one options object per series type, plus the series options that
 * apply to every type. Each getter creates and stores its object on first read.
 */
public class PlotOptions extends Optionable {

	/**
	 * Each constant names one entry. A new series type needs a new constant and a getter that uses
	 * it, because two getters on one constant would share one entry. As DynamicalAttribute keys,
	 * setting any of these fires a CHANGED event once the chart is rendered.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		arcdiagram, area, arearange, bar, bellcurve, boxplot, bubble, bullet, column, columnpyramid,
		columnrange, cylinder, dependencywheel, dumbbell, funnel, gauge, heatmap, histogram, item, line,
		lollipop, pictorial, pie, polygon, pyramid, pyramid3d, sankey, scatter, scatter3d, solidgauge,
		streamgraph, sunburst, tilemap, series
	}

	/**
	 * The constants are lowercase while the getters are camel case, as with arcdiagram for
	 * getArcDiagram. The constant, not the method name, selects the entry, so keep the pairing
	 * when renaming.
	 */
	public ArcDiagramPlotOptions getArcDiagram() {
		return getAttr(Attrs.arcdiagram, ArcDiagramPlotOptions.class).asValue();
	}

	public AreaPlotOptions getArea() {
		return getAttr(Attrs.area, AreaPlotOptions.class).asValue();
	}

	public AreaRangePlotOptions getAreaRange() {
		return getAttr(Attrs.arearange, AreaRangePlotOptions.class).asValue();
	}

	public BarPlotOptions getBar() {
		return getAttr(Attrs.bar, BarPlotOptions.class).asValue();
	}

	public BellCurvePlotOptions getBellCurve() {
		return getAttr(Attrs.bellcurve, BellCurvePlotOptions.class).asValue();
	}

	public BoxPlotOptions getBoxPlot() {
		return getAttr(Attrs.boxplot, BoxPlotOptions.class).asValue();
	}

	public BubblePlotOptions getBubble() {
		return getAttr(Attrs.bubble, BubblePlotOptions.class).asValue();
	}

	public BulletPlotOptions getBullet() {
		return getAttr(Attrs.bullet, BulletPlotOptions.class).asValue();
	}

	public ColumnPlotOptions getColumn() {
		return getAttr(Attrs.column, ColumnPlotOptions.class).asValue();
	}

	public ColumnPyramidPlotOptions getColumnPyramid() {
		return getAttr(Attrs.columnpyramid, ColumnPyramidPlotOptions.class).asValue();
	}

	public ColumnRangePlotOptions getColumnRange() {
		return getAttr(Attrs.columnrange, ColumnRangePlotOptions.class).asValue();
	}

	public CylinderPlotOptions getCylinder() {
		return getAttr(Attrs.cylinder, CylinderPlotOptions.class).asValue();
	}

	public DependencyWheelPlotOptions getDependencyWheel() {
		return getAttr(Attrs.dependencywheel, DependencyWheelPlotOptions.class).asValue();
	}

	public DumbbellPlotOptions getDumbbell() {
		return getAttr(Attrs.dumbbell, DumbbellPlotOptions.class).asValue();
	}

	public FunnelPlotOptions getFunnel() {
		return getAttr(Attrs.funnel, FunnelPlotOptions.class).asValue();
	}

	/**
	 * Nested options follow the same first-read rule. On a chart that had neither,
	 * getGauge().getDial() creates both the gauge entry and its dial.
	 */
	public GaugePlotOptions getGauge() {
		return getAttr(Attrs.gauge, GaugePlotOptions.class).asValue();
	}

	public HeatmapPlotOptions getHeatmap() {
		return getAttr(Attrs.heatmap, HeatmapPlotOptions.class).asValue();
	}

	public HistogramPlotOptions getHistogram() {
		return getAttr(Attrs.histogram, HistogramPlotOptions.class).asValue();
	}

	public ItemPlotOptions getItem() {
		return getAttr(Attrs.item, ItemPlotOptions.class).asValue();
	}

	public LinePlotOptions getLine() {
		return getAttr(Attrs.line, LinePlotOptions.class).asValue();
	}

	public LollipopPlotOptions getLollipop() {
		return getAttr(Attrs.lollipop, LollipopPlotOptions.class).asValue();
	}

	public PictorialPlotOptions getPictorial() {
		return getAttr(Attrs.pictorial, PictorialPlotOptions.class).asValue();
	}

	public PiePlotOptions getPie() {
		return getAttr(Attrs.pie, PiePlotOptions.class).asValue();
	}

	public PolygonPlotOptions getPolygon() {
		return getAttr(Attrs.polygon, PolygonPlotOptions.class).asValue();
	}

	/**
	 * Funnel and pyramid options are kept under separate keys, so reversing one leaves the other
	 * unchanged. PyramidPlotOptions extends the funnel options with the reversed default flipped.
	 */
	public PyramidPlotOptions getPyramid() {
		return getAttr(Attrs.pyramid, PyramidPlotOptions.class).asValue();
	}

	public Pyramid3DPlotOptions getPyramid3D() {
		return getAttr(Attrs.pyramid3d, Pyramid3DPlotOptions.class).asValue();
	}

	public SankeyPlotOptions getSankey() {
		return getAttr(Attrs.sankey, SankeyPlotOptions.class).asValue();
	}

	public ScatterPlotOptions getScatter() {
		return getAttr(Attrs.scatter, ScatterPlotOptions.class).asValue();
	}

	public Scatter3DPlotOptions getScatter3D() {
		return getAttr(Attrs.scatter3d, Scatter3DPlotOptions.class).asValue();
	}

	public SolidGaugePlotOptions getSolidGauge() {
		return getAttr(Attrs.solidgauge, SolidGaugePlotOptions.class).asValue();
	}

	public StreamGraphPlotOptions getStreamGraph() {
		return getAttr(Attrs.streamgraph, StreamGraphPlotOptions.class).asValue();
	}

	public SunburstPlotOptions getSunburst() {
		return getAttr(Attrs.sunburst, SunburstPlotOptions.class).asValue();
	}

	public TilemapPlotOptions getTilemap() {
		return getAttr(Attrs.tilemap, TilemapPlotOptions.class).asValue();
	}

	/**
	 * The options that apply to the series of every type.
	 */
	public SeriesPlotOptions getSeries() {
		// This entry is created as SeriesPlotOptions itself, not a type-specific subclass, so its
		// newDataLabels gives the base DataLabels kind.
		return getAttr(Attrs.series, SeriesPlotOptions.class).asValue();
	}
}
