package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

/**
 * A drilldown allows the user to click on a point in a column or pie chart to
 * view a drilldown series with more detailed data on that slice.
 */
public class Drilldown extends Optionable {
    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        activeAxisLabelStyle, activeDataLabelStyle, animation, breadcrumbs, drillUpButton, series
    }

    /**
     * Series starts as an empty ArrayList. Code can therefore add drilldown series through
     * getSeries without first setting a list.
     */
    public Drilldown() {
        setSeries(new ArrayList<Series>());
    }

    /**
     * Additional styles to apply to the X axis label for a point that has a
     * drilldown.
     *
     * @return style
     */
    public <K, V> Map<K, V> getActiveAxisLabelStyle() {
        // When no style is stored, a default underline style is parsed and stored on first read.
        // Later reads return the stored map. This default string is repeated in
        // getActiveDataLabelStyle; keep the two in step.
        if (!containsKey(Attrs.activeAxisLabelStyle)) {
            setActiveAxisLabelStyle(
                    "cursor: pointer; color: #0d233a; fontWeight: bold; textDecoration: underline;");
        }
        return Generics.cast(getAttr(Attrs.activeAxisLabelStyle));
    }

    /**
     * Additional styles to apply to the X axis label for a point that has a
     * drilldown.
     *
     * @param style style
     */
    public <K, V> void setActiveAxisLabelStyle(Map<K, V> style) {
        setAttr(Attrs.activeAxisLabelStyle, style, NOT_NULL_VALUE);
    }

    /**
     * Additional string styles to apply to the X axis label for a point that
     * has a drilldown. The string is parsed into a map, as with
     * {@link #setActiveAxisLabelStyle(Map)}.
     */
    public void setActiveAxisLabelStyle(String style) {
        // The string is split with ':' between key and value and ';' between entries, with '\'' as
        // the quote character. Results go into a LinkedHashMap, so entry order follows the string.
        // For example, "cursor: pointer; color: #0d233a" yields the two keys cursor and color.
        setActiveAxisLabelStyle(MapsHelper.parse(new LinkedHashMap<String, Object>(), style, ':', ';', '\''));
    }

    /**
     * Additional styles to apply to the data label of a point that has a
     * drilldown.
     *
     * @return style
     */
    public <K, V> Map<K, V> getActiveDataLabelStyle() {
        // Seeds the same default style as the axis label on first read, and stores it so later
        // reads see the same map.
        if (!containsKey(Attrs.activeDataLabelStyle)) {
            setActiveDataLabelStyle(
                    "cursor: pointer; color: #0d233a; fontWeight: bold; textDecoration: underline;");
        }
        return Generics.cast(getAttr(Attrs.activeDataLabelStyle));
    }

    /**
     * Additional string styles to apply to the data label of a point that has a
     * drilldown. The string is parsed into a map, as with
     * {@link #setActiveDataLabelStyle(Map)}.
     *
     * @param style style
     */
    public void setActiveDataLabelStyle(String style) {
        setActiveDataLabelStyle(MapsHelper.parse(new LinkedHashMap<String, Object>(), style, ':', ';', '\''));
    }

    /**
     * Styles to apply to the data label of a point that has a drilldown.
     *
     * @param style style
     */
    public <K, V> void setActiveDataLabelStyle(Map<K, V> style) {
        setAttr(Attrs.activeDataLabelStyle, style, NOT_NULL_VALUE);
    }

    /**
     * Set the animation for all drilldown animations. Animation of a drilldown
     * occurs when drilling between a column point and a column series,
     * compared to drilling from a column series to the next level which by
     * default will perform a drawDepth and fade in the drilldown.
     *
     * @return animation
     */
    public Animation getAnimation() {
        return getAttr(Attrs.animation, Animation.class).asValue();
    }

    /**
     * Returns whether an animation other than {@link Animation#NONE} is set.
     */
    public boolean isAnimation() {
        // This is a reference comparison with the NONE constant. Both setAnimation(false) and
        // setAnimation(null) store NONE, so both read back as not animated.
        return getAnimation() != Animation.NONE;
    }

    /**
     * Set the animation for all drilldown animations. Animation of a drilldown
     * occurs when drilling between a column point and a column series,
     * compared to drilling from a column series to the next level which by
     * default will perform a drawDepth and fade in the drilldown. Can be set
     * as a boolean or an animation object.
     *
     * @param animation : Boolean or an animation object
     */
    public void setAnimation(boolean animation) {
        // true stores a fresh default Animation. false stores the shared NONE constant that
        // isAnimation compares against.
        setAnimation(animation ? new Animation() : Animation.NONE);
    }

    public void setAnimation(Animation animation) {
        // Null is turned into NONE here, so this setter never stores null.
        setAttr(Attrs.animation, animation == null ? Animation.NONE : animation);
    }

    /**
     * Options for the breadcrumb a trail rendered at the top left of the chart.
     *
     * @return bc
     */
    public Breadcrumbs getBreadcrumbs() {
        return getAttr(Attrs.breadcrumbs, Breadcrumbs.class).asValue();
    }

    /**
     * Options for the breadcrumb a trail rendered at the top left of the chart.
     *
     * @param bc bc
     */
    public void setBreadcrumbs(Breadcrumbs bc) {
        setAttr(Attrs.breadcrumbs, bc);
    }

    /**
     * Options for the button appearing when drilling down in a series.
     *
     * @return drillUpButton
     */
    public DrillUpButton getDrillUpButton() {
        // No default is created. The button options stay unset until setDrillUpButton is called.
        return getAttr(Attrs.drillUpButton, null).asValue();
    }

    /**
     * Options for the button appearing when drilling down in a series.
     *
     * @param drillUpButton the drill up button options
     */
    public void setDrillUpButton(DrillUpButton drillUpButton) {
        setAttr(Attrs.drillUpButton, drillUpButton);
    }

    /**
     * An array of series configurations for the drill down. Each series
     * configuration uses the same syntax as the main series options object.
     *
     * @return series
     */
    public java.util.List<Series> getSeries() {
        // The cast is unchecked. Elements are assumed to be Series.
        return Generics.cast(getAttr(Attrs.series));
    }

    /**
     * An array of series configurations for the drill down. Each series
     * configuration uses the same syntax as the main series options object.
     *
     * @param series a series object : Array
     */
    public void setSeries(java.util.List<Series> series) {
        setAttr(Attrs.series, series);
    }

    /**
     * A shortcut of the {@link #setSeries(List)}.
     */
    public void setSeries(Series... series) {
        // Arrays.asList gives a fixed-size list backed by the varargs array. After this call, add
        // or remove on the list from getSeries throws UnsupportedOperationException. Pass a
        // growable List to setSeries(List) when the list must change size.
        setSeries(Arrays.asList(series));
    }
}
