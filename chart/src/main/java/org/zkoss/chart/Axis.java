package org.zkoss.chart;

import java.util.List;

import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * The options of an axis, shared by the x, y, z and colour axes. A change of an option after
 * the chart is rendered is sent as an {@code update} of this axis.
 */
public abstract class Axis extends Optionable {
	/**
	 * accessibility to title: one key per axis option held here.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		accessibility, categories, endOnTick, gridLineWidth, id, labels, max, maxPadding, min,
		minPadding, minorTickColor, minorTickInterval, plotBands, plotLines, reversed,
		reversedStacks, startOnTick, tickColor, tickInterval, tickPixelInterval, tickWidth, title
	}

	public AxisAccessibility getAccessibility() {
		return getAttr(Attrs.accessibility, AxisAccessibility.class).asValue();
	}

	public void setAccessibility(AxisAccessibility accessibility) {
		setAttr(Attrs.accessibility, accessibility);
	}

	/**
	 * The category names shown on the axis instead of numbers; null when none are set.
	 */
	public <T> List<T> getCategories() {
		return Generics.cast(getAttr(Attrs.categories, null).asValue());
	}

	public <T> void setCategories(List<T> categories) {
		setAttr(Attrs.categories, categories);
	}

	/** Default false */
	public boolean isEndOnTick() {
		return getAttr(Attrs.endOnTick, false).asBoolean();
	}

	public void setEndOnTick(boolean endOnTick) {
		setAttr(Attrs.endOnTick, endOnTick, false);
	}

	/** Default 0 */
	public Number getGridLineWidth() {
		return getAttr(Attrs.gridLineWidth, 0).asNumber();
	}

	public void setGridLineWidth(Number gridLineWidth) {
		setAttr(Attrs.gridLineWidth, gridLineWidth, 0);
	}

	public String getId() {
		return getAttr(Attrs.id, null).asString();
	}

	public void setId(String id) {
		setAttr(Attrs.id, id);
	}

	/** The labels, created on first read. */
	public AxisLabels getLabels() {
		return getAttr(Attrs.labels, AxisLabels.class).asValue();
	}

	public void setLabels(AxisLabels labels) {
		setAttr(Attrs.labels, labels);
	}

	/** Default null: the maximum is computed from the data. */
	public Number getMax() {
		return getAttr(Attrs.max, null).asValue();
	}

	public void setMax(Number max) {
		setAttr(Attrs.max, max);
	}

	/** Default 0.01 */
	public Number getMaxPadding() {
		return getAttr(Attrs.maxPadding, 0.01).asNumber();
	}

	public void setMaxPadding(Number maxPadding) {
		setAttr(Attrs.maxPadding, maxPadding, 0.01);
	}

	/** Default null: the minimum is computed from the data. */
	public Number getMin() {
		return getAttr(Attrs.min, null).asValue();
	}

	public void setMin(Number min) {
		setAttr(Attrs.min, min);
	}

	/** Default 0.01 */
	public Number getMinPadding() {
		return getAttr(Attrs.minPadding, 0.01).asNumber();
	}

	public void setMinPadding(Number minPadding) {
		setAttr(Attrs.minPadding, minPadding, 0.01);
	}

	/** Default #A0A0A0 */
	public Color getMinorTickColor() {
		// Reading stores the default Color, so later reads return that same stored instance rather
		// than a fresh one.
		if (!containsKey(Attrs.minorTickColor))
			setMinorTickColor("#A0A0A0");
		return getAttr(Attrs.minorTickColor);
	}

	public void setMinorTickColor(Color color) {
		setAttr(Attrs.minorTickColor, color, NOT_NULL_VALUE);
	}

	public void setMinorTickColor(String color) {
		setMinorTickColor(new Color(color));
	}

	/** Default null: no minor ticks. */
	public Number getMinorTickInterval() {
		return getAttr(Attrs.minorTickInterval, null).asValue();
	}

	public void setMinorTickInterval(Number minorTickInterval) {
		setAttr(Attrs.minorTickInterval, minorTickInterval);
	}

	/**
	 * The bands coloured across the plot area; the axis passes on their changes and
	 * their client event listeners.
	 */
	public List<PlotBand> getPlotBands() {
		return Generics.cast(getAttr(Attrs.plotBands, null).asValue());
	}

	public void setPlotBands(List<PlotBand> plotBands) {
		// This must run before setAttr. getPlotBands() must still return the old list so the old
		// bands stop being listened to. After setAttr it would return the new list.
		listenTo(getPlotBands(), plotBands);
		setAttr(Attrs.plotBands, plotBands);
		// Runs after listenTo, so the axis already listens to each band when that band fires its
		// REGISTER events.
		register(plotBands);
	}

