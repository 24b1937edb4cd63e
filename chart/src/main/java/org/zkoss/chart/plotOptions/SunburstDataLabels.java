package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Sunburst data labels; adds the rotationMode key with its own default.
 */
public class SunburstDataLabels extends DataLabels {

	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		rotationMode;
	}

	/**
	 * Specifies how square label and bigger than point block will rotate. Possible values are:
	 * <ul>
	 *     <li> 'circular',
	 *     <li> 'auto',
	 *     <li> 'parallel',
	 *     <li> 'perpendicular'.
	 * </ul>
	 * Use rotation option to set fixed rotation for all labels.
	 * <p/>
	 * defaults to "circular"
	 */
	@Override
	public String getRotationMode() {
		// The setter does not check the mode against the listed values, so any string is stored as
		// given.
		return getAttr(Attrs.rotationMode, "circular").asString();
	}

	@Override
	public void setRotationMode(String rotationMode) {
		setAttr(Attrs.rotationMode, rotationMode);
	}

}
