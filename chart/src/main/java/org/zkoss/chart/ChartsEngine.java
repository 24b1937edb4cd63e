/*
 * Keeps a charts component's configuration by passing nearly every getter and setter to a lazily
 * created PlotData, either to PlotData itself or to the Chart object it holds. Changing the model
 * or the chart type starts a redraw. smartDrawChart blocks re-entry, gets a plot engine for the
 * current type, has it build a PlotData from the model, and merges that result into the existing
 * PlotData. The engine is cached until the type changes. Setting a theme also copies the theme's
 * color list into PlotData, and toJSON serializes whatever PlotData holds at that moment.
 */
package org.zkoss.chart;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.impl.PlotEngineImpl;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.ChartsModelProxy;
import org.zkoss.chart.options3D.Options3D;
import org.zkoss.chart.plotOptions.PlotOptions;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Objects;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zul.ChartModel;
import org.zkoss.zul.impl.Utils;

/**
 * An implementation of the engine for charts component.
 *
 */
public class ChartsEngine implements ChartsApi, Serializable {
	private static final long serialVersionUID = 20171219150545L;
	/**
	 * Re-entry flag that is true only while doSmartDraw runs. smartDrawChart returns at once while
	 * it is set, so a redraw whose work calls setModel or setType again cannot recurse.
	 */
	private boolean _smartDrawChart;
	
	//Charts Model
	private ChartsModel _model;
	//PlotData
	private PlotData _plotData;
	//Theme
	private Theme _theme;
	// Charts Owner
	private final Charts _owner;

	/**
	 * Cached plot engine, built on demand by getPlotEngine and set to null by setType. Because it
	 * is transient, it is null after deserialization and gets rebuilt on the next draw.
	 */
	private transient PlotEngine _chartImpl;
	
	/**
	 * An engine with no owner: getPlotData then builds PlotData with a null owner and skips the
	 * owner callback.
	 */
	public ChartsEngine() {
		this(null);
	}

	/**
	 * The owner is fixed for the engine's lifetime and is passed into the PlotData created by
	 * getPlotData.
	 */
	ChartsEngine(Charts owner) {
		this._owner = owner;
	}
	
	@Override
	public PlotData getPlotData() {
		// Creates PlotData on first access. Every delegating method goes through here, so none of
		// them sees a null PlotData.
		if (_plotData == null) {
			_plotData = new PlotData(_owner);
			// The field is assigned before the owner is called, so any re-entry into getPlotData
			// during that call finds the existing instance instead of creating a second one.
			if (_owner != null) {
				_owner.getPlotData();
			}
		}
		return _plotData;
	}

	@Override
	public Data getData() {
		return getPlotData().getData();
	}

	@Override
	public Drilldown getDrilldown() {
		return getPlotData().getDrilldown();
	}

	@Override
	public void setColors(List<Color> colors) {
		getPlotData().setColors(colors);
	}

	@Override
	public void setColors(String... source) {
		// Converts each string to a Color in array order. For example, two color strings give a
		// two-element list for the List overload. An empty array gives an empty list.
		final Color[] colors = new Color[source.length];
		int i = 0;
		for (String s: source) {
			colors[i++] = new Color(s);
		}
		setColors(Arrays.asList(colors));
	}

	@Override
	public java.util.List<Color> getColors() {
		return getPlotData().getColors();
	}

	@Override
	public String getClassName() {
		return getChart().getClassName();
	}

	@Override
	public void setClassName(String className) {
		getChart().setClassName(className);
	}

	@Override
	public void setTheme(Theme theme) {
		// A null theme is rejected before any state changes, so the previous theme and colors stay
		// in place.
		if (theme == null)
			throw new WrongValueException("Theme options cannot be null!");
		this._theme = theme;

		// set theme colors
		final String[] themeColors = ThemeColors.getThemeColors(theme);
		// When the theme has no color list, the current colors are left as they are and only the
		// theme reference changes.
		if (themeColors != null)
			setColors(themeColors);
	}

