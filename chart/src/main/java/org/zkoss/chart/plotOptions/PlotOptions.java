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
		arcdiagram, area, arearange, bar, bellcurve, boxplot, bubble, bullet, column, columnpyramid,
		columnrange, cylinder, dependencywheel, dumbbell, funnel, gauge, heatmap, histogram, item, line,
		lollipop, pictorial, pie, polygon, pyramid, pyramid3d, sankey, scatter, scatter3d, solidgauge,
		streamgraph, sunburst, tilemap, series
	}

	public ArcDiagramPlotOptions getArcDiagram() {
		return (ArcDiagramPlotOptions) getAttr(Attrs.arcdiagram, ArcDiagramPlotOptions.class).asValue();
	}

	public AreaPlotOptions getArea() {
		return (AreaPlotOptions) getAttr(Attrs.area, AreaPlotOptions.class).asValue();
	}

	public AreaRangePlotOptions getAreaRange() {
		return (AreaRangePlotOptions) getAttr(Attrs.arearange, AreaRangePlotOptions.class).asValue();
	}

	public BarPlotOptions getBar() {
		return (BarPlotOptions) getAttr(Attrs.bar, BarPlotOptions.class).asValue();
	}

	public BellCurvePlotOptions getBellCurve() {
		return (BellCurvePlotOptions) getAttr(Attrs.bellcurve, BellCurvePlotOptions.class).asValue();
	}

	public BoxPlotOptions getBoxPlot() {
		return (BoxPlotOptions) getAttr(Attrs.boxplot, BoxPlotOptions.class).asValue();
	}

	public BubblePlotOptions getBubble() {
		return (BubblePlotOptions) getAttr(Attrs.bubble, BubblePlotOptions.class).asValue();
	}

	public BulletPlotOptions getBullet() {
		return (BulletPlotOptions) getAttr(Attrs.bullet, BulletPlotOptions.class).asValue();
	}

	public ColumnPlotOptions getColumn() {
		return (ColumnPlotOptions) getAttr(Attrs.column, ColumnPlotOptions.class).asValue();
	}

	public ColumnPyramidPlotOptions getColumnPyramid() {
		return (ColumnPyramidPlotOptions) getAttr(Attrs.columnpyramid, ColumnPyramidPlotOptions.class).asValue();
	}

	public ColumnRangePlotOptions getColumnRange() {
		return (ColumnRangePlotOptions) getAttr(Attrs.columnrange, ColumnRangePlotOptions.class).asValue();
	}

	public CylinderPlotOptions getCylinder() {
		return (CylinderPlotOptions) getAttr(Attrs.cylinder, CylinderPlotOptions.class).asValue();
	}

	public DependencyWheelPlotOptions getDependencyWheel() {
		return (DependencyWheelPlotOptions) getAttr(Attrs.dependencywheel, DependencyWheelPlotOptions.class).asValue();
	}

	public DumbbellPlotOptions getDumbbell() {
		return (DumbbellPlotOptions) getAttr(Attrs.dumbbell, DumbbellPlotOptions.class).asValue();
	}

	public FunnelPlotOptions getFunnel() {
		return (FunnelPlotOptions) getAttr(Attrs.funnel, FunnelPlotOptions.class).asValue();
	}

	public GaugePlotOptions getGauge() {
		return (GaugePlotOptions) getAttr(Attrs.gauge, GaugePlotOptions.class).asValue();
	}

	public HeatmapPlotOptions getHeatmap() {
		return (HeatmapPlotOptions) getAttr(Attrs.heatmap, HeatmapPlotOptions.class).asValue();
	}

	public HistogramPlotOptions getHistogram() {
		return (HistogramPlotOptions) getAttr(Attrs.histogram, HistogramPlotOptions.class).asValue();
	}

	public ItemPlotOptions getItem() {
		return (ItemPlotOptions) getAttr(Attrs.item, ItemPlotOptions.class).asValue();
	}

	public LinePlotOptions getLine() {
		return (LinePlotOptions) getAttr(Attrs.line, LinePlotOptions.class).asValue();
	}

	public LollipopPlotOptions getLollipop() {
		return (LollipopPlotOptions) getAttr(Attrs.lollipop, LollipopPlotOptions.class).asValue();
	}

	public PictorialPlotOptions getPictorial() {
		return (PictorialPlotOptions) getAttr(Attrs.pictorial, PictorialPlotOptions.class).asValue();
	}

	public PiePlotOptions getPie() {
		return (PiePlotOptions) getAttr(Attrs.pie, PiePlotOptions.class).asValue();
	}

	public PolygonPlotOptions getPolygon() {
		return (PolygonPlotOptions) getAttr(Attrs.polygon, PolygonPlotOptions.class).asValue();
	}

	public PyramidPlotOptions getPyramid() {
		return (PyramidPlotOptions) getAttr(Attrs.pyramid, PyramidPlotOptions.class).asValue();
	}

	public Pyramid3DPlotOptions getPyramid3D() {
		return (Pyramid3DPlotOptions) getAttr(Attrs.pyramid3d, Pyramid3DPlotOptions.class).asValue();
	}

	public SankeyPlotOptions getSankey() {
		return (SankeyPlotOptions) getAttr(Attrs.sankey, SankeyPlotOptions.class).asValue();
	}

	public ScatterPlotOptions getScatter() {
		return (ScatterPlotOptions) getAttr(Attrs.scatter, ScatterPlotOptions.class).asValue();
	}

	public Scatter3DPlotOptions getScatter3D() {
		return (Scatter3DPlotOptions) getAttr(Attrs.scatter3d, Scatter3DPlotOptions.class).asValue();
	}

	public SolidGaugePlotOptions getSolidGauge() {
		return (SolidGaugePlotOptions) getAttr(Attrs.solidgauge, SolidGaugePlotOptions.class).asValue();
	}

	public StreamGraphPlotOptions getStreamGraph() {
		return (StreamGraphPlotOptions) getAttr(Attrs.streamgraph, StreamGraphPlotOptions.class).asValue();
	}

	public SunburstPlotOptions getSunburst() {
		return (SunburstPlotOptions) getAttr(Attrs.sunburst, SunburstPlotOptions.class).asValue();
	}

	public TilemapPlotOptions getTilemap() {
		return (TilemapPlotOptions) getAttr(Attrs.tilemap, TilemapPlotOptions.class).asValue();
	}

	/**
	 * The options that apply to the series of every type.
	 */
	public SeriesPlotOptions getSeries() {
		return (SeriesPlotOptions) getAttr(Attrs.series, SeriesPlotOptions.class).asValue();
	}
}
