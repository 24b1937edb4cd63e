/*
 * Holds series label options as attributes keyed by the private Attrs enum, with getters passing
 * fallbacks such as true for enabled and 24 for neighbour distance. The style is kept as a map,
 * and a CSS-like string is parsed into that map before it is stored. The style getter stores a
 * bold font default the first time it finds no style key.
 */
package org.zkoss.chart.plotOptions;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

/**
 * <p>
 * Options for the series labels, appearing next to each data series.
 * </p>
 */
public class SeriesLabel extends Optionable {

    private static enum Attrs implements PlotAttribute, DynamicalAttribute {
        boxesToAvoid,
        connectorAllowed,
        connectorNeighbourDistance,
        enabled,
        maxFontSize,
        minFontSize,
        onArea,
        style
    }

    public boolean isConnectorAllowed() {
        return getAttr(Attrs.connectorAllowed, false).asBoolean();
    }

    public void setConnectorAllowed(boolean connectorAllowed) {
        setAttr(Attrs.connectorAllowed, connectorAllowed);
    }

    public Number getConnectorNeighbourDistance() {
        return getAttr(Attrs.connectorNeighbourDistance, 24).asNumber();
    }

    public void setConnectorNeighbourDistance(Number connectorNeighbourDistance) {
        setAttr(Attrs.connectorNeighbourDistance, connectorNeighbourDistance);
    }

    public boolean isEnabled() {
        return getAttr(Attrs.enabled, true).asBoolean();
    }

    public void setEnabled(boolean enabled) {
        setAttr(Attrs.enabled, enabled);
    }

    public Number getMaxFontSize() {
        return getAttr(Attrs.maxFontSize, null).asNumber();
    }

    public void setMaxFontSize(Number maxFontSize) {
        setAttr(Attrs.maxFontSize, maxFontSize);
    }

    public Number getMinFontSize() {
        return getAttr(Attrs.minFontSize, null).asNumber();
    }

    public void setMinFontSize(Number minFontSize) {
        setAttr(Attrs.minFontSize, minFontSize);
    }

    public boolean isOnArea() {
        return getAttr(Attrs.onArea, true).asBoolean();
    }

    public void setOnArea(boolean onArea) {
        setAttr(Attrs.onArea, onArea);
    }

    public <K,V> Map<K,V> getStyle() {
        // When no style key exists, the bold default is parsed and stored, so later calls find the
        // key and skip this step.
        if (!containsKey(Attrs.style))
            setStyle("font-weight: 'bold'");
        // Generics.cast is unchecked, so the caller's K and V are not checked against the stored
        // map.
        return Generics.cast(getAttr(Attrs.style));
    }

    /**
     * The style for the series labels.
     */
    public void setStyle(String style) {
        // Parses the string into a LinkedHashMap, which keeps entries in the order they appear.
        // ':' and ';' are passed as separators and the single quote as the quote character, and
        // the result is stored through the map overload.
        setStyle(MapsHelper.parse(new LinkedHashMap<Object,Object>(), style, ':', ';', '\''));
    }

    /**
     * The style for the series labels.
     */
    public <K,V> void setStyle(Map<K,V> style) {
        setAttr(Attrs.style, style);
    }
}
