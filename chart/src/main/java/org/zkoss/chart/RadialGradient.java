package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONObject;
import org.zkoss.lang.Generics;

/**
 * A radial gradient: a circle given by its centre and radius, as fractions of the shape's box,
 * and the color stops from the centre out.
 */
@SuppressWarnings("serial")
public class RadialGradient extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		radialGradient, stops
	}

	/**
	 * @param cx the x of the centre, from 0 (left) to 1 (right)
	 * @param cy the y of the centre, from 0 (top) to 1 (bottom)
	 * @param r the radius, relative to the shape's size
	 */
	public RadialGradient(double cx, double cy, double r) {
		// The circle is stored as one nested object with keys cx, cy and r under the key
		// radialGradient.
		final JSONObject json = new JSONObject();
		json.put("cx", cx);
		json.put("cy", cy);
		json.put("r", r);
		setAttr(Attrs.radialGradient, json);
	}

	/**
	 * Adds a stop after those already set.
	 * @param index the position of the stop, from 0 to 1
	 * @param color the color at that position
	 */
	public void addStop(double index, String color) {
		// Null until a stop is set; the first addStop starts a new list.
		List<Stop> stops = Generics.cast(getAttr(Attrs.stops, null).asValue());
		if (stops == null)
			stops = new ArrayList<Stop>();
		stops.add(new Stop(index, color));
		// Set again even when the list already existed, so the added stop goes through setAttr.
		setAttr(Attrs.stops, stops);
	}

	/**
	 * Sets the color at the centre and at the edge.
	 */
	public void setStops(String startColor, String endColor) {
		// Stop 0 is the centre and stop 1 is the edge.
		setStops(new Stop(0, startColor), new Stop(1, endColor));
	}

	public void setStops(List<Stop> stops) {
		setAttr(Attrs.stops, stops);
	}

	public void setStops(Stop... stops) {
		// Copied into an ArrayList because Arrays.asList is fixed size and addStop appends to the
		// stored list.
		setStops(new ArrayList<Stop>(Arrays.asList(stops)));
	}

	public List<Stop> getStops() {
		return Generics.cast(getAttr(Attrs.stops, null).asValue());
	}
}
