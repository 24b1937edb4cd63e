package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Solid gauge options; the radii may be pixel numbers or strings such as percentages.
 */
public class SolidGaugePlotOptions extends GaugePlotOptions {
    private static enum Attrs implements PlotAttribute, DynamicalAttribute {
        innerRadius, linecap, overshoot, radius, rounded;
    }

    public Object getInnerRadius() {
        // Object return because either setter overload may have stored the value; it is 60 while
        // unset.
        return getAttr(Attrs.innerRadius, 60).asValue();
    }

    public void setInnerRadius(Number innerRadius) {
        setAttr(Attrs.innerRadius, innerRadius);
    }

    public void setInnerRadius(String innerRadius) {
        setAttr(Attrs.innerRadius, innerRadius);
    }

    @Override
    public String getLinecap() {
        return getAttr(Attrs.linecap, "round").asString();
    }

    /**
     * Allowed values: round, square
     * 
     * Default value: round
     */
    @Override
    public void setLinecap(String linecap) {
        // A null linecap fails both comparisons and is rejected. The check runs before storing, so
        // a rejected value leaves the earlier one in place.
        if (!"round".equals(linecap) && !"square".equals(linecap))
            throw new IllegalArgumentException("Unsupported linecap: [" + linecap + "]");

        setAttr(Attrs.linecap, linecap);
    }

    @Override
    public Number getOvershoot() {
        return getAttr(Attrs.overshoot, 0).asNumber();
    }

    @Override
    public void setOvershoot(Number overshoot) {
        setAttr(Attrs.overshoot, overshoot);
    }

    public Object getRadius() {
        // Same mixed Number or String storage as the inner radius, with 100 while unset.
        return getAttr(Attrs.radius, 100).asValue();
    }

    /**
     * The outer radius of the circular arc.
     * 
     * Default: 100
     */
    public void setRadius(Number radius) {
        setAttr(Attrs.radius, radius);
    }

    public void setRadius(String radius) {
        setAttr(Attrs.radius, radius);
    }

    public boolean isRounded() {
        // Reads false while unset, even for series with several points, because the getter returns
        // only the stored value.
        return getAttr(Attrs.rounded, false).asBoolean();
    }

    /**
     * Whether to render the arc as a closed ring: bended ends and a gap between start and end angle. This option is
     * automatically set to `true` when using multiple data points - but defaults to `false` when a single data point is
     * used.
     */
    public void setRounded(boolean rounded) {
        setAttr(Attrs.rounded, rounded);
    }
}
