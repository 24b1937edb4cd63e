package org.zkoss.chart;

import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.util.DeferredCall;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.JSFunction;
import org.zkoss.json.JSONObject;
import org.zkoss.lang.Generics;

/**
 * Y Axis is x Axis's subclass, which is used to customize vertical axis of a
 * chart.
 * For a full configuration options of Y Axis , reference to<a
 * href="http://api.highcharts.com/highcharts#yAxis"
 * >http://api.highcharts.com/highcharts#yAxis</a>
 * 
 */
public class YAxis extends XAxis {

	// Attributes
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		/**
		 * Each constant names a key in this axis's attribute map, separate from the keys XAxis
		 * declares, so YAxis defaults apply.
		 */
		endOnTick, // YAxis, default: true
		gridLineInterpolation, // default: null
		gridLineWidth,
		labels,
		lineWidth,
		maxColor,
		maxPadding,
		minColor,
		minPadding,
		reversed,
		reversedStacks,
		stackLabels,
		stackShadow,
		startOnTick,
		stops,// YAxis
		tickPixelInterval,
		tickWidth, // YAxis, default: 0
		title,
		tooltipValueFormat;// YAxis
	}

	/* special setter/getter */
	public StackLabels getStackLabels() {
		// Lazily creates and stores StackLabels, so later changes made through the returned object
		// stay attached to this axis.
		StackLabels stackLabels = getAttr(Attrs.stackLabels);
		if (stackLabels == null) {
			stackLabels = new StackLabels();
			setStackLabels(stackLabels);
		}
		return stackLabels;
	}

	public void setStackLabels(StackLabels stackLabels) {
		setAttr(Attrs.stackLabels, stackLabels);
	}

	public StackShadow getStackShadow() {
		// Same lazy pattern as stack labels: the first call stores a fresh StackShadow so the
		// caller always gets a non-null, attached object.
		StackShadow stackShadow = getAttr(Attrs.stackShadow);
		if (stackShadow == null) {
			stackShadow = new StackShadow();
			setStackShadow(stackShadow);
		}
		return stackShadow;
	}

	public void setStackShadow(StackShadow stackShadow) {
		setAttr(Attrs.stackShadow, stackShadow);
	}

	/**
	 * Whether to use endOnTick axis. <br>
	 * default: true
	 * 
	 * @return endOnTick
	 */
	@Override
	public boolean isEndOnTick() {
		// Returns true while the attribute is unset, unlike the inherited default.
		return getAttr(Attrs.endOnTick, true).asBoolean();
	}

	/**
	 * Whether to use endOnTick axis. <br>
	 * default: true
	 * 
	 * @param endOnTick
	 */
	@Override
	public void setEndOnTick(boolean endOnTick) {
		setAttr(Attrs.endOnTick, endOnTick);
	}

	/**
	 * Whether to use startOnTick axis.
	 * default: true
	 */
	@Override
	public boolean isStartOnTick() {
		return getAttr(Attrs.startOnTick, true).asBoolean();
	}

	@Override
	public void setStartOnTick(boolean startOnTick) {
		setAttr(Attrs.startOnTick, startOnTick);
	}

	/**
	 * Tick configuration
	 * default: 0
	 */
	@Override
	public Number getTickWidth() {
		return getAttr(Attrs.tickWidth, 0).asNumber();
	}

	/**
	 * Tick configuration
	 * default: 0
	 */
	@Override
	public void setTickWidth(Number tickWidth) {
		// Passing the default 0 as the third argument lets setAttr treat 0 as the default value.
		setAttr(Attrs.tickWidth, tickWidth, 0);
	}

	/**
	 * The format to be applied for this axis tooltip value.
	 */
	public String getTooltipValueFormat() {
		return getAttr(Attrs.tooltipValueFormat, null).asString();
	}

	public void setTooltipValueFormat(String tooltipValueFormat) {
		setAttr(Attrs.tooltipValueFormat, tooltipValueFormat);
	}

	public Color getMaxColor() {
		// The first read stores the default color instead of just returning it, so the attribute
		// is present from then on.
		if (!this.containsKey(Attrs.maxColor)) {
			setMaxColor(new Color("#102D4C"));
		}
		return getAttr(Attrs.maxColor);
	}

	public void setMaxColor(Color color) {
		// NOT_NULL_VALUE is passed as the default marker rather than a number, so any non-null
		// color is stored as set.
		setAttr(Attrs.maxColor, color, NOT_NULL_VALUE);
	}

	public void setMaxColor(String color) {
		setMaxColor(new Color(color));
	}

	public void setMaxColor(LinearGradient color) {
		setMaxColor(new Color(color));
	}

	public void setMaxColor(RadialGradient color) {
		setMaxColor(new Color(color));
	}

	/**
	 * The same as @{link {@link #getMax()} }except the value is a percentage
	 * of the total data range. Typical values: 0.01-0.05
	 * 
	 * @return percentage.
	 * @default 0.05
	 */
	@Override
	public Number getMaxPadding() {
		// 0.05 means 5 percent of the data range, so a range of 0 to 200 gains 10 units of padding
		// above the top value.
		return getAttr(Attrs.maxPadding, 0.05).asNumber();
	}

	/**
	 * The same as @{link {@link #setMax(Number)} }except the padding to be a percentage
	 * of the total data range. Typical values: 0.01-0.05
	 * 
	 * @param maxPadding,
	 *            percentage.
	 * @default 0.05
	 */
	@Override
	public void setMaxPadding(Number maxPadding) {
		setAttr(Attrs.maxPadding, maxPadding, 0.05);
	}

	public Color getMinColor() {
		if (!this.containsKey(Attrs.minColor)) {
			// Stores the default minimum color on first read, mirroring getMaxColor.
			setMinColor(new Color("#EFEFFF"));
		}
		return getAttr(Attrs.minColor);
	}

	public void setMinColor(Color color) {
		setAttr(Attrs.minColor, color, NOT_NULL_VALUE);
	}

	public void setMinColor(String color) {
		setMinColor(new Color(color));
	}

	public void setMinColor(LinearGradient color) {
		setMinColor(new Color(color));
	}

	public void setMinColor(RadialGradient color) {
		setMinColor(new Color(color));
	}

	/**
	 * The same as @{link {@link #getMin()} }except the value is a percentage
	 * of the total data range. Typical values: 0.01-0.05
	 * 
	 * @return percentage.
	 * @default 0.05
	 */
	@Override
	public Number getMinPadding() {
		return getAttr(Attrs.minPadding, 0.05).asNumber();
	}

	/**
	 * The same as {@link #setMin(Number)} except the padding to be a percentage
	 * of the total data range. Typical values: 0.01-0.05
	 * 
	 * @param minPadding,
	 *            percentage.
	 * @default 0.05
	 */
	@Override
	public void setMinPadding(Number minPadding) {
		setAttr(Attrs.minPadding, minPadding, 0.05);
	}

	/**
	 * Whether to reverse the axis.
	 * default: false
	 */
	@Override
	public boolean isReversed() {
		return getAttr(Attrs.reversed, false).asBoolean();
	}

	/**
	 * Whether to reverse the axis.
	 * default: false
	 */
	@Override
	public void setReversed(boolean reversed) {
		setAttr(Attrs.reversed, reversed, false);
	}

	/**
	 * Whether to reverse the order of the stacks.
	 * default: true
	 */
	@Override
	public boolean isReversedStacks() {
		// Stacks are reversed by default on a Y axis.
		return getAttr(Attrs.reversedStacks, true).asBoolean();
	}

	/**
	 * Whether to reverse the order of the stacks.
	 * default: true
	 */
	@Override
	public void setReversedStacks(boolean reversedStacks) {
		setAttr(Attrs.reversedStacks, reversedStacks, true);
	}

	/**
	 * Solid gauge only. Allow a color gradient based on data values.
	 * 
	 * @return a gradient definition.
	 */
	@SuppressWarnings("unchecked")
	public List<Stop> getStops() {
		// Returns null when no stops were set; the cast is unchecked, so the stored value must
		// really be a list of Stop.
		return Generics.cast(getAttr(Attrs.stops, null).asValue());
	}

	/**
	 * Solid gauge only. Allow a color gradient based on data values.
	 * 
	 * @param stops
	 *            , a gradient definition.
	 */
	public void setStops(List<Stop> stops) {
		setAttr(Attrs.stops, stops);
	}

	public void setStops(Stop... stops) {
		// Arrays.asList gives a fixed-size list backed by the given array.
		setStops(Arrays.asList(stops));
	}

	/**
	 * The width of the grid lines extending the ticks across the plot area.
	 * 
	 * @return width.
	 * @default 1
	 */
	@Override
	public Number getGridLineWidth() {
		return getAttr(Attrs.gridLineWidth, 1).asNumber();
	}

	/**
	 * The width of the grid lines extending the ticks across the plot area.
	 * 
	 * @param gridLineWidth
	 *            , width.
	 * @default 1
	 */
	@Override
	public void setGridLineWidth(Number gridLineWidth) {
		setAttr(Attrs.gridLineWidth, gridLineWidth, 1);
	}

	/**
	 * Solid gauge only otherwise not in use. The pixel interval between the
	 * minor ticks.
	 * 
	 * @return pixel interval.
	 * @default 72
	 */
	@Override
	public Number getTickPixelInterval() {
		return getAttr(Attrs.tickPixelInterval, 72).asNumber();
	}

	/**
	 * Solid gauge only otherwise not in use. The pixel interval between the
	 * minor ticks.
	 * 
	 * @param interval,
	 *            pixel interval.
	 * @default 72
	 */
	@Override
	public void setTickPixelInterval(Number interval) {
		setAttr(Attrs.tickPixelInterval, interval, 72);
	}

	@Override
	public AxisLabels getLabels() {
		// Y axes get YAxisLabels rather than the base label type, created and stored on first
		// access.
		AxisLabels labels = getAttr(Attrs.labels);
		if (labels == null) {
			labels = new YAxisLabels();
			setLabels(labels);
		}
		return labels;
	}

	@Override
	public Number getLineWidth() {
		// Defaults to 0, so no axis line is drawn unless a width is set.
		return getAttr(Attrs.lineWidth, 0).asNumber();
	}

	@Override
	public void setLineWidth(Number lineWidth) {
		setAttr(Attrs.lineWidth, lineWidth, NOT_NULL_VALUE);
	}

	@Override
	public AxisTitle getTitle() {
		AxisTitle title = getAttr(Attrs.title);
		if (title == null) {
			title = new YAxisTitle();
			// Stores the title directly so the default YAxisTitle, with its rotation 270 and text
			// "Values", is kept on this axis.
			setAttr(Attrs.title, title);
		}
		return title;
	}

	@Override
	public void onChange(final OptionDataEvent event) {
		Optionable target = event.getTarget();
		// A StackLabels change is sent to the client as an update of this axis with a stackLabels
		// entry. The event is then re-fired with this axis as the current target so listeners of
		// the axis see it.
		if (target instanceof StackLabels) {
			event.addJSFunctionCall(new DeferredCall() {
				@Override
				public void execute(JSFunction func) {
					JSONObject json = new JSONObject();
					json.put("stackLabels", target);
					func.callFunction("update", json);
				}
			});
			event.setCurrentTarget(this);
			this.fireEvent(event);
		} else {
			// All other targets follow the inherited handling.
			super.onChange(event);
		}
	}

	/***
	 * Radar only. The how the lines between ticks are drawn.
	 * possible values are "circle" and "polygon". default=null
	 */
	public String getGridLineInterpolation() {
		return getAttr(Attrs.gridLineInterpolation, null).asString();
	}

	/***
	 * Radar only. The how the lines between ticks are drawn.
	 * possible values are "circle" and "polygon". default=null
	 */
	public void setGridLineInterpolation(String gridLineInterpolation) {
		// The comparison ignores case, yet the value is stored exactly as given. Null or any other
		// value throws, so this setter cannot clear the attribute.
		if ("circle".equalsIgnoreCase(gridLineInterpolation) || "polygon".equalsIgnoreCase(gridLineInterpolation)) {
			setAttr(Attrs.gridLineInterpolation, gridLineInterpolation);
			return;
		}
		throw new IllegalArgumentException("Unsupported grid line interpolation:[" + gridLineInterpolation + "]");
	}
}
