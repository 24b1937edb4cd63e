/*
 * Chart axis with a fixed id and position and a settable format.
 */
package io.obrifen.model.impl;

/**
 * An axis of a chart.
 */
public class ChartAxisImpl extends AbstractChartAxisAdv {
	/**
	 * ChartImpl numbers a chart's first axes 1 and 2.
	 */
	private final long id;
	private String format;

	public ChartAxisImpl(long id, Position position) {
		super(position);
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
