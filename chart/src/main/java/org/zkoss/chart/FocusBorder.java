package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

/**
 * Configure the SVG focus border options.
 */
public class FocusBorder extends Optionable {
    /**
     * Configure the SVG focus border options.
     */
    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        /**
         * Style is the only map-valued option. The other three are scalars with their defaults
         * given in the getters.
         */
        enabled, hideBrowserFocusOutline, margin, style
    }

    /**
     * Whether to enable the point focus border. Turning this off, will also
     * disable the hideBrowserFocusOutline option.
     *
     * @return flag default true
     */
    public boolean isEnabled() {
        // The getter defaults to true. setEnabled passes no default.
        return getAttr(Attrs.enabled, true).asBoolean();
    }

    /**
     * Whether to enable the point focus border. Turning this off, will also
     * disable the hideBrowserFocusOutline option.
     *
     * @param flag default true
     */
    public void setEnabled(boolean flag) {
        setAttr(Attrs.enabled, flag);
    }

    /**
     * Whether to hide the browser focus outline on the chart container when a
     * point is focused. This is done since the focus border interferes with the
     * native outline.
     *
     * @return flag default true
     **/
    public boolean isHideBrowserFocusOutline() {
        // The getter defaults to true. The setter passes no default.
        return getAttr(Attrs.hideBrowserFocusOutline, true).asBoolean();
    }

    /**
     * Whether to hide the browser focus outline on the chart container when a
     * point is focused. This is done since the focus border interferes with the
     * native outline.
     *
     * @param flag default true
     **/
    public void setHideBrowserFocusOutline(boolean flag) {
        setAttr(Attrs.hideBrowserFocusOutline, flag);
    }

    /**
     * Focus border margin around the point.
     *
     * @return margin default 2
     */
    public Number getMargin() {
        // The getter defaults to 2. setMargin passes no default.
        return getAttr(Attrs.margin, 2).asNumber();
    }

    /**
     * Focus border margin around the point.
     *
     * @param margin default 2
     */
    public void setMargin(Number margin) {
        setAttr(Attrs.margin, margin);
    }

    /**
     * Style options for the focus border drawn around selected points.
     *
     * @return style reference
     */
    public <K, V> java.util.Map<K, V> getStyle() {
        // No default style is seeded, unlike Drilldown's label styles. The cast is unchecked, with
        // K and V chosen by the caller.
        return Generics.cast(getAttr(Attrs.style));
    }

    /**
     * Style options for the focus border drawn around selected points.
     */
    public void setStyle(String style) {
        // The string is parsed with ':' between key and value and ';' between entries, with '\''
        // quoting. Order is kept in a LinkedHashMap. For example, "stroke: red; strokeWidth: 2"
        // gives the keys stroke and strokeWidth.
        setStyle(MapsHelper.parse(new LinkedHashMap<String, Object>(), style, ':', ';', '\''));
    }

    /**
     * Style options for the focus border drawn around selected points.
     */
    public <K, V> void setStyle(Map<K, V> style) {
        setAttr(Attrs.style, style);
    }
}
