/*
 * Maps chart model objects onto the series, axes and pane of one shared PlotData. The static
 * factory picks a subclass by plot type name, and each subclass's drawPlot picks one of the
 * protected draw helpers here by model type. Every helper starts with getPlotData, which empties
 * each series' point list, so a redraw replaces points instead of appending to them. Series are
 * then fetched by position in model order, filled and usually named. The PlotData given to the
 * constructor is changed in place and is the object every helper returns.
 */
package org.zkoss.chart.impl;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.zkoss.chart.AxisLabels;
import org.zkoss.chart.LinearGradient;
import org.zkoss.chart.Pane;
import org.zkoss.chart.PaneBackground;
import org.zkoss.chart.PlotBand;
import org.zkoss.chart.PlotData;
import org.zkoss.chart.PlotEngine;
import org.zkoss.chart.Point;
import org.zkoss.chart.Series;
import org.zkoss.chart.YAxis;
import org.zkoss.chart.YAxisTitle;
import org.zkoss.chart.model.BoxPlotModel;
import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.DialModel;
import org.zkoss.chart.model.DialModelRange;
import org.zkoss.chart.model.DialModelScale;
import org.zkoss.chart.model.FromToModel;
import org.zkoss.chart.model.FromToWeightModel;
import org.zkoss.chart.model.LowHighModel;
import org.zkoss.chart.model.LowModel;
import org.zkoss.chart.model.SingleValueCategoryModel;
import org.zkoss.chart.model.WordCloudModel;
import org.zkoss.chart.model.XYModel;
import org.zkoss.chart.model.XYZModel;
import org.zkoss.chart.plotOptions.DataLabels;
import org.zkoss.chart.plotOptions.GaugePivotPlotOptions;
import org.zkoss.chart.plotOptions.GaugePlotOptions;

/**
 * Base implementation for all plot engine.
 * 
 * <p>
 * Each plot type must have its own implementation to draw plot item and series for each plot type.
 * 
 *
 */
public abstract class PlotEngineImpl implements PlotEngine {
	/**
	 * The single PlotData this engine writes into; the constructor stores the reference it is
	 * given, and every draw helper returns this same object.
	 */
	protected PlotData _plotData;

	public PlotEngineImpl(PlotData plotData) {
		this._plotData = plotData;
	}

	/**
	 * Returns the plot data after clearing the data points of every series.
	 */
	public PlotData getPlotData() {
		// Walks indices from the last series down to 0 and skips series whose data list is null.
		// Each call throws away points, so a draw helper calls it once before adding any; a second
		// call mid-draw would drop points already added.
		int i = _plotData.getSeriesSize();
		while(--i>=0) {
			List<Point> data = _plotData.getSeries(i).getData();
			if (data!=null) {
				data.clear();
			}
		}
		return _plotData;
	}

