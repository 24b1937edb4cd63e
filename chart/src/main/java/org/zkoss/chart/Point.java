package org.zkoss.chart;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * A data point of a series. A change of its values after the chart is rendered is sent as an
 * {@code update} of the point.
 */
public class Point extends Optionable {
	/**
	 * Each constant's name is the option key; updateAll and setSelectedDirectly pass the key on as
	 * its toString, which is that name.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		color, drilldown, from, high, low, marker, median, name, q1, q3, selected, to, weight, x, y, z
	}

	/**
	 * Series sets this when it adds the point and clears it when it replaces or removes the point.
	 */
	private Series _series;

	public Point() {
	}

	public Point(Number y) {
		setY(y);
	}

	public Point(Number x, Number y) {
		setX(x);
		setY(y);
	}

	public Point(Number x, Number y, Number z) {
		setX(x);
		setY(y);
		setZ(z);
	}

	public Point(String name, Number y) {
		setName(name);
		setY(y);
	}

	/** A link of a from-to chart (sankey, dependency wheel, ...). */
	public Point(String from, String to) {
		setFrom(from);
		setTo(to);
	}

	public Point(String from, String to, Number weight) {
		this(from, to);
		setWeight(weight);
	}

	/** A point of a low model, such as a lollipop. */
	public static Point ofLow(String name, Number low) {
		Point p = new Point();
		p.setName(name);
		p.setLow(low);
		return p;
	}

	/** A point of a low-high model, such as a range or dumbbell. */
	public static Point ofLowHigh(String name, Number low, Number high) {
		// Builds on ofLow, so the name and low are set the same way in both factories.
		Point p = ofLow(name, low);
		p.setHigh(high);
		return p;
	}

	/** The series that holds this point; null before it is added to one. */
	public Series getSeries() {
		return _series;
	}

	void setSeries(Series series) {
		_series = series;
	}

	public Color getColor() {
		return getAttr(Attrs.color);
	}

	public void setColor(Color color) {
		// A String color goes through this setter too, wrapped in a Color.
		setAttr(Attrs.color, color, NOT_NULL_VALUE);
	}

	public void setColor(String color) {
		setColor(new Color(color));
	}

	/** The id of the drilldown series that a click on this point opens; null if none. */
	public String getDrilldown() {
		return getAttr(Attrs.drilldown, null).asString();
	}

	public void setDrilldown(String drilldown) {
		setAttr(Attrs.drilldown, drilldown);
	}

	public String getFrom() {
		return getAttr(Attrs.from, null).asString();
	}

	public void setFrom(String from) {
		setAttr(Attrs.from, from);
	}

	public Number getHigh() {
		return getAttr(Attrs.high, null).asValue();
	}

	public void setHigh(Number high) {
		setAttr(Attrs.high, high);
	}

	public Number getLow() {
		return getAttr(Attrs.low, null).asValue();
	}

	public void setLow(Number low) {
		setAttr(Attrs.low, low);
	}

	/** The marker of this point, created on first read. */
	public Marker getMarker() {
		return getAttr(Attrs.marker, Marker.class).asValue();
	}

	public void setMarker(Marker marker) {
		setAttr(Attrs.marker, marker);
	}

	public Number getMedian() {
		return getAttr(Attrs.median, null).asValue();
	}

	public void setMedian(Number median) {
		setAttr(Attrs.median, median);
	}

	public String getName() {
		return getAttr(Attrs.name, null).asString();
	}

	public void setName(String name) {
		setAttr(Attrs.name, name);
	}

	public Number getQ1() {
		return getAttr(Attrs.q1, null).asValue();
	}

	public void setQ1(Number q1) {
		setAttr(Attrs.q1, q1);
	}

	public Number getQ3() {
		return getAttr(Attrs.q3, null).asValue();
	}

	public void setQ3(Number q3) {
		setAttr(Attrs.q3, q3);
	}

	/** Default false */
	public boolean isSelected() {
		return getAttr(Attrs.selected, false).asBoolean();
	}

	public void setSelected(boolean selected) {
		// The default passed here, false, matches the getter's default.
		setAttr(Attrs.selected, selected, false);
	}

