/*
 * Holds a single enabled flag in the attribute store inherited from Optionable.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Accessibility options for an exporting.
 */
public class ExportingAccessibility extends Optionable {
    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        enabled;
    }

    /**
     * The default passed is null, so the getter returns a boxed Boolean rather than boolean.
     */
    public Boolean isEnabled() {
        return getAttr(Attrs.enabled, null).asBoolean();
    }

    public void setEnabled(boolean enabled) {
        setAttr(Attrs.enabled, enabled);
    }
}
