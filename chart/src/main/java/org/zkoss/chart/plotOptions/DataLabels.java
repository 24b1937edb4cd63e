package org.zkoss.chart.plotOptions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.Shadow;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

/**
 * Options for the series data labels, appearing next to each data point.
 *
 */
public class DataLabels extends Optionable {
	private enum Attrs implements PlotAttribute,DynamicalAttribute {
		align, allowOverlap, alternate, backgroundColor, borderColor,
		borderRadius, borderWidth, color, connectorColor, connectorShape, connectorWidth,
		crop, defer, distance,enabled, filter, format, formatter,headers,
		inside, linkFormat, linkTextPath, nodeFormat, nodeFormatter, 
		nullFormat, nullFormatter, overflow, padding, pointFormat,
		rotation, rotationMode, shadow, shape, softConnector,
		style, textPath, useHTML, verticalAlign, x, y, zIndex
	}

	/**
	 * The alignment of the data label compared to the plot position.
	 */
	public String getAlign() {
		return getAttr(Attrs.align, "center").asString();
	}
	public void setAlign(String align) {
		// Only "left", "center" and "right" are accepted; null also fails the check and throws.
		if (!("left".equals(align) || "center".equals(align) || "right".equals(align)))
			throw new IllegalArgumentException("Unsupported align: [" + align + "]");
		// "center" matches the getter's default.
		setAttr(Attrs.align, align, "center");
	}
	
	/**
	 * Whether to allow data labels to overlap. To make the labels less sensitive for overlapping, the dataLabels.padding can be set to 0.
	 */
	public boolean getAllowOverlap() {
		return getAttr(Attrs.allowOverlap, false).asBoolean();
	}
	/**
	 * Takes a boxed Boolean while the getter returns a primitive, so an unset or null value reads
	 * back as false.
	 */
	public void setAllowOverlap(Boolean allowOverlap) {
		setAttr(Attrs.allowOverlap, allowOverlap);
	}
	
	/**
	 * Whether to alternate the data label position in case of collision with adjacent data labels in pie charts.
	 */
	public boolean isAlternate() {
		return getAttr(Attrs.alternate, true).asBoolean();
	}
	public void setAlternate(boolean alternate) {
		setAttr(Attrs.alternate, alternate);
	}
	
	/**
	 * The background color of the data label. Defaults to undefined.
	 */
	public Color getBackgroundColor() {
		return getAttr(Attrs.backgroundColor, null).asValue();
	}
	public void setBackgroundColor(Color backgroundColor) {
		setAttr(Attrs.backgroundColor, backgroundColor);
	}
	public void setBackgroundColor(String backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}
	public void setBackgroundColor(LinearGradient backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}
	public void setBackgroundColor(RadialGradient backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}
	
	/**
	 * The border color of the data label. Defaults to undefined.
	 */
	public Color getBorderColor() {
		return getAttr(Attrs.borderColor, null).asValue();
	}
	public void setBorderColor(Color borderColor) {
		setAttr(Attrs.borderColor, borderColor);
	}
	public void setBorderColor(String borderColor) {
		setBorderColor(new Color(borderColor));
	}
	public void setBorderColor(LinearGradient borderColor) {
		setBorderColor(new Color(borderColor));
	}
	public void setBorderColor(RadialGradient borderColor) {
		setBorderColor(new Color(borderColor));
	}
	
	/**
	 * The border radius in pixels for the data label.
	 */
	public Object getBorderRadius() {
		// Object return because the radius may be stored as a Number or a String; unset reads as
		// 0.
		return getAttr(Attrs.borderRadius, 0).asValue();
	}
	public void setBorderRadius(Number borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}
	public void setBorderRadius(String borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}

