package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.plotOptions.SeriesPlotOptions;
import org.zkoss.chart.util.DeferredCall;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.JSFunction;
import org.zkoss.lang.Generics;

/**
 * A series of a chart: its name, its points and its plot options. A change after the chart
 * is rendered is sent as the call that applies it to this series on the client.
 */
public class Series extends SeriesPlotOptions {
	/**
	 * The constant names are the option keys, so data is stored under "data".
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		data, id, name, nodes, visible, xAxis, yAxis
	}

	public Series() {
	}

	/**
	 * The points of this series, in order; the list is kept by the series.
	 */
	public List<Point> getData() {
		// getPoints is only read when a list is stored. Otherwise an empty list is made and
		// stored, so callers can always add to the returned list.
		List<Point> data = getAttr(Attrs.data, null).asValue() == null ? null : getPoints();
		if (data == null) {
			data = new ArrayList<Point>();
			// This uses the String-key form, as setVisibleDirectly does, so making the list on a
			// read is not sent like an enum-key setter.
			setAttr(Attrs.data.toString(), data, null);
		}
		return data;
	}

	private List<Point> getPoints() {
		return getAttr(Attrs.data);
	}

	public Point getPoint(int index) {
		// On a fresh series this first stores an empty list. An index outside 0 to size - 1 throws
		// IndexOutOfBoundsException.
		return getData().get(index);
	}

	/** Replaces the points of this series. */
	public void setData(Point... points) {
		// This must be a modifiable list, because addPoint later adds to the list that getData
		// returns.
		setData(new ArrayList<Point>(Arrays.asList(points)));
	}

	/** Replaces the points of this series by points of the given y values. */
	public void setData(Number... values) {
		// Each value becomes a point with only y set.
		List<Point> points = new ArrayList<Point>(values.length);
		for (Number v : values)
			points.add(new Point(v));
		setData(points);
	}

	/** Replaces the points of this series. */
	public void setData(List<Point> points) {
		// The old points are detached before the new ones are attached. A point in both lists
		// therefore ends up attached, and the reverse order would leave it detached.
		for (Point p : getData()) {
			p.removeOptionDataListener(this);
			p.setSeries(null);
		}
		for (Point p : points) {
			p.setSeries(this);
			p.addOptionDataListener(this);
		}
		setAttr(Attrs.data, points);
	}

	public Point addPoint(Number y) {
		return addPoint(new Point(y));
	}

	public Point addPoint(Number x, Number y) {
		return addPoint(new Point(x, y));
	}

	public Point addPoint(Number x, Number y, Number z) {
		return addPoint(new Point(x, y, z));
	}

	public Point addPoint(String name, Number y) {
		return addPoint(new Point(name, y));
	}

	/** Adds the point at the end of this series. */
	public Point addPoint(final Point point) {
		// The series and listener are set before the event, so later changes of the point reach
		// this series.
		point.setSeries(this);
		point.addOptionDataListener(this);
		getData().add(point);
		OptionDataEvent evt = new OptionDataEvent(this, EventType.ADDED, Attrs.data.toString(), point);
		// On the client the series gets an addPoint call with this point.
		evt.addJSFunctionCall(new DeferredCall() {
			public void execute(JSFunction func) {
				func.callFunction("addPoint", point);
			}
		});
		fireEvent(evt.setJSUpdateCall(true));
		return point;
	}

	public String getId() {
		return getAttr(Attrs.id, null).asString();
	}

	public void setId(String id) {
		setAttr(Attrs.id, id);
	}

	public String getName() {
		return getAttr(Attrs.name, null).asString();
	}

	public void setName(String name) {
		setAttr(Attrs.name, name);
	}

	/** The nodes of a sankey, network graph or organization series; null when none are set. */
	public List<Node> getNodes() {
		return Generics.cast(getAttr(Attrs.nodes, null).asValue());
	}

	public void setNodes(List<Node> nodes) {
		setAttr(Attrs.nodes, nodes);
	}

	/** Default true */
	public boolean isVisible() {
		return getAttr(Attrs.visible, true).asBoolean();
	}

	public void setVisible(boolean visible) {
		setAttr(Attrs.visible, visible, true);
	}

	/**
	 * Sets the visibility that the client reported; it is not sent back to the client.
	 */
	public void setVisibleDirectly(boolean visible) {
		// The String key form does not send the value back, unlike setVisible.
		setAttr(Attrs.visible.toString(), visible, true);
	}

	/** The index of the x axis of this series; default 0. */
	public int getXAxis() {
		return getAttr(Attrs.xAxis, 0).asInt();
	}

	public void setXAxis(int xAxis) {
		setAttr(Attrs.xAxis, xAxis, 0);
	}

	/** The index of the y axis of this series; default 0. */
	public int getYAxis() {
		return getAttr(Attrs.yAxis, 0).asInt();
	}

	public void setYAxis(int yAxis) {
		setAttr(Attrs.yAxis, yAxis, 0);
	}

	/**
	 * The plot options of this series: a series holds its plot options itself.
	 */
	public SeriesPlotOptions getPlotOptions() {
		// A series is its own plot options, so this returns the same object.
		return this;
	}

	/**
	 * Removes this series from its chart.
	 */
	public void remove() {
		Updates.fireRemove(this, "series");
	}

	@Override
	protected <T extends Optionable> T fireEvent(OptionDataEvent event) {
		// Only a CHANGED event that starts at the series itself is recorded as its own update.
		if (event.getOriginTarget() == this && event.getType() == EventType.CHANGED)
			Updates.addOwnUpdate(event);
		return super.fireEvent(event);
	}

	/**
	 * A change of a point is applied to that point (which is taken out of the series when it is
	 * removed); a change of another option of the series updates its key.
	 */
	@Override
	public void onChange(OptionDataEvent event) {
		Optionable target = event.getTarget();
		if (target instanceof Point) {
			List<Point> data = getData();
			// A point no longer in the list is ignored, and its event is not passed on to the
			// chart.
			int index = data.indexOf(target);
			if (index < 0) // no longer held
				return;
			// The point's index under "data" is recorded so the change addresses that point.
			Updates.addAccess(event, Attrs.data.toString(), index);
			if (event.getType() == EventType.DESTROYED) {
				// Removes by int index, not by object.
				data.remove(index);
				target.removeOptionDataListener(this);
				((Point) target).setSeries(null);
			}
		} else {
			Updates.childChanged(options, event);
		}
		// Runs after the point's bookkeeping, so removal is done before the chart hears of it.
		super.onChange(event);
	}
}
