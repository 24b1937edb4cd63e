package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.options3D.Options3D;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

/**
 * Chart configs.
 */
@SuppressWarnings("serial")
public class Chart extends Optionable {
	/**
	 * Each constant is used as the key of one chart option; the trailing comments give the value
	 * type each key is expected to hold.
	 */
	enum Attrs implements PlotAttribute, DynamicalAttribute {
		alignTicks, //Boolean
		animation, //AnimationAttribute
		axisLayoutRuns,//Number
		backgroundColor, //ColorAttribute
		borderColor, //ColorAttribute
		borderRadius,//Number|String
		borderWidth,//Number
		className, //String
		events,//Map<String, JavaScriptValue>
		height, //Number
		ignoreHiddenSeries, //boolean
		inverted, //boolean
		margin, //Number[]
		marginBottom, //Number
		marginLeft, //Number
		marginRight, //Number
		marginTop, //Number
		options3d, //Options3D
		panKey, //String
		panning, //Boolean
		parallelAxes,//Object
		parallelCoordinates,//Boolean
		pinchType,//String
		plotBackgroundColor, //ColorAttribute
		plotBackgroundImage,//String
		plotBorderColor, //ColorAttribute
		plotBorderWidth,//Number
		plotShadow, //Boolean|PlotShadow
		polar,//Boolean
		reflow,//Boolean
		resetZoomButton,//Object
		scrollablePlotArea,//Object
		selectionMarkerFill,//ColorAttribute
		shadow, //ShadowAttribute
		showAxes,//boolean
		spacing,//Number[]
		spacingBottom,//Number
		spacingLeft,//Number
		spacingRight,//Number
		spacingTop,//Number
		style, //Map<Object, Object>
		styledMode,//Boolean
		type, //String
		width,//Number
		zoomType, //String
		enableZoomSelection; // Boolean
	}

	public boolean isAlignTicks() {
		// Unset reads as true.
		return getAttr(Attrs.alignTicks, true).asBoolean();
	}

	/**
	 * Set whether to align the ticks of the X and Y axis.
	 * 
	 * <p>Default is <code>true</code>
	 * 
	 * @param alignTicks whether to align the ticks of the X and Y axis.
	 */
	public void setAlignTicks(boolean alignTicks) {
		setAttr(Attrs.alignTicks, alignTicks);
	}

	/**
	 * Get animation.
	 * @return animation.
	 * @see #setAnimation(boolean)
	 * @see #setAnimation(Animation)
	 */
	public Animation getAnimation() {
		// A value set explicitly always wins; only when the key is absent does the lookup fall
		// back with Animation.class as its default argument.
		if(containsKey(Attrs.animation)){
			return getAttr(Attrs.animation);
		}
		return getAttr(Attrs.animation, Animation.class).asValue();
	}

	/**
	 * Return whether to apply animation.
	 * @return whether to apply animation.
	 */
	public boolean isAnimation() {
		// Compares against the NONE instance by identity, so any other Animation, including a
		// freshly built one, counts as enabled.
		return getAnimation() != Animation.NONE;
	}

	/**
	 * Set whether to apply animation.
	 * @param animation whether to apply animation.
	 */
	public void setAnimation(boolean animation) {
		// true builds a new Animation each call, which isAnimation() then reports as enabled.
		setAnimation(animation ? new Animation() : Animation.NONE);
	}

	/**
	 * Set the config for the default animation.
	 * 
	 * <p>
	 * By default, technology enables animation for number types of data series,
	 * such as line, areas, bars, scatter charts, certain other series
	 * types.
	 * 
	 * @param animation the config for the default animation.
	 */
	public void setAnimation(Animation animation) {
		// null is stored as NONE, so the getter never sees a null value and isAnimation() reports
		// false.
		setAttr(Attrs.animation, animation == null ? Animation.NONE : animation);
	}
	
	/**
	 * Set maximum number of rows in the x-axis legend.
	 * 
	 * <p>Default is <code>2</code>
	 * 
	 * @param axisLayoutRuns maximum number of rows in the x-axis legend
	 */
	public void setAxisLayoutRuns(int axisLayoutRuns) {
		setAttr(Attrs.axisLayoutRuns, axisLayoutRuns);
	}

	/**
	 * Get maximum number of rows in the x-axis legend.
	 * 
	 * <p>Default is <code>2</code>
	 * 
	 * @return maximum number of rows in the x-axis legend
	 */
	public int getAxisLayoutRuns() {
		// Reads as 2 when unset.
		return getAttr(Attrs.axisLayoutRuns, 2).asInt();
	}

