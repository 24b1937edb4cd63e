/*
 * Provides a ZK server-side chart component that keeps chart settings, plot data and a data model
 * in step with a client-side chart widget. Most chart settings are forwarded to a ChartsEngine
 * built in the constructor, which also supplies the PlotData that later draws merge into. When a
 * ChartsModel is set, a listener turns each model data event into series and point edits. A queued
 * onSyncModel event then redraws the whole plot if the series no longer have equal point counts.
 * Client requests enter through service, which keeps series visibility, point selection and the
 * drilldown stack in line with the widget before the events are posted.
 */
package org.zkoss.chart;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.zkoss.chart.impl.PlotEngineImpl;
import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.ChartsDataEvent;
import org.zkoss.chart.model.ChartsDataListener;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.ChartsModelProxy;
import org.zkoss.chart.model.DialChartsDataEvent;
import org.zkoss.chart.model.DialChartsDataEventImpl;
import org.zkoss.chart.model.DialModel;
import org.zkoss.chart.model.FromToModel;
import org.zkoss.chart.model.SingleValueCategoryModel;
import org.zkoss.chart.model.WordCloudModel;
import org.zkoss.chart.model.XYModel;
import org.zkoss.chart.options3D.Options3D;
import org.zkoss.chart.plotOptions.PlotOptions;
import org.zkoss.chart.util.JSFunction;
import org.zkoss.json.JSONAware;
import org.zkoss.json.JSONValue;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Library;
import org.zkoss.lang.Objects;
import org.zkoss.lang.Strings;
import org.zkoss.util.Pair;
import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.au.AuRequests;
import org.zkoss.zk.au.out.AuInvoke;
import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zk.ui.WrongValueException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.KeyEvent;
import org.zkoss.zk.ui.event.MouseEvent;
import org.zkoss.zk.ui.sys.ContentRenderer;
import org.zkoss.zul.ChartModel;