	@Override
	public Theme getTheme() {
		return _theme;
	}

	@Override
	public ChartsModel getModel() {
		return _model;
	}

	@Override
	public void setModel(ChartsModel model) {
		// This is a reference comparison, so passing the same instance again does not redraw.
		// Passing null clears the model, and smartDrawChart then does nothing.
		if (_model != model) {
			this._model = model;
			smartDrawChart();
		}
	}
	
	@Override
	public void setModel(ChartModel model) {
		// Wraps the older ChartModel type in a ChartsModelProxy so that both overloads share the
		// same redraw path. Null maps to the null ChartsModel case.
		if (model != null)
			setModel(ChartsModelProxy.getInstance(model));
		else
			setModel((ChartsModel)null);
	}

	@Override
	public void setType(String type) {
		Chart chart = getChart();
		String oldType = chart.getType();

		// Acts only on a real change, compared in a null-safe way, so setting the same type twice
		// neither resets the engine nor redraws.
		if (!Objects.equals(oldType, type)) {
			// Keeps the polar flag in step with the type: moving from "line" to "polar" sets it,
			// and moving from "polar" to "line" clears it. Moves between other types leave it
			// unchanged.
			if ("polar".equals(type)) chart.setPolar(true);
			if ("polar".equals(oldType)) chart.setPolar(false);
			chart.setType(type);
			// getPlotEngine picks its engine by type, so the cache must be cleared before
			// smartDrawChart runs. Otherwise the redraw would still use the previous type's
			// engine.
			_chartImpl = null;
			smartDrawChart();
		}
	}

	@Override
	public String getType() {
		return getChart().getType();
	}

	@Override
	public void setAlignTicks(boolean alignTicks) {
		getChart().setAlignTicks(alignTicks);
	}

	@Override
	public boolean isAlignTicks() {
		return getChart().isAlignTicks();
	}

	@Override
	public Accessibility getAccessibility() {
		return getPlotData().getAccessibility();
	}

	@Override
	public void setAccessibility(Accessibility accessibility) {
		getPlotData().setAccessibility(accessibility);
	}

	@Override
	public void setAnimation(boolean animation) {
		getChart().setAnimation(animation);
	}

	@Override
	public boolean isAnimation() {
		return getChart().isAnimation();
	}

	@Override
	public void setIgnoreHiddenSeries(boolean ignoreHiddenSeries) {
		getChart().setIgnoreHiddenSeries(ignoreHiddenSeries);
	}

	@Override
	public boolean isIgnoreHiddenSeries() {
		return getChart().isIgnoreHiddenSeries();
	}

	@Override
	public void setBackgroundColor(String backgroundColor) {
		getChart().setBackgroundColor(backgroundColor);
	}

	@Override
	public void setBackgroundColor(LinearGradient gradient) {
		getChart().setBackgroundColor(gradient);
	}

	@Override
	public void setBackgroundColor(RadialGradient gradient) {
		getChart().setBackgroundColor(gradient);
	}

	@Override
	public void setBackgroundColor(Color color) {
		getChart().setBackgroundColor(color);
	}

	@Override
	public Color getBackgroundColor() {
		return getChart().getBackgroundColor();
	}

	@Override
	public void setBorderColor(String borderColor) {
		getChart().setBorderColor(borderColor);
	}

	@Override
	public void setBorderColor(LinearGradient borderColor) {
		getChart().setBorderColor(borderColor);
	}

	@Override
	public void setBorderColor(RadialGradient borderColor) {
		getChart().setBorderColor(borderColor);
	}

	@Override
	public void setBorderColor(Color borderColor) {
		getChart().setBorderColor(borderColor);
	}

	@Override
	public Color getBorderColor() {
		return getChart().getBorderColor();
	}

	@Override
	public void setBorderRadius(Number borderRadius) {
		getChart().setBorderRadius(borderRadius);
	}

	@Override
	public Object getBorderRadius() {
		return getChart().getBorderRadius();
	}