	public Color getBackgroundColor() {
		if(!containsKey(Attrs.backgroundColor)) {
			// Reading the color writes the default into the options, so calling this getter
			// changes what the chart holds even if nothing was set.
			setBackgroundColor("#A0A0A0");
		}
		return getAttr(Attrs.backgroundColor);
	}

	/**
	 * Set the background color or gradient for the outer chart area.
	 * 
	 * <p>Default is {@link #setBackgroundColor(String)}("#A0A0A0").
	 * 
	 * @param backgroundColor The background color or gradient for the outer 
	 * chart area.
	 */
	public void setBackgroundColor(Color backgroundColor) {
		setAttr(Attrs.backgroundColor, backgroundColor, NOT_NULL_VALUE);
	}

	/**
	 * @see #setBackgroundColor(Color)
	 * @param backgroundColor the css color
	 */
	public void setBackgroundColor(String backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}

	/**
	 * @see #setBackgroundColor(Color)
	 * @param backgroundColor the gradient color
	 */
	public void setBackgroundColor(LinearGradient backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}
	
	/**
	 * @see #setBackgroundColor(Color)
	 * @param backgroundColor the gradient color
	 */
	public void setBackgroundColor(RadialGradient backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}

	public Color getBorderColor() {
		if(!containsKey(Attrs.borderColor)) {
			// Like getBackgroundColor(), this getter stores its default on first read.
			setBorderColor("#4572A7");
		}
		return getAttr(Attrs.borderColor);
	}

	/**
	 * Set the color of the outer chart border.
	 * 
	 * <p>Default is {@link #setBorderColor(String)}("#4572A7")
	 * 
	 * @param borderColor The color of the outer chart border.
	 */
	public void setBorderColor(Color borderColor) {
		setAttr(Attrs.borderColor, borderColor, NOT_NULL_VALUE);
	}

	/**
	 * @see #setBorderColor(Color)
	 * @param borderColor the css color
	 */
	public void setBorderColor(String borderColor) {
		setBorderColor(new Color(borderColor));
	}

	/**
	 * @see #setBorderColor(Color)
	 * @param borderColor the gradient color
	 */
	public void setBorderColor(LinearGradient borderColor) {
		setBorderColor(new Color(borderColor));
	}
	
	/**
	 * @see #setBorderColor(Color)
	 * @param borderColor the gradient color
	 */
	public void setBorderColor(RadialGradient borderColor) {
		setBorderColor(new Color(borderColor));
	}

	public Object getBorderRadius() {
		// Returned as Object because the radius may have been stored as either a Number or a
		// String; unset reads as 5.
		return getAttr(Attrs.borderRadius, 5).asValue();
	}

	/**
	 * Set the corner radius of the border surrounding the chart area.
	 * 
	 * <p>Default value is <code>5</code>
	 * 
	 * @param borderRadius the corner radius of the border surrounding the chart area.
	 */
	public void setBorderRadius(Number borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}
	
	public void setBorderRadius(String borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}

	public Number getBorderWidth() {
		// Unset reads as 0.
		return getAttr(Attrs.borderWidth, 0).asNumber();
	}

	/**
	 * Set the pixel width of the outer chart border.
	 * 
	 * <p>Default is <code>0</code>
	 * 
	 * @param borderWidth the pixel width of the outer chart border.
	 */
	public void setBorderWidth(Number borderWidth) {
		// The default passed here matches the getter's default of 0; change both together.
		setAttr(Attrs.borderWidth, borderWidth, 0);
	}

	public String getClassName() {
		return getAttr(Attrs.className, null).asString();
	}

	/**
	 * Set className to the chart, the corresponding element in HTML is svg, you
	 * may change chart style via:
	 * 
	 * <pre>
	 * .XXX svg .highcharts-background {
	 *   fill: rgb(255,255,255); 
	 *   stroke:rgb(255,255,255); 
	 * }
	 * </pre>
	 * 
	 * @param className css class name
	 */
	public void setClassName(String className) {
		setAttr(Attrs.className, className);
	}
	
	/**
	 * Get the event map, for using client-side event.
	 * @return the client-side event map
	 */
	public Map<String, JavaScriptValue> getEventsMap() {
		// A missing map reads as null here.
		Map<String, JavaScriptValue> events = Generics.cast(getAttr(Attrs.events, null).asValue());
		if(events == null) {
			// A LinkedHashMap keeps events in the order they were added.
			events = new LinkedHashMap<String, JavaScriptValue>();
			setEvents(events);
		}
		// Re-reads the attribute after storing, so the caller always gets the map the chart now
		// holds, not just the local one.
		return Generics.cast(getAttr(Attrs.events, null).asValue());
	}
	
