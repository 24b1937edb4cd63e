package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Color;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.RadialGradient;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Stream graph options. Every color setter converts its argument to a Color, so strings and
 * gradients all read back through the Color getters.
 */
public class StreamGraphPlotOptions extends SeriesPlotOptions {

    private static enum Attrs implements PlotAttribute, DynamicalAttribute {
        fillColor,
        fillOpacity,
        lineColor,
        negativeFillColor,
        trackByArea;
    }

    public Color getFillColor() {
        // Null while unset.
        return getAttr(Attrs.fillColor, null).asValue();
    }

    /**
     * The color of the stream
     * 
     * Default: null
     */
    public void setFillColor(Color color) {
        setAttr(Attrs.fillColor, color);
    }

    public void setFillColor(String color) {
        // Each overload wraps its argument in a Color and delegates, so there is only one place
        // where the attribute is written.
        setFillColor(new Color(color));
    }

    public void setFillColor(LinearGradient color) {
        setFillColor(new Color(color));
    }

    public void setFillColor(RadialGradient color) {
        setFillColor(new Color(color));
    }

    public Number getFillOpacity() {
        // The value is 1 while unset.
        return getAttr(Attrs.fillOpacity, 1).asNumber();
    }

    /**
     * The fill opacity of the stream.
     * 
     * Default: 1
     */
    public void setFillOpacity(Number fillOpacity) {
        setAttr(Attrs.fillOpacity, fillOpacity);
    }

    public Color getLineColor() {
        // Null while unset.
        return getAttr(Attrs.lineColor, null).asValue();
    }

    /**
     * The color of the line stroke.
     * 
     * Default: null
     */
    public void setLineColor(Color color) {
        setAttr(Attrs.lineColor, color);
    }

    public void setLineColor(String color) {
        setLineColor(new Color(color));
    }

    public void setLineColor(LinearGradient color) {
        setLineColor(new Color(color));
    }

    public void setLineColor(RadialGradient color) {
        setLineColor(new Color(color));
    }

    public Color getNegativeFillColor() {
        // Null while unset, the same as the plain fill color.
        return getAttr(Attrs.negativeFillColor, null).asValue();
    }

    /**
     * The fill color of the stream for negative values.
     * 
     * Default: null
     */
    public void setNegativeFillColor(Color color) {
        setAttr(Attrs.negativeFillColor, color);
    }

    public void setNegativeFillColor(String color) {
        setNegativeFillColor(new Color(color));
    }

    public void setNegativeFillColor(LinearGradient color) {
        setNegativeFillColor(new Color(color));
    }

    public void setNegativeFillColor(RadialGradient color) {
        setNegativeFillColor(new Color(color));
    }

    public boolean getTrackByArea() {
        // Boolean getter named get rather than is; false is returned while unset.
        return getAttr(Attrs.trackByArea, false).asBoolean();
    }

    /**
     * Whether the whole area should be tracked instead of the stroke only.
     * 
     * Default: false
     */
    public void setTrackByArea(boolean trackByArea) {
        setAttr(Attrs.trackByArea, trackByArea);
    }
}
