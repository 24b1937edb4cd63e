package org.zkoss.chart;

import java.util.List;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * The button that pops up the context menu.
 */
public class ExportingButton extends Optionable {


    /**
     * Constant names follow the button option names, as the comment below notes.
     */
    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        // attr in highcharts
        align, enabled, height, menuItems, symbol, symbolFill,
        symbolSize, symbolStroke, symbolStrokeWidth, symbolX, symbolY,
        text, theme, verticalAlign, width, x, y,
    }

    /**
     * The horizontal alignment of the button.
     *
     * @param align possible value: "left", "center", or "right".
     */
    public void setAlign(String align) {
        // "right" is the default in both the setter and the getter. No value check is done here,
        // unlike setVerticalAlign.
        setAttr(Attrs.align, align, "right");
    }

    /**
     * The horizontal alignment of the button.
     */
    public String getAlign() {
        return getAttr(Attrs.align, "right").asString();
    }

    /**
     * Whether to enable the button
     */
    public boolean isEnabled() {
        // The getter defaults to true. setEnabled passes no default.
        return getAttr(Attrs.enabled, true).asBoolean();
    }

    /**
     * Whether to enable the button (default is true)
     */
    public void setEnabled(boolean flag) {
        setAttr(Attrs.enabled, flag);
    }

    /**
     * The pixel height of the symbol for the export menu.
     *
     * @param height height default 20
     */
    public void setHeight(Number height) {
        // 20 is the default in both the setter and getHeight. Change them together.
        setAttr(Attrs.height, height, 20);
    }

    /**
     * The pixel height of the symbol for the export menu.
     */
    public Number getHeight() {
        return getAttr(Attrs.height, 20).asNumber();
    }

    /**
     * A collection of strings pointing to config options for the menu items. The config options are defined
     * in the menuItemDefinitions option object.
     */
    @SuppressWarnings("unchecked")
    public void setMenuItems(java.util.List<?> menuItems) {
        // Items are names that refer to keys of Exporting's menuItemDefinitions map. The element
        // type is not checked.
        setAttr(Attrs.menuItems, menuItems);
    }

    /**
     * A collection of strings pointing to config options for the menu items. The config options are defined
     * in the menuItemDefinitions option object.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<?> getMenuItems() {
        // Stays unset until setMenuItems is called.
        return getAttr(Attrs.menuItems, null).asValue();
    }

    /**
     * A predefined symbol used for the button. The generic symbols are "circle", "square", "diamond",
     * "triangle" and "triangle-down". The menu symbol is a hamburger icon. The exporting module also
     * features "menuball" which is a ball with a hamburger inside.
     *
     * @param symbol symbol default "menu"
     */
    public void setSymbol(String symbol) {
        // "menu" is the default in both the setter and getSymbol.
        setAttr(Attrs.symbol, symbol, "menu");
    }

    /**
     * A predefined symbol used for the button. The generic symbols are "circle", "square", "diamond",
     * "triangle" and "triangle-down". The menu symbol is a hamburger icon. The exporting module also
     * features "menuball" which is a ball with a hamburger inside.
     */
    public String getSymbol() {
        return getAttr(Attrs.symbol, "menu").asString();
    }

    /**
     * the fill color for the symbol. The symbolFill and symbolStroke options can be color strings
     * or gradient definitions.
     *
     * @param color default "#A8BF77"
     */
    public void setSymbolFill(Color color) {
        // Every symbolFill overload ends here. The String and gradient versions wrap their
        // argument in a new Color first.
        setAttr(Attrs.symbolFill, color, NOT_NULL_VALUE);
    }

    /**
     * The fill color for the symbol, as a color string.
     *
     * @param color symbolFill default "#A8BF77"
     */
    public void setSymbolFill(String color) {
        setSymbolFill(new Color(color));
    }

    /**
     * The fill color for the symbol, as a linear gradient.
     */
    public void setSymbolFill(LinearGradient color) {
        setSymbolFill(new Color(color));
    }

    /**
     * The fill color for the symbol, as a radial gradient.
     */
    public void setSymbolFill(RadialGradient color) {
        setSymbolFill(new Color(color));
    }

    /**
     * the fill color for the symbol. Retrieve.
     */
    public Color getSymbolFill() {
        // The default colour is stored on first read. The Color returned afterwards is the stored
        // one, and later reads return it.
        if (!containsKey(Attrs.symbolFill)) {
            setSymbolFill("#A8BF77");
        }
        return getAttr(Attrs.symbolFill);
    }

    /**
     * the pixel size of the symbol on the button.
     *
     * @param size size default 14
     */
    public void setSymbolSize(Number size) {
        // 14 is the default in both the setter and getSymbolSize.
        setAttr(Attrs.symbolSize, size, 14);
    }

    /**
     * the pixel size of the symbol on the button. Retrieve.
     */
    public Number getSymbolSize() {
        return getAttr(Attrs.symbolSize, 14).asNumber();
    }

    /**
     * the color for the symbol's line. The symbolFill and symbolStroke options can be color strings
     * or gradient definitions.
     *
     * @param color default "#666"
     */
    public void setSymbolStroke(Color color) {
        // All symbolStroke overloads funnel into this setter after wrapping their argument in a
        // Color.
        setAttr(Attrs.symbolStroke, color, NOT_NULL_VALUE);
    }

    /**
     * The color for the symbol's line, as a color string.
     */
    public void setSymbolStroke(String color) {
        setSymbolStroke(new Color(color));
    }

    /**
     * The color for the symbol's line, as a linear gradient.
     */
    public void setSymbolStroke(LinearGradient color) {
        setSymbolStroke(new Color(color));
    }

    /**
     * The color for the symbol's line, as a radial gradient.
     */
    public void setSymbolStroke(RadialGradient color) {
        setSymbolStroke(new Color(color));
    }

    /**
     * the color for the symbol's line. Retrieve.
     */
    public Color getSymbolStroke() {
        // Seeds and stores "#666" on first read. Later reads return that stored Color.
        if (!containsKey(Attrs.symbolStroke)) {
            setSymbolStroke("#666");
        }
        return getAttr(Attrs.symbolStroke);
    }

    /**
     * The pixel stroke width of the symbol on the button.
     *
     * @param width width default 1
     */
    public void setSymbolStrokeWidth(Number width) {
        setAttr(Attrs.symbolStrokeWidth, width);
    }

    /**
     * The pixel stroke width of the symbol on the button. Retrieve.
     */
    public Number getSymbolStrokeWidth() {
        // The getter passes 1 as its default.
        return getAttr(Attrs.symbolStrokeWidth, 1).asNumber();
    }

    /**
     * The x position of the center of the symbol inside the button.
     *
     *
     * @param x x default 12.5
     */
    public void setSymbolX(Number x) {
        // 12.5 is the default in both the setter and getSymbolX.
        setAttr(Attrs.symbolX, x, 12.5);
    }

    /**
     * The x position of the center of the symbol inside the button. Retrieve.
     */
    public Number getSymbolX() {
        return getAttr(Attrs.symbolX, 12.5).asNumber();
    }

    /**
     * The y position of the center of the symbol inside the button.
     *
     * @param y y default 10.5
     */
    public void setSymbolY(Number y) {
        // 10.5 is the default in both the setter and getSymbolY.
        setAttr(Attrs.symbolY, y, 10.5);
    }

    /**
     * The y position of the center of the symbol inside the button. Retrieve.
     */
    public Number getSymbolY() {
        return getAttr(Attrs.symbolY, 10.5).asNumber();
    }

    /**
     * A text string to add to the individual button.
     */
    public String getText() {
        // Stays unset until setText is called.
        return getAttr(Attrs.text, null).asString();
    }

    /**
     * A text string to add to the individual button.
     */
    public void setText(String text) {
        setAttr(Attrs.text, text);
    }

    /**
     * A collection of SVG attributes to override the appearance of the menu
     * button.
     */
    public <K, V> Map<K, V> getTheme() {
        // The cast is unchecked. K and V are chosen by the caller.
        return Generics.cast(getAttr(Attrs.theme, null).asValue());
    }

    /**
     * A collection of SVG attributes to override the appearance of the menu
     * button.
     */
    public <K, V> void setTheme(Map<K, V> theme) {
        setAttr(Attrs.theme, theme);
    }

    public String getVerticalAlign() {
        // Defaults to "top". setVerticalAlign passes the same default.
        return getAttr(Attrs.verticalAlign, "top").asString();
    }

    public void setVerticalAlign(String verticalAlign) {
        // Only "top", "middle" and "bottom" are accepted. Null also throws, because equals(null)
        // is false. The check runs before the store, so a rejected value leaves the old one in
        // place.
        if (!"top".equals(verticalAlign) && !"middle".equals(verticalAlign) && !"bottom".equals(verticalAlign))
            throw new IllegalArgumentException("Unsupported vertical align: [" + verticalAlign + "]");
        setAttr(Attrs.verticalAlign, verticalAlign, "top");
    }

    /**
     * The width of symbol for the export menu.
     *
     * @param width width default 24
     */
    public void setWidth(Number width) {
        // 24 is the default in both the setter and getWidth.
        setAttr(Attrs.width, width, 24);
    }

    /**
     * The width of symbol for the export menu. Retrieve.
     */
    public Number getWidth() {
        return getAttr(Attrs.width, 24).asNumber();
    }

    /**
     * The x offset of the exporting menu button relative to its default position.
     *
     * @param x x default -10
     */
    public void setX(Number x) {
        // -10 is the default in both the setter and getX. Keep them equal.
        setAttr(Attrs.x, x, -10);
    }

    /**
     * The x offset of the exporting menu button relative to its default position. Retrieve.
     */
    public Number getX() {
        return getAttr(Attrs.x, -10).asNumber();
    }

    /**
     * The y offset of the exporting menu button relative to its default position.
     *
     * @param y y default 0
     */
    public void setY(Number y) {
        // 0 is the default in both the setter and getY.
        setAttr(Attrs.y, y, 0);
    }

    /**
     * The y offset of the exporting menu button relative to its default position. Retrieve.
     */
    public Number getY() {
        return getAttr(Attrs.y, 0).asNumber();
    }

}