	/**
	 * Set the client-side event, the value should be a valid javascript
	 * function string and surrounded by single quotation(').
	 * 
	 * The legal event name list:
	 * <ol>
	 * 	<li>addSeries</li>
	 * 	<li>afterPrint</li>
	 *  <li>beforePrint</li>
	 * 	<li>drillupall</li>
	 * 	<li>exportData</li>
	 * 	<li>load</li>
	 * 	<li>redraw</li>
	 * 	<li>render</li>
	 * </ol>
	 * 
	 * @param events the client-side event
	 */
	public void setEvents(Map<String, JavaScriptValue> events) {
		setAttr(Attrs.events, events, NOT_NULL_VALUE);
	}
	
	/**
	 * Set event listener for the specific event type.
	 * 
	 * The legal event name list:
	 * <ol>
	 * 	<li>addSeries</li>
	 * 	<li>afterPrint</li>
	 *  <li>beforePrint</li>
	 * 	<li>drillupall</li>
	 * 	<li>exportData</li>
	 * 	<li>load</li>
	 * 	<li>redraw</li>
	 * 	<li>render</li>
	 * </ol>
	 * 
	 * @param event the event type
	 * @param func the javascript function. e.g. function(e){alert(e);}
	 */
	public void addEvent(String event, JavaScriptValue func) {
		// These four names are checked before the allowed list so they always fail with their own
		// message, never with the generic "Unsupported event type" one.
		if("drilldown".equals(event) || "drillup".equals(event) || "click".equals(event) || "selection".equals(event)) {
			throw new IllegalArgumentException("Implemented as server side event, can't change: [" + event + "]");
		} else if ("addSeries".equals(event) || "afterPrint".equals(event)
				|| "beforePrint".equals(event) || "drillupall".equals(event)
				|| "exportData".equals(event) || "load".equals(event)
				|| "redraw".equals(event) || "render".equals(event)) {
			// Goes through getEventsMap() so the map is created and stored on first use; adding
			// the same event name again replaces the earlier function.
			getEventsMap().put(event, func);
		} else {
			throw new IllegalArgumentException("Unsupported event type: [" + event + "]");
		}
	}

	public Number getHeight() {
		return getAttr(Attrs.height, null).asNumber();
	}

	/**
	 * Set the pixel height of the chart If <code>null</code>, the height is
	 * calculated from the offsetHeight of the containing HTML element.
	 * 
	 * @param height the pixel height of the chart
	 */
	public void setHeight(Number height) {
		setAttr(Attrs.height, height);
	}

	/**
	 * @see #setHeight(Number)
	 * @param height the pixel height or percentage
	 */
	public void setHeight(String height) {
		setAttr(Attrs.height, height);
	}

	public boolean isIgnoreHiddenSeries() {
		// Unset reads as true.
		return getAttr(Attrs.ignoreHiddenSeries, true).asBoolean();
	}

	/**
	 * Set whether to take hidden series into account when calculating axis
	 * extremes and auto ticks
	 * 
	 * <p>Default is <code>true</code>
	 * 
	 * @param ignoreHiddenSeries 
	 * 		whether to take hidden series into account when
	 * 		calculating axis extremes and auto ticks
	 */
	public void setIgnoreHiddenSeries(boolean ignoreHiddenSeries) {
		setAttr(Attrs.ignoreHiddenSeries, ignoreHiddenSeries);
	}

	public boolean isInverted() {
		return getAttr(Attrs.inverted, false).asBoolean();
	}

	/**
	 * Set whether to invert the axis so that X increases to the left and Y
	 * increases downwards.
	 * 
	 * <p>Default is false
	 * 
	 * @param inverted whether to invert the axis
	 */
	public void setInverted(boolean inverted) {
		setAttr(Attrs.inverted, inverted);
	}
	
	public Number[] getMargin() {
		// Returns null when unset, or when no array was stored.
		return getAttr(Attrs.margin, null).asNumberArray();
	}

	/**
	 * Set margin around the plot area (outside axis labels and legend). 
	 * When the value is an array, the values are in this form: [top, right, bottom, left]
	 * 
	 * @param margin margin around the plot area
	 */
	public void setMargin(Number[] margin) {
		setAttr(Attrs.margin, margin);
	}

	/**
	 * @see #setMargin(Number[])
	 * @param margin apply to all four sides of the body.
	 */
	public void setMargin(Number margin) {
		// A single number stored under the same key as the array form, meant for all four sides.
		setAttr(Attrs.margin, margin);
	}

