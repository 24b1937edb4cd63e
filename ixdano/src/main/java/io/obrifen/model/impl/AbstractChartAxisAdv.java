package io.obrifen.model.impl;

import io.obrifen.model.SChartAxis;

/**
 * The axis settings beyond SChartAxis: where the axis is and whether it shows.
 */
public abstract class AbstractChartAxisAdv implements SChartAxis {
	public enum Position {
		BOTTOM, LEFT, RIGHT, TOP
	}

	/**
	 * Fixed when the axis is made; ChartImpl puts a bar chart's category axis on the left and the
	 * other category axes at the bottom.
	 */
	private final Position position;
	/**
	 * Axes show until hidden.
	 */
	private boolean visible = true;

	protected AbstractChartAxisAdv(Position position) {
		this.position = position;
	}

	public Position getPosition() {
		return position;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
