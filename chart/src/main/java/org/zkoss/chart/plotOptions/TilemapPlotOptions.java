package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Options for Tilemap charts (HeatMap).
 */
public class TilemapPlotOptions extends HeatmapPlotOptions {

	/**
	 * Tilemap options. This overrides the heatmap point padding default with 2.
	 */
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		pointPadding,
		tileShape;
	}

	@Override
	public Number getPointPadding() {
		return getAttr(Attrs.pointPadding, 2).asNumber();
	}

	/**
	 * Padding between the tiles in pixels.
	 */
	@Override
	public void setPointPadding(Number pointPadding) {
		setAttr(Attrs.pointPadding, pointPadding);
	}

	public String getTileShape() {
		// Reads "hexagon" while unset.
		return getAttr(Attrs.tileShape, "hexagon").asString();
	}

	/**
	 * The shape of the tiles in the graph. "hexagon" by default.
	 * Possible values: "hexagon", "circle", "diamond", "square"
	 * 
	 */
	public void setTileShape(String tileShape) {
		// Only the four listed shapes are stored; null or any other string throws, and the shape
		// that was stored before is kept.
		if (!"hexagon".equals(tileShape) && !"circle".equals(tileShape)
				&& !"diamond".equals(tileShape)
				&& !"square".equals(tileShape))
			throw new IllegalArgumentException(
					"Unsupported tileShape: [" + tileShape + "]");
		setAttr(Attrs.tileShape, tileShape);
	}
}
