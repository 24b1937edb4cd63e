package org.zkoss.chart;

import org.zkoss.chart.plotOptions.NetworkGraphDataLabels;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Nodes, each with an individual options object.
 * 
 */
public class Node extends Optionable {
	/**
	 * option attributes.
	 * 
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		/**
		 * Each constant's name is the option key, and because the enum is a DynamicalAttribute
		 * every change made through setAttr fires a CHANGED event to listeners.
		 */
		borderRadius, color, colorIndex, column, dataLabels, description, id, image, layout, level, marker, mass, name, offset, title, offsetHorizontal, offsetVertical
	}

	/**
	 * Returns whatever was stored, a Number or a String, or null when the radius was never set.
	 */
	public Object getBorderRadius() {
		return getAttr(Attrs.borderRadius,null).asValue();
	}
	
	public void setBorderRadius(Number borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}
	
	public void setBorderRadius(String borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}
	
	/**
	 * Get color of node or link line in this series.
	 * 
	 * @return the color of node or link line in this series.
	 */
	public String getColor() {
		return getAttr(Attrs.color, null).asString();
	}
	
	/**
	 * Set color of node or link line in this series.
	 * 
	 * @param color
	 * The color of node or link line in this series.
	 */
	public void setColor(String color) {
		setAttr(Attrs.color, color);
	}
	
	/**
	 * Get color index of node or link line in this series.
	 * 
	 * @return the color index of node or link line in this series.
	 */
	public Number getColorIndex() {
		return getAttr(Attrs.colorIndex, null).asNumber();
	}
	
	/**
	 * Set color index of node or link line in this series.
	 * 
	 * @param colorIndex
	 * The color index of node or link line in this series.
	 */
	public void setColorIndex(Number colorIndex) {
		setAttr(Attrs.colorIndex, colorIndex);
	}
	
	/**
	 * For dendrograms only, which builds a tree structure of the data series.
	 * Set the fixed column/level where this node is placed in the tree.
	 * 
	 * @return the number
	 */
	public Number getColumn() {
		return getAttr(Attrs.column, null).asNumber();
	}
	
	/**
	 * For dendrograms only, which builds a tree structure of the data series.
	 * Set the fixed column/level where this node is placed in the tree.
	 * 
	 * @param column the number to set
	 */
	public void setColumn(Number column) {
		setAttr(Attrs.column, column);
	}
	
	/**
	 * Options for the series data labels, appearing next to each data point.
	 * 
	 * In styled mode, the data labels can be styled with the
	 * .highcharts-data-label-box and .highcharts-data-label class names.
	 * 
	 * @return the data labels
	 */
	public NetworkGraphDataLabels getDataLabels() {
		// A plain getter with no default, so an absent entry comes back as null here rather than
		// as a created object.
		NetworkGraphDataLabels dataLabels = getAttr(Attrs.dataLabels);
		// The first read creates an empty label options object and stores it, so later edits on
		// the returned object are kept and heard by this node.
		if(dataLabels == null){
			dataLabels = new NetworkGraphDataLabels();
			setDataLabels(dataLabels);
		}
		return dataLabels;
	}

	/**
	 * Options for the series data labels, appearing next to each data point.
	 * 
	 * In styled mode, the data labels can be styled with the
	 * .highcharts-data-label-box and .highcharts-data-label class names.
	 * 
	 * @param dataLabels the data labels to set
	 */
	public void setDataLabels(NetworkGraphDataLabels dataLabels) {
		setAttr(Attrs.dataLabels, dataLabels);
	}
	
	/**
	 * A description of the node to be added to the screen reader 
	 * information region.
	 * 
	 * @return the description
	 */
	public String getDescription() {
		return getAttr(Attrs.description, null).asString();
	}

	/**
	 * A description of the node to be added to the screen reader 
	 * information region.
	 * 
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		setAttr(Attrs.description, description);
	}
	
	/**
	 * An id for the node. This can be used after render time to get
	 * a pointer to the node object through chart.get().
	 * 
	 * @return the id
	 */
	public String getId() {
		return getAttr(Attrs.id, null).asString();
	}

	/**
	 * An id for the node. This can be used after render time to get
	 * a pointer to the node object through chart.get().
	 * 
	 * @param id the id to set
	 */
	public void setId(String id) {
		 setAttr(Attrs.id, id);
	}

	/**
	 * If image markers, the image URL.
	 * 
	 * @return the image
	 */
	public String getImage() {
		return getAttr(Attrs.image, null).asString();
	}

	/**
	 * If image markers, the image URL.
	 * 
	 * @param image the image to set
	 */
	public void setImage(String image) {
		 setAttr(Attrs.image, image);
	}

	/**
	 * Each node can have individual layout.
	 * 
	 * @return the layout
	 */
	public String getLayout() {
		// An unset layout reads as "normal", but nothing is stored, so "normal" is not sent as an
		// explicit option.
		return getAttr(Attrs.layout, "normal").asString();
	}

	/**
	 * Each node can have individual layout. Available values: normal, hanging.
	 * <p>Default value is normal.
	 *
	 * @param layout the layout can be normal or hanging
	 */
	public void setLayout(String layout) {
		// Only "normal" and "hanging" are accepted; null fails as well, because neither equals
		// call matches it.
		if (!"normal".equals(layout) && !"hanging".equals(layout))
			throw new IllegalArgumentException("Unsupported layout: [" + layout + "]");
		setAttr(Attrs.layout, layout);
	}
	
	/**
	 * For dendrograms only, which builds a tree structure of the data
	 * series. Sets the hierarchial level of the node to be compared
	 * against other nodes in the tree. Shares its value with the column.
	 * 
	 * @return the level
	 */
	public Number getLevel() {
		// Level has no key of its own and is stored under column, so setting either one overwrites
		// the other.
		return getColumn();
	}

	/**
	 * For dendrograms only, which builds a tree structure of the data
	 * series. Sets the hierarchial level of the node to be compared
	 * against other nodes in the tree. Shares its value with the column.
	 * 
	 * @param level the level to set
	 */
	public void setLevel(Number level) {
		 setColumn(level);
	}

	/**
	 * Individual options for the point markers. See series.marker
	 * for more information regarding default options.
	 * 
	 * @return the individual options
	 */
	public Marker getMarker() {
		// Creates and stores an empty Marker on first read, the same way as the data labels.
		Marker marker = getAttr(Attrs.marker);
		if(marker == null){
			marker = new Marker();
			setMarker(marker);
		}
		return marker;
	}

	/**
	 * Individual options for the point markers. See series.marker
	 * for more information regarding default options.
	 * 
	 * @param marker the individual options to set
	 */
	public void setMarker(Marker marker) {
		setAttr(Attrs.marker, marker);
	}
	
	/**
	 * The mass of a node determines how much the node will be affected
	 * by other physical simulation forces like charge and link
	 * distance. A higher mass makes it more isolated from the other
	 * nodes.
	 * 
	 * @return the mass
	 */
	public Number getMass() {
		return getAttr(Attrs.mass, null).asNumber();
	}

	/**
	 * The mass of a node determines how much the node will be affected
	 * by other physical simulation forces like charge and link
	 * distance. A higher mass makes it more isolated from the other
	 * nodes.
	 * 
	 * @param mass the mass to set
	 */
	public void setMass(Number mass) {
		 setAttr(Attrs.mass, mass);
	}
	
	/**
	 * The name of the node for displaying in the point tooltip, and
	 * the default key when setting individual data labels.
	 * 
	 * @return the name
	 */
	public String getName() {
		return getAttr(Attrs.name, null).asString();
	}

	/**
	 * The name of the node for displaying in the point tooltip, and
	 * the default key when setting individual data labels.
	 * 
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.setAttr(Attrs.name, name);
	}
	
	/**
	 * The offset of the node, as a number or a string.
	 * <p>Default value is 0.
	 * 
	 * @return the offset
	 */
	public Object getOffset() {
		// An unset offset reads as 0 without storing it; once set, the value may be a Number or a
		// String.
		return getAttr(Attrs.offset, 0).asValue();
	}

	/**
	 * The offset of the node, as a number or a string.
	 * 
	 * @param offset the offset to set
	 */
	public void setOffset(Number offset) {
		 setAttr(Attrs.offset, offset);
	}
	
	/**
	 * The offset of the node, as a number or a string.
	 * 
	 * @param offset the offset to set
	 */
	public void setOffset(String offset) {
		 setAttr(Attrs.offset, offset);
	}
	
	/**
	 * The horizontal offset of the node.
	 * 
	 * @return the horizontal offset
	 */
	public Object getOffsetHorizontal() {
		return getAttr(Attrs.offsetHorizontal, null).asValue();
	}

	/**
	 * The horizontal offset of the node.
	 * 
	 * @param offsetHorizontal the horizontal offset to set
	 */
	public void setOffsetHorizontal(String offsetHorizontal) {
		 setAttr(Attrs.offsetHorizontal, offsetHorizontal);
	}

	/**
	 * The horizontal offset of the node.
	 * 
	 * @param offsetHorizontal the horizontal offset to set
	 */
	public void setOffsetHorizontal(Number offsetHorizontal) {
		 setAttr(Attrs.offsetHorizontal, offsetHorizontal);
	}
	
	/**
	 * The vertical offset of the node.
	 * 
	 * @param offsetVertical the vertical offset to set
	 */
	public void setOffsetVertical(String offsetVertical) {
		setAttr(Attrs.offsetVertical, offsetVertical);
	}
	
	/**
	 * The vertical offset of the node.
	 * 
	 * @return the vertical offset
	 */
	public Object getOffsetVertical() {
		return getAttr(Attrs.offsetVertical, null).asValue();
	}
	
	/**
	 * Same as id, title can be used to identify nodes on accessibility
	 * purposes.
	 * 
	 * @return the title
	 */
	public String getTitle() {
		return getAttr(Attrs.title, null).asString();
	}
	
	/**
	 * Same as id, title can be used to identify nodes on accessibility
	 * purposes.
	 * 
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		 setAttr(Attrs.title, title);
	}
	
	/**
	 * The vertical offset of the node.
	 * 
	 * @param offsetVertical the vertical offset to set
	 */
	public void setOffsetVertical(Number offsetVertical) {
		setAttr(Attrs.offsetVertical, offsetVertical);
	}
}