	@Override
	public void setBorderWidth(Number borderWidth) {
		getChart().setBorderWidth(borderWidth);
	}

	@Override
	public Number getBorderWidth() {
		return getChart().getBorderWidth();
	}

	@Override
	public void setWidth(Number width) {
		getChart().setWidth(width);
	}

	@Override
	public void setWidth(String width) {
		getChart().setWidth(width);
	}

	@Override
	public Number getWidth() {
		return getChart().getWidth();
	}

	@Override
	public void setHeight(Number height) {
		getChart().setHeight(height);
	}
	
	@Override
	public void setHeight(String height) {
		getChart().setHeight(height);
	}

	@Override
	public Number getHeight() {
		return getChart().getHeight();
	}

	@Override
	public void setInverted(boolean inverted) {
		getChart().setInverted(inverted);
	}

	@Override
	public boolean isInverted() {
		return getChart().isInverted();
	}

	@Override
	public void setMargin(String margins) {
		// Parses the string into ints, using 0 as the default passed to the parser. Each int is
		// boxed into a Number array and handed to the array overload, which stores it on the
		// Chart.
		int[] margin = Utils.stringToInts(margins, 0);
		Number[] result = new Number[margin.length];
		int i = 0;
		for (int m: margin) {
			result[i++] = m;
		}
		setMargin(result);
	}

	@Override
	public void setMargin(Number margin) {
		getChart().setMargin(margin);
	}

	@Override
	public void setMargin(Number[] margin) {
		getChart().setMargin(margin);
	}

	@Override
	public Number[] getMargin() {
		return getChart().getMargin();
	}

	@Override
	public void setMarginBottom(Number marginBottom) {
		getChart().setMarginBottom(marginBottom);
	}

	@Override
	public Number getMarginBottom() {
		return getChart().getMarginBottom();
	}

	@Override
	public void setMarginLeft(Number marginLeft) {
		getChart().setMarginLeft(marginLeft);
	}

	@Override
	public Number getMarginLeft() {
		return getChart().getMarginLeft();
	}

	@Override
	public void setMarginRight(Number marginRight) {
		getChart().setMarginRight(marginRight);
	}

	@Override
	public Number getMarginRight() {
		return getChart().getMarginRight();
	}

	@Override
	public void setMarginTop(Number marginTop) {
		getChart().setMarginTop(marginTop);
	}

	@Override
	public Number getMarginTop() {
		return getChart().getMarginTop();
	}

	@Override
	public void setPinchType(String pinchType) {
		getChart().setPinchType(pinchType);
	}

	@Override
	public String getPinchType() {
		return getChart().getPinchType();
	}

	@Override
	public void setPlotBackgroundColor(String plotBackgroundColor) {
		getChart().setPlotBackgroundColor(plotBackgroundColor);
	}

	@Override
	public void setPlotBackgroundColor(LinearGradient plotBackgroundColor) {
		getChart().setPlotBackgroundColor(plotBackgroundColor);
	}

	@Override
	public void setPlotBackgroundColor(RadialGradient plotBackgroundColor) {
		getChart().setPlotBackgroundColor(plotBackgroundColor);
	}

	@Override
	public void setPlotBackgroundColor(Color plotBackgroundColor) {
		getChart().setPlotBackgroundColor(plotBackgroundColor);
	}

	@Override
	public Color getPlotBackgroundColor() {
		return getChart().getPlotBackgroundColor();
	}

	@Override
	public void setPlotBackgroundImage(String plotBackgroundImage) {
		getChart().setPlotBackgroundImage(plotBackgroundImage);
	}

	@Override
	public String getPlotBackgroundImage() {
		return getChart().getPlotBackgroundImage();
	}

	@Override
	public void setPlotBorderColor(String plotBorderColor) {
		getChart().setPlotBorderColor(plotBorderColor);
	}

	@Override
	public void setPlotBorderColor(LinearGradient plotBorderColor) {
		getChart().setPlotBorderColor(plotBorderColor);
	}

