package org.zkoss.chart;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.plotOptions.PlotOptions;
import org.zkoss.chart.util.DeferredCall;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.JSFunction;
import org.zkoss.chart.util.ResponseDataHandler;
import org.zkoss.json.JSONAware;
import org.zkoss.json.JSONObject;
import org.zkoss.lang.Generics;
import org.zkoss.util.Pair;

/**
 * All the options and data of a chart: the chart options, the series with their points, the
 * axes and the other options, written as the JSON that the client draws.
 * <p>
 * It listens to everything it holds. Once its chart is rendered, each change is queued as
 * the JavaScript call that applies it on the client and sent as the chart's {@code updates};
 * client event listeners (REGISTER) and client state requests (ECHO) are kept as attributes of
 * the chart, under the ids that the client sends back.
 */
public class PlotData extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		accessibility, annotations, caption, chart, colorAxis, colors, credits, data, drilldown,
		exporting, labels, lang, legend, loading, navigation, noData, pane, plotOptions, responsive,
		series, sonification, subtitle, title, tooltip, xAxis, yAxis, zAxis
	}

	/**
	 * May be null. Then no change is queued, and ECHO, REGISTER and UNREGISTERED leave no
	 * attribute behind.
	 */
	private final Charts _owner;
	/**
	 * The queue of client calls not yet written. Null means the next change opens a new queue with
	 * its own smartUpdate.
	 */
	private ResponseDataHandler _handler;
	/**
	 * Pre-incremented, so the first echo id is "echo1", then "echo2", and so on for the life of
	 * this object.
	 */
	private int _echoId;

	/**
	 * A chart always has an x and a y axis, so the first of each is held from the start.
	 */
	public PlotData(Charts owner) {
		_owner = owner;
		// The two default axes go straight into their lists rather than through add. No
		// INITIALIZED event is queued for them and Axis.registerListeners is not called.
		for (Optionable axis : new Optionable[] {new XAxis(), new YAxis()}) {
			getList(axis instanceof YAxis ? Attrs.yAxis : Attrs.xAxis).add(axis);
			axis.addOptionDataListener(this);
		}
	}

	/** The id under which the listeners of a client event of a target are kept. */
	static String getEventId(Optionable target, String evtnm) {
		// A target whose hashCode is 12345 and the name "onClick" give "12345onClick". PlotBand
		// and PlotLine send the same hashCode as their uuid.
		return target.hashCode() + evtnm;
	}

	// ---- the lists: series and axes ----

	private <T extends Optionable> List<T> getList(Attrs key) {
		// Reading a list stores an empty one under its key when none exists, so even a size query
		// adds the key to the options.
		List<T> list = Generics.cast(getAttr(key, null).asValue());
		if (list == null) {
			list = new ArrayList<T>();
			setAttr(key.toString(), list, null);
		}
		return list;
	}

	/**
	 * Returns the item at the index of the list, creating the missing items (announced to the
	 * client as new) up to it.
	 */
	private <T extends Optionable> T getItem(Attrs key, int index, Class<T> cls) {
		List<T> list = getList(key);
		// Fills every missing slot up to the index. For example, index 2 on an empty list adds
		// three items and queues three events. A negative index adds nothing, and list.get throws
		// IndexOutOfBoundsException.
		while (list.size() <= index) {
			try {
				// The class needs a no-argument constructor that can be called from here.
				// Otherwise the reflective failure is rethrown as IllegalStateException.
				add(key, cls.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException(ex);
			}
		}
		return list.get(index);
	}

	private <T extends Optionable> void add(Attrs key, final T item) {
		// The item is in the list before its event is built, so any index lookup and the list sent
		// with an update already include it.
		getList(key).add(item);
		item.addOptionDataListener(this);
		registerListeners(item);
		// a new series or axis is added on the client; other items go with an update of the list
		final OptionDataEvent evt;
		if (key == Attrs.series || key == Attrs.xAxis || key == Attrs.yAxis) {
			evt = new OptionDataEvent(item, EventType.INITIALIZED, key.toString(), item);
			final boolean series = key == Attrs.series, isX = key == Attrs.xAxis;
			evt.addJSFunctionCall(new DeferredCall() {
				public void execute(JSFunction func) {
					if (series)
						func.callFunction("addSeries", item);
					else
						func.callFunction("addAxis", item, isX);
					func.evalJavascript("this");
				}
			});
		} else {
			evt = new OptionDataEvent(item, EventType.ADDED, key.toString(), item);
			Updates.addUpdate(evt, key.toString(), getList(key));
		}
		queue(evt);
	}

	private void registerListeners(Optionable item) {
		if (item instanceof Axis)
			((Axis) item).registerListeners();
	}

	/** Replaces the first item of the list, or adds it to an empty list. */
	private <T extends Optionable> void setFirst(Attrs key, T item) {
		List<T> list = getList(key);
		if (list.isEmpty()) {
			add(key, item);
		} else {
			// The replaced item stops reporting to this plot data but is not destroyed. The event
			// targets this plot data and carries the whole list.
			list.get(0).removeOptionDataListener(this);
			list.set(0, item);
			item.addOptionDataListener(this);
			registerListeners(item);
			OptionDataEvent evt = new OptionDataEvent(this, EventType.CHANGED, key.toString(), list);
			Updates.addUpdate(evt, key.toString(), list);
			queue(evt);
		}
	}

	public Series getSeries() {
		return getSeries(0);
	}

	/** Returns the series at the index, creating it and any missing before it. */
	public Series getSeries(int index) {
		return getItem(Attrs.series, index, Series.class);
	}

	public int getSeriesSize() {
		return getList(Attrs.series).size();
	}

	public void addSeries(Series series) {
		add(Attrs.series, series);
	}

	public XAxis getXAxis() {
		return getXAxis(0);
	}

	/** Returns the x axis at the index, creating it and any missing before it. */
	public XAxis getXAxis(int index) {
		return getItem(Attrs.xAxis, index, XAxis.class);
	}

	public int getXAxisSize() {
		return getList(Attrs.xAxis).size();
	}

	public void setXAxis(XAxis xAxis) {
		setFirst(Attrs.xAxis, xAxis);
	}

	public void addXAxis(XAxis xAxis) {
		add(Attrs.xAxis, xAxis);
	}

	public YAxis getYAxis() {
		return getYAxis(0);
	}

	/** Returns the y axis at the index, creating it and any missing before it. */
	public YAxis getYAxis(int index) {
		return getItem(Attrs.yAxis, index, YAxis.class);
	}

	public int getYAxisSize() {
		return getList(Attrs.yAxis).size();
	}

	public void setYAxis(YAxis yAxis) {
		setFirst(Attrs.yAxis, yAxis);
	}

	public void addYAxis(YAxis yAxis) {
		add(Attrs.yAxis, yAxis);
	}

	public ZAxis getZAxis() {
		return getZAxis(0);
	}

	/** Returns the z axis at the index, creating it and any missing before it. */
	public ZAxis getZAxis(int index) {
		return getItem(Attrs.zAxis, index, ZAxis.class);
	}

	public int getZAxisSize() {
		return getList(Attrs.zAxis).size();
	}

	public void setZAxis(ZAxis zAxis) {
		setFirst(Attrs.zAxis, zAxis);
	}

	public ColorAxis getColorAxis() {
		return getColorAxis(0);
	}

	/** Returns the colour axis at the index, creating it and any missing before it. */
	public ColorAxis getColorAxis(int index) {
		return getItem(Attrs.colorAxis, index, ColorAxis.class);
	}

	public Pane getPane() {
		return getPane(0);
	}

	/** Returns the pane at the index, creating it and any missing before it. */
	public Pane getPane(int index) {
		return getItem(Attrs.pane, index, Pane.class);
	}

	public int getPaneSize() {
		return getList(Attrs.pane).size();
	}

	public Annotation getAnnotations() {
		return getAnnotations(0);
	}

	/** Returns the annotation at the index, creating it and any missing before it. */
	public Annotation getAnnotations(int index) {
		return getItem(Attrs.annotations, index, Annotation.class);
	}

	public int getAnnotationsSize() {
		return getList(Attrs.annotations).size();
	}

	public void addAnnotations(Annotation annotation) {
		add(Attrs.annotations, annotation);
	}

	// ---- the other options, each created on first read ----

	public Accessibility getAccessibility() {
		return getAttr(Attrs.accessibility, Accessibility.class).asValue();
	}

	public void setAccessibility(Accessibility accessibility) {
		setAttr(Attrs.accessibility, accessibility);
	}

	public Caption getCaption() {
		return getAttr(Attrs.caption, Caption.class).asValue();
	}

	public void setCaption(Caption caption) {
		setAttr(Attrs.caption, caption);
	}

	public Chart getChart() {
		return getAttr(Attrs.chart, Chart.class).asValue();
	}

	public void setChart(Chart chart) {
		setAttr(Attrs.chart, chart);
	}

	/** The colours that the series take in turn; null until set. */
	public List<Color> getColors() {
		return Generics.cast(getAttr(Attrs.colors, null).asValue());
	}

	public void setColors(List<Color> colors) {
		setAttr(Attrs.colors, colors);
	}

	public Credits getCredits() {
		return getAttr(Attrs.credits, Credits.class).asValue();
	}

	public void setCredits(Credits credits) {
		setAttr(Attrs.credits, credits);
	}

	public Data getData() {
		return getAttr(Attrs.data, Data.class).asValue();
	}

	public Drilldown getDrilldown() {
		return getAttr(Attrs.drilldown, Drilldown.class).asValue();
	}

	public Exporting getExporting() {
		return getAttr(Attrs.exporting, Exporting.class).asValue();
	}

	public void setExporting(Exporting exporting) {
		setAttr(Attrs.exporting, exporting);
	}

	public Labels getLabels() {
		return getAttr(Attrs.labels, Labels.class).asValue();
	}

	public void setLabels(Labels labels) {
		setAttr(Attrs.labels, labels);
	}

	public Lang getLang() {
		return getAttr(Attrs.lang, Lang.class).asValue();
	}

	public void setLang(Lang lang) {
		setAttr(Attrs.lang, lang);
	}

	public Legend getLegend() {
		return getAttr(Attrs.legend, Legend.class).asValue();
	}

	public void setLegend(Legend legend) {
		setAttr(Attrs.legend, legend);
	}

	public Loading getLoading() {
		return getAttr(Attrs.loading, Loading.class).asValue();
	}

	public Navigation getNavigation() {
		return getAttr(Attrs.navigation, Navigation.class).asValue();
	}

	public void setNavigation(Navigation navigation) {
		setAttr(Attrs.navigation, navigation);
	}

	public NoData getNoData() {
		return getAttr(Attrs.noData, NoData.class).asValue();
	}

	public void setNoData(NoData noData) {
		setAttr(Attrs.noData, noData);
	}

	public PlotOptions getPlotOptions() {
		return getAttr(Attrs.plotOptions, PlotOptions.class).asValue();
	}

	public void setPlotOptions(PlotOptions plotOptions) {
		setAttr(Attrs.plotOptions, plotOptions);
	}

	public Responsive getResponsive() {
		return getAttr(Attrs.responsive, Responsive.class).asValue();
	}

	public void setResponsive(Responsive responsive) {
		setAttr(Attrs.responsive, responsive);
	}

	public Sonification getSonification() {
		return getAttr(Attrs.sonification, Sonification.class).asValue();
	}

	public void setSonification(Sonification sonification) {
		setAttr(Attrs.sonification, sonification);
	}

	public Subtitle getSubtitle() {
		return getAttr(Attrs.subtitle, Subtitle.class).asValue();
	}

	public void setSubtitle(Subtitle subtitle) {
		setAttr(Attrs.subtitle, subtitle);
	}

	public Title getTitle() {
		return getAttr(Attrs.title, Title.class).asValue();
	}

	public void setTitle(Title title) {
		setAttr(Attrs.title, title);
	}

	public Tooltip getTooltip() {
		return getAttr(Attrs.tooltip, Tooltip.class).asValue();
	}

	public void setTooltip(Tooltip tooltip) {
		setAttr(Attrs.tooltip, tooltip);
	}

	/**
	 * Takes the options of another plot data, such as one drawn apart from this one.
	 */
	public PlotData merge(PlotData other) {
		super.merge(other);
		// After the merge, every item in these lists reports its changes here. Other options, such
		// as colors, get no listener from this loop.
		for (Attrs key : new Attrs[] {Attrs.series, Attrs.xAxis, Attrs.yAxis, Attrs.zAxis, Attrs.colorAxis, Attrs.pane, Attrs.annotations})
			for (Optionable o : this.<Optionable>getList(key))
				o.addOptionDataListener(this);
		return this;
	}

	// ---- changes ----

	/**
	 * Turns a change that reached the plot data into its client call: a series or an axis is
	 * reached through its index (and taken out of its list when it is removed); any other
	 * option is updated under its key.
	 */
	@Override
	public void onChange(OptionDataEvent event) {
		final Optionable target = event.getTarget();
		final String key = Updates.keyOf(options, target);
		if (key == null) // no longer held
			return;
		if (target instanceof Series || target instanceof Axis) {
			List<Optionable> list = getList(Attrs.valueOf(key));
			// The index is taken before any removal, so a DESTROYED call still addresses the item
			// at its old position.
			Updates.addAccess(event, key, list.indexOf(target));
			// Only the destruction of the series or axis itself removes it. A destroyed point
			// inside a series arrives with another origin and leaves the list alone.
			if (event.getType() == EventType.DESTROYED && target == event.getOriginTarget()) {
				list.remove(target);
				target.removeOptionDataListener(this);
			}
		} else {
			Updates.childChanged(options, event);
		}
		// a point selected on the server joins the chart's selection
		if (_owner != null && event.getOriginTarget() instanceof Point && "selected".equals(event.getKey()))
			_owner.selectPoint((Point) event.getOriginTarget(), true);
		switch (event.getType()) {
		case ECHO:
			if (_owner != null) {
				// The value is kept on the chart under the new id, and only the id and the event
				// go to the client. ECHO returns without queuing.
				String id = "echo" + (++_echoId);
				_owner.setAttribute(id, event.getValue(event.getKey()));
				JSONObject echo = new JSONObject();
				echo.put("id", id);
				echo.put("func", event);
				_owner.smartUpdate("echo", echo, true);
			}
			return;
		case REGISTER:
			// Kept as the target with its listener Iterable, under the id from getEventId. The
			// event is still queued after the switch.
			if (_owner != null)
				_owner.setAttribute(getEventId(event.getOriginTarget(), event.getKey()),
						new Pair<Optionable, Object>(event.getOriginTarget(), event.getValue(event.getKey())));
			break;
		case UNREGISTERED:
			if (_owner != null)
				_owner.removeAttribute(getEventId(event.getOriginTarget(), event.getKey()));
			break;
		default:
		}
		queue(event);
	}

	/**
	 * A change of an option that the plot data holds, such as a new title, is sent as an update
	 * of that option.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends Optionable> T fireEvent(OptionDataEvent event) {
		// Changes to this object's own options, not forwarded from a child, take this path into
		// the same queue.
		Updates.addOwnUpdate(event);
		queue(event);
		return (T) this;
	}

	/**
	 * Written whole, as by a full render, it holds every change so far: later changes start a new
	 * queue.
	 */
	@Override
	public String toJSONString() {
		_handler = null;
		return super.toJSONString();
	}

	/**
	 * Queues the change for the client once the chart is rendered; before that, the first
	 * render sends the whole plot data.
	 */
	private void queue(OptionDataEvent event) {
		if (_owner == null || !_owner.isRendered())
			return;
		if (_handler == null) {
			// Also held in a local, so the JSONAware below writes the queue it was created with
			// even after _handler moves on.
			final ResponseDataHandler handler = _handler = new ResponseDataHandler();
			_owner.smartUpdate("updates", new JSONAware() {
				public String toJSONString() {
					// the queue is sent once; later changes start a new one
					if (_handler == handler)
						_handler = null;
					return handler.toJSONString();
				}
			}, true);
		}
		// Every change until the queue is written joins the same queue, in the order it arrived.
		_handler.addQueue(event);
	}
}