	public Number getMarginBottom() {
		return getAttr(Attrs.marginBottom, null).asNumber();
	}

	/**
	 * Set the margin around the bottom of the plot area (outside axis labels and legend).
	 * 
	 * @param marginBottom the margin around the bottom of the plot area
	 */
	public void setMarginBottom(Number marginBottom) {
		setAttr(Attrs.marginBottom, marginBottom);
	}

	public Number getMarginLeft() {
		return getAttr(Attrs.marginLeft, null).asNumber();
	}

	/**
	 * Set the margin around the left of the plot area (outside axis labels and legend).
	 * 
	 * @param marginLeft margin around the left of the plot area
	 */
	public void setMarginLeft(Number marginLeft) {
		setAttr(Attrs.marginLeft, marginLeft);
	}

	public Number getMarginRight() {
		return getAttr(Attrs.marginRight, null).asNumber();
	}

	/**
	 * Set the margin around the right of the plot area (outside axis labels and legend).
	 * 
	 * @param marginRight margin around the right of the plot area
	 */
	public void setMarginRight(Number marginRight) {
		setAttr(Attrs.marginRight, marginRight);
	}

	public Number getMarginTop() {
		return getAttr(Attrs.marginTop, null).asNumber();
	}

	/**
	 * Set the margin around the top of the plot area. (outside axis labels and legend).
	 * 
	 * @param marginTop margin around the top of the plot area
	 */
	public void setMarginTop(Number marginTop) {
		setAttr(Attrs.marginTop, marginTop);
	}

	public Options3D getOptions3D() {
		Options3D options3d;
		// Creates and stores an empty Options3D on first read, so changes made to the returned
		// object stay on the chart.
		if((options3d = getAttr(Attrs.options3d)) == null) {
			options3d = new Options3D();
			setOptions3D(options3d);
		}
		return options3d;
	}

	/**
	 * The options3d object.
	 * 
	 * @param options3D the options3d object.
	 */
	public void setOptions3D(Options3D options3D) {
		setAttr(Attrs.options3d, options3D);
	}

	public String getPanKey() {
		return getAttr(Attrs.panKey, null).asString();
	}

	/**
	 * Set Allows panning in a chart dragging with the pointing device, while the 
	 * key pressed. Allowed values: alt, ctrl, meta, shift
	 *
	 * @param panKey the kay to pan
	 */
	public void setPanKey(String panKey) {
		// Only these four names are accepted; null is also rejected here, unlike zoomType.
		if ("alt".equals(panKey) || "ctrl".equals(panKey) || "meta".equals(panKey) || 
			"shift".equals(panKey)) {
			setAttr(Attrs.panKey, panKey);
		} else {
			throw new IllegalArgumentException("Unsupported panKey: [" + panKey + "]");
		}
	}

	public boolean isPanning() {
		return getAttr(Attrs.panning, false).asBoolean();
	}

	/**
	 * Set whether to set allow panning in x and/or y axis.
	 * 
	 * <p>Default is false.
	 * 
	 * @param panning whether to set allow panning in x and/or y axis.
	 */
	public void setPanning(boolean panning) {
		setAttr(Attrs.panning, panning);
	}

	public ParallelAxes getParallelAxes() {
		ParallelAxes parallelAxes;
		// Lazily creates and stores the axes options so the caller can edit the returned object in
		// place.
		if((parallelAxes = getAttr(Attrs.parallelAxes)) == null) {
			parallelAxes = new ParallelAxes();
			setParallelAxes(parallelAxes);
		}
		return parallelAxes;
	}

	/**
	 * Set Common options for all one dimensional axes of parallel coordinates.
	 * 
	 * @param parallelAxes 
	 * 			Common options for all one dimensional axes of parallel coordinates.
	 */
	public void setParallelAxes(ParallelAxes parallelAxes) {
		setAttr(Attrs.parallelAxes, parallelAxes);
	}

	public boolean isParallelCoordinates() {
		return getAttr(Attrs.parallelCoordinates, false).asBoolean();
	}

	/**
	 * Set whether the chart should render the parallel coordinate.
	 * 
	 * <p>Default is false
	 * 
	 * @param parallelCoordinates 
	 * 			whether the chart should render the parallel coordinate.
	 */
	public void setParallelCoordinates(boolean parallelCoordinates) {
		setAttr(Attrs.parallelCoordinates, parallelCoordinates);
	}

	public String getPinchType() {
		return getAttr(Attrs.pinchType, null).asString();
	}