	/**
	 * Retrieve specific implementation of the plot engine base on proided type;
	 * <p>
	 * Each plot type will involve a different implementation to create data point or set up plot axis,...
	 * 
	 * @param type
	 * @param plotData
	 * @return
	 */
	public static PlotEngine getPlotEngine(String type , PlotData plotData) {
		PlotEngine _chartImpl;
		
		// Matching is exact and case-sensitive, so "Line" falls to the default and throws; a null
		// type makes the string switch throw NullPointerException. The pairs column/cylinder,
		// funnel/funnel3d, pyramid/pyramid3d and variwide/xrange each share one engine class.
		switch(type) {
			case "line":
				_chartImpl = new LinePlotImpl(plotData);
				break;
			case "arcdiagram":
				_chartImpl = new ArcDiagramPlotImpl(plotData);
				break;
			case "area":
				_chartImpl = new AreaPlotImpl(plotData);
				break;
			case "pie":
				_chartImpl = new PiePlotImpl(plotData);
				break;
			case "bar":
				_chartImpl = new BarPlotImpl(plotData);
				break;
			case "column":
			case "cylinder":
				_chartImpl = new ColumnPlotImpl(plotData);
				break;
			case "areaspline":
				_chartImpl = new AreaSplinePlotImpl(plotData);
				break;
			case "scatter":
				_chartImpl = new ScatterPlotImpl(plotData);
				break;
			case "scatter3d":
				_chartImpl = new Scatter3DPlotImpl(plotData);
				break;
			case "bubble":
				_chartImpl = new BubblePlotImpl(plotData);
				break;
			case "waterfall":
				_chartImpl = new WaterfallPlotImpl(plotData);
				break;
			case "polar":
				_chartImpl = new PolarPlotImpl(plotData);
				break;
			case "boxplot":
				_chartImpl = new BoxPlotImpl(plotData);
				break;
			case "spline":
				_chartImpl = new SplinePlotImpl(plotData);
				break;
			case "funnel":
			case "funnel3d":
				_chartImpl = new FunnelPlotImpl(plotData);
				break;
			case "arearange":
				_chartImpl = new AreaRangePlotImpl(plotData);
				break;
			case "areasplinerange":
				_chartImpl = new AreaSplineRangePlotImpl(plotData);
				break;
			case "columnrange":
				_chartImpl = new ColumnRangePlotImpl(plotData);
				break;
			case "errorbar":
				_chartImpl = new ErrorBarPlotImpl(plotData);
				break;
			case "gauge":
				_chartImpl = new GaugePlotImpl(plotData);
				break;
			case "solidgauge":
				_chartImpl = new SolidGaugePlotImpl(plotData);
				break;
			case "pyramid":
			case "pyramid3d":
				_chartImpl = new PyramidPlotImpl(plotData);
				break;
			case "heatmap":
				_chartImpl = new HeatmapPlotImpl(plotData);
				break;
			case "treegraph":
				_chartImpl = new TreegraphPlotImpl(plotData);
				break;
			case "treemap":
				_chartImpl = new TreemapPlotImpl(plotData);
				break;
			case "columnpyramid":
				_chartImpl = new ColumnPyramidPlotImpl(plotData);
				break;
			case "polygon":
				_chartImpl = new PolygonPlotImpl(plotData);
				break;
			case "streamgraph":
				_chartImpl = new StreamGraphPlotImpl(plotData);
				break;
			case "variwide":
			case "xrange":
				_chartImpl = new VariwidePlotImpl(plotData);
				break;
			case "windbarb":
				_chartImpl = new WindBarbPlotImpl(plotData);
				break;
			case "wordcloud":
				_chartImpl = new WordCloudPlotImpl(plotData);
				break;
			case "networkgraph":
				_chartImpl = new NetworkGraphPlotImpl(plotData);
				break;
			case "organization":
				_chartImpl = new OrganizationPlotImpl(plotData);
				break;
			case "sankey":
				_chartImpl = new SankeyPlotImpl(plotData);
				break;
			case "dependencywheel":
				_chartImpl = new DependencyWheelPlotImpl(plotData);
				break;
			case "dumbbell":
				_chartImpl = new DumbbellPlotImpl(plotData);
				break;
			case "lollipop":
				_chartImpl = new LollipopPlotImpl(plotData);
				break;
			default:
				throw new IllegalArgumentException("Unsupported type: [" + type + "]");
		}
		
		return _chartImpl;
	}

