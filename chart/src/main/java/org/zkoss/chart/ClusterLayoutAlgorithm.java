/*
 * Carries the layout settings for point clustering as Optionable attributes keyed by its Attrs
 * enum. distance and gridSize accept either a String or a Number, so their getters return Object,
 * with 40 and 50 as the fallbacks when unset. kmeansThreshold falls back to 100, while iterations
 * and type have no default.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

public class ClusterLayoutAlgorithm extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		distance,
		gridSize,
		iterations,
		kmeansThreshold,
		type;
	}

	public ClusterLayoutAlgorithm() {
	}

	public Object getDistance() {
		return this.getAttr(Attrs.distance, 40).asValue();
	}

	public void setDistance(String distance) {
		this.setAttr(Attrs.distance, distance);
	}

	public void setDistance(Number distance) {
		this.setAttr(Attrs.distance, distance);
	}

	public Object getGridSize() {
		return this.getAttr(Attrs.gridSize, 50).asValue();
	}

	public void setGridSize(String gridSize) {
		this.setAttr(Attrs.gridSize, gridSize);
	}

	public void setGridSize(Number gridSize) {
		this.setAttr(Attrs.gridSize, gridSize);
	}

	public Number getIterations() {
		return this.getAttr(Attrs.iterations, null).asNumber();
	}

	public void setIterations(Number iterations) {
		this.setAttr(Attrs.iterations, iterations);
	}

	public Number getKmeansThreshold() {
		return this.getAttr(Attrs.kmeansThreshold, 100).asNumber();
	}

	public void setKmeansThreshold(Number kmeansThreshold) {
		this.setAttr(Attrs.kmeansThreshold, kmeansThreshold);
	}

	/**
	 * Uses the one-argument getAttr, unlike the other getters, so no fallback is supplied; the
	 * stored value is a String or a JavaScriptValue depending on which setter was used.
	 */
	public Object getType() {
		return this.getAttr(Attrs.type);
	}

	public void setType(String type) {
		this.setAttr(Attrs.type, type);
	}

	public void setType(JavaScriptValue type) {
		this.setAttr(Attrs.type, type);
	}
}
