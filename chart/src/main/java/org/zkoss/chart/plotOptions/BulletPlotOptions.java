/*
 * Extends the bar options with one nested TargetOptions object. getTargetOptions creates and
 * stores it on first read, so edits to the returned object persist. setTargetOptions replaces it.
 */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

public class BulletPlotOptions extends BarPlotOptions {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {

		targetOptions;
	};

	public TargetOptions getTargetOptions() {

		TargetOptions targetOptions = getAttr(Attrs.targetOptions);
		if (targetOptions == null) {
			targetOptions = new TargetOptions();
			setTargetOptions(targetOptions);
		}
		return targetOptions;
	}

	public void setTargetOptions(TargetOptions targetOptions) {

		setAttr(Attrs.targetOptions, targetOptions);
	}

}
