package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Holds only a description for an annotation label, which is null when unset.
 */
public class AnnotationLabelAccessibility extends Optionable {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		description
	}

	/**
	 * Gets description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return getAttr(Attrs.description, null).asString();
	}

	/**
	 * Sets description.
	 *
	 * @param description the description
	 */
	public void setDescription(String description) {
		setAttr(Attrs.description, description);
	}

}
