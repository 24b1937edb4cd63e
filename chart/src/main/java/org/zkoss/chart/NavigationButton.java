package org.zkoss.chart;

import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * Set specific navigation buttons config, eg. the bottons for inflate/deflate chart.
 * <h3>Note:</h3>This configuration is not inherited from parent sub-elements.
 * 
 */
@SuppressWarnings("serial")
public class NavigationButton extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		align, enabled, height, symbolFill, symbolSize, symbolStroke, symbolStrokeWidth, symbolX, symbolY, 
		text, theme, verticalAlign, width, y
	}
	
	/**
	 * Gets where the navigation button will be aligned
	 */
	public String getAlign() {
		return getAttr(Attrs.align, "right").asString();
	}
	/**
	 * Sets where the navigation button will be aligned . [Default:right]
	 * @param align one in "right","left","center"
	 */
	public void setAlign(String align) {
		setAttr(Attrs.align, align, "right");
	}
	/**
	 * Gets whether enable the navigation buttons or not . [Default:true]
	 */
	public boolean isEnabled() {
		return getAttr(Attrs.enabled, true).asBoolean();
	}
	/**
	 * Sets whether enable the navigation buttons or not . [Default:true]
	 */
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}
	/**
	 * Gets the navigation buttons height. [Default:20]
	 */
	public Number getHeight() {
		return getAttr(Attrs.height,20).asNumber() ;
	}
	/**
	 * Sets the navigation buttons height. [Default:20]
	 */
	public void setHeight(Number height) {
		setAttr(Attrs.height, height, 20);
	}
	/**
	 * Gets the buttons symbol color.
	 */
	public Color getSymbolFill() {
		// Reading an unset symbol fill stores #E0E0E0, so a plain read adds the attribute.
		if(!containsKey(Attrs.symbolFill))  setSymbolFill("#E0E0E0");
		return getAttr(Attrs.symbolFill);
	}
	/**
	 * Sets the buttons symbol color.
	 */
	public void setSymbolFill(Color symbolFill) {
		setAttr(Attrs.symbolFill, symbolFill, NOT_NULL_VALUE);
	}
	/**
	 * Sets the buttons symbol color.
	 */
	public void setSymbolFill(String symbolFill) {
		setSymbolFill(new Color(symbolFill));
	}
	/**
	 * Sets the linear gradient
	 * @param symbolFill LinearGradient object to set
	 */
	public void setSymbolFill(LinearGradient symbolFill) {
		setSymbolFill(new Color(symbolFill));
	}
	/**
	 * Sets the radial gradient
	 * @param symbolFill RadialGradient object to set
	 */
	public void setSymbolFill(RadialGradient symbolFill) {
		setSymbolFill(new Color(symbolFill));
	}
	/**
	 * Gets the buttons symbol size. [Default:14]
	 */
	public Number getSymbolSize() {
		return getAttr(Attrs.symbolSize, 14).asNumber() ;
	}
	/**
	 * Sets the buttons symbol size. [Default:14]
	 */
	public void setSymbolSize(Number symbolSize) {
		setAttr(Attrs.symbolSize, symbolSize, 14);
	}
	/**
	 * Gets the button symbol's stroke color.
	 */
	public Color getSymbolStroke() {
		// Reading an unset stroke stores the short-form color #666.
		if(!containsKey(Attrs.symbolStroke))  setSymbolStroke("#666");
		return getAttr(Attrs.symbolStroke);
	}
	/**
	 * Sets the button symbol's stroke color.
	 */
	public void setSymbolStroke(Color symbolStroke) {
		setAttr(Attrs.symbolStroke, symbolStroke, NOT_NULL_VALUE);
	}
	/**
	 * Sets the button symbol's stroke color.
	 */
	public void setSymbolStroke(String symbolStroke) {
		setSymbolStroke(new Color(symbolStroke));
	}
	/**
	 * Sets the linear gradient
	 * @param symbolStroke LinearGradient object to set
	 */
	public void setSymbolStroke(LinearGradient symbolStroke) {
		setSymbolStroke(new Color(symbolStroke));
	}
	/**
	 * Sets the radial gradient
	 * @param symbolStroke RadialGradient object to set
	 */
	public void setSymbolStroke(RadialGradient symbolStroke) {
		setSymbolStroke(new Color(symbolStroke));
	}
	/**
	 * Gets the button symbol's stroke width. [Default:1]
	 */
	public Number getSymbolStrokeWidth() {
		return getAttr(Attrs.symbolStrokeWidth, 1).asNumber() ;
	}
	/**
	 * Sets the button symbol's stroke width. [Default:1]
	 */
	public void setSymbolStrokeWidth(Number symbolStrokeWidth) {
		setAttr(Attrs.symbolStrokeWidth, symbolStrokeWidth, 1);
	}
	/**
	 * Gets the button symbol's X offset coordinate.[Default:12.5]
	 */
	public Number getSymbolX() {
		return getAttr(Attrs.symbolX, 12.5).asNumber() ;
	}
	/**
	 * Sets the button symbol's X offset coordinate.[Default:12.5]
	 */
	public void setSymbolX(Number symbolX) {
		setAttr(Attrs.symbolX, symbolX, 12.5);
	}
	/**
	 * Gets the button symbol's Y offset coordinate.[Default:10.5]
	 */
	public Number getSymbolY() {
		return getAttr(Attrs.symbolY, 10.5).asNumber() ;
	}
	/**
	 * Sets the button symbol's Y offset coordinate.[Default:10.5]
	 */
	public void setSymbolY(Number symbolY) {
		setAttr(Attrs.symbolY, symbolY, 10.5);
	}
	/**
	 * Gets the buttons' text
	 */
	public String getText() {
		return getAttr(Attrs.text, null).asString();
	}
	/**
	 * Sets the buttons' text
	 */
	public void setText(String text) {
		setAttr(Attrs.text, text);
	}
	/**
	 * Gets the buttons' specific theme define the shared style 
	 * between both buttons in exporting menu.
	 */
	public <K, V>  Map<K, V> getTheme() {
		// The map is unchecked and returned without a copy.
		return Generics.cast(getAttr(Attrs.theme, null).asValue());
	}
	/**
	 * Sets the buttons' specific theme define the shared style 
	 * between both buttons in exporting menu.
	 */
	public <K, V>  void setTheme(Map<K, V> theme) {
		setAttr(Attrs.theme, theme);
	}
	/**
	 * Gets where the navigation button will be vertically aligned. [Default:top]
	 */
	public String getVerticalAlign() {
		return getAttr(Attrs.verticalAlign, "top").asString();
	}
	/**
	 * Sets where the navigation button will be vertically aligned. [Default:top]
	 * @param verticalAlign one in "top","middle" or "bottom"
	 */
	public void setVerticalAlign(String verticalAlign) {
	        // Only top, middle and bottom are accepted; null fails this check and throws.
	        if(!"top".equals(verticalAlign) && !"middle".equals(verticalAlign) && !"bottom".equals(verticalAlign)) throw new IllegalArgumentException("Unsupported vertical align: ["+verticalAlign+"]");
		// Top is passed here, the same default the getter reports.
		setAttr(Attrs.verticalAlign, verticalAlign, "top");
	}
	/**
	 * Gets the navigation buttons width. [Default:24]
	 */
	public Number getWidth() {
		return getAttr(Attrs.width, 24).asNumber() ;
	}
	/**
	 * Sets the navigation buttons width. [Default:24]
	 */
	public void setWidth(Number width) {
		setAttr(Attrs.width, width, 24);
	}
	/**
	 * Gets the navigation buttons Y coordinate. [Default:0]
	 */
	public Number getY() {
		return getAttr(Attrs.y, 0).asNumber() ;
	}
	/**
	 * Sets the navigation buttons Y coordinate. [Default:0]
	 */
	public void setY(Number y) {
		setAttr(Attrs.y, y, 0);
	}
}
