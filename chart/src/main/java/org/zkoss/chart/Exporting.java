package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * Options for the exporting module.
 */
public class Exporting extends Optionable {
    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        accessibility, allowHTML, buttons, chartOptions, enabled, filename, formAttributes, libURL, menuItemDefinitions, pdfFont, scale, showTable, sourceHeight, sourceWidth, type, url, width;
    }

    public ExportingAccessibility getAccessibility() {
        // The Class argument is passed in place of a default value, unlike the other getters here
        // that pass null.
        return getAttr(Attrs.accessibility, ExportingAccessibility.class).asValue();
    }

    public void setAccessibility(ExportingAccessibility exportingAccessibility) {
        setAttr(Attrs.accessibility, exportingAccessibility);
    }

    public boolean isAllowHTML() {
        // Defaults to false.
        return getAttr(Attrs.allowHTML, false).asBoolean();
    }

    public void setAllowHTML(boolean flag) {
        setAttr(Attrs.allowHTML, flag);
    }
    /**
     * Only "contextButton" button is supported.
     * Use {@link #setButtons(Map)} for other usage.
     *
     * @param button button
     */
    public void setButtons(ExportingButton button) {
        // The button is wrapped under the fixed key "contextButton" in a new one-entry map. That
        // map replaces the whole buttons attribute, so any other buttons set earlier through
        // setButtons(Map) are dropped.
        final Map<String, ExportingButton> map = new LinkedHashMap<String, ExportingButton>(1);
        map.put("contextButton", button);
        setButtons(map);
    }

    /**
     * The list of button id and button parameters definitions.
     */
    public void setButtons(Map<String, ExportingButton> buttons) {
        setAttr(Attrs.buttons, buttons, NOT_NULL_VALUE);
    }

    /** Only "contextButton" button is returned.
     * Use {@link #getButtonsMap} for other usage.
     *
     * @return button
     */
    public ExportingButton getButtons() {
        // Returns only the "contextButton" entry. If a map without that key was set, this returns
        // null. The map itself is never null here, because getButtonsMap seeds one.
        return getButtonsMap().get("contextButton");
    }

    /**
     * The list of button id and button parameters definitions.
     *
     * @return button
     */
    @SuppressWarnings("unchecked")
    public Map<String, ExportingButton> getButtonsMap() {
        // When no map is stored, a default ExportingButton is stored under "contextButton". The
        // attribute is then read again, so the caller gets the stored map rather than a local
        // copy. Entries added to it are kept.
        Map<String, ExportingButton> map = getAttr(Attrs.buttons, null).asValue();
        if (map == null) {
            setButtons(new ExportingButton());
        }
        return getAttr(Attrs.buttons, null).asValue();
    }

    /**
     * Set the URL for an alternate export library to load on the client.
     */
    public void setLibURL(String url) {
        // No default is passed, unlike the url attribute.
        setAttr(Attrs.libURL, url);
    }

    /**
     * Return the URL for an alternate export library to load on the client.
     * If null (the default), the default export library is used.
     */
    public String getLibURL() {
        return getAttr(Attrs.libURL, null).asString();
    }

    /**
     * Definitions for menu items.The menuItemDefinitions option takes a hash of key/value pairs,
     * where the key is a reference to a button/menu item in the exporting.buttons object, and the value
     * is an object with a text and an onclick property, take the button options as a reference.
     * <p>
     * If no definitions are set, an empty map is created and stored.
     */
    @SuppressWarnings("unchecked")
    public Map<String, MenuItem> getMenuItemDefinitions() {
        // Uses the same lazy pattern as getButtonsMap. An empty LinkedHashMap is stored and then
        // re-read, so definitions put into the returned map are kept.
        Map<String, MenuItem> menuItems = getAttr(Attrs.menuItemDefinitions, null).asValue();
        if (menuItems == null) {
            menuItems = new LinkedHashMap<String, MenuItem>();
            setMenuItemDefinitions(menuItems);
        }
        return getAttr(Attrs.menuItemDefinitions, null).asValue();
    }
    /**
     * Definitions for menu items.The menuItemDefinitions option takes a hash of key/value pairs,
     * where the key is a reference to a button/menu item in the exporting.buttons object, and the value
     * is an object with a text and an onclick property, take the button options as a reference.
     *
     * @param menuItems map
     */
    public void setMenuItemDefinitions(Map<String, MenuItem> menuItems) {
        setAttr(Attrs.menuItemDefinitions, menuItems, NOT_NULL_VALUE);
    }
    /**
     * Return the font options to embed in the exported PDF, enabling PDF export of
     * Asian texts (Chinese, Japanese and Korean).
     */
    public PDFFont getPdfFont() {
        // Passes the Class instead of a default value, matching getAccessibility.
        return getAttr(Attrs.pdfFont, PDFFont.class).asValue();
    }
    /**
     * Set the font options to embed in the exported PDF, enabling PDF export of
     * Asian texts (Chinese, Japanese and Korean).
     */
    public void setPdfFont(PDFFont pdfFont) {
        setAttr(Attrs.pdfFont, pdfFont);
    }

    /**
     * Additional chart options to be merged into the chart option set when exporting.
     */
    public <V> void setChartOptions(Map<String, V> chartOptions) {
        setAttr(Attrs.chartOptions, chartOptions);
    }

    /**
     * Return additional chart options to be merged into the chart option set when exporting.
     */
    @SuppressWarnings("unchecked")
    public <V> Map<String, V> getChartOptions() {
        // The cast is unchecked. V is chosen by the caller and is not verified.
        return getAttr(Attrs.chartOptions, null).asValue();
    }

    /**
     * Whether to enable the export button and the export context menu.
     */
    public boolean isEnabled() {
        // The getter defaults to true, while setEnabled passes no default.
        return getAttr(Attrs.enabled, true).asBoolean();
    }
    /**
     * Whether to enable the export button and the export context menu.
     */
    public void setEnabled(boolean flag) {
        setAttr(Attrs.enabled, flag);
    }
    /**
     * The filename, without extension, to use for the title of the exported file.
     */
    public String getFilename() {
        // "chart" is the default here and in setFilename. Keep both equal.
        return getAttr(Attrs.filename, "chart").asString();
    }
    /**
     * The filename, without extension, to use for the title of the exported file.
     * Defaults to 'chart'.
     *
     * @param filename The File name
     */
    public void setFilename(String filename) {
        setAttr(Attrs.filename, filename, "chart");
    }
    /**
     * Extra attributes in the form of an array, which will be applied to the generated form element
     *
     * @param formAttributes The List of attributes
     */
    public <T> void setFormAttributes(List<T> formAttributes) {
        setAttr(Attrs.formAttributes, formAttributes);
    }
    /**
     * Extra attributes in the form of an array, which will be applied to the generated form element
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getFormAttributes() {
        // The cast is unchecked. T is chosen by the caller.
        return getAttr(Attrs.formAttributes, null).asValue();
    }
    /**
     * The scale of the generated chart image. Note that this does not add details to the graphics,
     * only the pixel density and dimensions.

     * @return The scale
     */
    public Number getScale() {
        // The default 2 appears in both the getter and the setter. Change them together.
        return getAttr(Attrs.scale, 2).asNumber();
    }
    /**
     * The scale of the generated chart image. Note that this does not add details to the graphics,
     * only the pixel density and dimensions.
     *
     * @param scale The scale
     */
    public void setScale(Number scale) {
        setAttr(Attrs.scale, scale, 2);
    }
    /**
     * Whether to show a HTML table below the chart representing the chart's data.
     */
    public boolean isShowTable() {
        // The getter and setter both use false as the default.
        return getAttr(Attrs.showTable, false).asBoolean();
    }
    /**
     * Whether to show a HTML table below the chart representing the chart's data.
     */
    public void setShowTable(boolean showTable) {
        setAttr(Attrs.showTable, showTable, false);
    }


    /**
     * The height of the SVG element. The default, undefined, uses the chart's pixel height.
     *
     * @return the source height
     */
    public Number getSourceHeight() {
        // Null here means no explicit height. The doc above gives the chart's pixel height as the
        // effective size in that case.
        return getAttr(Attrs.sourceHeight, null).asNumber();
    }

    /**
     * The height of the SVG element. The default, undefined, uses the chart's pixel height.
     */
    public void setSourceHeight(Number sourceHeight) {
        setAttr(Attrs.sourceHeight, sourceHeight);
    }

    /**
     * The width of the SVG element. The default, undefined, uses the chart's pixel width.
     *
     * @return the source width
     */
    public Number getSourceWidth() {
        return getAttr(Attrs.sourceWidth, null).asNumber();
    }

    /**
     * The width of the SVG element. The default, undefined, uses the chart's pixel width.
     */
    public void setSourceWidth(Number sourceWidth) {
        setAttr(Attrs.sourceWidth, sourceWidth);
    }

    /**
     * The default file type used for export.
     */
    public void setType(String type) {
        // "image/png" is the default here and in getType. Keep both equal.
        setAttr(Attrs.type, type, "image/png");
    }

    /**
     * Return the default file type used for export.
     */
    public String getType() {
        return getAttr(Attrs.type, "image/png").asString();
    }

    /**
     * The URL for the server module converting the SVG string to an image format.
     * By default this points to export.highcharts.com.
     */
    public void setUrl(String url) {
        // The same URL string is the default in getUrl. Change both together.
        setAttr(Attrs.url, url, "https://export.highcharts.com");
    }

    /**
     * Return the URL for the server module converting the SVG string to an image format.
     * By default this points to export.highcharts.com.
     *
     * @return url
     */
    public String getUrl() {
        return getAttr(Attrs.url, "https://export.highcharts.com").asString();
    }
    /**
     * The width of the exported image.
     *
     * @return the width
     */
    public Number getWidth() {
        // Stays unset until setWidth is called.
        return getAttr(Attrs.width, null).asNumber();
    }

    /**
     * The width of the exported image.
     *
     * @param width the width
     */
    public void setWidth(Number width) {
        setAttr(Attrs.width, width);
    }
}