	/**
	 * The lines drawn across the plot area; the axis passes on their changes and their client
	 * event listeners.
	 */
	public List<PlotLine> getPlotLines() {
		return Generics.cast(getAttr(Attrs.plotLines, null).asValue());
	}

	public void setPlotLines(List<PlotLine> plotLines) {
		listenTo(getPlotLines(), plotLines);
		// Same order as setPlotBands: detach the old lines, store the new ones, then register
		// their listeners.
		setAttr(Attrs.plotLines, plotLines);
		register(plotLines);
	}

	/**
	 * Hands on the client event listeners that the plot bands and lines took before they joined
	 * this axis, or before this axis joined its chart.
	 */
	void registerListeners() {
		// Either list may be null. register then does nothing for it.
		register(getPlotBands());
		register(getPlotLines());
	}

	private void register(List<? extends ClientEventHandler> handlers) {
		// A null list is skipped, and an empty one fires nothing. Each handler is cast to
		// Optionable, so a handler that is not an Optionable throws ClassCastException.
		if (handlers != null)
			for (ClientEventHandler handler : handlers)
				for (String evtnm : handler.getEventNames())
					((Optionable) handler).fireEvent(EventType.REGISTER, evtnm, handler.getEventListeners(evtnm), null);
	}

	private void listenTo(List<? extends Optionable> olds, List<? extends Optionable> news) {
		// An item found in both lists is first removed and then re-added, so it ends up listened
		// to once.
		if (olds != null)
			for (Optionable o : olds)
				o.removeOptionDataListener(this);
		if (news != null)
			for (Optionable o : news)
				o.addOptionDataListener(this);
	}

	/** Default false */
	public boolean isReversed() {
		return getAttr(Attrs.reversed, false).asBoolean();
	}

	public void setReversed(boolean reversed) {
		setAttr(Attrs.reversed, reversed, false);
	}

	/** Default false */
	public boolean isReversedStacks() {
		return getAttr(Attrs.reversedStacks, false).asBoolean();
	}

	public void setReversedStacks(boolean reversedStacks) {
		setAttr(Attrs.reversedStacks, reversedStacks, false);
	}

	/** Default false */
	public boolean isStartOnTick() {
		return getAttr(Attrs.startOnTick, false).asBoolean();
	}

	public void setStartOnTick(boolean startOnTick) {
		setAttr(Attrs.startOnTick, startOnTick, false);
	}

	/** Default #C0D0E0 */
	public Color getTickColor() {
		if (!containsKey(Attrs.tickColor))
			setTickColor("#C0D0E0");
		return getAttr(Attrs.tickColor);
	}

	public void setTickColor(Color color) {
		setAttr(Attrs.tickColor, color, NOT_NULL_VALUE);
	}

	public void setTickColor(String color) {
		setTickColor(new Color(color));
	}

	/** Default null: the interval is computed from the data. */
	public Number getTickInterval() {
		return getAttr(Attrs.tickInterval, null).asValue();
	}

	public void setTickInterval(Number tickInterval) {
		setAttr(Attrs.tickInterval, tickInterval);
	}

	/** Default 100 */
	public Number getTickPixelInterval() {
		return getAttr(Attrs.tickPixelInterval, 100).asNumber();
	}

	public void setTickPixelInterval(Number tickPixelInterval) {
		setAttr(Attrs.tickPixelInterval, tickPixelInterval, 100);
	}

	/** Default 1 */
	public Number getTickWidth() {
		return getAttr(Attrs.tickWidth, 1).asNumber();
	}

	public void setTickWidth(Number tickWidth) {
		setAttr(Attrs.tickWidth, tickWidth, 1);
	}

	/** The title, created on first read. */
	public AxisTitle getTitle() {
		return getAttr(Attrs.title, AxisTitle.class).asValue();
	}

	public void setTitle(AxisTitle title) {
		setAttr(Attrs.title, title);
	}

	/**
	 * Removes this axis from its chart.
	 */
	public void remove() {
		Updates.fireRemove(this, "axis");
	}

	/**
	 * A change of the axis' own option is sent as an update of that option.
	 */
	@Override
	protected <T extends Optionable> T fireEvent(OptionDataEvent event) {
		// Only CHANGED events raised by the axis itself are recorded here. Child changes arrive
		// through onChange. Every event is still passed to super.
		if (event.getOriginTarget() == this && event.getType() == EventType.CHANGED)
			Updates.addOwnUpdate(event);
		return super.fireEvent(event);
	}

	/**
	 * A change of a child option (title, labels, a plot band...) is sent as an update of the
	 * child's key.
	 */
	@Override
	public void onChange(OptionDataEvent event) {
		// The child update is recorded before super.onChange passes the event on.
		Updates.childChanged(options, event);
		super.onChange(event);
	}
}
