package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.zkoss.chart.Color;
import org.zkoss.chart.Level;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * Options for arc diagram series; several getters here override SeriesPlotOptions with their own
 * keys and defaults.
 */
public class ArcDiagramPlotOptions extends SeriesPlotOptions {

	/**
	 * The constant names serve as the option keys, so renaming one changes the key that is stored
	 * and read.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderColor, borderWidth, centeredLinks, colorByPoint, colors, equalNodes, levels, 
		linkOpacity, linkWeight, minLinkWidth, nodeWidth, offset, reversed
	}

	// Getters and Setters

	/**
	 * Default: '#ffffff'
	 * The color of the border surrounding each column or bar.
	 */
	public String getBorderColor() {
		return getAttr(Attrs.borderColor, "#ffffff").asString();
	}

	/**
	 * Default: '#ffffff'
	 * The color of the border surrounding each column or bar.
	 */
	public void setBorderColor(String borderColor) {
		setAttr(Attrs.borderColor, borderColor, "#ffffff");
	}

	/**
	 * Default: 0
	 * The width of the border surrounding each column or bar.
	 */
	@Override
	public Number getBorderWidth() {
		// Overrides the inherited border width and reads this class's own key, with 0 when unset.
		return getAttr(Attrs.borderWidth, 0).asNumber();
	}

	/**
	 * Default: 0
	 * The width of the border surrounding each column or bar.
	 */
	@Override
	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth);
	}

	/**
	 * Default: false
	 */
	public boolean isCenteredLinks() {
		return getAttr(Attrs.centeredLinks, false).asBoolean();
	}

	/**
	 * Default: false
	 */
	public void setCenteredLinks(boolean centeredLinks) {
		setAttr(Attrs.centeredLinks, centeredLinks);
	}

	/**
	 * Default: true
	 * By default, the points take the color configured in the colors option, in 
	 * sequence. If this option is set to false, all points are colored uniformly.
	 */
	@Override
	public boolean isColorByPoint() {
		// Unlike the base class, an unset value here reads as true, so each point takes its colour
		// from the colour list.
		return getAttr(Attrs.colorByPoint, true).asBoolean();
	}

	/**
	 * Default: true
	 * By default, the points take the color configured in the colors option, 
	 * in sequence. If this option is set to false, all points are colored uniformly.
	 */
	@Override
	public void setColorByPoint(boolean colorByPoint) {
		setAttr(Attrs.colorByPoint, colorByPoint);
	}

	/**
	 * Sample: ['#2caffe', '#544fc5', '#00e272']
	 * Default: null
	 * A series specific or series type specific color set to apply instead of the global colors 
	 * when colorByPoint is true.
	 */
	public void setColors(List<Color> colors) {
		setAttr(Attrs.colors, colors);
	}

	/**
	 * Sample: ['#2caffe', '#544fc5', '#00e272']
	 * Default: null
	 * A series specific or series type specific color set to apply instead of the global colors 
	 * when colorByPoint is true.
	 */
	public void setColors(String... colors) {
		// Each string is wrapped in a Color; for example "#2caffe", "#544fc5" becomes a list of
		// two Colors in the same order.
		setColors(Arrays.stream(colors).map(Color::new).collect(Collectors.toList()));
	}

	/**
	 * Sample: ['#2caffe', '#544fc5', '#00e272']
	 * Default: null
	 * A series specific or series type specific color set to apply instead of the global colors 
	 * when colorByPoint is true.
	 */
	public void setColors(Color... colors) {
		// Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
		// show through.
		setColors(Arrays.asList(colors));
	}

	/**
	 * Sample: ['#2caffe', '#544fc5', '#00e272']
	 * Default: null
	 * A series specific or series type specific color set to apply instead of the global colors 
	 * when colorByPoint is true.
	 */
	public List<Color> getColors() {
		// The stored list is returned as is, unchecked, and is null when no colours are set.
		return Generics.cast(getAttr(Attrs.colors, null).asValue());
	}

	/**
	 * Default: false
	 */
	public boolean isEqualNodes() {
		return getAttr(Attrs.equalNodes, false).asBoolean();
	}

	/**
	 * Default: false
	 */
	public void setEqualNodes(boolean equalNodes) {
		setAttr(Attrs.equalNodes, equalNodes);
	}

	/**
	 * Default: null
	 */
	public List<Level> getLevels() {
		// The stored list is returned as is, unchecked, and is null when no levels are set.
		return Generics.cast(getAttr(Attrs.levels, null).asValue());
	}

	/**
	 * Default: null
	 */
	public void setLevels(List<Level> levels) {
		setAttr(Attrs.levels, levels);
	}

	/**
	 * Default: null
	 */
	public void setLevels(Level... levels) {
		setLevels(Arrays.asList(levels));
	}

	/**
	 * Default: 0.5
	 */
	public Number getLinkOpacity() {
		// An unset opacity reads back as 0.5.
		return getAttr(Attrs.linkOpacity, 0.5).asNumber();
	}

	/**
	 * Default: 0.5
	 */
	public void setLinkOpacity(Number linkOpacity) {
		setAttr(Attrs.linkOpacity, linkOpacity);
	}

	/**
	 * Default: null
	 */
	public Number getLinkWeight() {
		return getAttr(Attrs.linkWeight, null).asNumber();
	}

	/**
	 * Default: null
	 */
	public void setLinkWeight(Number linkWeight) {
		setAttr(Attrs.linkWeight, linkWeight);
	}

	/**
	 * Default: 0
	 */
	public Number getMinLinkWidth() {
		return getAttr(Attrs.minLinkWidth, 0).asNumber();
	}

	/**
	 * Default: 0
	 */
	public void setMinLinkWidth(Number minLinkWidth) {
		setAttr(Attrs.minLinkWidth, minLinkWidth);
	}

	/**
	 * Default: 20
	 */
	public Number getNodeWidth() {
		return getAttr(Attrs.nodeWidth, 20).asNumber();
	}

	/**
	 * Default: 20
	 */
	public void setNodeWidth(Number nodeWidth) {
		// The default 20 is passed to the setter, matching the getter's fallback.
		setAttr(Attrs.nodeWidth, nodeWidth, 20);
	}

	/**
	 * Default: '100%'
	 */
	public String getOffset() {
		// The offset is kept as a string such as "100%", so it can be a percentage rather than a
		// pixel count.
		return getAttr(Attrs.offset, "100%").asString();
	}

	/**
	 * Default: '100%'
	 */
	public void setOffset(String offset) {
		setAttr(Attrs.offset, offset);
	}

	/**
	 * Default: false
	 */
	public boolean isReversed() {
		return getAttr(Attrs.reversed, false).asBoolean();
	}

	/**
	 * Default: false
	 */
	public void setReversed(boolean reversed) {
		setAttr(Attrs.reversed, reversed);
	}

}
