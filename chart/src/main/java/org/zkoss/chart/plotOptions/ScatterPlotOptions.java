/*
 * Keeps scatter series options as attributes keyed by the private Attrs enum. It overrides several
 * inherited accessors so they use this class's keys and scatter fallbacks, such as 0 for line
 * width and false for sticky tracking. The jitter getter creates an empty Jitter on first use and
 * stores it.
 */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Cluster;
import org.zkoss.chart.PlotAttribute;

public class ScatterPlotOptions extends SeriesPlotOptions {

    private static enum Attrs implements PlotAttribute {
        cluster,
        depth,
        lineWidth,
        height,
        jitter,
        stickyTracking,
        width;
    }

    public Cluster getCluster() {
        // Passes the Cluster class to getAttr in place of a fallback value.
        return getAttr(Attrs.cluster, Cluster.class).asValue();
    }

    public void setCluster(Cluster cluster) {
        setAttr(Attrs.cluster, cluster);
    }

    @Override
    public Number getDepth() {
        return getAttr(Attrs.depth, null).asNumber();
    }

    @Override
    public void setDepth(Number depth) {
        setAttr(Attrs.depth, depth);
    }

    public Number getHeight() {
        return getAttr(Attrs.height, null).asNumber();
    }

    public void setHeight(Number height) {
        setAttr(Attrs.height, height);
    }

    public Jitter getJitter() {
        // A new Jitter is stored before it is returned. Changes made to the returned object
        // therefore stay in these options, and later calls return the same instance.
        Jitter jitter = getAttr(Attrs.jitter);
        if (jitter == null) {
            jitter = new Jitter();
            setJitter(jitter);
        }
        return jitter;
    }

    public void setJitter(Jitter jitter) {
        setAttr(Attrs.jitter, jitter);
    }

    @Override
    public Number getLineWidth() {
        return getAttr(Attrs.lineWidth, 0).asNumber();
    }

    @Override
    public void setLineWidth(Number lineWidth) {
        // The extra argument 0 matches the fallback that getLineWidth uses.
        setAttr(Attrs.lineWidth, lineWidth, 0);
    }

    @Override
    public boolean isStickyTracking() {
        return getAttr(Attrs.stickyTracking, false).asBoolean();
    }

    @Override
    public void setStickyTracking(boolean stickyTracking) {
        setAttr(Attrs.stickyTracking, stickyTracking);
    }

    public Number getWidth() {
        return getAttr(Attrs.width, null).asNumber();
    }

    public void setWidth(Number width) {
        setAttr(Attrs.width, width);
    }
}
