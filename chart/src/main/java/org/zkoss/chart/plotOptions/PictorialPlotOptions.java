package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.zkoss.chart.Color;
import org.zkoss.chart.Path;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * Options for pictorial series. Each getter supplies its own fallback when the attribute is unset,
 * and that fallback matches the default given in its Javadoc.
 */
public class PictorialPlotOptions extends SeriesPlotOptions {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderColor, borderWidth, colors, cropThreshold, edgeColor,
		edgeWidth, grouping, groupZPadding, includeInDataExport,
		maxPointWidth, minPointLength, paths, pointPadding, pointRange, pointWidth,
		showInLegend, stickyTracking;
	}




	
	/**
	 * Returns the border color of the points. 
	 * The default value is {@code "#ffffff"}.
	 * 
	 * @return the border color of the points.
	 */
	public String getBorderColor() {
		return getAttr(Attrs.borderColor, "#ffffff").asString();
	}
	/**
	 * Sets the border color of the points. 
	 * The default value is {@code "#ffffff"}.
	 * 
	 * @param borderColor
	 */
	public void setBorderColor(String borderColor) {
		// The same "#ffffff" default as the getter is passed here, so change both together.
		setAttr(Attrs.borderColor, borderColor, "#ffffff");
	}

	/**
	 * The width of the border surrounding the points. The default value is {@code 0}.
	 * 
	 * @return {@link Number}
	 */
	@Override
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, 0).asNumber();
	}
	/**
	 * The width of the border surrounding the points. The default value is {@code 0}.
	 * 
	 * @param borderWidth
	 */
	@Override
	public void setBorderWidth(Number borderWidth) {
		// Unlike setBorderColor, no default is passed. The getter still reads an unset width as 0.
		setAttr(Attrs.borderWidth, borderWidth);
	}

	/**
	 * Explicitly tell the series to use a specific color for each point. 
	 * <p>Default value is null.
	 * 
	 * @param colors
	 */
	public void setColors(List<Color> colors) {
		setAttr(Attrs.colors, colors);
	}
	/**
	 * Explicitly tell the series to use a specific color for each point. 
	 * <p>Default value is null.
	 * 
	 * @param colors
	 */
	public void setColors(String... colors) {
		// Each string becomes a new Color, in order. An empty array stores an empty list, and a
		// null array throws NullPointerException from Arrays.stream.
		setColors(Arrays.stream(colors).map(Color::new).collect(Collectors.toList()));
	}
	
	/**
	 * Explicitly tell the series to use a specific color for each point. 
	 * <p>Default value is null.
	 * 
	 * @param colors
	 */
	public void setColors(Color... colors) {
		// Arrays.asList returns a fixed-size list backed by the given array, so later writes to
		// that array show through the list.
		setColors(Arrays.asList(colors));
	}
	
	/**
	 * Returns the list of colors of the points.
	 * 
	 * @return List of {@link Color}
	 */
	public List<Color> getColors() {
		// Unchecked cast. The stored value is whatever list was last passed to setColors.
		return getAttr(Attrs.colors, null).asValue();
	}

	@Override
	public Number getCropThreshold() {
		return getAttr(Attrs.cropThreshold, 50).asNumber();
	}
	@Override
	public void setCropThreshold(Number cropThreshold) {
		setAttr(Attrs.cropThreshold, cropThreshold, 50);
	}

	
	/**
	 * Returns the color of the edge. The default value is {@code null}.
	 * 
	 * @return {@link Color}, defines the edge color of the pictorial series data point.
	 */
	public Color getEdgeColor() {
		return getAttr(Attrs.edgeColor, null).asValue();
	}
	/**
	 * Sets the color of the edge. 
	 * The default value is {@code null}.
	 * 
	 * @param color
	 */
	public void setEdgeColor(Color color) {
		setAttr(Attrs.edgeColor, color);
	}
	/**
	 * Sets the color of the edge. 
	 * The default value is {@code null}.
	 * 
	 * @param color
	 */
	public void setEdgeColor(String color) {
		 setEdgeColor(new Color(color));
	}
	
	/**
	 * Returns the width of the edge. The default value is {@code 1}. 
	 * 
	 * <p>Unit : PX
	 * 
	 * @return {@link Number}, defines the edge thickness of the pictorial series data point.
	 */
	public Number getEdgeWidth() {
		return getAttr(Attrs.edgeWidth, 1).asNumber();
	}
	/**
	 * Sets the width of the edge. 
	 * The default value is {@code 1}. 
	 * 
	 * <p>Unit : PX
	 * 
	 * @param edgeWidth
	 */
	public void setEdgeWidth(Number edgeWidth) {
		setAttr(Attrs.edgeWidth, edgeWidth);
	}
	
	/**
	 * Gets grouping of data set. Default value is true;
	 * @return {@code boolean}
	 */
	public boolean isGrouping() {
		return getAttr(Attrs.grouping, true).asBoolean();
	}
	/**
	 * Sets grouping of data set. Default value is true;
	 * @param grouping
	 */
	public void setGrouping(boolean grouping) {
		setAttr(Attrs.grouping, grouping);
	}
	
	public Number getGroupZPadding() {
		return getAttr(Attrs.groupZPadding, 1).asNumber();
	}
	public void setGroupZPadding(Number groupZPadding) {
		setAttr(Attrs.groupZPadding, groupZPadding, 1);
	}
	
	/**
	 * Returns the maximum specify the pixel width of a point.
	 * 
	 * <p>Unit : PX
	 * 
	 * @return {@link Number}
	 */
	public Number getMaxPointWidth() {
		return getAttr(Attrs.maxPointWidth, null).asNumber();
	}
	/**
	 * Sets the maximum specify the pixel width of a point.
	 * 
	 * <p>Unit : PX
	 * 
	 * @param maxPointWidth
	 */
	public void setMaxPointWidth(Number maxPointWidth) {
		setAttr(Attrs.maxPointWidth, maxPointWidth);
	}
	
	/**
	 * Gets the minimum length for a point. 
	 * (default is 0, meaning it is not enabled)
	 * 
	 * @return {@link Number}
	 */
	public Number getMinPointLength() {
		return getAttr(Attrs.minPointLength, 0).asNumber();
	}
	/**
	 * Sets the minimum length for a point. 
	 * (default is 0, meaning it is not enabled)
	 * 
	 * @param minPointLength
	 */
	public void setMinPointLength(Number minPointLength) {
		setAttr(Attrs.minPointLength, minPointLength, 0);
	}

	/**
	 * Returns 0 when no paths list exists yet. Unlike getPaths, it never creates one.
	 */
	public int getPathsSize() {
		List<Path> list = Generics.cast(getAttr(Attrs.paths));
		return list == null ? 0 : list.size();
		
	}
	/**
	 * Same as getPaths(0), so it also creates the list and its first Path on demand.
	 */
	public Path getPaths() {
		return getPaths(0);
	}
	/**
	 * Returns the path at the given index, creating empty paths up to that
	 * index if needed.
	 */
	@SuppressWarnings("unchecked")
	public Path getPaths(int idx) {
		// Get-or-create: the first call stores a new empty list under paths.
		List<Path> list = Generics.cast(getAttr(Attrs.paths));
		if (list == null) {
			list = new LinkedList<Path>();
			setAttr(Attrs.paths, list);
		}
		int len = list.size();
		// Pads with empty Path objects until idx is the last valid index. For example, size 1 and
		// idx 3 adds 3 paths, giving size 4. A negative idx adds nothing, and list.get then throws
		// IndexOutOfBoundsException.
		if (len <= idx) {
			for (int i = idx - len + 1; i > 0; --i)
				list.add(new Path());
		}
		// LinkedList.get walks the list, so each lookup takes time linear in idx.
		return list.get(idx);
		
	}

	/**
	 * Gets the padding between points.
	 * 
	 * @return {@link Number}
	 */
	public Number getPointPadding() {
		return getAttr(Attrs.pointPadding, 0.1).asNumber();
	}
	/**
	 * Sets the padding between points.
	 * 
	 * @param pointPadding
	 */
	public void setPointPadding(Number pointPadding) {
		setAttr(Attrs.pointPadding, pointPadding);
	}
	
	

	public Number getPointRange() {
		return getAttr(Attrs.pointRange, null).asNumber();
	}
	public void setPointRange(Number pointRange) {
		setAttr(Attrs.pointRange, pointRange);
	}
	
	/**
	 * Gets an integer that specifies the pixel width of a point.
	 * 
	 * @return {@link Number}
	 */
	public Number getPointWidth() {
		return getAttr(Attrs.pointWidth, null).asNumber();
	}
	/**
	 * Sets an integer that specifies the pixel width of a point.
	 * 
	 * @param pointWidth
	 */
	public void setPointWidth(int pointWidth) {
		// The int is boxed to an Integer, and getPointWidth hands it back as a Number.
		setAttr(Attrs.pointWidth, pointWidth);
	}

	

	@Override
	public boolean isShowInLegend() {
		return getAttr(Attrs.showInLegend, null).asBoolean();
	}
	@Override
	public void setShowInLegend(boolean showInLegend) {
		setAttr(Attrs.showInLegend, showInLegend);
	}
	

	@Override
	public boolean isStickyTracking() {
		return getAttr(Attrs.stickyTracking, false).asBoolean();
	}
	@Override
	public void setStickyTracking(boolean stickyTracking) {
		setAttr(Attrs.stickyTracking, stickyTracking);
	}
	
}
