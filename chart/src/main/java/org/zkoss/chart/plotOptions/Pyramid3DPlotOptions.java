package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * 3D pyramid options. They add column-style layout settings on top of PyramidPlotOptions, using
 * this class's own attribute keys.
 */
public class Pyramid3DPlotOptions extends PyramidPlotOptions {

	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		centerInCategory, edgeColor, edgeWidth, gradientForSides, 
		grouping, groupPadding, groupZPadding, maxPointWidth, minPointLength, 
		pointPadding, pointWidth;
	}
	
	/**
	 * Returns the center of the category. The default value is {@code false}.
	 * 
	 * @return {@code boolean}
	 */
	@Override
	public boolean isCenterInCategory() {
		return getAttr(Attrs.centerInCategory, false).asBoolean();
	}
	/**
	 * Sets the center of the category. The default value is {@code false}.
	 * 
	 * @param centerInCategory   
	 */
	@Override
	public void setCenterInCategory(boolean centerInCategory) {
		setAttr(Attrs.centerInCategory, centerInCategory);
	}

	public Number getEdgeWidth() {
		// An unset edge width reads as 0 here, whereas PictorialPlotOptions reads it as 1.
		return getAttr(Attrs.edgeWidth, 0).asNumber();
	}
	/**
	 * Defines the edge thickness of the 3D series data point. 
	 * 
	 * @param edgeWidth {@link Number}
	 */
	public void setEdgeWidth(Number edgeWidth) {
		setAttr(Attrs.edgeWidth, edgeWidth);
	}
	/**
	 * Return the color of the edge. The default value is {@code null}.
	 * 
	 * @return {@link Color}
	 */
	public Color getEdgeColor() {
		return getAttr(Attrs.edgeColor, null).asValue();
	}
	/**
	 * Sets the color of the edge. The default value is {@code null}.
	 * 
	 * @param edgeColor {@link Color}
	 */
	public void setEdgeColor(Color edgeColor) {
		setAttr(Attrs.edgeColor, edgeColor);
	}
	
	/**
	 * Sets the color of the edge. The default value is {@code null}.
	 * 
	 * @param edgeColor {@link String}
	 */
	public void setEdgeColor(String edgeColor) {
		// Wraps the string in a Color and delegates, so both overloads store the same type.
		setEdgeColor(new Color(edgeColor));
	}
	
	/**
	 * Gets whether to where the automatic gradient mapped to colors of the 
	 * side plane of a 3D series. The default value is {@code true}.
	 * 
	 * @return {@code boolean}
	 */
	public boolean isGradientForSides() {
		return getAttr(Attrs.gradientForSides, true).asBoolean();
	}
	/**
	 * Sets the whether to where the automatic gradient mapped to colors 
	 * of the side plane of a 3D series. The default value is {@code true}.
	 * 
	 * @param gradientForSides
	 */
	public void setGradientForSides(boolean gradientForSides) {
		setAttr(Attrs.gradientForSides, gradientForSides);
	}

	/**
	 * Gets whether to group non-stacked columns or to let them render 
	 * independent of each other. Non-grouped columns will be laid out 
	 * individually and overlap each other. The default value is {@code true}.
	 * 
	 * @return {@code boolean}
	 */
	public boolean isGrouping() {
		return getAttr(Attrs.grouping, true).asBoolean();
	}
	/**
	 * Sets the whether to group non-stacked columns or to let them render 
	 * independent of each other. Non-grouped columns will be laid out 
	 * individually and overlap each other. The default value is {@code true}.
	 * 
	 * @param grouping
	 */
	public void setGrouping(boolean grouping) {
		setAttr(Attrs.grouping, grouping);
	}

	@Override
	public Number getGroupPadding() {
		// An unset value reads as 0.2, in x-axis units. The setter passes no default.
		return getAttr(Attrs.groupPadding, 0.2).asNumber();
	}
	/**
	 * Sets the padding between each value groups, in x axis units. 
	 * The default value is {@code 0.2}.
	 * 
	 * @param groupPadding {@link Number}
	 */
	@Override
	public void setGroupPadding(Number groupPadding) {
		setAttr(Attrs.groupPadding, groupPadding);
	}
	
	public Number getGroupZPadding() {
		// An unset value reads as 1 (padding along the depth axis). The setter passes no default.
		return getAttr(Attrs.groupZPadding, 1).asNumber();
	}
	/**
	 * Sets the padding between groups (depth axis). The default value is {@code 1}.
	 * 
	 * @param groupZPadding {@link Number}
	 */
	public void setGroupZPadding(Number groupZPadding) {
		setAttr(Attrs.groupZPadding, groupZPadding);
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
		// Passes 0 as the default, matching the getter. The other setters in this class pass none.
		setAttr(Attrs.minPointLength, minPointLength, 0);
	}

	/**
	 * Gets the padding between points. The default value is {@code 0.1}.
	 * 
	 * @return {@link Number}
	 */
	public Number getPointPadding() {
		return getAttr(Attrs.pointPadding, 0.1).asNumber();
	}
	/**
	 * Sets the padding between points. The default value is {@code 0.1}.
	 * 
	 * @param pointPadding
	 */
	public void setPointPadding(Number pointPadding) {
		setAttr(Attrs.pointPadding, pointPadding);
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
	public void setPointWidth(Number pointWidth) {
		setAttr(Attrs.pointWidth, pointWidth);
	}
	
}