	/**
	 * Set the mode when pinching takes place on a chart in a touch device.
	 * 
	 * <p>The pinchType only affects pinch gestures. If panning is enabled, but
	 * pinchType is not set, only one finger is required for panning. When
	 * pinchType is set, two fingers are required for panning, and one finger
	 * pans the plot.
	 * 
	 * <p> Valid values: x,y,xy,null
	 * 
	 * @param pinchType the mode when pinching takes place on a chart in a touch device.
	 */
	public void setPinchType(String pinchType) {
		setAttr(Attrs.pinchType, pinchType);
	}

	public Color getPlotBackgroundColor() {
		return getAttr(Attrs.plotBackgroundColor, null).asValue();
	}

	/**
	 * Set the color or gradient for the plot area.
	 * 
	 * @param plotBackgroundColor 
	 * 			The color or gradient for the plot area.
	 */
	public void setPlotBackgroundColor(Color plotBackgroundColor) {
		setAttr(Attrs.plotBackgroundColor, plotBackgroundColor);
	}

	/**
	 * @see #setPlotBackgroundColor(Color)
	 * @param plotBackgroundColor the css color
	 */
	public void setPlotBackgroundColor(String plotBackgroundColor) {
		setPlotBackgroundColor(new Color(plotBackgroundColor));
	}

	/**
	 * @see #setPlotBackgroundColor(Color)
	 * @param plotBackgroundColor the gradient color
	 */
	public void setPlotBackgroundColor(LinearGradient plotBackgroundColor) {
		setPlotBackgroundColor(new Color(plotBackgroundColor));
	}
	
	/**
	 * @see #setPlotBackgroundColor(Color)
	 * @param plotBackgroundColor the gradient color
	 */
	public void setPlotBackgroundColor(RadialGradient plotBackgroundColor) {
		setPlotBackgroundColor(new Color(plotBackgroundColor));
	}

	public String getPlotBackgroundImage() {
		return getAttr(Attrs.plotBackgroundImage, null).asString();
	}

	/**
	 * Set the URL for an image to use as the plot background.
	 * 
	 * @param plotBackgroundImage 
	 * 			The URL for an image to use as the plot background.
	 */
	public void setPlotBackgroundImage(String plotBackgroundImage) {
		setAttr(Attrs.plotBackgroundImage, plotBackgroundImage);
	}

	public Color getPlotBorderColor() {
		if(!containsKey(Attrs.plotBorderColor)) {
			// Like the other color getters, the first read stores the default.
			setPlotBorderColor("#C0C0C0");
		}
		return getAttr(Attrs.plotBorderColor);
	}

	/**
	 * Set the color of the inner chart or plot area border.
	 * 
	 * <p>Default is {@link #setPlotBorderColor(String)}("#C0C0C0")
	 * 
	 * @param plotBorderColor The color of the inner chart or plot area border.
	 */
	public void setPlotBorderColor(Color plotBorderColor) {
		setAttr(Attrs.plotBorderColor, plotBorderColor, NOT_NULL_VALUE);
	}

	/**
	 * @see #setPlotBorderColor(Color)
	 * @param plotBorderColor the css color
	 */
	public void setPlotBorderColor(String plotBorderColor) {
		setPlotBorderColor(new Color(plotBorderColor));
	}

	/**
	 * @see #setPlotBorderColor(Color)
	 * @param plotBorderColor the gradient color
	 */
	public void setPlotBorderColor(LinearGradient plotBorderColor) {
		setPlotBorderColor(new Color(plotBorderColor));
	}
	
	/**
	 * @see #setPlotBorderColor(Color)
	 * @param plotBorderColor the gradient color
	 */
	public void setPlotBorderColor(RadialGradient plotBorderColor) {
		setPlotBorderColor(new Color(plotBorderColor));
	}

	public Number getPlotBorderWidth() {
		return getAttr(Attrs.plotBorderWidth, 0).asNumber();
	}

	/**
	 * Set the pixel width of the plot area border.
	 * 
	 * <p>Default is <code>0</code>
	 * 
	 * @param plotBorderWidth The pixel width of the plot area border
	 */
	public void setPlotBorderWidth(Number plotBorderWidth) {
		// Kept in step with the getter's default of 0.
		setAttr(Attrs.plotBorderWidth, plotBorderWidth, 0);
	}

	public Object getPlotShadow() {
		Object plotShadow;
		// If a boolean was stored through setPlotShadow(boolean), that value is non-null and is
		// returned as is; only when nothing is stored is a PlotShadow created and kept, which is
		// why the return type is Object.
		if((plotShadow = getAttr(Attrs.plotShadow)) == null) {
			plotShadow = new PlotShadow();
			setPlotShadow((PlotShadow) plotShadow);
		}
		return plotShadow;
	}