	/**
	 * Sets the selection that the client reported; it is not sent back to the client.
	 */
	public void setSelectedDirectly(boolean selected) {
		// Keep the String form of the key: it calls a different setAttr overload than setSelected,
		// and only the enum form is the one meant to reach the client.
		setAttr(Attrs.selected.toString(), selected, false);
	}

	public String getTo() {
		return getAttr(Attrs.to, null).asString();
	}

	public void setTo(String to) {
		setAttr(Attrs.to, to);
	}

	public Number getWeight() {
		return getAttr(Attrs.weight, null).asValue();
	}

	public void setWeight(Number weight) {
		setAttr(Attrs.weight, weight);
	}

	public Number getX() {
		return getAttr(Attrs.x, null).asValue();
	}

	public void setX(Number x) {
		setAttr(Attrs.x, x);
	}

	public Number getY() {
		return getAttr(Attrs.y, null).asValue();
	}

	public void setY(Number y) {
		setAttr(Attrs.y, y);
	}

	public Number getZ() {
		return getAttr(Attrs.z, null).asValue();
	}

	public void setZ(Number z) {
		setAttr(Attrs.z, z);
	}

	/** Updates the y value in one change. */
	public void update(Number y) {
		// One pair, so the event is built from a single key and value.
		updateAll(Attrs.y, y);
	}

	/** Updates the x and y values in one change. */
	public void update(Number x, Number y) {
		updateAll(Attrs.x, x, Attrs.y, y);
	}

	/** Updates the x, y and z values in one change, as of a bubble. */
	public void update(Number x, Number y, Number z) {
		updateAll(Attrs.x, x, Attrs.y, y, Attrs.z, z);
	}

	/** Updates the word and its weight in one change, as of a word cloud. */
	public void update(String name, Number weight) {
		updateAll(Attrs.name, name, Attrs.weight, weight);
	}

	/** Updates a link in one change, as of a from-to chart. */
	public void update(String from, String to) {
		updateAll(Attrs.from, from, Attrs.to, to);
	}

	/** Updates a weighted link in one change, as of a from-to chart. */
	public void update(String from, String to, Number weight) {
		updateAll(Attrs.from, from, Attrs.to, to, Attrs.weight, weight);
	}

	/**
	 * Stores the key and value pairs and fires one change that carries them all.
	 */
	private void updateAll(Object... pairs) {
		// Pairs must alternate key and value, as in (x, 1, y, 2). An odd count makes pairs[i + 1]
		// throw ArrayIndexOutOfBoundsException.
		Object[] keyValues = new Object[pairs.length];
		for (int i = 0; i < pairs.length; i += 2) {
			String key = pairs[i].toString();
			// Every value is stored before the single event fires, so listeners already read all
			// the new values.
			setAttr(key, pairs[i + 1], NOT_NULL_VALUE);
			// The key is kept as a String, the same name the value is stored under.
			keyValues[i] = key;
			keyValues[i + 1] = pairs[i + 1];
		}
		if (pairs.length == 2) // one pair is given as the event's first key and value
			fireEvent(new OptionDataEvent(this, EventType.CHANGED, keyValues[0], keyValues[1]));
		else
			fireEvent(new OptionDataEvent(this, EventType.CHANGED, keyValues));
	}

	/**
	 * Removes this point from its series.
	 */
	public void remove() {
		Updates.fireRemove(this, "point");
	}

	@Override
	protected <T extends Optionable> T fireEvent(OptionDataEvent event) {
		// Only a CHANGED event that starts at this point is recorded as its own update. Events
		// passing through from nested options are not.
		if (event.getOriginTarget() == this && event.getType() == EventType.CHANGED)
			Updates.addOwnUpdate(event);
		// The event is still passed on, so the holding series receives it.
		return super.fireEvent(event);
	}

	@Override
	public void onChange(OptionDataEvent event) {
		// The change of a nested option is recorded in this point's options before the usual
		// handling.
		Updates.childChanged(options, event);
		super.onChange(event);
	}
}
