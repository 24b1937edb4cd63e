package org.zkoss.chart;

/**
 * The four state slots of a series or point. Each getter creates a State named after its slot on
 * first access and stores it.
 */
public class States extends Optionable {
	private enum Attrs implements PlotAttribute {hover, inactive, normal, select};

	/**
	 * The appearance of the point marker when hovered. Only available for
	 * line-like series types. Can be set to false to disable the extra point
	 * markers that show on hover of the series on line-like series types.
	 */
	public State getHover() {
		State hover = getAttr(Attrs.hover);
		if (hover == null) {
			// The name passed here matches the slot, so getName tells which slot the state came
			// from.
			hover = new State("hover");
			setHover(hover);
		}
		return hover;
	}

	/**
	 * The appearance of the point marker when hovered. Only available for
	 * line-like series types. Can be set to false to disable the extra point
	 * markers that show on hover of the series on line-like series types.
	 */
	public void setHover(State hover) {
		// The name of the given State is not checked against this slot.
		setAttr(Attrs.hover, hover);
	}
	/**
	 * In line-type series, the lines and points that are not in the hovered
	 * point mode.
	 */
	public State getInactive() {
		State inactive = getAttr(Attrs.inactive);
		if (inactive == null) {
			inactive = new State("inactive");
			// Created as "inactive" and stored, like the other slots.
			setInactive(inactive);
		}
		return inactive;
	}

	/**
	 * In line-type series, the lines and points that are not in the hovered
	 * point mode.
	 */
	public void setInactive(State inactive) {
		setAttr(Attrs.inactive, inactive);
	}
	/**
	 * The default appearance of the point marker.
	 */
	public State getNormal() {
		State normal = getAttr(Attrs.normal);
		if (normal == null) {
			normal = new State("normal");
			setNormal(normal);
		}
		return normal;
	}
	/**
	 * The default appearance of the point marker.
	 */
	public void setNormal(State normal) {
		setAttr(Attrs.normal, normal);
	}
	/**
	 * The appearance of the point marker when selected. Marker options for
	 * the point are inherited, and overridden by the marker options of
	 * objects. Is also inherited from series options.
	 */
	public State getSelect() {
		State select = getAttr(Attrs.select);
		if (select == null) {
			select = new State("select");
			setSelect(select);
		}
		return select;
	}

	/**
	 * The appearance of the point marker when selected. Marker options for
	 * the point are inherited, and overridden by the marker options of
	 * objects. Is also inherited from series options.
	 */
	public void setSelect(State select) {
		setAttr(Attrs.select, select);
	}

}