	@Override
	public void setPlotBorderColor(RadialGradient plotBorderColor) {
		getChart().setPlotBorderColor(plotBorderColor);
	}

	@Override
	public void setPlotBorderColor(Color plotBorderColor) {
		getChart().setPlotBorderColor(plotBorderColor);
	}

	@Override
	public Color getPlotBorderColor() {
		return getChart().getPlotBorderColor();
	}

	@Override
	public void setPlotBorderWidth(Number plotBorderWidth) {
		getChart().setPlotBorderWidth(plotBorderWidth);
	}

	@Override
	public Number getPlotBorderWidth() {
		return getChart().getPlotBorderWidth();
	}

	@Override
	public void setPlotShadow(boolean plotShadow) {
		getChart().setPlotShadow(plotShadow);
	}

	@Override
	public boolean isPlotShadow() {
		return getChart().isPlotShadow();
	}

	@Override
	public void setPolar(boolean polar) {
		getChart().setPolar(polar);
	}

	@Override
	public boolean isPolar() {
		return getChart().isPolar();
	}

	@Override
	public boolean isParallelCoordinates() {
		return getChart().isParallelCoordinates();
	}

	@Override
	public void setParallelCoordinates(boolean parallelCoordinates) {
		getChart().setParallelCoordinates(parallelCoordinates);
	}

	@Override
	public String getPanKey() {
		return getChart().getPanKey();
	}

	@Override
	public void setPanKey(String panKey) {
		getChart().setPanKey(panKey);
	}

	@Override
	public boolean isPanning() {
		return getChart().isPanning();
	}

	@Override
	public void setPanning(boolean panning) {
		getChart().setPanning(panning);
	}

	@Override
	public ParallelAxes getParallelAxes() {
		return getChart().getParallelAxes();
	}

	@Override
	public void setParallelAxes(ParallelAxes parallelAxes) {
		getChart().setParallelAxes(parallelAxes);
	}

	@Override
	public void setReflow(boolean reflow) {
		getChart().setReflow(reflow);
	}

	@Override
	public boolean isReflow() {
		return getChart().isReflow();
	}

	@Override
	public ResetZoomButton getResetZoomButton() {
		return getChart().getResetZoomButton();
	}

	@Override
	public void setResetZoomButton(ResetZoomButton resetZoomButton) {
		getChart().setResetZoomButton(resetZoomButton);
	}

	@Override
	public ScrollablePlotArea getScrollablePlotArea() {
		return getChart().getScrollablePlotArea();
	}

	@Override
	public void setScrollablePlotArea(ScrollablePlotArea scrollablePlotArea) {
		getChart().setScrollablePlotArea(scrollablePlotArea);
	}

	@Override
	public void setSelectionMarkerFill(String selectionMarkerFill) {
		getChart().setSelectionMarkerFill(selectionMarkerFill);
	}

	@Override
	public void setSelectionMarkerFill(LinearGradient selectionMarkerFill) {
		getChart().setSelectionMarkerFill(selectionMarkerFill);
	}

	@Override
	public void setSelectionMarkerFill(RadialGradient selectionMarkerFill) {
		getChart().setSelectionMarkerFill(selectionMarkerFill);
	}

	@Override
	public void setSelectionMarkerFill(Color selectionMarkerFill) {
		getChart().setSelectionMarkerFill(selectionMarkerFill);
	}

	@Override
	public Color getSelectionMarkerFill() {
		return getChart().getSelectionMarkerFill();
	}

	@Override
	public void setShadow(boolean shadow) {
		getChart().setShadow(shadow);
	}

	@Override
	public boolean isShadow() {
		return getChart().isShadow();
	}

	@Override
	public void setShowAxes(boolean showAxes) {
		getChart().setShowAxes(showAxes);
	}

	@Override
	public boolean isShowAxes() {
		return getChart().isShowAxes();
	}

	@Override
	public Sonification getSonification() {
		return getPlotData().getSonification();
	}

