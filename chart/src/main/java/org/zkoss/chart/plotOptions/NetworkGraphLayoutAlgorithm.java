/*
 * Holds the options of a network graph layout algorithm as named attributes on the inherited
 * attribute map, most of them read back with a fixed fallback when unset. Most number and string
 * setters pass, as a third argument, the same fallback that their getter reports. The string
 * setters for initial positions and integration check their input against a closed set of keywords
 * before storing, while the script-valued overloads and setType store any value given.
 */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

public class NetworkGraphLayoutAlgorithm extends Optionable {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		approximation, attractiveForce, enableSimulation, friction, gravitationalConstant, initialPositionRadius,
		initialPositions, integration, linkLength, maxIterations, maxSpeed, repulsiveForce, theta, type
	}

	public String getApproximation() {
		return getAttr(Attrs.approximation, "none").asString();
	}
	public void setApproximation(String approximation) {
		setAttr(Attrs.approximation, approximation, "none");
	}

	/**
	 * Forces are script values and are read with the one-argument getAttr, so unlike the numeric
	 * options below they have no fallback.
	 */
	public JavaScriptValue getAttractiveForce() {
		return getAttr(Attrs.attractiveForce);
	}
	public void setAttractiveForce(JavaScriptValue attractiveForce) {
		setAttr(Attrs.attractiveForce, attractiveForce);
	}

	public boolean isEnableSimulation() {
		return getAttr(Attrs.enableSimulation, false).asBoolean();
	}
	public void setEnableSimulation(boolean enableSimulation) {
		setAttr(Attrs.enableSimulation, enableSimulation);
	}

	public Number getFriction() {
		return getAttr(Attrs.friction, -0.981).asNumber();
	}
	public void setFriction(Number friction) {
		setAttr(Attrs.friction, friction, -0.981);
	}

	public Number getGravitationalConstant() {
		return getAttr(Attrs.gravitationalConstant,0.0625).asNumber();
	}
	public void setGravitationalConstant(Number gravitationalConstant) {
		setAttr(Attrs.gravitationalConstant, gravitationalConstant, 0.0625);
	}

	public Number getInitialPositionRadius() {
		return getAttr(Attrs.initialPositionRadius, 1).asNumber();
	}

	public void setInitialPositionRadius(Number initialPositionRadius) {
		setAttr(Attrs.initialPositionRadius, initialPositionRadius, 1);
	}

	/**
	 * Returns Object because the option may hold either a keyword string or a JavaScriptValue from
	 * the other setter.
	 */
	public Object getInitialPositions() {
		return getAttr(Attrs.initialPositions, "circle").asValue();
	}
	public void setInitialPositions(String initialPositions) {
		// Only the keywords circle and random pass; any other string, null included, throws
		// IllegalArgumentException before anything is stored.
		if (!"circle".equals(initialPositions) && !"random".equals(initialPositions)) {
			throw new IllegalArgumentException("Unsupported initialPositions: [" + initialPositions + ']');
		}
		setAttr(Attrs.initialPositions, initialPositions, "circle");
	}
	/**
	 * Skips the keyword check, so any script value can replace the keyword placements.
	 */
	public void setInitialPositions(JavaScriptValue initialPositions) {
		setAttr(Attrs.initialPositions, initialPositions);
	}

	public String getIntegration() {
		return getAttr(Attrs.integration, "euler").asString();
	}
	public void setIntegration(String integration) {
		// Accepts only euler or verlet; any other string, null included, throws and leaves the
		// stored value unchanged.
		if (!"euler".equals(integration) && !"verlet".equals(integration)) {
			throw new IllegalArgumentException("Unsupported integration: [" + integration + ']');
		}
		setAttr(Attrs.integration, integration, "euler");
	}

	/**
	 * Uses null as its fallback and its setter passes no third argument, unlike the other numeric
	 * options here.
	 */
	public Number getLinkLength() {
		return getAttr(Attrs.linkLength, null).asNumber();
	}
	public void setLinkLength(Number linkLength) {
		setAttr(Attrs.linkLength, linkLength );
	}

	public Number getMaxIterations() {
		return getAttr(Attrs.maxIterations, 1000).asNumber();
	}

	public void setMaxIterations(Number maxIterations) {
		setAttr(Attrs.maxIterations, maxIterations, 1000);
	}

	public Number getMaxSpeed() {
		return getAttr(Attrs.maxSpeed, 10).asNumber();
	}
	public void setMaxSpeed(Number maxSpeed) {
		setAttr(Attrs.maxSpeed, maxSpeed, 10);
	}

	public JavaScriptValue getRepulsiveForce() {
		return getAttr(Attrs.repulsiveForce);
	}
	public void setRepulsiveForce(JavaScriptValue repulsiveForce) {
		setAttr(Attrs.repulsiveForce, repulsiveForce);
	}

	public Number getTheta() {
		return getAttr(Attrs.theta, 0.5).asNumber();
	}
	public void setTheta(Number theta) {
		setAttr(Attrs.theta, theta, 0.5);
	}

	public String getType() {
		return getAttr(Attrs.type, "reingold-fruchterman").asString();
	}
	/**
	 * Unlike the other keyword options, stores any type name without checking it.
	 */
	public void setType(String type) {
		setAttr(Attrs.type, type, "reingold-fruchterman");
	}
}