	public boolean isPlotShadow() {
		// Unset reads as false.
		return getAttr(Attrs.plotShadow, false).asBoolean();
	}

	/**
	 * Set whether to apply a drop shadow to the plot area.
	 * 
	 * <p>Default is false.
	 * 
	 * @param plotShadow whether to apply a drop shadow to the plot area.
	 */
	public void setPlotShadow(boolean plotShadow) {
		setAttr(Attrs.plotShadow, plotShadow);
	}
	
	/**
	 * Set whether to apply a drop shadow to the plot area.
	 * 
	 * <p>Default is false.
	 * 
	 * @param plotShadow whether to apply a drop shadow to the plot area.
	 */
	public void setPlotShadow(PlotShadow plotShadow) {
		setAttr(Attrs.plotShadow, plotShadow);
	}

	public boolean isPolar() {
		return getAttr(Attrs.polar, false).asBoolean();
	}

	/**
	 * Set whether to transform a normal chart to a polar chart. 
	 * 
	 * <p>Default is false
	 * 
	 * <p>Note: cartesian coordinates (pie, funnel, pyramid series) are not applied 
	 * automatically. To demonstrate, compare the demo about in the plotOptions.
	 * 
	 * @param polar whether to transform a normal chart to a polar chart.
	 */
	public void setPolar(boolean polar) {
		setAttr(Attrs.polar, polar);
	}

	public boolean isReflow() {
		// Unset reads as true.
		return getAttr(Attrs.reflow, true).asBoolean();
	}

	/**
	 * Set whether to reflow the chart to fit the width of the container div
	 * dynamically.
	 * 
	 * <p>Default is <code>true</code>
	 * 
	 * @param reflow 
	 * 		whether to reflow the chart to fit the width of the container
	 */
	public void setReflow(boolean reflow) {
		setAttr(Attrs.reflow, reflow);
	}
	
	public ResetZoomButton getResetZoomButton() {
		return getAttr(Attrs.resetZoomButton, null).asValue();
	}
	
	/**
	 * Set the config object to use in the reset zoom button.
	 * 
	 * @param resetZoomButton The config object to use in the reset zoom button.
	 */
	public void setResetZoomButton(ResetZoomButton resetZoomButton) {
		setAttr(Attrs.resetZoomButton, resetZoomButton);
	}

	public ScrollablePlotArea getScrollablePlotArea() {
		ScrollablePlotArea scrollPlotArea;
		// Creates and stores the area on first read so edits to the returned object take effect.
		if((scrollPlotArea = getAttr(Attrs.scrollablePlotArea)) == null) {
			scrollPlotArea = new ScrollablePlotArea();
			setScrollablePlotArea(scrollPlotArea);
		}
		return scrollPlotArea;
	}

	/**
	 * A wrapper object for scrollable plot area functionality.
	 * 
	 * @param scrollablePlotArea A wrapper object for scrollable plot area functionality.
	 */
	public void setScrollablePlotArea(ScrollablePlotArea scrollablePlotArea) {
		setAttr(Attrs.scrollablePlotArea, scrollablePlotArea);
	}

	public Color getSelectionMarkerFill() {
		if(!containsKey(Attrs.selectionMarkerFill)) {
			// The first read stores the default fill, so the attribute exists afterwards.
			setSelectionMarkerFill("rgba(69,114,167,0.25)");
		}
		return getAttr(Attrs.selectionMarkerFill);
	}

	/**
	 * Set the fill color of the selection marker which is the rectangle that appears
	 * while dragging to select points and zoom in. Defaults to rgba(69,114,167,0.25)
	 * 
	 * @param selectionMarkerFill 
	 * 			the fill color of the selection marker which is the rectangle that appears
	 * 			while dragging to select points and zoom in.
	 */
	public void setSelectionMarkerFill(Color selectionMarkerFill) {
		setAttr(Attrs.selectionMarkerFill, selectionMarkerFill, NOT_NULL_VALUE);
	}

	/**
	 * @see #setSelectionMarkerFill(Color)
	 * @param selectionMarkerFill the css color
	 */
	public void setSelectionMarkerFill(String selectionMarkerFill) {
		setSelectionMarkerFill(new Color(selectionMarkerFill));
	}

	/**
	 * @see #setSelectionMarkerFill(Color)
	 * @param selectionMarkerFill the gradient color
	 */
	public void setSelectionMarkerFill(LinearGradient selectionMarkerFill) {
		setSelectionMarkerFill(new Color(selectionMarkerFill));
	}
	
