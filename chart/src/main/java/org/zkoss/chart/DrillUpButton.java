package org.zkoss.chart;

import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * Options for the button appearing when drilling down in a series.
 */
public class DrillUpButton extends Optionable {
    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        position, relativeTo, theme
    }

    /**
     * Options for positioning the button.
     *
     * @return position
     */
    public Position getPosition() {
        // No default object is created here, unlike the lazy getters elsewhere. The position stays
        // unset until setPosition is called.
        return getAttr(Attrs.position, null).asValue();
    }

    /**
     * Options for positioning the button.
     *
     * @param position position
     */
    public void setPosition(Position position) {
        setAttr(Attrs.position, position);
    }

    /**
     * What box to take the relative position from when positioning the button.
     * Defaults to the plot box.
     *
     * @return tag value
     */
    public String getRelativeTo() {
        return getAttr(Attrs.relativeTo, "plotBox").asString();
    }

    /**
     * What box to take the relative position from when positioning the button.
     * Defaults to the plot box.
     *
     * @param relativeTo spacingBox or plotBox
     */
    public void setRelativeTo(String relativeTo) {
        // Only "plotBox" and "spacingBox" pass. Null is rejected as well, because equals(null) is
        // false. The check runs before setAttr, so a rejected value leaves the previous setting in
        // place.
        if (!"plotBox".equals(relativeTo) && !"spacingBox".equals(relativeTo)) {
            throw new IllegalArgumentException("Unsupported value: [" + relativeTo + "]");
        }
        setAttr(Attrs.relativeTo, relativeTo, "plotBox");
    }

    /**
     * A collection of SVG attributes to override the appearance of the button.
     *
     * @return reference
     */
    public <K, V> java.util.Map<K, V> getTheme() {
        // The cast is unchecked. K and V are whatever the caller asks for, and nothing verifies
        // them against the stored map.
        return Generics.cast(getAttr(Attrs.theme, null).asValue());
    }

    /**
     * A collection of SVG attributes to override the appearance of the button.
     *
     * @param theme theme
     */
    public <K, V> void setTheme(java.util.Map<K, V> theme) {
        setAttr(Attrs.theme, theme);
    }
}