	/**
	 * The border width in pixels for the data label.
	 */
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, null).asNumber();
	}
	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth);
	}

	/**
	 * The text color for the data labels.
	 */
	public Color getColor() {
		return getAttr(Attrs.color, null).asValue();
	}
	public void setColor(Color color) {
		setAttr(Attrs.color, color);
	}
	public void setColor(String color) {
		setColor(new Color(color));
	}
	public void setColor(LinearGradient color) {
		setColor(new Color(color));
	}
	public void setColor(RadialGradient color) {
		setColor(new Color(color));
	}

	/**
	 * Can be set to "auto" to automatically choose the connector line color based on the rendered label background.
	 */
	public String getConnectorColor() {
		return getAttr(Attrs.connectorColor, null).asString();
	}
	/**"auto" to automatically choose the connector line color based on the rendered label background.*/
	public void setConnectorColor(String connectorColor) {
		// A null third argument here lines up with the getter's null default.
		setAttr(Attrs.connectorColor, connectorColor, null);
	}

	/**
	 * The name of the shape of the connector.
	 */
	public String getConnectorShape() {
		return getAttr(Attrs.connectorShape, "crookedLine").asString();
	}
	public void setConnectorShape(String connectorShape) {
		setAttr(Attrs.connectorShape, connectorShape, "crookedLine");
	}

	/**
	 * The width of the line connecting the data label to the pies.
	 */
	public Number getConnectorWidth() {
		return getAttr(Attrs.connectorWidth, 1).asNumber();
	}
	public void setConnectorWidth(Number connectorWidth) {
		setAttr(Attrs.connectorWidth, connectorWidth);
	}

	/**
	 * Whether to crop data labels to the plot area.
	 */
	public boolean isCrop() {
		return getAttr(Attrs.crop, true).asBoolean();
	}
	public void setCrop(boolean crop) {
		setAttr(Attrs.crop, crop);
	}

	
	/**
	 * Whether to defer displaying data labels until the initial series animation has finished.
	 */
	public boolean getDefer() {
		// Default true; the setter passes the same value as its third argument so both stay in
		// step.
		return getAttr(Attrs.defer, true).asBoolean();
	}
	public void setDefer(Boolean defer) {
		setAttr(Attrs.defer, defer, true);
	}

	/**
	 * The distance of the data label from the pie's edge.
	 */
	public Object getDistance() {
		// Object return because the distance may be set as a Number or a String; unset reads as 0.
		return getAttr(Attrs.distance, 0).asValue();
	}
	public void setDistance(Number distance) {
		setAttr(Attrs.distance, distance, 0);
	}
	public void setDistance(String distance) {
		setAttr(Attrs.distance, distance);
	}
	
	/**
	 * Enable or disable the data labels.
	 */
	public boolean isEnabled() {
		return getAttr(Attrs.enabled, false).asBoolean();
	}
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	/**
	 * A user defined filter for whether to show a data label or not. Using a filter allows fine grained control of what data labels to display. Defaults to true, meaning all labels are shown if not filters are set.
	 */
	public DataLabelsFilter getFilter() {
		// Lazily creates and stores a filter on first read, so calling the getter alone adds a
		// filter entry to the options.
		DataLabelsFilter filter = getAttr(Attrs.filter);
		if (filter == null) {
			filter = new DataLabelsFilter();
			setFilter(filter);
		}
		return filter;
	}
	public void setFilter(DataLabelsFilter filter) {
		setAttr(Attrs.filter, filter);
	}
	
	/**
	 * Default Value: {y}
	 */
	public String getFormat() {
		return  getAttr(Attrs.format, "{y}").asString();
	}
	public void setFormat(String format) {
		setAttr(Attrs.format, format, "{y}");
	}
	
	/**
	 * Callback JavaScript function to format the data label. Defaults to undefined.
	 */
	public JavaScriptValue getFormatter() {
		return getAttr(Attrs.formatter, null).asValue();
	}
	public void setFormatter(JavaScriptValue formatter) {
		setAttr(Attrs.formatter, formatter);
	}

	/**
	 * Whether to hide data labels that are outside the plot area. By default, the data label is moved inside the plot area according to the overflow option.
	 */
	public boolean isInside() {
		return  getAttr(Attrs.inside, false).asBoolean();
	}
	public void setInside(boolean inside) {
		setAttr(Attrs.inside, inside);
	}

	/**
	 * Format for the link label.
	 */
	public String getLinkFormat() {
		return getAttr(Attrs.linkFormat, null).asString();
	}
	public void setLinkFormat(String linkFormat) {
		setAttr(Attrs.linkFormat, linkFormat);
	}

	/**
	 * Text path for the link label.
	 */
	public DataLabelsTextPath getLinkTextPath() {
		// Same lazy creation as getFilter: reading the link text path stores an empty one.
		DataLabelsTextPath linkTextPath = getAttr(Attrs.linkTextPath);
		if (linkTextPath == null) {
			linkTextPath = new DataLabelsTextPath();
			setLinkTextPath(linkTextPath);
		}
		return linkTextPath;
	}
	public void setLinkTextPath(DataLabelsTextPath linkTextPath) {
		setAttr(Attrs.linkTextPath, linkTextPath);
	}

	/**
	 * Format for the node text.
	 */
	public String getNodeFormat() {
		return getAttr(Attrs.nodeFormat, null).asString();
	}
	public void setNodeFormat(String nodeFormat) {
		setAttr(Attrs.nodeFormat, nodeFormat);
	}

	/**
	 * Callback JavaScript function for formatting the node's text.
	 */
	public JavaScriptValue  getNodeFormatter() {
		return getAttr(Attrs.nodeFormatter, null).asValue();
	}
	public void setNodeFormatter(JavaScriptValue  nodeFormatter) {
		setAttr(Attrs.nodeFormatter, nodeFormatter);
	}

	/**
	 * The text to display when point.value is null.
	 */
	public String getNullFormat() {
		return getAttr(Attrs.nullFormat, null).asString();
	}
	public void setNullFormat(String nullFormat) {
		setAttr(Attrs.nullFormat, nullFormat);
	}

	/**
	 * The JavaScript callback to use when the value of the data point is null.
	 */
	public JavaScriptValue getNullFormatter() {
		return getAttr(Attrs.nullFormatter, null).asValue();
	}
	public void setNullFormatter(JavaScriptValue nullFormatter) {
		setAttr(Attrs.nullFormatter, nullFormatter);
	}
	
	/**
	 * How to handle data labels that flow outside the plot area. The default is "justify", which aligns them inside the plot area. For columns and bars, this means it will be moved inside the bar.
	 */
	public String getOverflow() {
		return getAttr(Attrs.overflow, "justify").asString();
	}
	public void setOverflow(String overflow) {
		setAttr(Attrs.overflow, overflow, "justify");
	}
	
	/**
	 * When either the borderWidth or the backgroundColor is set, this is the padding within the box.
	 */
	public Number getPadding() {
		// Getter returns Number but the setter below only takes an int; unset reads as 2.
		return getAttr(Attrs.padding, 2).asNumber();
	}
	
	public String getPointFormat() {
		return getAttr(Attrs.pointFormat, null).asString();
	}
	public void setPointFormat(String pointFormat) {
		setAttr(Attrs.pointFormat, pointFormat);
	}
	public void setPadding(int padding) {
		setAttr(Attrs.padding, padding);
	}

	/**
	 * The rotation of the data label. Defaults to 0.
	 */
	public Object getRotation() {
		return getAttr(Attrs.rotation, 0).asValue();
	}
	public void setRotation(Number rotation) {
		setAttr(Attrs.rotation, rotation, 0);
	}
	public void setRotation(String rotation) {
		setAttr(Attrs.rotation, rotation);
	}

	/**
	 * Rotation mode.
	 */
	public String getRotationMode() {
		return getAttr(Attrs.rotationMode, null).asString();
	}
	public void setRotationMode(String rotationMode) {
		setAttr(Attrs.rotationMode, rotationMode);
	}

	/**
	 * The shadow of the box.
	 */
	public boolean isShadow() {
		// Reference comparison against the NONE constant, so a distinct Shadow that looks empty
		// still counts as a shadow.
		return getShadow() != Shadow.NONE;
	}
	public Shadow getShadow() {
		return getAttr(Attrs.shadow, Shadow.NONE).asValue();
	}
	public void setShadow(boolean shadow) {
		// false maps to the shared NONE instance so isShadow's identity check keeps working.
		setShadow(shadow ? new Shadow() : Shadow.NONE);
	}
	public void setShadow(Shadow shadow) {
		setAttr(Attrs.shadow, shadow);
	}

	/**
	 * The layout of the label. Can be one of square or callout. 
	 */
	public String getShape() {
		return getAttr(Attrs.shape, "square").asString();
	}
	public void setShape(String shape) {
		setAttr(Attrs.shape, shape, "square");
	}
	

	/**
	 * Whether to render the connector as a soft curve instead of a sharp bend.
	 */
	public boolean isSoftConnector() {
		return getAttr(Attrs.softConnector, false).asBoolean();
	}
	public void setSoftConnector(boolean softConnector) {
		setAttr(Attrs.softConnector, softConnector);
	}

	/**
	 * Styles for the label. The default color "contrast" is a pseudo color that picks the most contrasting color for the point.
	 */
	public <K,V> Map<K,V> getStyle() {
		// Reading the style stores the default map first, so a later read returns the same map and
		// edits to it persist.
		if (!containsKey(Attrs.style))
			setStyle("color: 'contrast'; fontSize: '11px'; fontWeight: 'bold'; textShadow: '0 0 6px contrast, 0 0 3px contrast'");
		return Generics.cast(getAttr(Attrs.style));
	}
	public void setStyle(String style) {
		// Splits on ':' between key and value and ';' between entries, with '\'' as the quote
		// character; a LinkedHashMap keeps the entry order.
		setStyle(MapsHelper.parse(new LinkedHashMap<>(), style, ':', ';', '\''));
	}
	public <K,V> void setStyle(Map<K,V> style) {
		setAttr(Attrs.style, style);
	}
	
	/**
	 * Text path for the data label. Requires that skipOverlapping is disabled.
	 */
	public DataLabelsTextPath getTextPath() {
		// Lazily created and stored on first read, like getFilter and getLinkTextPath.
		DataLabelsTextPath textPath = getAttr(Attrs.textPath);
		if (textPath == null) {
			textPath = new DataLabelsTextPath();
			setTextPath(textPath);
		}
		return textPath;
	}
	public void setTextPath(DataLabelsTextPath textPath) {
		setAttr(Attrs.textPath, textPath);
	}

	/**
	 * Whether to use HTML to render the labels.
	 */
	public boolean isUseHTML() {
		return getAttr(Attrs.useHTML, false).asBoolean();
	}
	public void setUseHTML(boolean useHTML) {
		setAttr(Attrs.useHTML, useHTML);
	}

	/**
	 * The vertical alignment of a data label. Can be one of top, middle or bottom. The default value depends on the data, for instance in a column chart, the label is above positive values and below negative values.
	 */
	public String getVerticalAlign() {
		return getAttr(Attrs.verticalAlign, null).asString();
	}
	public void setVerticalAlign(String verticalAlign) {
		// Accepts "center" besides the three documented values; null or anything else throws.
		if (!("top".equals(verticalAlign) || "middle".equals(verticalAlign)
				|| "bottom".equals(verticalAlign) || "center".equals(verticalAlign)))
			throw new IllegalArgumentException("Unsupported vertical align: [" + verticalAlign + "]");
		setAttr(Attrs.verticalAlign, verticalAlign);
	}

	/**
	 * The x position offset of the label relative to the point in pixels.
	 */
	public Number getX() {
		return getAttr(Attrs.x, 0).asNumber();
	}
	/**The x position offset of the label relative to the point in pixels.*/
	public void setX(Number x) {
		setAttr(Attrs.x, x, 0);
	}

	/**
	 * The y position offset of the label relative to the point in pixels.
	 */
	public Number getY() {
		// Default -6 places the label above the point.
		return getAttr(Attrs.y, -6).asNumber();
	}
	/**The y position offset of the label relative to the point in pixels.*/
	public void setY(Number y) {
		// NOT_NULL_VALUE is passed instead of the -6 default, unlike setX, which passes 0.
		setAttr(Attrs.y, y, NOT_NULL_VALUE);
	}

	/**
	 * Z index of the data labels.
	 */
	public Number getZIndex() {
		return getAttr(Attrs.zIndex, 6).asNumber();
	}
	public void setZIndex(Number zIndex) {
		setAttr(Attrs.zIndex, zIndex, 6);
	}

	public boolean getHeaders() {
		return getAttr(Attrs.headers, false).asBoolean();
	}
	public void setHeaders(boolean headers) {
		// Third argument false matches the getter's default.
		setAttr(Attrs.headers, headers, false);
	}

	
}