	/**
	 * Render data point for {@link CategoryModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawCategoryModel(CategoryModel model) {
		// Model series map to PlotData series by position, so the i-th model series fills
		// getSeries(i). A numeric category becomes the point's x value; any other category yields
		// a y-only point and switches on axis categories. For categories "Q1","Q2" with values 3
		// and 5, the series gets two y-only points and the x axis gets [Q1, Q2].
		PlotData plotData = getPlotData();
		int i = 0;
		boolean useCategories = false;
		for (Comparable<?> ser : model.getSeries()) {

			Series series = plotData.getSeries(i++);

			for (Comparable<?> cat : model.getCategories()) {
				if (cat instanceof Number) {
					series.addPoint((Number)cat, model.getValue(ser, cat));
				}else {
					series.addPoint(model.getValue(ser, cat));
					useCategories = true;
				}
			}
			// The name is set from the series key's toString after its points are added.
			series.setName(ser.toString());
		}
		// One non-numeric category in any series is enough to put the whole category list, numeric
		// entries included, on the x axis.
		if(useCategories && !model.getCategories().isEmpty()) {
			// The categories are copied into a new list, so the axis does not hold the model's own
			// collection.
			plotData.getXAxis().setCategories(new LinkedList<Comparable<?>>(model.getCategories()));
		}
		return plotData;
	}

	/**
	 * Render data point for {@link SingleValueCategoryModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawSingleValueCategoryModel(SingleValueCategoryModel model) {
		// Every category goes into the one series returned by the no-argument getSeries(), and
		// each point is named by the category's toString.
		PlotData plotData = getPlotData();

		// one series to hold all data
		Series series = plotData.getSeries();

		for (Comparable<?> cate : model.getCategories()) {
				series.addPoint(cate.toString(),model.getValue(cate));
		}

		return plotData;
	}
	
	/**
	 * Render data point for {@link LowModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawLowModel(LowModel model) {
		PlotData plotData = getPlotData();

		// one series to hold all data
		Series series = plotData.getSeries();

		for (Comparable<?> cate : model.getCategories()) {
				// Each category becomes a point built by Point.ofLow from the category text and
				// its value, all in the one series from getSeries().
				series.addPoint(Point.ofLow(cate.toString(),model.getValue(cate)));
		}

		return plotData;
	}

	/**
	 * Render data point for {@link DialModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawDialModel(DialModel model) {
		// Each dial scale j drives series j and y axis j. The pivot, the gauge data labels and the
		// pane are reached without a scale index, so values they get from later scales replace
		// those from earlier ones.
		PlotData plotData = getPlotData();
		
		double capRadius = model.getCapRadius();
		GaugePlotOptions gauge = plotData.getPlotOptions().getGauge();
		
		GaugePivotPlotOptions pivot = new GaugePivotPlotOptions();
		// The cap radius is scaled by 100, e.g. 0.05 gives a pivot radius of 5.
		pivot.setRadius(capRadius*100);
		gauge.setPivot(pivot);
		
		int len = model.size();
		for(int j = 0;j<len;++j) {
			DialModelScale scale = model.getScale(j);
			var series = plotData.getSeries(j);
			var yAxis = plotData.getYAxis(j);
			
			// The series data is replaced by a one-element array holding the scale's current
			// value.
			series.setData(new Double[] {scale.getValue()});
			
			String text = scale.getText();
			if (text!=null && text.length()>0) {
				YAxisTitle title = new YAxisTitle();
				title.setText(text);
				var font = scale.getTextFont();
				if (font!=null) {
					// Bold wins over italic, so a bold italic font maps to "bold". Font("Serif",
					// BOLD, 12) gives "fontWeight: bold; fontFamily: Serif; fontSize: 12px". The
					// same mapping is repeated below for value labels and tick labels.
					String fontWeight = font.isBold()?"bold":(font.isItalic()?"italic":"normal");
					title.setStyle(String.format("fontWeight: %1$s; fontFamily: %2$s; fontSize: %3$spx", 
						fontWeight, font.getFamily(), font.getSize()));
				}
				yAxis.setTitle(title);
			}
			
			double valueRadius = scale.getValueRadius();
			// A negative value radius turns off the value label for this scale, and the gauge's
			// existing data labels are left alone.
			if (valueRadius>=0) {
				DataLabels dataLabels = new DataLabels();
				
				var font = scale.getValueFont();
				if (font!=null) {
					String fontWeight = font.isBold()?"bold":(font.isItalic()?"italic":"normal");
					dataLabels.setStyle(String.format("fontWeight: %1$s; fontFamily: %2$s; fontSize: %3$spx", 
						fontWeight, font.getFamily(), font.getSize()));
				}
				
				// Color.darkGray is (64, 64, 64), so the label color string is "RGB(64,  64, 64)".
				dataLabels.setColor(String.format("RGB(%1$s,  %2$s, %3$s)", 
						Color.darkGray.getRed(),Color.darkGray.getGreen(),Color.darkGray.getBlue() ));

				// The radius fraction becomes a vertical offset in hundredths, truncated: 0.3
				// gives 30.
				dataLabels.setY((int)(valueRadius*100));
				
				// The label is turned 90 degrees past the value angle.
				dataLabels.setRotation(scale.getValueAngle()+90);
				
				// The data labels go on the shared gauge options, so with several scales the last
				// one with a non-negative value radius wins.
				gauge.setDataLabels(dataLabels);
			}

			double low = scale.getScaleLowerBound();
			double up = scale.getScaleUpperBound();
			double sa = scale.getScaleStartAngle();
			double ext = scale.getScaleExtent();
			// The end angle is the start angle minus the extent: start 200 with extent 260 gives
			// an end of -60.
			ext = sa-ext;
			double ti = scale.getMajorTickInterval();
			int mtc = scale.getMinorTickCount();
			
			yAxis.setMin(low);
			yAxis.setMax(up);
			
			// Start and end angles are written on each pass, so if getPane() returns the same pane
			// every time, the last scale's angles remain.
			var pane = plotData.getPane();
			pane.setStartAngle(sa);
			pane.setEndAngle(ext);
			

			// Backgrounds are added outermost first: a foreground ring out to 111%, a background
			// out to 109%, the gradient or flat fill, and a foreground band from 105% to 107%.
			List<PaneBackground> backgrounds = new LinkedList<>();
			
			var fgColor = model.getFrameFgColor();
			var bgColor = model.getFrameBgColor();
			var bgColor1 = model.getFrameBgColor1();
			var bgColor2 = model.getFrameBgColor2();
			if (fgColor!=null) {
				PaneBackground background1 = new PaneBackground();
				background1.setBackgroundColor(fgColor);
				background1.setOuterRadius("111%");
				background1.setBorderWidth(0);
				backgrounds.add(background1);
			}
			
			if (bgColor!=null) {
				PaneBackground background2 = new PaneBackground();
				background2.setBackgroundColor(bgColor);
				background2.setOuterRadius("109%");
				background2.setBorderWidth(0);
				backgrounds.add(background2);
			}
			
			// A second background color selects a gradient. With only the first color set, a flat
			// fill is used; with neither, no fill layer is added.
			PaneBackground background3 = new PaneBackground();
			if (bgColor2!=null) {
				var direction = model.getGradientDirection();
				LinearGradient gradient;
				// A null or unknown direction matches neither branch and throws
				// IllegalArgumentException.
				if ("vertical".equalsIgnoreCase(direction) || "center_vertical".equalsIgnoreCase(direction)) {
					gradient = new LinearGradient(0, 0, 0, 1);
				} else if ("horizontal".equalsIgnoreCase(direction) || "center_horizontal".equalsIgnoreCase(direction)) {
					gradient = new LinearGradient(0, 0, 1, 0);
				} else {
					throw new IllegalArgumentException("Unsupported direction [" + direction + "]");
				}
				
				// The "center" variants mirror the first color at both ends with the second at the
				// midpoint. The plain directions run straight from the first color to the second.
				if (direction.toLowerCase().startsWith("center")) {
					gradient.addStop(0, bgColor1);
					gradient.addStop(0.5, bgColor2);
					gradient.addStop(1, bgColor1);
				} else {
					gradient.setStops(bgColor1, bgColor2);
				}
				
				
				background3.setBackgroundColor(gradient);
				backgrounds.add(background3);
			} else if (bgColor1!=null) {
				background3.setBackgroundColor(bgColor1);
				backgrounds.add(background3);
			}
			
			if (fgColor!=null) {
				PaneBackground background4 = new PaneBackground();
				background4.setBackgroundColor(fgColor);
				background4.setInnerRadius("105%");
				background4.setOuterRadius("107%");
				background4.setBorderWidth(0);
				backgrounds.add(background4);
			}
			
			// The pane's background is set only when at least one layer was built, so a dial with
			// no frame colors keeps whatever the pane had.
			if (!backgrounds.isEmpty()) {
				pane.setBackground(backgrounds);
			}
			
			if (ti>0) {
				yAxis.setTickInterval(ti);
				// The minor interval is the major interval split into minor count + 1 parts and
				// rounded: interval 10 with 4 minor ticks gives 2, and with 3 minor ticks gives
				// round(2.5) = 3. A non-positive interval leaves both tick intervals as they were.
				yAxis.setMinorTickInterval(Long.valueOf(Math.round((ti/(mtc+1)))));
			}
			
			var font = scale.getTickFont();
			AxisLabels labels = yAxis.getLabels();
			if (font!=null) {
				String fontWeight = font.isBold()?"bold":(font.isItalic()?"italic":"normal");
				labels.setStyle(String.format("fontWeight: %1$s; fontFamily: %2$s; fontSize: %3$spx", 
					fontWeight, font.getFamily(), font.getSize()));
			}
			
			double tickLabelOffset = scale.getTickLabelOffset();
			// A positive offset moves the tick labels by the same amount, truncated to int, on
			// both x and y.
			if (tickLabelOffset>0) {
				labels.setY((int)tickLabelOffset);
				labels.setX((int)tickLabelOffset);
			}

			// A label step already set is kept; only a missing step defaults to 1, which shows
			// every tick label.
			if (labels.getStep()==null) {
				labels.setStep(1);
			}
			yAxis.setLabels(labels);


			int[] tickRGB = scale.getTickRGB();
			// The array is read at indices 0 to 2, so it must hold at least three entries. One
			// color string serves both major and minor ticks.
			if (tickRGB!=null) {
				String tickColor =String.format("RGB(%1$s,  %2$s, %3$s)", 
									tickRGB[0],tickRGB[1],tickRGB[2] );
				yAxis.setMinorTickColor(tickColor);
				yAxis.setTickColor(tickColor);
			}

			ArrayList<PlotBand> plotBands = new ArrayList<>();
			int klen = scale.rangeSize();
			for(int k = 0;k<klen;++k) {
				DialModelRange rng = scale.getRange(k);
				int[] rngRGB = rng.getRangeRGB();
				// A range without its own color is drawn in blue (0, 0, 255).
				if (rngRGB==null) {
					rngRGB = new int[] {0,0,255};
				}
				String plotBandColor = String.format("RGB(%1$s,  %2$s, %3$s)",
													rngRGB[0],rngRGB[1],rngRGB[2]);
 				PlotBand plotBand = new PlotBand(
						rng.getLowerBound(), rng.getUpperBound(), plotBandColor);
 				// Radius fractions become percent strings, e.g. 0.5 gives "50.0%".
 				plotBand.setInnerRadius(Double.toString(rng.getInnerRadius()*100) + "%");
 				plotBand.setOuterRadius(Double.toString(rng.getOuterRadius()*100) + "%");
 				plotBands.add(plotBand);
			}
			// The axis plot bands are replaced on every pass; a scale with no ranges clears them
			// with an empty list.
			yAxis.setPlotBands(plotBands);
		}

		return plotData;
	}
	/**
	 * Render data point for {@link XYModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawXYModel(XYModel model) {
		PlotData plotData = getPlotData();

		// process data first
		Map<Comparable<?>, Map<Integer, Number>> seriesMap = new HashMap<Comparable<?>, Map<Integer, Number>>();

		// First pass: for each series, build a map from point index to x, kept in index order by
		// the TreeMap.
		for (Comparable<?> ser : model.getSeries()) {
			int size = model.getDataCount(ser);
			Map<Integer, Number> indexMap = new TreeMap<Integer, Number>();
			for (int j = 0; j < size; j++) {
				Number x = model.getX(ser, j);
				indexMap.put(new Integer(j), x);
			}
			seriesMap.put(ser, indexMap);
		}

		// now build the series, sorting by value rather than index if necessary
		int i = 0;
		for (Comparable<?> ser : model.getSeries()) {
			Map<Integer, Number> indexMap = seriesMap.get(ser);
			// With auto-sort, the same index-to-x entries are re-keyed into a TreeMap ordered by
			// x. For x values [3, 1, 2] at indices 0, 1, 2, the iteration order becomes indices 1,
			// 2, 0.
			if (model.isAutoSort()) {
				TreeMap<Integer, Number> sortedMap = new TreeMap<Integer, Number>(new ValueComparator(indexMap));
				sortedMap.putAll(indexMap);
				indexMap = sortedMap;
			}

			Series series = plotData.getSeries(i++);

			for (Map.Entry<Integer, Number> entry : indexMap.entrySet()) {

				Number val = entry.getValue();
				Integer key = entry.getKey();

				// y is read with the original point index, so each x stays paired with its own y
				// after sorting.
				series.addPoint(val,  model.getY(ser, key));
			}
			series.setName(ser.toString());
		}

		return plotData;
	}

	/*
	 * Value comparator to compare two basic values
	 */
	class ValueComparator implements Comparator<Integer> {
		Map<Integer, Number> base;

