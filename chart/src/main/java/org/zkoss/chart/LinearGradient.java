package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONArray;
import org.zkoss.json.JSONObject;
import org.zkoss.lang.Generics;

@SuppressWarnings("serial")
public class LinearGradient extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute{
		linearGradient,stops
	}
	
	
	/**
	 * Sets linear gradient beginning and ending points. This option can
	 * take either a:
	 * <ol>
	 * <li> Percentage values representing the position along the x and y axes.</li>
	 * <li> Absolute pixel values.</li>
	 * </ol>
	 * For Example:<pre>
     * LinearGradient gradient = new LinearGradient(0, 0, 500, 500);
     * gradient.addStop(0,"#ff0000");
     * gradient.addStop(1,"#00ff00");</pre>
     * If x2 or y2 is greater than 1, the values are treated as absolute pixel values,
     * otherwise they are treated as percentage values.
	 * @param x1 The x coordinate of the linear gradient or the percentage along x axis
	 * @param y1 The y coordinate of the linear gradient or the percentage along y axis
	 * @param x2 The x coordinate of the linear gradient or the percentage along x axis
	 * @param y2 The y coordinate of the linear gradient or the percentage along y axis
	 */
	public LinearGradient(double x1, double y1, double x2, double y2) {
		// Either end coordinate above 1 selects the array form of four numbers, read as pixels;
		// otherwise a keyed object with x1, y1, x2, y2 is used, read as fractions. For example,
		// (0, 0, 500, 500) becomes an array, while (0, 0, 1, 1) becomes an object.
		if(x2 > 1.0 || y2 > 1.0) {
			final JSONArray json = new JSONArray();
			json.add(x1);
			json.add(y1);
			json.add(x2);
			json.add(y2);			
			setAttr(Attrs.linearGradient, json);
		} else {
			final JSONObject json = new JSONObject();
			json.put("x1", x1);
			json.put("y1", y1);
			json.put("x2", x2);
			json.put("y2", y2);						
			setAttr(Attrs.linearGradient, json);
		}
	}
	
	/**
	 * Add a stop.
	 * @param index the index
	 * @param color The color is applied for that point
	 */
	public void addStop(double index, String color) {
		// This reuses the stored list and appends to it, so stops accumulate in call order.
		List<Stop> stops = Generics.cast(getAttr(Attrs.stops, null).asValue());
		if(stops == null)
			stops = new ArrayList<Stop>();
		stops.add(new Stop(index,color));
		// The list is stored again so that a freshly created list is recorded as the attribute.
		setAttr(Attrs.stops, stops);
	}
	
	/**
	 * Sets the start and the end stop.
	 * <h3>Note</h3> You can't use {@link #setStops(List)}, {@link #setStops(Stop...)}
	 * or {@link #addStop(double,String)} at the same time, or the setting stops will be overwritten
	 * @param startColor the start color
	 * @param endColor the end color
	 */
	public void setStops(String startColor, String endColor) {
		setStops(new Stop(0,startColor), new Stop(1,endColor));
	}
	
	/**
	 * Sets the color stops in percentage-based control points. If the 
	 * there is no color stop that's stop value is the minimum value of all, it will be samed as the start color.
	 * If there is no color stop that's stop value is the maximum value of all, it will be samed as the end color. 
	 * @param stops a list which the elements are Stop objects. All stops will be drawn in an ascending order,
	 * @see #addStop(double,String)
	 * <h3>Note</h3> You can't use {@link #setStops(List)}, {@link #setStops(Stop...)}
	 * or {@link #addStop(double,String)} at the same time, or the setting stops will be overwritten
	 */
	public void setStops(List<Stop> stops) {
		setAttr(Attrs.stops, stops);
	}

	/**
	 * Sets the color stops in percentage-based control points. If the 
	 * there is no color stop that's stop value is the minimum value of all, it will be samed as the start color.
	 * If there is no color stop that's stop value is the maximum value of all, it will be samed as the end color. 
	 * @param stops a list which the elements are Stop objects. All stops will be drawn in an ascending order, 
	 * @see #setStops(List)
	 * <h3>Note</h3> You can't use {@link #setStops(List)}, {@link #setStops(Stop...)}
	 * or {@link #addStop(double,String)} at the same time, or the setting stops will be overwritten
	 */
	public void setStops(Stop... stops) {
		// The stops are copied into a list that addStop can grow.
		setStops(new ArrayList<Stop>(Arrays.asList(stops)));
	}
	
	public List<Stop> getStops() {
		// Returns the stored list itself, or null if no stops were set; no copy is made.
		return Generics.cast(getAttr(Attrs.stops, null).asValue());
	}
}
