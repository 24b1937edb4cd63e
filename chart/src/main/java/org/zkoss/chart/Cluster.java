/*
 * Holds the point-clustering options of a chart as named attributes on the Optionable base, keyed
 * by the private Attrs enum. Each property is read through getAttr and written through setAttr.
 * Most getters pass a fallback to getAttr, so an unset option still yields a value, for example
 * true for enabled and 2 for minimumClusterSize. Animation is normalised on write, so a null
 * argument is stored as Animation.NONE, which isAnimation compares against.
 */
package org.zkoss.chart;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.zkoss.chart.plotOptions.DataLabels;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

public class Cluster extends Optionable {

	/**
	 * Keys under which each option of this class is stored; every constant name is the option name
	 * its accessor pair reads and writes.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		allowOverlap,
		animation,
		dataLabels,
		drillToCluster,
		enabled,
		events,
		layoutAlgorithm,
		marker,
		minimumClusterSize,
		states,
		zones;
	}

	public boolean isAllowOverlap() {
		return this.getAttr(Attrs.allowOverlap, true).asBoolean();
	}

	public void setAllowOverlap(Boolean allowOverlap) {
		this.setAttr(Attrs.allowOverlap, allowOverlap);
	}

	/**
	 * Compares by reference with Animation.NONE, so this is false only after setAnimation(false)
	 * or setAnimation(null); when nothing is stored, getAnimation builds a fresh default and this
	 * returns true.
	 */
	public boolean isAnimation() {
		return getAnimation() != Animation.NONE;
	}

	/**
	 * When no animation is stored, a new Animation with a 500 duration is built on each call and
	 * passed as the fallback, and it is not saved.
	 */
	public Animation getAnimation() {
		if (containsKey(Attrs.animation)) {
			return getAttr(Attrs.animation);
		} else {
			final Animation defaultAnimation = new Animation();
			defaultAnimation.setDuration(500);
			return getAttr(Attrs.animation, defaultAnimation).asValue();
		}
	}

	/**
	 * true stores a new Animation with nothing set on it, not the 500-duration default that
	 * getAnimation builds while the option is unset.
	 */
	public void setAnimation(boolean animation) {
		setAnimation(animation ? new Animation() : Animation.NONE);
	}

	public void setAnimation(Animation animation) {
		this.setAttr(Attrs.animation, animation == null ? Animation.NONE : animation);
	}

	public DataLabels getDataLabels() {
		return this.getAttr(Attrs.dataLabels, DataLabels.class).asValue();
	}

	public void setDataLabels(DataLabels dataLabels) {
		this.setAttr(Attrs.dataLabels, dataLabels);
	}

	public boolean isDrillToCluster() {
		return this.getAttr(Attrs.drillToCluster, true).asBoolean();
	}

	public void setDrillToCluster(boolean drillToCluster) {
		this.setAttr(Attrs.drillToCluster, drillToCluster);
	}

	public boolean isEnabled() {
		return this.getAttr(Attrs.enabled, true).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		this.setAttr(Attrs.enabled, enabled);
	}

	public ClusterLayoutAlgorithm getLayoutAlgorithm() {
		return this.getAttr(Attrs.layoutAlgorithm, ClusterLayoutAlgorithm.class).asValue();
	}

	public void setLayoutAlgorithm(ClusterLayoutAlgorithm layoutAlgorithm) {
		this.setAttr(Attrs.layoutAlgorithm, layoutAlgorithm);
	}

	public Marker getMarker() {
		return this.getAttr(Attrs.marker, Marker.class).asValue();
	}

	public void setMarker(Marker marker) {
		this.setAttr(Attrs.marker, marker);
	}

	/**
	 * Falls back to 2 when no size has been stored.
	 */
	public Number getMinimumClusterSize() {
		return this.getAttr(Attrs.minimumClusterSize, 2).asNumber();
	}

	public void setMinimumClusterSize(Number minimumClusterSize) {
		this.setAttr(Attrs.minimumClusterSize, minimumClusterSize);
	}

	public States getStates() {
		return this.getAttr(Attrs.states, States.class).asValue();
	}

	public void setStates(States states) {
		this.setAttr(Attrs.states, states);
	}

	/**
	 * Passes null as the fallback and casts the stored value without a check, so an unset option
	 * gives no list.
	 */
	public List<Zone> getZones() {
		return Generics.cast(getAttr(Attrs.zones, null).asValue());
	}

	public void setZones(List<Zone> zones) {
		this.setAttr(Attrs.zones, zones);
	}

	/**
	 * A null array is rejected with NullPointerException before wrapping; Arrays.asList gives a
	 * fixed-size list backed by the given array.
	 */
	public void setZones(Zone... zones) {
		Objects.requireNonNull(zones);
		setZones(Arrays.asList(zones));
	}
}