	@Override
	public void setSonification(Sonification sonification) {
		getPlotData().setSonification(sonification);
	}

	@Override
	public void setSpacing(String spacings) {
		// Same conversion as setMargin(String): the parsed ints are boxed into a Number array for
		// the array overload.
		int[] spacing = Utils.stringToInts(spacings, 0);
		int i = 0;
		Number[] result = new Number[spacing.length];
		for( int s: spacing) {
			result[i++] = s;
		}
		setSpacing(result);
	}

	@Override
	public void setSpacing(Number[] spacing) {
		getChart().setSpacing(spacing);
	}

	@Override
	public Number[] getSpacing() {
		return getChart().getSpacing();
	}

	@Override
	public void setSpacingBottom(Number spacingBottom) {
		getChart().setSpacingBottom(spacingBottom);
	}

	@Override
	public Number getSpacingBottom() {
		return getChart().getSpacingBottom();
	}

	@Override
	public void setSpacingLeft(Number spacingLeft) {
		getChart().setSpacingLeft(spacingLeft);
	}

	@Override
	public Number getSpacingLeft() {
		return getChart().getSpacingLeft();
	}

	@Override
	public void setSpacingRight(Number spacingRight) {
		getChart().setSpacingRight(spacingRight);
	}

	@Override
	public Number getSpacingRight() {
		return getChart().getSpacingRight();
	}

	@Override
	public void setSpacingTop(Number spacingTop) {
		getChart().setSpacingTop(spacingTop);
	}

	@Override
	public Number getSpacingTop() {
		return getChart().getSpacingTop();
	}

	@Override
	public void setStyle(String style) {
		getChart().setStyle(style);
	}

	@Override
	public <K, V> void setStyle(Map<K, V> style) {
		getChart().setStyle(style);
	}

	@Override
	public <K, V> Map<K, V> getStyle() {
		return getChart().getStyle();
	}

	@Override
	public boolean isStyledMode() {
		return getChart().isStyledMode();
	}

	@Override
	public void setStyledMode(boolean styledMode) {
		getChart().setStyledMode(styledMode);
	}

	@Override
	public void setZoomType(String zoomType) {
		getChart().setZoomType(zoomType);
	}

	@Override
	public String getZoomType() {
		return getChart().getZoomType();
	}

	@Override
	public Map<String,JavaScriptValue> getEventsMap() {
		return getChart().getEventsMap();
	}

	@Override
	public void setEvents(Map<String, JavaScriptValue> events) {
		getChart().setEvents(events);
	}

	@Override
	public void addEvent(String name, JavaScriptValue event) {
		getChart().addEvent(name, event);
	}

	/**
	 * Does nothing while a draw is in progress or when there is no model. The finally block clears
	 * the flag even if doSmartDraw throws, so one failed draw does not block all later redraws.
	 */
	protected void smartDrawChart() {
		if (_smartDrawChart)
			return;
		if (_model != null) {
			_smartDrawChart = true;
			try {
				doSmartDraw();
			} finally {
				_smartDrawChart = false;
			}
		}
	}

	@Override
	public Tooltip getTooltip() {
		return getPlotData().getTooltip();
	}

	@Override
	public void setTooltip(Tooltip tooltip) {
		getPlotData().setTooltip(tooltip);
	}

	/**
	 * Every Chart-level property in this class goes through this method, so even a plain chart
	 * setter creates PlotData first if it does not exist yet.
	 */
	@Override
	public Chart getChart() {
		return getPlotData().getChart();
	}

	@Override
	public void setNoData(NoData noData) {
		getPlotData().setNoData(noData);
	}

	@Override
	public NoData getNoData() {
		return getPlotData().getNoData();
	}

	@Override
	public Exporting getExporting() {
		return getPlotData().getExporting();
	}
	
	@Override
	public void setExporting(Exporting exporting) {
		getPlotData().setExporting(exporting);
	}

	@Override
	public void setCredits(Credits credits) {
		getPlotData().setCredits(credits);
	}