	/**
	 * @see #setSelectionMarkerFill(Color)
	 * @param selectionMarkerFill the gradient color
	 */
	public void setSelectionMarkerFill(RadialGradient selectionMarkerFill) {
		setSelectionMarkerFill(new Color(selectionMarkerFill));
	}

	public boolean isShadow() {
		// Identity check against the NONE instance; any other Shadow counts as on.
		return getShadow() != Shadow.NONE;
	}

	public Shadow getShadow() {
		// Unset reads as NONE, so isShadow() is false until a shadow is set.
		return getAttr(Attrs.shadow, Shadow.NONE).asValue();
	}

	/**
	 * Set whether to set apply a drop shadow to the outer chart area.
	 * 
	 * <p>Default is false.
	 * 
	 * @param shadow whether to set apply a drop shadow to the outer chart area.
	 */
	public void setShadow(boolean shadow) {
		// true stores a new Shadow each call; false stores the NONE instance.
		setShadow(shadow ? new Shadow() : Shadow.NONE);
	}

	public void setShadow(Shadow shadow) {
		setAttr(Attrs.shadow, shadow);
	}

	public boolean isShowAxes() {
		return getAttr(Attrs.showAxes, false).asBoolean();
	}

	/**
	 * Set whether to show the axes initially.
	 * <p>Defaults to <code>false</code>
	 * 
	 * <p>This only applies to empty charts where series are added dynamically
	 * , as axes are automatically added to cartesian series.
	 * 
	 * @param showAxes whether to show the axes initially.
	 */
	public void setShowAxes(boolean showAxes) {
		setAttr(Attrs.showAxes, showAxes);
	}

	public Number[] getSpacing() {
		// The default array lists top, right, bottom and left as 10, 10, 15, 10, matching the
		// single-side getters: top 10, right 10, bottom 15, left 10.
		return getAttr(Attrs.spacing, new Number[]{10,10,15,10}).asNumberArray();
	}

	/**
	 * Set the distance from the plot area to the left, top, right and bottom edges of the chart.
	 * 
	 * @param spacing 
	 * 			The distance from the plot area to the left, top, right and bottom edges of the chart.
	 */
	public void setSpacing(Number[] spacing) {
		setAttr(Attrs.spacing, spacing, NOT_NULL_VALUE);
	}

	public Number getSpacingBottom() {
		return getAttr(Attrs.spacingBottom, 15).asNumber();
	}

	/**
	 * Set the distance from the plot area to the bottom edge of the chart.
	 * <p>Default is <code>15</code>
	 * 
	 * @param spacingBottom The distance from the plot area to the bottom edge of the chart.
	 */
	public void setSpacingBottom(Number spacingBottom) {
		// The default 15 matches getSpacingBottom(); change both together.
		setAttr(Attrs.spacingBottom, spacingBottom, 15);
	}

	public Number getSpacingLeft() {
		return getAttr(Attrs.spacingLeft, 10).asNumber();
	}

	/**
	 * Set the distance from the plot area to the left edge of the chart.
	 * <p>Default is <code>10</code>
	 * 
	 * @param spacingLeft The distance from the plot area to the left edge of the chart.
	 */
	public void setSpacingLeft(Number spacingLeft) {
		// The default 10 matches getSpacingLeft().
		setAttr(Attrs.spacingLeft, spacingLeft, 10);
	}

	public Number getSpacingRight() {
		return getAttr(Attrs.spacingRight, 10).asNumber();
	}

	/**
	 * Set the distance from the plot area to the right edge of the chart.
	 * <p>Default is <code>10</code>
	 * 
	 * @param spacingRight The distance from the plot area to the right edge of the chart.
	 */
	public void setSpacingRight(Number spacingRight) {
		// The default 10 matches getSpacingRight().
		setAttr(Attrs.spacingRight, spacingRight, 10);
	}

	public Number getSpacingTop() {
		return getAttr(Attrs.spacingTop, 10).asNumber();
	}

	/**
	 * Set the distance from the plot area to the top edge of the chart.
	 * 
	 * <p>Default is <code>10</code>
	 * 
	 * @param spacingTop The distance from the plot area to the top edge of the chart.
	 */
	public void setSpacingTop(Number spacingTop) {
		// The default 10 matches getSpacingTop().
		setAttr(Attrs.spacingTop, spacingTop, 10);
	}
	
