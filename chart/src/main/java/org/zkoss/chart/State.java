package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Options for one named state. The name is fixed at construction, has no setter and is not stored
 * among the attributes.
 */
public class State extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		animation, brightness, enabled, fillColor, halo, lineColor, lineWidth, lineWidthPlus, radius, radiusPlus, marker, opacity
	};
	private String _name;

	public State(String name) {
		this._name = name;
	}

	public String getName() {
		return _name;
	}

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}
	/**
	 * Obsolete: Use halo.color instead. The color of the shape in this
	 * state.
	 */
	public Color getFillColor() {
		return getAttr(Attrs.fillColor, null).asValue();
	}

	/**
	 * Obsolete: Use halo.color instead. The color of the shape in this
	 * state.
	 */
	public void setFillColor(Color fillColor) {
		setAttr(Attrs.fillColor, fillColor);
	}

	public void setFillColor(String fillColor) {
		setFillColor(new Color(fillColor));
	}

	public void setFillColor(LinearGradient fillColor) {
		setFillColor(new Color(fillColor));
	}

	public void setFillColor(RadialGradient fillColor) {
		setFillColor(new Color(fillColor));
	}
	/**
	 * The appearance of the point marker when hovered. Only available for
	 * line-like series types. Can be set to false to disable the extra point
	 * markers that show on hover of the series on line-like series types.
	 */
	public Halo getHalo() {
		// Shares its key with setHaloAsBoolean. The read only succeeds while nothing or a Halo is
		// stored; a stored Boolean makes it throw ClassCastException.
		Halo halo = getAttr(Attrs.halo);
		if (halo == null) {
			halo = new Halo();
			// Stored on first read, so edits to the returned Halo persist.
			setHalo(halo);
		}
		return halo;
	}
	/**
	 * The appearance of the point marker when hovered. Only available for
	 * line-like series types. Can be set to false to disable the extra point
	 * markers that show on hover of the series on line-like series types.
	 */
	public boolean isHaloEnabled() {
		return getAttr(Attrs.halo, null).asBoolean();
	}

	/**
	 * The appearance of the point marker when hovered. Only available for
	 * line-like series types. Can be set to false to disable the extra point
	 * markers that show on hover of the series on line-like series types.
	 */
	public void setHalo(Halo halo) {
		setAttr(Attrs.halo, halo);
	}

	/**
	 * The appearance of the point marker when hovered. Only available for
	 * line-like series types. Can be set to false to disable the extra point
	 * markers that show on hover of the series on line-like series types.
	 */
	public void setHaloAsBoolean(boolean halo) {
		// Replaces any Halo object under the same key with a plain flag.
		setAttr(Attrs.halo, halo);
	}
	/**
	 * Obsolete: Use halo.color instead. The border color of any drawn
	 * shapes.
	 */
	public Color getLineColor() {
		// Reading has a side effect: the first call stores "#000000" through the String setter, so
		// the key exists from then on.
		if (!containsKey(Attrs.lineColor)) 
			setLineColor("#000000");
		return getAttr(Attrs.lineColor);
	}

	/**
	 * Obsolete: Use halo.color instead. The border color of any drawn
	 * shapes.
	 */
	public void setLineColor(Color lineColor) {
		setAttr(Attrs.lineColor, lineColor, NOT_NULL_VALUE);
	}

	public void setLineColor(String lineColor) {
		setLineColor(new Color(lineColor));
	}

	public void setLineColor(LinearGradient lineColor) {
		setLineColor(new Color(lineColor));
	}

	public void setLineColor(RadialGradient lineColor) {
		setLineColor(new Color(lineColor));
	}

	public Number getLineWidth() {
		return getAttr(Attrs.lineWidth, 0).asNumber();
	}

	public void setLineWidth(Number lineWidth) {
		setAttr(Attrs.lineWidth, lineWidth, NOT_NULL_VALUE);
	}
	/**
	 * The additional line width for the state of a graph.
	 */
	public Number getLineWidthPlus() {
		// Reads 1 when unset. The setter passes the same default.
		return getAttr(Attrs.lineWidthPlus, 1).asNumber();
	}

	/**
	 * The additional line width for the state of a graph.
	 */
	public void setLineWidthPlus(Number lineWidthPlus) {
		setAttr(Attrs.lineWidthPlus, lineWidthPlus, 1);
	}
	/**
	 * Obsolete: Use clientOptions point options
	 */
	public Number getRadius() {
		return getAttr(Attrs.radius, null).asNumber();
	}

	/**
	 * Obsolete: Use clientOptions point options
	 */
	public void setRadius(Number radius) {
		setAttr(Attrs.radius, radius);
	}
	/**
	 * Obsolete: Use halo.size instead.
	 */
	public Number getRadiusPlus() {
		return getAttr(Attrs.radiusPlus, 2).asNumber();
	}

	/**
	 * Obsolete: Use halo.size instead.
	 */
	public void setRadiusPlus(Number radiusPlus) {
		setAttr(Attrs.radiusPlus, radiusPlus, 2);
	}
	
	
	public void setBrightness(Number brightness){
		setAttr(Attrs.brightness, brightness, NOT_NULL_VALUE);
	}
	public Number getBrightness(){
		return getAttr(Attrs.brightness, null).asNumber();
	}

	/**
	 * The appearance of the point marker in this state. Marker options for
	 * the point are inherited, and overridden by the marker options of
	 * objects. Is also inherited from series options.
	 */
	public Marker getMarker() {
		// Created and stored on first read, so marker changes persist.
		Marker marker = getAttr(Attrs.marker);
		if (marker == null) {
			marker = new Marker();
			setMarker(marker);
		}
		return marker;
	}
	
	
	/**
	 * The appearance of the point marker in this state. Marker options for
	 * the point are inherited, and overridden by the marker options of
	 * objects. Is also inherited from series options.
	 */
	public void setMarker(Marker marker) {
		setAttr(Attrs.marker, marker);
	}

	public boolean isAnimation() {
		// Compares by reference, so any Animation other than the shared NONE instance, including a
		// default one, counts as enabled.
		return getAnimation() != Animation.NONE;
	}

	public void setAnimation(boolean animation) {
		// False maps to the shared NONE, and true maps to a new default Animation.
		setAnimation(animation ? new Animation(): Animation.NONE);
	}
	/**
	 * Enable or disable the initial animation when a series is displayed.
	 * The animation can also be set as a configuration object.
	 */
	public Animation getAnimation() {
		return getAttr(Attrs.animation, Animation.class).asValue();
	}

	/**
	 * Enable or disable the initial animation when a series is displayed.
	 * The animation can also be set as a configuration object.
	 */
	public void setAnimation(Animation animation) {
		// Null is stored as NONE, so after setAnimation(null) isAnimation returns false.
		setAttr(Attrs.animation, animation == null ? Animation.NONE: animation);
	}

	public Number getOpacity() {
		// Reads 0.2 when unset, matching the setter's default.
		return getAttr(Attrs.opacity, 0.2).asNumber();
	}

	/**
	 * @param opacity 	The opacity of the area graph. Defaults to 0.2
	 */
	public void setOpacity(Number opacity) {
		setAttr(Attrs.opacity, opacity, 0.2);
	}

}
