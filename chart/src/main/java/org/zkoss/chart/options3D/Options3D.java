package org.zkoss.chart.options3D;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The Highcharts 3D (HC3D) module allows for 3D visualization of bar and pie charts. It adds a z axis, which is
 * visualized through a three-dimensional graphics library.
 */
public class Options3D extends Optionable {

	/**
	 * The constant names serve as the option keys, so they must match the option names the chart
	 * reads.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		alpha, axisLabelPosition, beta, depth, enabled, fitToPlot, frame, viewDistance
	}

	// Getters and Setters


	/**
	 * Default: 0
	 * One of the two rotation angles for the chart.
	 */
	public Number getAlpha() {
		// The value passed to getAttr is returned when nothing is stored, so an unset alpha reads
		// as 0.
		return getAttr(Attrs.alpha, 0).asNumber();
	}

	/**
	 * Default: 0
	 * One of the two rotation angles for the chart.
	 */
	public void setAlpha(Number alpha) {
		// The third argument is the default for this option, the same 0 the getter falls back to.
		setAttr(Attrs.alpha, alpha, 0);
	}

	/**
	 * Can be one of 'auto', 'above', 'ticks' or 'outside'
	 */
	public String getAxisLabelPosition() {
		// No check is done here, so any string is stored, including values outside the four
		// listed.
		return getAttr(Attrs.axisLabelPosition, null).asString();
	}

	/**
	 * Can be one of 'auto', 'above', 'ticks' or 'outside'
	 */
	public void setAxisLabelPosition(String axisLabelPosition) {
		setAttr(Attrs.axisLabelPosition, axisLabelPosition);
	}

	/**
	 * Default: 0
	 * One of the two rotation angles for the chart. Beta applies for covering the case where the chart
	 * is rotated around a line that has a slope from between upper left inclining to lower right. Also when the
	 * view is straight from the side, beta gives the effect of rotation around the X axis.
	 */
	public Number getBeta() {
		return getAttr(Attrs.beta, 0).asNumber();
	}

	/**
	 * Default: 0
	 * One of the two rotation angles for the chart. Beta applies for covering the case where the chart
	 * is rotated around a line that has a slope from between upper left inclining to lower right. Also when the
	 * view is straight from the side, beta gives the effect of rotation around the X axis.
	 */
	public void setBeta(Number beta) {
		setAttr(Attrs.beta, beta, 0);
	}

	/**
	 * Default: 100
	 * The depth of the chart in pixels. The depth is extended in the Z direction, perpendicular to the
	 * screen for the alpha rotation angle, as seen when alpha and beta are zero.
	 */
	public Number getDepth() {
		return getAttr(Attrs.depth, 100).asNumber();
	}

	/**
	 * Default: 100
	 * The depth of the chart in pixels. The depth is extended in the Z direction, perpendicular to the
	 * screen for the alpha rotation angle, as seen when alpha and beta are zero.
	 */
	public void setDepth(Number depth) {
		setAttr(Attrs.depth, depth, 100);
	}

	/**
	 * Default: false
	 * Whether to render the chart using the 3D functionality.
	 */
	public boolean isEnabled() {
		// The boolean setter passes no default, so false is stored explicitly rather than treated
		// as unset.
		return getAttr(Attrs.enabled, false).asBoolean();
	}

	/**
	 * Default: false
	 * Whether to render the chart using the 3D functionality.
	 */
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	/**
	 * Default: true
	 * Defines whether the 3D box should automatically adjust to the chart plot area. When it adjusts,
	 * it has an appearance that adapts to the additional size of axis labels and titles.
	 */
	public boolean isFitToPlot() {
		return getAttr(Attrs.fitToPlot, true).asBoolean();
	}

	/**
	 * Default: true
	 * Defines whether the 3D box should automatically adjust to the chart plot area. When it adjusts,
	 * it has an appearance that adapts to the additional size of axis labels and titles.
	 */
	public void setFitToPlot(boolean fitToPlot) {
		setAttr(Attrs.fitToPlot, fitToPlot);
	}

	/**
	 * Frame3D defines the frame around the 3D plot area, except in the corner of the chart where the two sides converge.
	 */
	public Frame3D getFrame() {
		// Reading the frame creates and stores an empty Frame3D, so later calls return that same
		// instance.
		Frame3D frame = getAttr(Attrs.frame);
		if (frame == null) {
			frame = new Frame3D();
			setFrame(frame);
		}
		return frame;
	}

	/**
	 * Frame3D defines the frame around the 3D plot area, except in the corner of the chart where the two sides converge.
	 */
	public void setFrame(Frame3D frame) {
		setAttr(Attrs.frame, frame);
	}

	/**
	 * Default: null
	 * The distance of the viewer from the center of the plot based on the plot area width. The default
	 * {@code viewDistance} is based on a reasonable observer position where the whole plot is within the field of view.
	 * Setting a lower {@code viewDistance} makes the perspective more distorted, like when the observer is
	 * close to a globe. Setting it to 0 produces an orthographic projection, where lines that are parallel in the 3D space
	 * are also drawn parallel in 2D.
	 */
	public Number getViewDistance() {
		// An unset distance reads back as null.
		return getAttr(Attrs.viewDistance, null).asNumber();
	}

	/**
	 * Default: null
	 * The distance of the viewer from the center of the plot based on the plot area width. The default
	 * {@code viewDistance} is based on a reasonable observer position where the whole plot is within the field of view.
	 * Setting a lower {@code viewDistance} makes the perspective more distorted, like when the observer is
	 * close to a globe. Setting it to 0 produces an orthographic projection, where lines that are parallel in the 3D space
	 * are also drawn parallel in 2D.
	 */
	public void setViewDistance(Number viewDistance) {
		setAttr(Attrs.viewDistance, viewDistance);
	}

}