		public ValueComparator(Map<Integer, Number> base) {
			this.base = base;
		}

		// Note: this comparator imposes orderings that are inconsistent with equals.    
		@Override
		public int compare(Integer o1, Integer o2) {
			// An index missing from base, or mapped to a null x, throws NullPointerException here.
			return (base.get(o1).doubleValue() >= base.get(o2).doubleValue()) ? 1 : -1;
		}
	}
	
	/**
	 * Render data point for {@link XYZModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawXYZModel(XYZModel model) {
		// Same two passes as drawXYModel, including the optional sort by x, but each point also
		// carries the z value read at the original index.
		PlotData plotData = getPlotData();

		// process data first
		Map<Comparable<?>, Map<Integer, Number>> seriesMap = new HashMap<Comparable<?>, Map<Integer, Number>>();

		for (Comparable<?> ser : model.getSeries()) {
			int size = model.getDataCount(ser);
			Map<Integer, Number> indexMap = new TreeMap<Integer, Number>();
			for (int j = 0; j < size; j++) {
				Number x = model.getX(ser, j);
				indexMap.put(new Integer(j), x);
			}
			seriesMap.put(ser, indexMap);
		}

		// now build the series, sorting by value rather than index if necessary
		int i = 0;
		for (Comparable<?> ser : model.getSeries()) {
			Map<Integer, Number> indexMap = seriesMap.get(ser);
			if (model.isAutoSort()) {
				TreeMap<Integer, Number> sortedMap = new TreeMap<Integer, Number>(new ValueComparator(indexMap));
				sortedMap.putAll(indexMap);
				indexMap = sortedMap;
			}

			Series series = plotData.getSeries(i++);

			for (Map.Entry<Integer, Number> entry : indexMap.entrySet()) {

				Number val = entry.getValue();
				Integer key = entry.getKey();

				series.addPoint(val,  model.getY(ser, key), model.getZ(ser, key));
			}
			series.setName(ser.toString());
		}

		return plotData;
	}

	/**
	 * Render series's of {@link BoxPlotModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawBoxPlotModel(BoxPlotModel model) {
		PlotData plotData = getPlotData();

		int i = 0;

		// Each model series fills the series at the same position, with one point per data index
		// carrying low, q1, median, q3 and high.
		for (Comparable<?> ser : model.getSeries()) {
			int size = model.getDataCount(ser);

			Series series = plotData.getSeries(i++);

			for (int j = 0; j < size; j++) {
				Point p = new Point();
				String name = model.getName(ser, j);
				// Name and x are set only when the model supplies them, so points without them
				// keep the Point defaults.
				if (name != null) {
					p.setName(name);
				}
				Number x = model.getX(ser, j);
				if (x != null) {
					p.setX(x);
				}
				p.setLow(model.getLow(ser, j));
				p.setQ1(model.getQ1(ser, j));
				p.setMedian(model.getMedian(ser, j));
				p.setQ3(model.getQ3(ser, j));
				p.setHigh(model.getHigh(ser, j));
				series.addPoint(p);
			}

			series.setName(ser.toString());
		}

		return plotData;
	}

	/**
	 * Render data point for {@link WordCloudModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawWordCloudModel(WordCloudModel model) {
		// All categories go into the single series from getSeries(), each as a point named by the
		// category text and weighted by its value.
		PlotData plotData = getPlotData();

		// one series to hold all data
		Series series = plotData.getSeries();

		for (Comparable<?> cate : model.getCategories()) {
			Point p = new Point();
			p.setName(cate.toString());
			p.setWeight(model.getValue(cate));
				series.addPoint(p);
		}

		return plotData;
	}
	
	/**
	 * Render series's points for {@link LowHighModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawLowHighModel(LowHighModel model) {
		// Each model series becomes exactly one point in the single series from getSeries(). The
		// point is built from the series key text and the x and y at index 0, so any data past
		// index 0 is not read. Unlike the other helpers, no series name is set.
		PlotData plotData = getPlotData();
		
		Series series = plotData.getSeries();
		for (Comparable<?> ser : model.getSeries()) {
			series.addPoint(Point.ofLowHigh(String.valueOf(ser), model.getX(ser, 0), model.getY(ser, 0)));
		}
		
		return plotData;
	}

	/**
	 * Render series's points for {@link FromToModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawFromToModel(FromToModel model) {
		PlotData plotData = getPlotData();
		
		int i = 0;
		// Each model series fills the series at the same position, with one point per index built
		// from that index's from and to values, and is then named by the key.
		for (Comparable<?> ser : model.getSeries()) {
			int size = model.getDataCount(ser);
			
			Series series = plotData.getSeries(i ++);
			
			for (int j = 0; j < size; ++j) {
				series.addPoint(new Point(model.getFrom(ser, j), model.getTo(ser, j)));
			}
			series.setName(ser.toString());
		}
		
		return plotData;
	}

	/**
	 * Render series's points for {@link FromToWeightModel} implementation
	 * @param model
	 * @return
	 */
	protected PlotData drawFromToWeightModel(FromToWeightModel model) {
		PlotData plotData = getPlotData();
		
		int i = 0;
		// Like drawFromToModel, but each point also carries the weight read at the same index.
		for (Comparable<?> ser : model.getSeries()) {
			int size = model.getDataCount(ser);
			
			Series series = plotData.getSeries(i ++);
			
			for (int j = 0; j < size; ++j) {
				series.addPoint(new Point(model.getFrom(ser, j), model.getTo(ser, j), model.getWeight(ser, j)));
			}
			series.setName(ser.toString());
		}
		
		return plotData;
	}
}