	@Override
	public Credits getCredits() {
		return getPlotData().getCredits();
	}

	@Override
	public void setChart(Chart chart) {
		getPlotData().setChart(chart);
	}

	@Override
	public Pane getPane() {
		return getPlotData().getPane();
	}

	@Override
	public Pane getPane(int index) {
		return getPlotData().getPane(index);
	}

	@Override
	public int getPaneSize() {
		return getPlotData().getPaneSize();
	}

	@Override
	public Legend getLegend() {
		return getPlotData().getLegend();
	}

	@Override
	public Loading getLoading() {
		return getPlotData().getLoading();
	}

	@Override
	public void setLegend(Legend legend) {
		getPlotData().setLegend(legend);
	}

	@Override
	public Labels getLabels() {
		return getPlotData().getLabels();
	}

	@Override
	public void setLabels(Labels labels) {
		getPlotData().setLabels(labels);
	}

	@Override
	public Lang getLang() {
		return getPlotData().getLang();
	}

	@Override
	public void setLang(Lang lang) {
		getPlotData().setLang(lang);
	}

	@Override
	public void setNavigation(Navigation navigation) {
		getPlotData().setNavigation(navigation);
	}

	@Override
	public Navigation getNavigation() {
		return getPlotData().getNavigation();
	}

	@Override
	public PlotOptions getPlotOptions() {
		return getPlotData().getPlotOptions();
	}

	@Override
	public void setPlotOptions(PlotOptions plotOptions) {
		getPlotData().setPlotOptions(plotOptions);
	}

	@Override
	public Series getSeries() {
		return getPlotData().getSeries();
	}

	@Override
	public void addSeries(Series series) {
		getPlotData().addSeries(series);
	}

	/**
	 * Only YAxis and XAxis instances are stored. Any other Axis subtype passed here is ignored
	 * without error.
	 */
	@Override
	public void addAxis(Axis axis) {
		// YAxis extends XAxis, so it is checked first.
		if (axis instanceof YAxis)
			getPlotData().addYAxis((YAxis) axis);
		else if (axis instanceof XAxis)
			getPlotData().addXAxis((XAxis) axis);
	}
	
	@Override
	public int getSeriesSize() {
		return getPlotData().getSeriesSize();
	}

	@Override
	public Series getSeries(int index) {
		return getPlotData().getSeries(index);
	}

	@Override
	public XAxis getXAxis() {
		return getPlotData().getXAxis();
	}

	@Override
	public XAxis getXAxis(int index) {
		return getPlotData().getXAxis(index);
	}

	@Override
	public int getXAxisSize() {
		return getPlotData().getXAxisSize();
	}

	@Override
	public void setXAxis(XAxis xaxis) {
		getPlotData().setXAxis(xaxis);
	}

	@Override
	public YAxis getYAxis() {
		return getPlotData().getYAxis();
	}

	@Override
	public YAxis getYAxis(int index) {
		return getPlotData().getYAxis(index);
	}

	/**
	 * The lower-case variant delegates to getYAxisSize, so both names always return the same
	 * count.
	 */
	@Override
	public int getyAxisSize() {
		return getYAxisSize();
	}

	@Override
	public int getYAxisSize() {
		return getPlotData().getYAxisSize();
	}

	@Override
	public void setYAxis(YAxis yaxis) {
		getPlotData().setYAxis(yaxis);
	}

	@Override
	public ZAxis getZAxis() {
		return getPlotData().getZAxis();
	}

	@Override
	public ZAxis getZAxis(int index) {
		return getPlotData().getZAxis(index);
	}

	/**
	 * Unlike the y-axis pair, there is no upper-case counterpart here; the count is read from
	 * PlotData directly.
	 */
	@Override
	public int getzAxisSize() {
		return getPlotData().getZAxisSize();
	}

	@Override
	public void setZAxis(ZAxis zaxis) {
		getPlotData().setZAxis(zaxis);
	}

