package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

/**
 * Options for displaying a message for empty charts.
 *
 */
@SuppressWarnings("serial")
public class NoData extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		position, style, attr
	}
        
	/**
	 * Gets the position of the no-data message box.
	 * [Default: x 0, y 0, align "center", vertical align "middle"]
	 */
	public Position getPosition() {
		// When unset, a Position at 0,0 aligned center and middle is created and stored, then
		// returned directly rather than read back.
		if(!containsKey(Attrs.position)) {
			//default values
			final Position position = new Position(0,0,"center","middle");
			setPosition(position);
			return position;
		}
		return getAttr(Attrs.position);
	}
	/**
	 * Sets the position of the no-data message box.
	 * @see Position
	 */
	public void setPosition(Position position) {
		setAttr(Attrs.position, position, NOT_NULL_VALUE);
	}
        
	/**
	 * Gets CSS styles for the no-data specific message box. 
	 */
	public <K, V> Map<K, V> getStyle() {
		// The default style string is parsed and stored on first read, so the returned map is the
		// stored one and changes to it take effect.
		if(!containsKey(Attrs.style)) {
			//default values
			setStyle("fontWeight: bold; fontSize: 12px; color: #60606a;");
		}
		return Generics.cast(getAttr(Attrs.style));
	}
	/**
	 * Sets CSS styles for the no-data specific message box. 
	 * <b>Note:</b> must be in format "key1: value1; key2: value2; ..."
	 */
	public void setStyle(String style) {
		// The string is parsed into pairs, with ':' between key and value, ';' between entries and
		// '\'' as the quote character. A LinkedHashMap keeps the entries in the order written.
		setStyle(MapsHelper.parse(new LinkedHashMap<>(),style,':',';','\''));
	}
	/**
	 * Sets CSS styles for the no-data specific message box. 
	 */
	public <K, V> void setStyle(Map<K, V> style) {
		setAttr(Attrs.style, style, NOT_NULL_VALUE);
	}
	/**
	 * Gets attribute for SVG draw element. 
	 */
	public <K, V> Map<K, V> getAttribute() {
		// Returns null when unset, unlike getStyle, which fills in a default.
		return Generics.cast(getAttr(Attrs.attr, null).asValue());
	}
	/**
	 * Sets attribute for SVG draw element. 
	 */
	public <K, V> void setAttribute(Map<K, V> attr) {
		setAttr(Attrs.attr, attr);
	}
}
