package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The button to traverse up the stack of drilldowns. 
 */
public class TraverseUpButton extends Optionable {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		position
	}

	public TraverseUpButton() {

	}

	public TraverseUpButton(Position position) {
		setPosition(position);
	}

	/**
	 * Return a Position instance if setPosition called before. Otherwise, return
	 * a new Position instance.
	 * 
	 * @see Position
	 */
	public Position getPosition() {
		// The first read creates and stores an empty Position, so changes to the returned object
		// are kept.
		Position position = getAttr(Attrs.position);
		if (position == null) {
			position = new Position();
			setPosition(position);
		}
		return position;
	}

	public void setPosition(Position position) {
		setAttr(Attrs.position, position);
	}
}