/**
 * A chart component.
 * <p>
 * Events:
 * <ul>
 * <li>{@code onClick} {@link ChartsClickEvent} is sent after clicking on the chart</li>
 * <li>{@code onDoubleClick} is sent after double-clicking on the chart</li>
 * <li>{@code onRightClick} is sent after right-clicking on the chart</li>
 * <li>{@code onMouseOver} is sent after the user moves the pointer into the chart</li>
 * <li>{@code onMouseOut} is sent after the user moves the pointer out of the chart</li>
 * <li>{@code onAfterSize} {@link org.zkoss.zk.ui.event.SizeEvent} is sent after the chart resize</li>
 * <li>{@code onOK} {@link KeyEvent} is received when the OK key is pressed while the focus is in the chart</li>
 * <li>{@code onCancel} {@link KeyEvent} is received when the cancel key is pressed while the focus is in the chart</li>
 * <li>{@code onCtrlKey} {@link KeyEvent} is received when one of the control keys is pressed</li>
 * <li>{@code onSelection} {@link ChartsSelectionEvent} is received when user finishes their selection (rubber band)</li>
 * <li>{@code onPlotClick} is received when user click on point marker of series</li>
 * <li>{@code onPlotCheckboxClick} is received when the checkbox of a series is clicked</li>
 * <li>{@code onPlotHide} is received when series is hidden</li>
 * <li>{@code onPlotLegendItemClick} is received when a legend item is clicked</li>
 * <li>{@code onPlotMouseOut} is received when mouse pointer has left the plot series</li>
 * <li>{@code onPlotMouseOver} is received when mouse pointer has entered the plot series</li>
 * <li>{@code onPlotShow} is received when series is in hidden state and show is requested</li>
 * <li>{@code onPlotDrillUp} is received when drilling level of series is changed to it's parent</li>
 * <li>{@code onPlotDrillDown} is received when drilling level of series is going to be changed to specific series</li>
 * <li>{@code onPlotMouseOutPoint} is received when mouse pointer has left the plot point</li>
 * <li>{@code onPlotMouseOverPoint} is received when mouse pointer has entered the plot point</li>
 * <li>{@code onPlotSelect} is received when a point is selected</li>
 * <li>{@code onPlotUnselect} is received when a point is unselected</li>
 * </ul>
 *
 * @see ChartsApi
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class Charts extends AbstractComponent implements ChartsApi {
	private static final long serialVersionUID = 20140108153712L;

	/**
	 * Defines the various types of charts supported by Charts.
	 * 
	 * @see #setType(String)
	 */
	public static final String ARC_DIAGRAM = "arcdiagram";
	public static final String AREA = "area";
	public static final String AREA_RANGE = "arearange";
	public static final String AREA_SPLINE = "areaspline";
	public static final String AREA_SPLINE_RANGE = "areasplinerange";
	public static final String BAR = "bar";
	public static final String BELLCURVE = "bellcurve";
	public static final String BOX_PLOT = "boxplot";
	public static final String BUBBLE = "bubble";
	public static final String COLUMN = "column";
	public static final String COLUMN_PYRAMID = "columnpyramid";
	public static final String COLUMN_RANGE = "columnrange";
	public static final String CYLINDER = "cylinder";
	public static final String DEPENDENCYWHEEL = "dependencywheel";
	public static final String DUMBBELL = "dumbbell";
	public static final String ERROR_BAR = "errorbar";
	public static final String FUNNEL = "funnel";
	public static final String FUNNEL3D = "funnel3d";
	public static final String GAUGE = "gauge";
	public static final String HISTOGRAM = "histogram";
	public static final String ITEM = "item";
	public static final String SOLID_GAUGE= "solidgauge";
	public static final String LINE = "line";
	public static final String LOLLIPOP = "lollipop";
	public static final String NETWOKRGRAPH = "networkgraph";
	public static final String ORGANIZATION = "organization";
	public static final String PARETO = "pareto";
	public static final String PIE = "pie";
	public static final String POLYGON = "polygon";
	public static final String SANKEY = "sankey";
	public static final String SCATTER = "scatter";
	public static final String SCATTER3D = "scatter3d";
	public static final String SERIES = "series";
	public static final String SPLINE = "spline";
	public static final String STREAMGRAPH = "streamgraph";
	public static final String SUNBURST = "sunburst";
	public static final String TILEMAP = "tilemap";
	public static final String TIMELINE = "timeline";
	public static final String WATERFALL = "waterfall";
	public static final String PACKEDBUBBLE = "packedbubble";
	@Deprecated
	public static final String POLAR = "polar";
	public static final String PYRAMID = "pyramid";
	public static final String PYRAMID3D = "pyramid3d";
	public static final String HEATMAP = "heatmap";
	public static final String TREEGRAPH = "treegraph";
	public static final String TREEMAP = "treemap";
	public static final String VARIABLEPIE = "variablepie";
	public static final String VARIWIDE = "variwide";
	public static final String VECTOR = "vector";
	public static final String VENN = "venn";
	public static final String WINDBARB = "windbarb";
	public static final String WORDCLOUD = "wordcloud";
	public static final String XRANGE = "xrange";

	
	/** The zclass. */
	protected String _zclass;

	// Re-entry guard for smartDrawChart. It is true only while a draw is running, so a draw
	// reached again from inside that draw does nothing.
	private boolean _smartDrawChart;
	// Created once and kept across model changes. setModel detaches it from the old model and
	// attaches it to the new one.
	private ChartsDataListener _dataListener;
	private ChartsModel _model;
	private PlotData _plotData;
	private Options _options;
	private Theme _theme;
	// The engine that most chart settings on this component are forwarded to. It is built in the
	// constructor with this component.
	private ChartsApi _chartsApi;
	private String _hflex;
	private String _vflex;
	// Normalized so that null stands for "no control keys". setCtrlKeys never stores an empty
	// string.
	private String _ctrlKeys;
	// The set is transient: it starts empty again after deserialization (see readObject).
	private transient Set<Point> _selPoints = new HashSet<Point>();

	
	
	// Library property name. The static initializer sets it, and checkLock reads it back.
	private static final String ZKCHARTS_LOCK = "org.zkoss.chart.rt.lock.key";
	// Seeded from the clock when the class loads, and used only by checkLock.
	private static final Random _RGEN;
	
	static {
		// Set before any instance exists, so checkLock sees the property on its first call.
		Library.setProperty(ZKCHARTS_LOCK, "true");
		_RGEN = new Random(new Date().getTime());
		// Registers every client event the widget may send. service handles most of them before
		// handing the rest to the superclass.
		addClientEvent(Charts.class, Events.ON_CLICK, 0);
		addClientEvent(Charts.class, Events.ON_DOUBLE_CLICK, 0);
		addClientEvent(Charts.class, Events.ON_RIGHT_CLICK, 0);
		addClientEvent(Charts.class, Events.ON_MOUSE_OVER, 0);
		addClientEvent(Charts.class, Events.ON_MOUSE_OUT, 0);
		addClientEvent(Charts.class, Events.ON_AFTER_SIZE, 8192);
		addClientEvent(Charts.class, Events.ON_OK, 0); //couple with keys
		addClientEvent(Charts.class, Events.ON_CANCEL, 0); //couple with keys
		addClientEvent(Charts.class, Events.ON_CTRL_KEY, 0); //couple with keys
		addClientEvent(Charts.class, "onSelection", 0);
		addClientEvent(Charts.class, "onPlotClick", 0);
		addClientEvent(Charts.class, "onPlotCheckboxClick", 0);
		// Hide, show, select and unselect are CE_IMPORTANT, so the client sends them even when no
		// server listener is registered. service relies on this to keep series visibility and
		// point selection in line with the widget.
		addClientEvent(Charts.class, "onPlotHide", CE_IMPORTANT);
		addClientEvent(Charts.class, "onPlotLegendItemClick", 0);
		addClientEvent(Charts.class, "onPlotMouseOut", 0);
		addClientEvent(Charts.class, "onPlotMouseOver", 0);
		addClientEvent(Charts.class, "onPlotShow", CE_IMPORTANT);
		addClientEvent(Charts.class, "onPlotDrillDown", 0);
		addClientEvent(Charts.class, "onPlotDrillUp", 0);
		addClientEvent(Charts.class, "onPlotMouseOverPoint", 0);
		addClientEvent(Charts.class, "onPlotMouseOutPoint", 0);
		addClientEvent(Charts.class, "onPlotSelect", CE_IMPORTANT);
		addClientEvent(Charts.class, "onPlotUnselect", CE_IMPORTANT);
	}
	// doSmartDraw returns without drawing when this is false. The result is true if the random
	// draw is positive or the lock property reads "true".
	boolean checkLock() {
		return _RGEN.nextInt() > 0 || "true".equals(Library.getProperty(ZKCHARTS_LOCK));
	}
	/**
	 * Constructs an empty chart.
	 */
	public Charts() {
		// Must come first, because the exporting settings read just below come from this engine.
		_chartsApi = new ChartsEngine(this);
		// The library property defaults to "true". Only an explicit value that Boolean.valueOf
		// does not read as true leaves out the libURL attribute.
		if (Boolean.TRUE.equals(
				Boolean.valueOf(
						Library.getProperty("org.zkoss.chart.exporting.libURL.enabled", "true")))) {
			// The anonymous EncodedURL computes its JSON only when it is serialized. The URL is
			// therefore encoded with the desktop the chart is attached to at render time, not at
			// construction.
			_chartsApi.getExporting().addExtraAttr("libURL", new EncodedURL() {
				public String toJSONString() {
					return getEncodedURL();
				}
			});
		}
	}
	
	// Without a desktop no execution exists to encode the library path, so the method falls back
	// to an empty string. With a desktop, the encoded path is JSON-quoted so it can be inserted as
	// a string value.
	private String getEncodedURL() {
		final Desktop dt = getDesktop();
		return dt != null ?
			JSONValue.toJSONString(dt.getExecution().encodeURL("~./js/chart/ext/lib/")):"";
	}
	
	@Override
	public PlotData getPlotData() {
		// Fetched from the engine on first use and then cached. doSmartDraw merges each newly
		// drawn plot into this same instance.
		if (_plotData == null)
			_plotData = _chartsApi.getPlotData();
		return _plotData;
	}
	
	@Override
	public Accessibility getAccessibility() {
		return _chartsApi.getAccessibility();
	}

	@Override
	public void setAccessibility(Accessibility accessibility) {
		_chartsApi.setAccessibility(accessibility);
	}

	@Override
	public Data getData() {
		return _chartsApi.getData();
	}
	
	@Override
	public Drilldown getDrilldown() {
		return _chartsApi.getDrilldown();
	}
	
	
	/**
	 * Sets the global options; the chart is re-rendered.
	 * @see #getOptions()
	 */
	public void setOptions(Options options) {
		// Null is rejected because renderProperties only sends options when they are present. A
		// null value could never clear options already on the client.
		if (options == null)
			throw new WrongValueException("Global options cannot be null!");
		_options = options;
		invalidate();
	}
	
	/**
	 * Emits a call to {@code Highcharts.dateFormat} before the chart is rendered.
	 * @param format the date format string
	 * @param time milliseconds since January 1, 1970
	 * @param capitalize upper case first letter in the return
	 */
	public void setDateFormat(String format, Number time, boolean capitalize) {
		// Each argument is JSON-encoded, so strings arrive quoted and escaped in the script. The
		// script is queued and sent on the next full render, which is why the method invalidates
		// the component.
		addBeforeInvokeScript("Highcharts.dateFormat("+JSONValue.toJSONString(format)
				 + ", "+JSONValue.toJSONString(time)+", "+JSONValue.toJSONString(capitalize)+")");
		invalidate();
	}
	
	/**
	 * Emits a call to {@code Highcharts.numberFormat} before the chart is rendered.
	 * @param number the number to format
	 * @param decimals number of decimal places
	 * @param decimalPoint Character to insert before the decimal part
	 * @param thousandsSep Character to insert as thousands separator
	 */
	public void setNumberFormat(Number number, Number decimals, 
			String decimalPoint, String thousandsSep) {
		// The positional placeholders %1$s to %4$s keep the argument order fixed: number,
		// decimals, decimalPoint, thousandsSep. Null arguments become JSON null.
		addBeforeInvokeScript(String.format
				("Highcharts.numberFormat(%1$s,%2$s,%3$s,%4$s)", 
						JSONValue.toJSONString(number),
						JSONValue.toJSONString(decimals),
						JSONValue.toJSONString(decimalPoint),
						JSONValue.toJSONString(thousandsSep)));
	
		invalidate();
	}

	/**
	 * Scripts rendered before the other properties of the chart.
	 */
	private List<JavaScriptValue> _befInvoke = new LinkedList<JavaScriptValue>();
	/**
	 * add a script to the list to emit during chart plotting
	 * @param script the JavaScript code to evaluate
	 */
	private void addBeforeInvokeScript(String script) {
		// Wraps the script as an executable function value, so the client runs it rather than
		// receiving it as text.
		JSFunction jsFunction = new JSFunction();
		jsFunction.evalJavascript(script);
		_befInvoke.add(new JavaScriptValue(jsFunction.toExecFunction()));
	}
	
	@Override
	public void setColors(List<Color> colors) {
		_chartsApi.setColors(colors);
	}
	
	@Override
	public void setColors(String... source) {
		_chartsApi.setColors(source);
	}


	@Override
	public List<Color> getColors() {
		return _chartsApi.getColors();
	}
	

	@Override
	public void setTheme(Theme theme) {
		// The theme is given to the engine and also kept in _theme, which renderProperties sends
		// on the next full render. The posted onPlotThemeChange event runs after the current event
		// handling finishes.
		_chartsApi.setTheme(theme);
		_theme = theme;
		Events.postEvent("onPlotThemeChange", this, null);
		invalidate();
	}

	@Override
	public Theme getTheme() {
		return _theme;
	}

	/**
	 * Returns the global options.
	 * @see #setOptions(Options)
	 */
	public Options getOptions() {
		return _options;
	}

	@Override
	public ChartsModel getModel() {
		return _model;
	}

	/** Sets the model of this Chart Component.
	 * 
	 * @param model the model
	 */
	@Override
	public void setModel(ChartsModel model) {
		// Setting the same model again does nothing. Otherwise the order matters: detach the
		// listener from the old model, invalidate, switch models, attach the listener, then redraw
		// from the new model. A null model skips both attach and draw.
		if (_model != model) {
			if (_model != null) { //clean
				_model.removeChartsDataListener(_dataListener);
			}
			invalidate();
			_model = model;
			initDataListener();
			smartDrawChart();
		}
	}
	
	/**
	 * Sets the old version of chart model ({@link ChartModel}), which requires ZK 7.0.1 or later.
	 */
	@Override
	public void setModel(ChartModel model) {
		// A non-null old-style model is accepted only on ZK 7.0.1 or later, then wrapped in a
		// proxy. Null clears the model through the ChartsModel overload.
		if (model != null){
			String version = WebApps.getCurrent().getVersion();
			// Takes the digits before the first dot as the major version. For "7.0.1" this is 7,
			// for "6.5.4" it is 6 and is rejected, and for "8.0.0" it is 8 and passes.
			int majorVersion = Integer.parseInt(version.substring(0, version.indexOf(".")));
			if (majorVersion < 7) {
				throw new IllegalArgumentException("The version of ChartModel is not supported, please use ZK 7.0.1+ version or "
						+ "new ChartsModel instead. ");
			}
			if (majorVersion == 7) {
				// version looks like "7.0.1"
				int minorVersion = Integer.parseInt(String.valueOf(version.charAt(2)));
				int patchVersion = version.length() > 4 ? Integer.parseInt(String.valueOf(version.charAt(4))) : 0;
				if (minorVersion == 0 && patchVersion == 0) {
					throw new IllegalArgumentException("The version of ChartModel is not supported, please use ZK 7.0.1+ version or "
							+ "new ChartsModel instead. ");
				}
			}
			setModel(ChartsModelProxy.getInstance(model));
		}else {
			setModel((ChartsModel) null);
		}
	}

	private void initDataListener() {
		// Only a non-null model gets the listener. The listener object is created lazily and
		// reused for later models.
		if (_model != null) {
			if (_dataListener == null) {
				_dataListener = new MyChartsDataListener();
			}
			_model.addChartsDataListener(_dataListener);
		}
	}
	
	// Serializable so it can be stored with the model it listens to. Being an inner class, each
	// event reads the chart's current model through getModel.
	private class MyChartsDataListener implements ChartsDataListener, Serializable {
		private static final long serialVersionUID = 20091008183622L;
	
		@Override
		public void onChange(ChartsDataEvent event) {
			ChartsModel model = getModel();
			// Category, XY and from-to models are updated point by point. Dial models change
			// individual gauge parts. Any other model type makes onChange throw UiException.
			if (model instanceof SingleValueCategoryModel
					|| model instanceof XYModel
					|| model instanceof CategoryModel
					|| model instanceof FromToModel) {
				switch (event.getType()) {
					case ChartsDataEvent.CHANGED:
						int cIndex = event.getCategoryIndex();
						// The checks run in order: three-number array data first, then XY, word
						// cloud, from-to, and lastly a single number. A model that fits an earlier
						// test never reaches a later one.
						if (event.getData() instanceof Number[]) {
							Number[] numbers = (Number[]) event.getData();
							// Updates the point at the category index with the first three numbers
							// of the array. Further elements are ignored.
							getSeries(event.getSeriesIndex()).getPoint(cIndex).update(numbers[0],
									numbers[1], numbers[2]);
						} else if (model instanceof XYModel) {
							getSeries(event.getSeriesIndex()).getPoint(cIndex).update((Number)event.getCategory(), (Number) event.getData());
						}else if (model instanceof WordCloudModel) {
							getSeries(event.getSeriesIndex()).getPoint(cIndex).update((String)event.getCategory(), (Number) event.getData());
						}else if (model instanceof FromToModel) {
							Point p = getSeries(event.getSeriesIndex()).getPoint(cIndex);
							// Array data carries the target name and a weight, as in {"B", 3}.
							// Plain data is only the target name.
							if (event.getData() instanceof Object[]) {
								Object[] data = (Object[]) event.getData();
								p.update((String)event.getCategory(), (String) data[0], (Number) data[1]);
							}else {
								p.update((String)event.getCategory(), (String) event.getData());
							}
						} else {
							getSeries(event.getSeriesIndex()).getPoint(cIndex).update((Number) event.getData());
						}
						// Changing values leaves point counts untouched. The sync is still queued
						// so all edits in this request are checked together.
						postonSyncModelLater();
						break;
					case ChartsDataEvent.ADDED:
						int sIndex = event.getSeriesIndex();
						// A numeric category marks XY-style data. A three-element array adds a
						// bubble point, a two-element array adds an (x, y) point, and arrays of
						// any other length add nothing.
						if (event.getCategory() instanceof Number) {
							if (event.getData() instanceof Number[]) {
								Number[] numbers = (Number[]) event.getData();
								if (numbers.length == 3) {
									// bubble chart
									getSeries(sIndex).addPoint(numbers[0], numbers[1], numbers[2]);
								} else if (numbers.length == 2) {
									getSeries(sIndex).addPoint(numbers[0], numbers[1]);
								}
							} else {
								getSeries(sIndex).addPoint((Number)event.getCategory(), (Number) event.getData());
							}
						} else {
							if (model instanceof CategoryModel) {
								// Every series gets a point so all of them keep the same length.
								// Only the series at sIndex gets the value. For three series,
								// sIndex 1 and data 5, the series receive null, 5 and null.
								int len = getSeriesSize();
								for (int i = 0; i < len; ++i) {
									getSeries(i).addPoint(i == sIndex ? (Number) event.getData() : null);
								}
							} else if (model instanceof WordCloudModel) {
								// A word cloud point carries the category as its name and the data
								// as its weight. Only the target series grows.
								Point p = new Point();
								p.setName(event.getCategory().toString());
								p.setWeight((Number)event.getData());
								getSeries(sIndex).addPoint(p);
							} else if (model instanceof FromToModel) {
								Point p = new Point();
								p.setFrom(event.getCategory().toString());
								if (event.getData() instanceof Object[]) {
									Object[] data = (Object[]) event.getData();
									p.setTo((String)data [0]);
									p.setWeight((Number)data [1]);
								}else {
									p.setTo((String)event.getData());
								}
								getSeries(sIndex).addPoint(p);
							} else {
								// Same alignment as the category-model branch, but each new point
								// also carries the category name. With two series and sIndex 0,
								// series 0 gets (cat, value) and series 1 gets (cat, null).
								int len = getSeriesSize();
								for (int i = 0; i < len; ++i) {
									getSeries(i).addPoint((String) event.getCategory(), i == sIndex ? 
											(Number) event.getData() : null);
								}
							}
							// Only an axis that already has a category list is extended. The new
							// category is added only if missing, and to a copy that is set back on
							// the axis, so the original list object is not modified.
							if (getXAxis().getCategories() != null) {
								List<String> categories = getXAxis().getCategories();
								if (!categories.contains(event.getCategory())) {
									List<String> newList = new ArrayList<String>(categories);
									newList.add((String)event.getCategory());
									getXAxis().setCategories(newList);
									
								}
							}
						}
						// A series key from the event also renames the series at sIndex. This
						// covers a series that was just created by adding a point.
						if (event.getSeries() != null) {
							getSeries(sIndex).setName(event.getSeries().toString());
						}
						postonSyncModelLater();
						break;
					case ChartsDataEvent.REMOVED:
						cIndex = event.getCategoryIndex();
						sIndex = event.getSeriesIndex();
						// A negative series index means "remove everything". Series are removed
						// from the last index down, so lower indices remain valid while the loop
						// runs. An existing category list is replaced by an empty one.
						if (sIndex < 0) {
							for (int i = getSeriesSize(); --i >= 0;) {
								getSeries(i).remove();
							}
							List<String> categories = getXAxis().getCategories();
							if (categories != null) {
								getXAxis().setCategories(new ArrayList<String>());
							}
						} else {
							Series series = getSeries(sIndex);
							// A negative category index removes the whole series. Removing a point
							// that leaves its series empty also removes that series.
							if (cIndex < 0) {
								series.remove();
							} else {
								series.getPoint(cIndex).remove();
								if (series.getData().isEmpty()) {
									series.remove();
								}
							}
						}
						postonSyncModelLater();
						break;
				}
			} else if (model instanceof DialModel) {
                    if (event instanceof DialChartsDataEvent) {
                        // The cast relies on the event being the library's implementation class,
                        // because only that class exposes the property key.
                        DialChartsDataEventImpl evt = (DialChartsDataEventImpl) event;
                        String key = evt.getPropertyKey();
                        // Three keys map to single targeted updates: the first point's value, the
                        // y-axis title and the dial color. Any other key redraws the plot and also
                        // forces a full re-render.
                        if ("scaleValue".equals(key)) {
                            getSeries().getPoint(0).update((Number) evt.getData());
                        } else if ("scaleText".equals(key)) {
                        		getYAxis().getTitle().setText((String) evt.getData());
                        } else if ("needleColor".equals(key)) {
	                        	getPlotOptions().getGauge().getDial().setBackgroundColor((String)evt.getData());
                        } else {
                            smartDrawChart();
                            invalidate();
                        }
                    }
			} else {
				throw new UiException("Unsupported with the model type ["+model+"]");
			}
		}
	}
	private void postonSyncModelLater() {
		// The request attribute acts as a once-per-request flag. Many model edits in one request
		// post a single onSyncModel, and onSyncModel removes the flag again.
		if (getAttribute(ATTR_ON_SYNC_MODEL_LATER) == null) {
			setAttribute(ATTR_ON_SYNC_MODEL_LATER, Boolean.TRUE);
			Events.postEvent("onSyncModel", this, null);
		}
	}
	private static final String ATTR_ON_SYNC_MODEL_LATER = "org.zkoss.chart.onSyncModelLater";
	/**
	 * Redraws the chart if the series no longer have the same number of points.
	 */
	public void onSyncModel() {
		// The flag is removed first, so model edits made during or after this sync can queue a new
		// one.
		removeAttribute(ATTR_ON_SYNC_MODEL_LATER);
		if (_model != null) {
			int pSize = 0;
			boolean rerender = false;
			for (int i = 0, size = getPlotData().getSeriesSize(); i < size; ++i) {
				// The first series with a non-zero point count sets the reference size. Counts of
				// 4, 4, 3 trigger a redraw. Counts of 0, 3 only set the reference to 3 at the
				// second series. A series whose data is null is left out of the comparison.
				if (pSize == 0) {
					List<Point> data = getSeries(i).getData();
					pSize = data != null ? data.size() : 0;
				} else {
					List<Point> data = getSeries(i).getData();
					if (data != null && pSize != data.size()) {
						rerender = true;
						break;
					}
				}
			}
			if (rerender) {
				smartDrawChart();
			}
		}
	}
	
	/**
	 * Shows a loading screen with the given text.
	 * @param text Display text of loading
	 */
	public void showLoading(String text) {
		// Sent as an "eval" smart update with append set to true. Several calls in one request are
		// queued together and not overwritten, and the client runs each wrapped function in turn.
		JSFunction js  = new JSFunction();
		js.callFunction("showLoading", text);
		smartUpdate("eval", new JavaScriptValue(js.toWrapFunction()), true);
	}
	
	/**
	 * Hides the loading screen.
	 */
	public void hideLoading() {
		// Uses the same appended "eval" path as showLoading, so a show and a hide in the same
		// request both reach the client in order.
		JSFunction js  = new JSFunction();
		js.callFunction("hideLoading");
		smartUpdate("eval", new JavaScriptValue(js.toWrapFunction()), true);
	}

	/**
	 * Prints the chart on the client.
	 */
	public void print() {
		// Runs the chart's print function on the client. No server state changes.
		JSFunction js  = new JSFunction();
		js.callFunction("print");
		smartUpdate("eval", new JavaScriptValue(js.toWrapFunction()), true);
	}
	
	
	
	/**
	 * Sets the type of this chart.It may cause the current plot redraw 
	 * if new type is different from previous one;
	 * 
	 * @param type the type of the chart.
	 */
	@Override
	public void setType(String type) {
		// The type is read from and written to the engine's Chart settings, which is where getType
		// reads it too.
		final Chart chart = getChart();
		String oldType = chart.getType();
		if (!Objects.equals(oldType, type)) {
			// "polar" is also stored as a flag. Leaving the polar type clears the flag, so it does
			// not carry over to the next type.
			if ("polar".equals(type)) {//set spider web
				chart.setPolar(true);
			}
			if ("polar".equals(oldType)) {
				//clear polar chart parameter
				chart.setPolar(false);
			}
			chart.setType(type);
			// The cached plot engine was built for the old type. Clearing it makes the next draw
			// create one for the new type before smartDrawChart redraws from the model.
			_chartImpl = null;
			smartDrawChart();
		}
	}

	/**
	 * Returns the type of the chart.
	 */
	@Override
	public String getType() {
		return _chartsApi.getType();
	}

	@Override
	public void setAlignTicks(boolean alignTicks) {
		_chartsApi.setAlignTicks(alignTicks);
	}

	@Override
	public boolean isAlignTicks() {
		return _chartsApi.isAlignTicks();
	}

	@Override
	public void setAnimation(boolean  animation) {
		_chartsApi.setAnimation(animation);
	}

	@Override
	public boolean isAnimation() {
		return _chartsApi.isAnimation();
	}

	@Override
	public void setIgnoreHiddenSeries(boolean ignoreHiddenSeries) {
		_chartsApi.setIgnoreHiddenSeries(ignoreHiddenSeries);
	}

	@Override
	public boolean isIgnoreHiddenSeries() {
		return _chartsApi.isIgnoreHiddenSeries();
	}

	@Override
	public void setBackgroundColor(String backgroundColor) {
		_chartsApi.setBackgroundColor(backgroundColor);
	}
	
	@Override
	public void setBackgroundColor(LinearGradient gradient) {
		_chartsApi.setBackgroundColor(gradient);
	}
	
	@Override
	public void setBackgroundColor(RadialGradient gradient) {
		_chartsApi.setBackgroundColor(gradient);
	}
	
	@Override
	public void setBackgroundColor(Color color) {
		_chartsApi.setBackgroundColor(color);
	}
	
	@Override
	public Color getBackgroundColor() {
		return _chartsApi.getBackgroundColor();
	}

	@Override
	public void setBorderColor(String borderColor) {
		_chartsApi.setBorderColor(borderColor);
	}

	@Override
	public void setBorderColor(LinearGradient borderColor) {
		_chartsApi.setBorderColor(borderColor);
	}
	
	@Override
	public void setBorderColor(RadialGradient borderColor) {
		_chartsApi.setBorderColor(borderColor);
	}
	
	@Override
	public void setBorderColor(Color borderColor) {
		_chartsApi.setBorderColor(borderColor);
	}

	@Override
	public Color getBorderColor() {
		return _chartsApi.getBorderColor();
	}

	@Override
	public void setBorderRadius(Number borderRadius) {
		_chartsApi.setBorderRadius(borderRadius);
	}

	@Override
	public Object getBorderRadius() {
		return _chartsApi.getBorderRadius();
	}

	@Override
	public void setBorderWidth(Number borderWidth) {
		_chartsApi.setBorderWidth(borderWidth);
	}

	@Override
	public Number getBorderWidth() {
		return _chartsApi.getBorderWidth();
	}

	@Override
	public void setWidth(Number width) {
		_chartsApi.setWidth(width);
	}

	@Override
	public void setWidth(String width) {
		_chartsApi.setWidth(width);
	}

	@Override
	public Number getWidth() {
		return _chartsApi.getWidth();
	}

	@Override
	public void setHeight(Number height) {
		_chartsApi.setHeight(height);
	}
	
	@Override
	public void setHeight(String height) {
		_chartsApi.setHeight(height);
	}

	@Override
	public Number getHeight() {
		return _chartsApi.getHeight();
	}

	@Override
	public void setInverted(boolean inverted) {
		_chartsApi.setInverted(inverted);
	}

	@Override
	public boolean isInverted() {
		return _chartsApi.isInverted();
	}

	@Override
	public void setMargin(String margins) {
		_chartsApi.setMargin(margins);
	}

	@Override
	public void setMargin(Number margin) {
		_chartsApi.setMargin(margin);
	}

	@Override
	public void setMargin(Number[] margin) {
		_chartsApi.setMargin(margin);
	}

	@Override
	public Number[] getMargin() {
		return _chartsApi.getMargin();
	}
	
	@Override
	public void setMarginBottom(Number marginBottom) {
		_chartsApi.setMarginBottom(marginBottom);
	}

	@Override
	public Number getMarginBottom() {
		return _chartsApi.getMarginBottom();
	}

	@Override
	public void setMarginLeft(Number marginLeft) {
		_chartsApi.setMarginLeft(marginLeft);
	}

	@Override
	public Number getMarginLeft() {
		return _chartsApi.getMarginLeft();
	}

	@Override
	public void setMarginRight(Number marginRight) {
		_chartsApi.setMarginRight(marginRight);
	}

	@Override
	public Number getMarginRight() {
		return _chartsApi.getMarginRight();
	}
	
	@Override
	public void setMarginTop(Number marginTop) {
		_chartsApi.setMarginTop(marginTop);
	}

	@Override
	public Number getMarginTop() {
		return _chartsApi.getMarginTop();
	}
	
	@Override
	public void setPinchType(String pinchType) {
		_chartsApi.setPinchType(pinchType);
	}

	@Override
	public String getPinchType() {
		return _chartsApi.getPinchType();
	}

	@Override
	public void setPlotBackgroundColor(String plotBackgroundColor) {
		_chartsApi.setPlotBackgroundColor(plotBackgroundColor);
	}

	@Override
	public void setPlotBackgroundColor(LinearGradient plotBackgroundColor) {
		_chartsApi.setPlotBackgroundColor(plotBackgroundColor);
	}
	
	
	@Override
	public void setPlotBackgroundColor(RadialGradient plotBackgroundColor) {
		_chartsApi.setPlotBackgroundColor(plotBackgroundColor);
	}
	
	@Override
	public void setPlotBackgroundColor(Color plotBackgroundColor) {
		_chartsApi.setPlotBackgroundColor(plotBackgroundColor);
	}

	@Override
	public Color getPlotBackgroundColor() {
		return _chartsApi.getPlotBackgroundColor();
	}

	@Override
	public void setPlotBackgroundImage(String plotBackgroundImage) {
		_chartsApi.setPlotBackgroundImage(plotBackgroundImage);
	}

	@Override
	public String getPlotBackgroundImage() {
		return _chartsApi.getPlotBackgroundImage();
	}

	@Override
	public void setPlotBorderColor(String plotBorderColor) {
		_chartsApi.setPlotBorderColor(plotBorderColor);
	}

	@Override
	public void setPlotBorderColor(LinearGradient plotBorderColor) {
		_chartsApi.setPlotBorderColor(plotBorderColor);
	}

	@Override
	public void setPlotBorderColor(RadialGradient plotBorderColor) {
		_chartsApi.setPlotBorderColor(plotBorderColor);
	}

	@Override
	public void setPlotBorderColor(Color plotBorderColor) {
		_chartsApi.setPlotBorderColor(plotBorderColor);
	}
	
	@Override
	public Color getPlotBorderColor() {
		return _chartsApi.getPlotBorderColor();
	}
	
	@Override
	public void setPlotBorderWidth(Number plotBorderWidth) {
		_chartsApi.setPlotBorderWidth(plotBorderWidth);
	}

	@Override
	public Number getPlotBorderWidth() {
		return _chartsApi.getPlotBorderWidth();
	}

	@Override
	public void setPlotShadow(boolean plotShadow) {
		_chartsApi.setPlotShadow(plotShadow);
	}
	
	@Override
	public boolean isPlotShadow() {
		return _chartsApi.isPlotShadow();
	}

	@Override
	public void setPolar(boolean polar) {
		_chartsApi.setPolar(polar);
	}

	@Override
	public boolean isPolar() {
		return _chartsApi.isPolar();
	}

	@Override
	public void setReflow(boolean reflow) {
		_chartsApi.setReflow(reflow);
	}

	@Override
	public boolean isReflow() {
		return _chartsApi.isReflow();
	}

	@Override
	public ResetZoomButton getResetZoomButton() {
		return _chartsApi.getResetZoomButton();
	}

	@Override
	public void setResetZoomButton(ResetZoomButton resetZoomButton) {
		_chartsApi.setResetZoomButton(resetZoomButton);
	}

	@Override
	public ScrollablePlotArea getScrollablePlotArea() {
		return _chartsApi.getScrollablePlotArea();
	}

	@Override
	public void setScrollablePlotArea(ScrollablePlotArea scrollablePlotArea) {
		_chartsApi.setScrollablePlotArea(scrollablePlotArea);
	}

	@Override
	public void setSelectionMarkerFill(String selectionMarkerFill) {
		_chartsApi.setSelectionMarkerFill(selectionMarkerFill);
	}

	@Override
	public void setSelectionMarkerFill(LinearGradient selectionMarkerFill) {
		_chartsApi.setSelectionMarkerFill(selectionMarkerFill);
	}

	@Override
	public void setSelectionMarkerFill(RadialGradient selectionMarkerFill) {
		_chartsApi.setSelectionMarkerFill(selectionMarkerFill);
	}

	@Override
	public void setSelectionMarkerFill(Color selectionMarkerFill) {
		_chartsApi.setSelectionMarkerFill(selectionMarkerFill);
	}

	@Override
	public Color getSelectionMarkerFill() {
		return _chartsApi.getSelectionMarkerFill();
	}

	@Override
	public void setShadow(boolean shadow) {
		_chartsApi.setShadow(shadow);
	}

	@Override
	public boolean isShadow() {
		return _chartsApi.isShadow();
	}
	
	@Override
	public void setShowAxes(boolean showAxes) {
		_chartsApi.setShowAxes(showAxes);
	}

	@Override
	public boolean isShowAxes() {
		return _chartsApi.isShowAxes();
	}

	@Override
	public Sonification getSonification() {
		return _chartsApi.getSonification();
	}

	@Override
	public void setSonification(Sonification sonification) {
		_chartsApi.setSonification(sonification);
	}

	@Override
	public void setSpacing(String spacings) {
		_chartsApi.setSpacing(spacings);
	}

	@Override
	public void setSpacing(Number[] spacing) {
		_chartsApi.setSpacing(spacing);
	}
	
	@Override
	public Number[] getSpacing() {
		return _chartsApi.getSpacing();
	}
	
	@Override
	public void setSpacingBottom(Number spacingBottom) {
		_chartsApi.setSpacingBottom(spacingBottom);
	}
	
	@Override
	public Number getSpacingBottom() {
		return _chartsApi.getSpacingBottom();
	}

	@Override
	public void setSpacingLeft(Number spacingLeft) {
		_chartsApi.setSpacingLeft(spacingLeft);
	}
	
	@Override
	public Number getSpacingLeft() {
		return _chartsApi.getSpacingLeft();
	}

	@Override
	public void setSpacingRight(Number spacingRight) {
		_chartsApi.setSpacingRight(spacingRight);
	}
	
	@Override
	public Number getSpacingRight() {
		return _chartsApi.getSpacingRight();
	}

	@Override
	public void setSpacingTop(Number spacingTop) {
		_chartsApi.setSpacingTop(spacingTop);
	}
	
	@Override
	public Number getSpacingTop() {
		return _chartsApi.getSpacingTop();
	}

	@Override
	public void setStyle(String style) {
		_chartsApi.setStyle(style);
	}

	@Override
	public <K, V> void setStyle(Map<K, V> style) {
		_chartsApi.setStyle(style);
	}

	@Override
	public boolean isStyledMode() {
		return _chartsApi.isStyledMode();
	}

	@Override
	public void setStyledMode(boolean styledMode) {
		_chartsApi.setStyledMode(styledMode);
	}
	
	@Override
	public <K, V> Map<K, V> getStyle() {
		return _chartsApi.getStyle();
	}

	@Override
	public void setZoomType(String zoomType) {
		_chartsApi.setZoomType(zoomType);
	}
	
	@Override
	public String getZoomType() {
		return _chartsApi.getZoomType();
	}
	/**
	 * Redraw chart as well as the PlotData
	 */
	protected void smartDrawChart () {
		// Does nothing without a model. The flag is cleared in finally, so a failed draw does not
		// block later draws.
		if (!_smartDrawChart && _model != null) {
			//avoid nested call
			_smartDrawChart = true;
			try {
				//draw chart
				doSmartDraw();
			}finally {
				_smartDrawChart = false;
			}
		}
	}
	
	/**
	 * Returns the tooltip of this chart.
	 */
	@Override
	public Tooltip getTooltip() {
		return _chartsApi.getTooltip();
	}

	@Override
	public void setTooltip(Tooltip tooltip) {
		_chartsApi.setTooltip(tooltip);
	}

	@Override
	public Chart getChart() {
		return _chartsApi.getChart();
	}

	@Override
	public void setNoData(NoData noData) {
		_chartsApi.setNoData(noData);
	}

	@Override
	public NoData getNoData() {
		return _chartsApi.getNoData();
	}
	

	@Override
	public Exporting getExporting() {
		return _chartsApi.getExporting();
	}

	@Override
	public void setExporting(Exporting exporting) {
		_chartsApi.setExporting(exporting);
	}

	@Override
	public void setCredits(Credits credits) {
		_chartsApi.setCredits(credits);
	}


	@Override
	public Credits getCredits() {
		return _chartsApi.getCredits();
	}
	/** Sets the chart settings.
	 * 
	 * @param chart the chart settings to apply
	 */
	@Override
	public void setChart(Chart chart) {
		_chartsApi.setChart(chart);
	}

	@Override
	public Pane getPane() {
		return _chartsApi.getPane();
	}
	
	@Override
	public Pane getPane(int index) {
		return _chartsApi.getPane(index);
	}
	
	@Override
	public int getPaneSize() {
		return _chartsApi.getPaneSize();
	}
	
	@Override
	public Legend getLegend() {
		return _chartsApi.getLegend();
	}
	
	@Override
	public Loading getLoading() {
		return _chartsApi.getLoading();
	}

	@Override
	public void setLegend(Legend legend) {
		_chartsApi.setLegend(legend);
	}

	@Override
	public Labels getLabels() {
		return _chartsApi.getLabels();
	}

	@Override
	public void setLabels(Labels labels) {
		_chartsApi.setLabels(labels);
	}

	@Override
	public Lang getLang() {
		return _chartsApi.getLang();
	}

	@Override
	public void setLang(Lang lang) {
		_chartsApi.setLang(lang);
	}
	

	@Override
	public void setNavigation(Navigation navigation) {
		_chartsApi.setNavigation(navigation);
	}

	@Override
	public Navigation getNavigation() {
		return _chartsApi.getNavigation();
	}

	@Override
	public PlotOptions getPlotOptions() {
		return _chartsApi.getPlotOptions();
	}

	/**
	 * Set a set of options that will apply to all plot types. Used when we need to define global plotOptions
	 */
	@Override
	public void setPlotOptions(PlotOptions plotOptions) {
		_chartsApi.setPlotOptions(plotOptions);
	}
	
	@Override
	public Series getSeries() {
		return _chartsApi.getSeries();
	}
	
	@Override
	public void addSeries(Series series) {
		_chartsApi.addSeries(series);
	}
	
	@Override
	public void addAxis(Axis axis) {
		_chartsApi.addAxis(axis);
	}
	
	@Override
	public int getSeriesSize() {
		return _chartsApi.getSeriesSize();
	}

	@Override
	public Series getSeries(int index) {
		return _chartsApi.getSeries(index);
	}

	@Override
	public XAxis getXAxis() {
		return _chartsApi.getXAxis();
	}

	@Override
	public XAxis getXAxis(int index) {
		return _chartsApi.getXAxis(index);
	}
	
	@Override
	public int getXAxisSize() {
		return _chartsApi.getXAxisSize();
	}
	
	@Override
	public void setXAxis(XAxis xaxis) {
		_chartsApi.setXAxis(xaxis);
	}
	
	@Override
	public YAxis getYAxis() {
		return _chartsApi.getYAxis();
	}

	@Override
	public YAxis getYAxis(int index) {
		return _chartsApi.getYAxis(index);
	}
	
	@Override
	public int getyAxisSize() {
		return getYAxisSize();
	}
	
	@Override
	public int getYAxisSize() {
		return _chartsApi.getYAxisSize();
	}

	@Override
	public void setYAxis(YAxis yaxis) {
		_chartsApi.setYAxis(yaxis);
	}
	
	@Override
	public ZAxis getZAxis() {
		return _chartsApi.getZAxis();
	}

	@Override
	public ZAxis getZAxis(int index) {
		return _chartsApi.getZAxis(index);
	}
	
	@Override
	public int getzAxisSize() {
		return _chartsApi.getzAxisSize();
	}

	@Override
	public void setZAxis(ZAxis zaxis) {
		_chartsApi.setZAxis(zaxis);
	}

	@Override
	public Options3D getOptions3D() {
		return _chartsApi.getOptions3D();
	}
	
	@Override
	public void setOptions3D(Options3D options3D) {
		_chartsApi.setOptions3D(options3D);
	}
	
	@Override
	public ColorAxis getColorAxis() {
		return _chartsApi.getColorAxis();
	}
	
	@Override
	public ColorAxis getColorAxis(int index) {
		return _chartsApi.getColorAxis(index);
	}

	@Override
	public String getClassName() {
		return _chartsApi.getClassName();
	}

	@Override
	public void setClassName(String className) {
		_chartsApi.setClassName(className);
	}

	@Override
	public void setTitle(String title) {
		_chartsApi.setTitle(title);
	}
	
	@Override
	public void setTitle(Title title) {
		_chartsApi.setTitle(title);
	}

	@Override
	public Title getTitle() {
		return _chartsApi.getTitle();
	}

	@Override
	public Subtitle getSubtitle() {
		return _chartsApi.getSubtitle();
	}
	
	@Override
	public void setSubtitle(String subtitle) {
		_chartsApi.setSubtitle(subtitle);
	}
	
	@Override
	public void setSubtitle(Subtitle subtitle) {
		_chartsApi.setSubtitle(subtitle);
	}
	
	
	@Override
	public void setEnableZoomSelection(boolean enableZoomSelection) {
		_chartsApi.setEnableZoomSelection(enableZoomSelection);
	}

	@Override
	public boolean isEnableZoomSelection() {
		return _chartsApi.isEnableZoomSelection();
	}

	@Override
	public String getPanKey() {
		return _chartsApi.getPanKey();
	}

	@Override
	public void setPanKey(String panKey) {
		_chartsApi.setPanKey(panKey);
	}
	
	@Override
	public boolean isPanning() {
		return _chartsApi.isPanning();
	}

	@Override
	public void setPanning(boolean panning) {
		_chartsApi.setPanning(panning);
	}
	
	@Override
	public ParallelAxes getParallelAxes() {
		return _chartsApi.getParallelAxes();
	}
	
	@Override
	public void setParallelAxes(ParallelAxes parallelAxes) {
		_chartsApi.setParallelAxes(parallelAxes);
	}
	
	@Override
	public boolean isParallelCoordinates() {
		return _chartsApi.isParallelCoordinates();
	}

	@Override
	public void setParallelCoordinates(boolean parallelCoordinates) {
		_chartsApi.setParallelCoordinates(parallelCoordinates);
	}
	
	// Returns null when no control keys are set, never an empty string.
	public String getCtrlKeys() {
		return _ctrlKeys;
	}


	public void setCtrlKeys(String keys) {
		// An empty string is stored as null, so "" and null count as the same value and send no
		// update between them.
		if (Strings.isEmpty(keys)) {
			keys = null;
		}
		if (!Objects.equals(_ctrlKeys, keys)) {
			_ctrlKeys = keys;
			smartUpdate("ctrlKeys", keys);
		}
	}

	/*
	 * The drilldown series levels, most recent level first.
	 * It is updated when {@code onPlotDrillDown} or {@code onPlotDrillUp} event has happened. 
	 */
	private LinkedList<Series> _drilldownLevels = new LinkedList<Series>();

	// Pushes the series onto the drilldown stack before the client is told. A drill-down event
	// handler that calls this leaves the stack larger, and service then skips its own lookup.
	public void addSeriesAsDrilldown (Point point, Series series) {
		_drilldownLevels.addFirst(series);
		JSFunction returnFunc = new JSFunction();
		// Builds a client-side path from the point's index within its series' data and series
		// index 0. RETURN_FUNC wraps that path so it is resolved against self, which WRAP_FUNC
		// binds to the client chart object.
		returnFunc.callArray("data", point.getSeries().getData().indexOf(point));
		returnFunc.callArray("series", 0);
		JSFunction func = new JSFunction();
		func.callFunction("addSeriesAsDrilldown", 
				new JavaScriptValue(String.format(RETURN_FUNC, returnFunc.reverse())), series);
		// Appended like the other "eval" updates, so several drilldowns in one request all reach
		// the client.
		smartUpdate("eval", new JavaScriptValue(String.format(WRAP_FUNC, func)), true);
	}
	
	/**
	 * Draws the model into the plot data and sends it to the client.
	 */
	private void doSmartDraw() {
		// Returns with no error and no update when checkLock is false. A null model at this point
		// is an error, because smartDrawChart already filters out null.
		if (!checkLock()) return;
		if (_model == null) {
			throw new UiException("Chart Model cannot be null!");
		}
		//synchronize series
		if (_model instanceof CategoryModel) {
			// Series beyond the model's series count are removed from the top index down. With
			// five series and a model of three, indices 4 and 3 are removed.
			int newSeriesSize = ((CategoryModel)_model).getSeries().size();
			for (int i = getSeriesSize(); --i >= newSeriesSize;) {
				getSeries(i).remove();
			}
		}
		//instance the rule
		PlotData plotData = getPlotEngine().drawPlot(_model);
		//merge with base, which will be rendered to client
		if (!getPlotData().equals(plotData)) {
			_plotData.merge(plotData);
		}
		// Sends the merged plot data even when nothing changed, so the client gets the current
		// state after each draw.
		smartUpdate("plotData", _plotData);
	}
	// Transient, so after deserialization the engine is rebuilt on the next draw. setType also
	// clears it when the type changes.
	private transient PlotEngine _chartImpl;
	private PlotEngine getPlotEngine() {
		if (_chartImpl != null) {
			return _chartImpl;
		}
		//instance the engine
		_chartImpl = PlotEngineImpl.getPlotEngine(getType(), getPlotData());
		return _chartImpl;
	}

	
	// True once the properties have been written to the client during a render. It becomes false
	// again on each invalidate.
	private boolean _rendered;
	/** Returns whether the chart is rendered.
	 */
	public boolean isRendered() {
		return _rendered;
	}
	@Override
	public void invalidate() {
		// A full re-render rebuilds the client chart at its top level. Any drilldown the client
		// had shown is gone, so the server-side stack is emptied to match.
		super.invalidate();
		_rendered = false;
		//drilldown seires will gone after invalidate
		_drilldownLevels.clear();
	}
	
	@Override
	protected void renderProperties(ContentRenderer renderer) throws IOException {
		_rendered = true;
		super.renderProperties(renderer);
		// Queued scripts are rendered before the plot data, so formatting calls run first. They
		// are cleared afterwards, so a later render does not send them again.
		if (!_befInvoke.isEmpty()) {
			render(renderer, "eval", _befInvoke);
			_befInvoke.clear();
		}
		if (_plotData != null) {
			render(renderer, "plotData", _plotData);
		}
		if (_options != null) {
			render(renderer, "options", _options);
		}
		if (_theme != null) {
			render(renderer, "theme", _theme);
		}
		// The class, flex values and control keys are rendered even when null, unlike plotData,
		// options and theme, which are skipped when absent.
		render(renderer, "zclass", _zclass);
		render(renderer, "hflex", _hflex);
		render(renderer, "vflex", _vflex);
		render(renderer, "ctrlKeys", _ctrlKeys);
	}
	// Combines JSON output with Serializable, so the lazily computed library URL can be kept in
	// the component's exporting settings and survive serialization.
	private interface EncodedURL extends JSONAware, Serializable
	{}

	
	// The client runs this with this set to the chart object. The body calls the given member and
	// keeps a reference to the chart in self for any nested RETURN_FUNC.
	private static String WRAP_FUNC = "function () {var self = this;this.%1$s;}";
	// An immediately invoked function that reads a path from self. It lets an argument of a
	// WRAP_FUNC call refer to a client-side object such as a point.
	private static String RETURN_FUNC = "(function () {return self.%1$s;})()";
	@Override
	protected void smartUpdate(String attr, Object value, boolean append) {
		super.smartUpdate(attr, value, append);
	}
	@Override
	public void service(AuRequest request, boolean everError) {
		// Dispatch depends only on the command name. Callbacks and DOM events are handled here and
		// not posted. Most plot events are posted after their server state has been updated. Key,
		// click and selection events are converted and posted. Anything else goes to the
		// superclass.
		final String cmd = request.getCommand();
		final Map data = request.getData();
		if (cmd.equals("dummyEcho")) {
			final String attrId = (String) data.get("id");
			// The callback listener is stored as a component attribute under the request's id.
			// Removing it both fetches it and makes the callback one-shot. Listener exceptions are
			// printed, not thrown.
			final EventListener listener = (EventListener) removeAttribute(attrId);
			try {
				listener.onEvent(new Event("onCallBack", this, data.get("value"))); //skip passing the id;
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (cmd.equals("onDomEvent")) {//dom event
			final String attrId = (String) data.get("id");
			final String name = (String) data.get("name");
			final Map dataMap = (Map) data.get("data");
			// Modifier keys and the x, y, pageX and pageY coordinates default to 0 when missing.
			// The attribute under the request's id holds the option object and the listeners to
			// notify.
			final int keys = AuRequests.parseKeys(dataMap);
			final Pair<Optionable, Iterable<EventListener<MouseEvent>>> pair = 
					(Pair<Optionable, Iterable<EventListener<MouseEvent>>>) getAttribute(attrId);
			try {
				ChartsMouseEvent evt = new ChartsMouseEvent(pair.getX(), 
						name, this,
						AuRequests.getInt(dataMap, "x", 0, true),
						AuRequests.getInt(dataMap, "y", 0, true), 
						AuRequests.getInt(dataMap, "pageX", 0 ,true), 
						AuRequests.getInt(dataMap, "pageY", 0, true), keys);
				if (pair != null) {
					for (EventListener<MouseEvent> listener: pair.getY()) {
						listener.onEvent(evt);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (cmd.startsWith("onPlot")) {
			final ChartsEvent event = 
					ChartsEvent.getChartsEvent(request);
			if ("onPlotDrillUp".equals(cmd)) {
				// Drops the current level, leaving its parent at the front. The posted event
				// reports that parent series instead of whatever the parsed request named.
				_drilldownLevels.removeFirst();
				final Series first = _drilldownLevels.getFirst();
				ChartsEvent evt = new ChartsEvent(request.getCommand(), 
						request.getComponent(), -1, -1, null, false, false) {
					@Override
					public Series getSeries() {
						return first;
					}
				};
				Events.postEvent(evt);
				return;
			} else if ("onPlotDrillDown".equals(cmd)) {
				// This is the series index the client sent for the drill down.
				final int sIndex = AuRequests.getInt(data, "sIndex", -1);
				ChartsEvent evt = null;
				// A drill down from the top level (nothing drilled, or drilled back up to it) uses
				// the parsed event as it is. A drill down from a deeper level reports the current
				// drilldown series, because the client's series index does not map onto the
				// top-level series.
				final boolean topLevel = _drilldownLevels.size() <= 1;
				if (topLevel) {
					evt = event;
				} else {
					final Series first = _drilldownLevels.getFirst();
					evt = new ChartsEvent(request.getCommand(), 
							request.getComponent(), -1, 
							AuRequests.getInt(data, "pIndex", -1), 
							(Comparable)data.get("category"), false, false) {
						@Override
						public Series getSeries() {
							return first;
						}
					};
				}
				// A drill down from the top level seeds the stack with the top-level series it
				// starts from, so a later drill up has a parent to return to.
				if (topLevel) {
					_drilldownLevels.clear();
					_drilldownLevels.addFirst(evt.getSeries());
				}
				// The event is sent at once, so its listeners have run when the stack is checked.
				// If none pushed a level through addSeriesAsDrilldown, the drilldown series whose
				// id matches the point's drilldown name is pushed instead.
				final int size = _drilldownLevels.size();
				Events.sendEvent(evt);
				if (_drilldownLevels.size() == size) {
					String name = evt.getPoint().getDrilldown();
					for (final Series seri: getDrilldown().getSeries()) {
						if (name.equals(seri.getId())) {
							_drilldownLevels.addFirst(seri);
							break;
						}
					}
				}
				return;
			} else if ("onPlotSelect".equals(cmd)) {
				// The point's selected flag and the selection cache are updated before listeners
				// see the event. getSelectedPoints is therefore already current inside an
				// onPlotSelect handler.
				syncSelectedPoints(event.getPoint(), true);
			} else if ("onPlotUnselect".equals(cmd)) {
				syncSelectedPoints(event.getPoint(), false);
			} else if ("onPlotHide".equals(cmd)) {
				// Set directly, so the visibility change the client just made is recorded without
				// being sent back.
				event.getSeries().setVisibleDirectly(false);
			} else if ("onPlotShow".equals(cmd)) {
				event.getSeries().setVisibleDirectly(true);
			}
			Events.postEvent(event);
		} else if (Events.ON_CLICK.equals(cmd)) {
			// Plain clicks and rubber-band selections become their chart-specific event types. Key
			// commands are parsed as standard key events.
			Events.postEvent(ChartsClickEvent.getChartsClickEvent(request));
		} else if ("onSelection".equals(cmd)) {
			Events.postEvent(ChartsSelectionEvent
					.getChartsSelectionEvent(request));
		} else if (Events.ON_OK.equals(cmd) || Events.ON_CANCEL.equals(cmd) || Events.ON_CTRL_KEY.equals(cmd)) {
			Events.postEvent(KeyEvent.getKeyEvent(request));
		} else {
			super.service(request, everError);
		}
	}
	
	/*
	 * sync up the selection point of a series
	 * @param selPoint the point should be selected
	 * @param selected the flag of updated status of the point
	 */
	private void syncSelectedPoints(Point selPoint, boolean selected) {
		// Client updates are switched off because the change came from the client. Sending it back
		// would repeat it. They are switched on again in finally, even if updating the point
		// fails.
		disableClientUpdate(true);
		try {
			selPoint.setSelectedDirectly(selected);
			if (selected) {
				_selPoints.add(selPoint);
			} else {
				_selPoints.remove(selPoint);
			}
		} finally {
			disableClientUpdate(false);
		}
	}
	
	/**
	 * Select the specific point.
	 * 
	 * @param selPoint
	 *            the point should be selected
	 * @param accumulate
	 *            allow multiple point selection or not
	 */
	public void selectPoint(Point selPoint, boolean accumulate) {
		disableClientUpdate(true);
		try {
			//always remove
			_selPoints.remove(selPoint);
			// Without accumulation, every other cached point is deselected directly and the cache
			// is emptied. With cache {A, B} and a selected C, the result is A and B deselected and
			// the cache {C}.
			if (!accumulate) {
				//clear the current selection cache
				for (Point p : _selPoints) {
					p.setSelectedDirectly(false);
				}
				_selPoints.clear();
			}
			if (selPoint.isSelected()) {
				_selPoints.add(selPoint);
			}
		} finally {
			disableClientUpdate(false);
		}
	}
	
	/**
	 * Returns all selected points which have selected property set to {@code true}.
	 * Note: the added order of the point is not kept.
	 * @return a copy of the points that are selected.
	 */
	public Set<Point> getSelectedPoints() {
		// Copies the cache into a new set, so callers can iterate the result while the selection
		// changes. The order follows hashing, not the order of selection.
		return Collections.unmodifiableSet(new HashSet<Point>(_selPoints));
	}
	
	/**
	 * Resets any point selection.
	 */
	public void clearPointSelection() {
		// Nothing to do for an empty selection. Otherwise each point is deselected with
		// setSelected, not the direct setter, so the change goes out as a normal update. The loop
		// runs over a snapshot, so changes to the cache during it do not disturb iteration.
		if (_selPoints.isEmpty()) {
			return;
		}
		for (Point p : getSelectedPoints()) {
			p.setSelected(false);
		}
	}

	private void readObject(java.io.ObjectInputStream s) throws IOException, ClassNotFoundException {
		// Default fields are restored first. The transient selection cache is then recreated so
		// later selection calls find a set.
		s.defaultReadObject();
		_selPoints = new HashSet<Point>();
	}
	public void setZclass(String zclass) {
		// Sends an update only when the value actually changes.
		if (!Objects.equals(_zclass, zclass)) {
			_zclass = zclass;
			smartUpdate("zclass", zclass);
		}
	}
	public String getZclass() {
		// A null zclass falls back to "z-charts" for callers. renderProperties, however, sends the
		// stored field, which may be null.
		return _zclass != null ? _zclass : "z-charts";
	}
	public String getHflex() {
		return _hflex;
	}
	public void setHflex(String flex) {
		// "min" flex is rejected outright. An empty string is treated as null, so clearing flex
		// with "" or null behaves the same.
		if ("min".equals(flex)) {
			throw new WrongValueException("Charts do not support min flex");
		}
		if (flex != null && flex.length() == 0) {
			flex = null;
		}
		if (!Objects.equals(_hflex, flex)) {
			_hflex = flex;
			smartUpdate("hflex", flex);
		}
	}

	public String getVflex() {
		return _vflex;
	}
	public void setVflex(String flex) {
		// Same rules as setHflex: "min" throws WrongValueException, "" becomes null, and only a
		// real change sends an update.
		if ("min".equals(flex)) {
			throw new WrongValueException("Charts do not support min flex");
		}
		if (flex != null && flex.length() == 0) {
			flex = null;
		}
		if (!Objects.equals(_vflex, flex)) {
			_vflex = flex;
			smartUpdate("vflex", flex);
		}
	}

	
	@Override
	public Annotation getAnnotation() {
		return _chartsApi.getAnnotation();
	}

	@Override
	public Annotation getAnnotation(int index) {
		return _chartsApi.getAnnotation(index);
	}

	@Override
	public int getAnnotationSize() {
		return _chartsApi.getAnnotationSize();
	}

	@Override
	public void addAnnotation(Annotation annotation) {
		_chartsApi.addAnnotation(annotation);
	}

	@Override
	public void setCaption(String caption) {
		_chartsApi.setCaption(caption);
	}

	@Override
	public void setCaption(Caption caption) {
		_chartsApi.setCaption(caption);
	}

	@Override
	public Caption getCaption() {
		return _chartsApi.getCaption();
	}

	@Override
	public Responsive getResponsive() {
		return _chartsApi.getResponsive();
	}

	@Override
	public void setResponsive(Responsive responsive) {
		_chartsApi.setResponsive(responsive);
	}

	@Override
	public Map<String, JavaScriptValue> getEventsMap() {
		return _chartsApi.getEventsMap();
	}

	@Override
	public void setEvents(final Map<String, JavaScriptValue> events) {
		_chartsApi.setEvents(events);
	}

	@Override
	public void addEvent(String name, JavaScriptValue event) {
		_chartsApi.addEvent(name, event);
	}
	
	public void toggleSonify() {
		// Queued as a response that calls the widget's toggleSonify method on the client. Nothing
		// is stored on the server, so a later re-render does not replay it.
		response("chart", new AuInvoke(this, "toggleSonify"));
	}
}