	public <K,V> Map<K, V> getStyle() {
		if(!containsKey(Attrs.style)) {
			// The first read parses and stores the default font style, so the returned map is
			// always non-null and already held by the chart.
			setStyle("fontFamily: \"Lucida Grande\", \"Lucida Sans Unicode\", Verdana, Arial, Helvetica, sans-serif; fontSize: 12px");
		}
		return Generics.cast(getAttr(Attrs.style));
	}

	/**
	 * CSS mode
	 *
	 * @return whether to style elements on the page through CSS
	 */
	public boolean isStyledMode() {
		return getAttr(Attrs.styledMode, false).asBoolean();
	}

	/**
	 * Set whether to style elements on the page through CSS. 
	 * <p>Default is <code>false</code>
	 *
	 * @param styledMode whether to style elements on the page through CSS
	 */
	public void setStyledMode(boolean styledMode) {
		setAttr(Attrs.styledMode, styledMode);
	}

	/**
	 * Set elements style, default value is <code>fontFamily: "Lucida Grande",
	 * "Lucida Sans Unicode", Verdana, Arial, Helvetica, sans-serif;
	 * fontSize: 12px</code><br/>
	 * For Example:
	 * <pre><code>setStyle("color: black; background: url(hints.gif) top right repeat-x;")</code></pre>
	 * is equals to
	 * <pre><code>setStyle(new LinkedHashMap<String, String>(){{
	 *		put("color", "black"); 
	 *		put("background", "url(hints.gif) top right repeat-x");
	 * }});</code></pre>
	 * @param style
	 *        Style CSS like text, the character between property and value must be ':', e.g. background:green
	 *        and must be keep the same character between property and value, like "left:1px".
	 */
	public void setStyle(String style) {
		// Parsed with ':' between name and value and ';' between entries, with a single quote as
		// the third character; for example "color: black; fontSize: 12px" gives two entries, kept
		// in order by the LinkedHashMap.
		setStyle(MapsHelper.parse(new LinkedHashMap<String, Object>(), style, ':', ';', '\''));
	}

	/**
	 * Set style in Map form.
	 *
	 * @see #setStyle(String)
	 * @param style css objects
	 */
	public <K, V> void setStyle(Map<K, V> style) {
		setAttr(Attrs.style, style, NOT_NULL_VALUE);
	}

	public String getType() {
		return getAttr(Attrs.type, "line").asString();
	}

	/**
	 * Set default series type for the chart. Should be a type.
	 * 
	 * @param type default series type for the chart.
	 */
	public void setType(String type) {
		// "line" here matches the default in getType(); change both together.
		setAttr(Attrs.type, type, "line");
	}

	public Number getWidth() {
		return getAttr(Attrs.width, null).asNumber();
	}

	/**
	 * Set  the pixel width of the plot area.
	 * 
	 * <p>If <code>null</code> the width is calculated from the offsetWidth of
	 * the containing HTML element.
	 * 
	 * @param width the pixel width of the plot area.
	 */
	public void setWidth(Number width) {
		setAttr(Attrs.width, width);
	}

	/**
	 * @see #setWidth(Number)
	 * @param width the pixel width or percentage
	 */
	public void setWidth(String width) {
		setAttr(Attrs.width, width);
	}

	public String getZoomType() {
		return getAttr(Attrs.zoomType, null).asString();
	}
	
	/**
	 * Set the type of zooming that can be peformed using dragging actions. 
	 * Can be 'x', 'y', 'xy' or null
	 * 
	 * @param zoomType the type of zooming
	 */
	public void setZoomType(String zoomType) {
		// null is accepted so the zoom type can be cleared; any other value outside x, y and xy
		// throws.
		if (null == zoomType || "x".equals(zoomType) || "y".equals(zoomType) || "xy".equals(zoomType)) {
			setAttr(Attrs.zoomType, zoomType);
		} else {
			throw new IllegalArgumentException("Unsupported zoomType: [" + zoomType + "]");
		}
	}

	/**
	 * Whether to show a selection rectangle on the chart when zooming.
	 *
	 * Defaults to true.
	 *
	 * @return whether zoom selection is enabled
	 */
	public Boolean isEnableZoomSelection() {
		// Unset reads as true.
		return getAttr(Attrs.enableZoomSelection, true).asBoolean();
	}

	/**
	 * Set whether to show a selection rectangle on the chart when zooming.
	 *
	 * Defaults to true.
	 * @param enableZoomSelection whether zoom select is enabled
	 */
	public void setEnableZoomSelection(boolean enableZoomSelection) {
		setAttr(Attrs.enableZoomSelection, enableZoomSelection);
	}
	
}