	@Override
	public Options3D getOptions3D() {
		return getChart().getOptions3D();
	}

	@Override
	public void setOptions3D(Options3D options3D) {
		getChart().setOptions3D(options3D);
	}

	@Override
	public ColorAxis getColorAxis() {
		return getPlotData().getColorAxis();
	}

	@Override
	public ColorAxis getColorAxis(int index) {
		return getPlotData().getColorAxis(index);
	}

	@Override
	public void setTitle(String title) {
		// Changes only the text of the existing Title object, so other settings on that title are
		// kept. setTitle(Title) replaces the whole object instead.
		getTitle().setText(title);
	}

	@Override
	public void setTitle(Title title) {
		getPlotData().setTitle(title);
	}

	@Override
	public Title getTitle() {
		return getPlotData().getTitle();
	}

	@Override
	public Subtitle getSubtitle() {
		return getPlotData().getSubtitle();
	}

	@Override
	public void setSubtitle(String subtitle) {
		// Like setTitle(String), this updates only the text of the current Subtitle and keeps its
		// other settings.
		getSubtitle().setText(subtitle);
	}

	@Override
	public void setSubtitle(Subtitle subtitle) {
		getPlotData().setSubtitle(subtitle);
	}

	@Override
	public void setEnableZoomSelection(boolean enableZoomSelection) {
		getChart().setEnableZoomSelection(enableZoomSelection);
	}

	@Override
	public boolean isEnableZoomSelection() {
		return getChart().isEnableZoomSelection();
	}

	/**
	 * The null check repeats the guard in smartDrawChart, so calling this method directly with no
	 * model fails with a UiException instead of a NullPointerException.
	 */
	private void doSmartDraw() {
		if (_model == null) {
			throw new UiException("Chart Model cannot be null!");
		} else {
			// The engine builds a fresh PlotData from the model. The engine is looked up or
			// created using the current type and the existing PlotData.
			PlotData plotData = getPlotEngine().drawPlot(_model);
			// Merging into _plotData, instead of replacing it, keeps the same instance that the
			// owner and other callers already hold. The merge is skipped when the result equals
			// the current data. Because getPlotData() runs first, _plotData is non-null by the
			// time merge is called.
			if (!getPlotData().equals(plotData)) {
				_plotData.merge(plotData);
			}
		}
	}

	/**
	 * Returns the cached engine when there is one. Otherwise it asks PlotEngineImpl for an engine
	 * that matches the current type and PlotData, and caches it until setType clears it.
	 */
	private PlotEngine getPlotEngine() {
		if (_chartImpl != null)
			return _chartImpl;
		_chartImpl = PlotEngineImpl.getPlotEngine(getType(), getPlotData());
		return _chartImpl;
	}

	/**
	 * Returns the JSON string of the Charts.
	 */
	public String toJSON() {
		// Serializes the current PlotData, so it reflects every setter call and merged draw made
		// so far. PlotData is created first if needed.
		return getPlotData().toJSONString();
	}

	@Override
	public Annotation getAnnotation() {
		return getPlotData().getAnnotations();
	}

	@Override
	public Annotation getAnnotation(int index) {
		return getPlotData().getAnnotations(index);
	}

	@Override
	public int getAnnotationSize() {
		return getPlotData().getAnnotationsSize();
	}

	@Override
	public void addAnnotation(Annotation annotation) {
		getPlotData().addAnnotations(annotation);
	}

	@Override
	public void setCaption(String caption) {
		// Updates only the text of the current Caption and keeps its other settings.
		// setCaption(Caption) replaces the object.
		getCaption().setText(caption);
	}

	@Override
	public void setCaption(Caption caption) {
		getPlotData().setCaption(caption);
	}

	@Override
	public Caption getCaption() {
		return getPlotData().getCaption();
	}

	@Override
	public Responsive getResponsive() {
		return getPlotData().getResponsive();
	}

	@Override
	public void setResponsive(Responsive responsive) {
		getPlotData().setResponsive(responsive);
	}
}
