/*
 * Extends the y-axis options with colour-axis settings, keeping its own accessibility, data class,
 * layout and legend options under a separate Attrs enum. The data class list is created lazily on
 * first read so that callers can add to it. Layout writes are checked against the two accepted
 * values.
 */
package org.zkoss.chart;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;

public class ColorAxis extends YAxis {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		accessibility, dataClassColor, dataClasses, layout, showInLegend;
	}

	/**
	 * Overrides the inherited accessor so the value is read from this class's own accessibility
	 * key.
	 */
	@Override
	public AxisAccessibility getAccessibility() {
		return getAttr(Attrs.accessibility, AxisAccessibility.class).asValue();
	}

	@Override
	public void setAccessibility(AxisAccessibility accessibility) {
		this.setAttr(Attrs.accessibility, accessibility);
	}

	public String getDataClassColor() {
		return this.getAttr(Attrs.dataClassColor, "tween").asString();
	}

	public void setDataClassColor(String dataClassColor) {
		this.setAttr(Attrs.dataClassColor, dataClassColor);
	}

	/**
	 * When nothing is stored, creates an empty LinkedList and stores it through setDataClasses
	 * before returning it, so a first call both reads and writes.
	 */
	public List<DataClass> getDataClasses() {
		List<DataClass> dataClasses = this.getAttr(Attrs.dataClasses);
		if (dataClasses == null) {
			dataClasses = new LinkedList<DataClass>();
			this.setDataClasses(dataClasses);
		}

		return dataClasses;
	}

	public void setDataClasses(List<DataClass> dataClasses) {
		this.setAttr(Attrs.dataClasses, dataClasses);
	}

	/**
	 * Copies the varargs into a LinkedList, which allows later add and remove, unlike the
	 * fixed-size Arrays.asList view.
	 */
	public void setDataClasses(DataClass... dataClasses) {
		this.setAttr(Attrs.dataClasses, new LinkedList<DataClass>(Arrays.asList(dataClasses)));
	}

	public String getLayout() {
		return getAttr(Attrs.layout, null).asString();
	}

	/**
	 * null passes this check and is stored; any value other than "horizontal" or "vertical", for
	 * example "Horizontal", throws IllegalArgumentException.
	 */
	public void setLayout(String layout) {
		if (layout != null && !"horizontal".equals(layout) && !"vertical".equals(layout)) {
			throw new IllegalArgumentException("Unsupported layout: [ " + layout + " ]");
		}
		this.setAttr(Attrs.layout, layout);
	}

	public boolean isShowInLegend() {
		return getAttr(Attrs.showInLegend, true).asBoolean();
	}

	/**
	 * Passes true, the getter's fallback, as the third setAttr argument.
	 */
	public void setShowInLegend(boolean showInLegend) {
		this.setAttr(Attrs.showInLegend, showInLegend, true);
	}
}
