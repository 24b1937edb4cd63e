/*
 * Turns a spreadsheet chart model into settings, series and axes on a Highcharts-based ZK chart
 * widget. drawCharts takes one of three paths: a sparkline path that builds a single point series
 * by hand, a combo path for charts with more than one chart data, or a single-data path that hands
 * a ChartsModel from the shared ChartsModelManager to the widget. The combo path clears the
 * widget, registers axes through HighchartsAxisHelper, builds every series with getComboSeries
 * while an AxisRanger collects value ranges, then adds the series and lets the axis helper draw
 * labels and ticks from those ranges. The TypeMapper enum sets the Highcharts type string and
 * per-type options such as stacking, 3D view and pie colors. After any path, a customizer named by
 * a library property and one stored on the spreadsheet may adjust the finished widget.
 */
package io.ixdano.util;

import io.obrifen.json.JSONArray;
import io.obrifen.model.SChart;
import io.obrifen.model.SChart.ChartGrouping;
import io.obrifen.model.SChart.ChartType;
import io.obrifen.model.SChartAxis;
import io.obrifen.model.SColor;
import io.obrifen.model.chart.SChartData;
import io.obrifen.model.chart.SGeneralChartData;
import io.obrifen.model.chart.SSeries;
import io.obrifen.model.impl.AbstractChartAdv;
import io.obrifen.model.impl.AbstractChartAxisAdv;
import io.obrifen.model.impl.AbstractSeriesAdv;
import io.obrifen.model.impl.chart.AreaChartDataImpl;
import io.obrifen.model.impl.chart.BarChartDataImpl;
import io.obrifen.model.impl.chart.GeneralChartDataImpl;
import io.obrifen.model.impl.chart.GroupingChartDataImpl;
import io.obrifen.model.impl.chart.LineChartDataImpl;
import io.obrifen.model.impl.sys.FormatEngineImpl;
import io.obrifen.model.sys.format.FormatContext;
import io.obrifen.model.sys.format.FormatEngine;
import io.obrifen.model.util.Strings;
import io.ixdano.ui.ZssCharts;
import io.ixdano.ui.widget.WidgetCtrl;
import io.ixdano.util.HighchartsAxisHelper.AxisRanger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.chart.Color;
import org.zkoss.chart.Legend;
import org.zkoss.chart.Marker;
import org.zkoss.chart.Point;
import org.zkoss.chart.Series;
import org.zkoss.chart.Title;
import org.zkoss.chart.Tooltip;
import org.zkoss.chart.XAxis;
import org.zkoss.chart.YAxis;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.options3D.Options3D;
import org.zkoss.chart.plotOptions.ColumnPlotOptions;
import org.zkoss.chart.plotOptions.PiePlotOptions;
import org.zkoss.chart.plotOptions.PlotOptions;
import org.zkoss.chart.plotOptions.SeriesPlotOptions;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Library;

/**
 * A helper class to apply chart model to highcharts engine.
 */
public class HighchartsHelper {

    private final static Logger logger = LoggerFactory.getLogger(HighchartsHelper.class);
    /**
     * Inner hole size that makes a pie render as a doughnut; applied only by the DOUGHNUT mapper.
     */
    private final static String DOUGHNUT_INNER_SIZE = "80%";
    /**
     * One manager shared by every call; the single-data path asks it for the ChartsModel bound to
     * the widget.
     */
    private static final ChartsModelManager chartsModelManager = new ChartsModelManager();

    /**
     * Builds a bare widget and applies only the type mapping for the chart's primary data, with
     * animation and the navigation buttons turned off; it adds no data, so drawCharts is still
     * needed to fill it.
     */
    public static ZssCharts createCharts(SChart chartInfo) {
        ZssCharts chart = new ZssCharts();
        getMapper(chartInfo).doSetting(chart, chartInfo.getData());
        chart.setAnimation(false);
        chart.getNavigation().getButtonOptions().setEnabled(false);
        return chart;
    }

    /**
     * Maps by enum constant name, so only types with a same-named TypeMapper constant get their
     * own settings; a type without one, such as STOCK, throws IllegalArgumentException and a null
     * type throws NullPointerException, and both fall back to OTHER, which sets an empty type
     * string.
     */
    private static TypeMapper getMapper(SChart.ChartType type) {
        try {
            return TypeMapper.valueOf(type.toString());
        } catch (IllegalArgumentException | NullPointerException e) {
            return TypeMapper.OTHER;
        }
    }

    private static TypeMapper getMapper(SChart chartInfo) {
        return getMapper(chartInfo.getType());
    }

    /**
     * Render a chart from the specified chart information.
     *
     * @param chart     a widget which is used for rendering a chart.
     * @param chartInfo the chart model
     */
    public static void drawCharts(ZssCharts chart, SChart chartInfo) {
        drawCharts(chart, chartInfo, false);
    }

    /**
     * Render a chart from the specified chart information.
     *
     * @param chart             a widget which is used for rendering a chart.
     * @param chartInfo         the chart model
     * @param dataLabelsEnabled set {@code true} if supposing to show data labels for series
     */
    public static void drawCharts(ZssCharts chart, SChart chartInfo, boolean dataLabelsEnabled) {
        // The cast requires every chart model passed in to extend AbstractChartAdv; any other
        // implementation fails here with a ClassCastException.
        AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;

        // The sparkline test comes first, so a sparkline is drawn by the sparkline path even if it
        // holds several chart data.
        if (chartInfo.isSparkline()) {
            drawSparklineChart(chart, chartInfo);
        } else if (chartAdv.getChartData().size() > 1) {  // more than one chart data
            drawComboChart(chart, chartInfo, dataLabelsEnabled);
        } else {
            // A null model leaves the widget without series; only the palette below is still
            // applied.
            ChartsModel model = chartsModelManager.getChartsModel(chartInfo);

            // customize default series colors.
            List<SColor> seriesColors = chartAdv.getSeriesColors();
            // The palette is replaced only when the chart defines colors, so an empty list keeps
            // the widget's default colors.
            if (!seriesColors.isEmpty()) {
                chart.setColors(chartAdv.getSeriesColors().stream().map(c -> new Color(c.getHtmlColor())).collect(Collectors.toList()));
            }

            // render model into chart.
            if (model != null) {
                drawChartInner(chart, model, chartInfo, dataLabelsEnabled);
            }
        }

        // customize ZssCharts
        String customizerClz = Library.getProperty("io.obrifen.chart.customizer.class");
        if (customizerClz != null) {
            try {
                ChartsCustomizer chartsCustomizer = (ChartsCustomizer) Class.forName(customizerClz).getDeclaredConstructor().newInstance();
                if (chartsCustomizer != null) {
                    chartsCustomizer.customize(chart, chartInfo);
                }

            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }

        // The spreadsheet-level customizer runs after the property-based one, so its changes win;
        // a widget not yet attached to a parent skips this step.
        WidgetCtrl parent = (WidgetCtrl) chart.getParent();
        if (parent != null) {
            ChartsCustomizer chartsCustomizer = (ChartsCustomizer) parent.getSpreadsheet().getAttribute(ChartsHelper.CUSTOMIZER_ATTR_CLZ);
            if (chartsCustomizer != null) {
                chartsCustomizer.customize(chart, chartInfo);
            }
        }
    }

    /**
     * Order matters: title and legend are set first, then setModel creates the widget series,
     * which the loop matches by position to series i of the chart's general data, so the chart
     * data must be an SGeneralChartData with at least as many series as the model produced.
     */
    private static void drawChartInner(ZssCharts chart, ChartsModel model, SChart chartInfo, boolean dataLabelsAvailable) {
        setChartTitle(chart, chartInfo);

        chart.setLegend(getLegend(chartInfo));

        chart.setModel(model);

        int seriesSize = chart.getSeriesSize();
        for (int i = 0; i < seriesSize; i++) {
            Series series = chart.getSeries(i);

            // Point colors are looked up by point index; indexes with no entry in the map keep the
            // series color.
            int pointsSize = series.getData().size();

            AbstractSeriesAdv seriesInfo = (AbstractSeriesAdv) ((SGeneralChartData) chartInfo.getData()).getSeries(i);

            // color the series with its default color.
            Map<Integer, SColor> dpColor = seriesInfo.getDataPointColors();
            SColor defaultColor = seriesInfo.getDefaultColor();
            if (defaultColor != null) {
                series.setColor(defaultColor.getHtmlColor());
            }

            // color the points of series base on result of calling function "getDataPointColors".
            for (int j = 0; j < pointsSize; j++) {
                SColor color = dpColor.get(j);
                if (color != null) {
                    series.getPoint(j).setColor(color.getHtmlColor());
                }
            }

            // set the data label for series base on result of calling function "isDataLabelsVisible"
            if (dataLabelsAvailable && seriesInfo.isDataLabelsVisible()) {
                // Labels show only when the caller allows them and the series asks for them;
                // either flag alone does nothing.
                series.getDataLabels().setEnabled(true);
            }
        }

        // Axis setup runs after the series exist, and the fixed settings below run after it so
        // they override whatever it set for reversal, stack order and titles.
        HighchartsAxisHelper.drawAxis(chart, chartInfo);

        YAxis yAxis = chart.getYAxis();
        XAxis xAxis = chart.getXAxis();
        ChartGrouping grouping = chartInfo.getGrouping();
        // The x axis reversal follows the widget's inverted flag, so it is reversed only when the
        // chart is drawn inverted.
        xAxis.setReversed(chart.isInverted());
        // Highcharts reversedStacks is turned off only for stacked and percent stacked groupings,
        // so in those charts stacks are built in series order, with the first series at the base.
        yAxis.setReversedStacks(grouping != ChartGrouping.STACKED && grouping != ChartGrouping.PERCENT_STACKED);
        yAxis.getTitle().setText("");
        xAxis.getTitle().setText("");
        // Pie slices carry no data labels; their names appear in the legend instead.
        PiePlotOptions options = chart.getPlotOptions().getPie();
        options.getDataLabels().setEnabled(false);
        options.setShowInLegend(true);
    }

    /**
     * Rebuilds the widget from scratch for a chart that mixes several chart data: existing series
     * and axes are removed, a first pass over the data gathers shared facts, axes are registered,
     * and a second pass builds one widget series per source series.
     */
    private static void drawComboChart(ZssCharts chart, SChart chartInfo, boolean dataLabelsAvailable) {
        setChartTitle(chart, chartInfo);

        AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;
        java.util.List<SChartData> chartSeries = chartAdv.getChartData();
        boolean onlyVisible = chartAdv.isPlotOnlyVisibleCells();

        // Removal walks from the last index down so that removing an item never shifts the indexes
        // still to be visited.
        for (int i = chart.getSeriesSize() - 1; i >= 0; i--) {
            chart.getSeries(i).remove();
        }
        for (int i = chart.getXAxisSize() - 1; i >= 0; i--) {
            chart.getXAxis(i).remove();
        }
        for (int i = chart.getyAxisSize() - 1; i >= 0; i--) {
            chart.getYAxis(i).remove();
        }
        // Category labels come from the first general chart data that has both categories and a
        // category axis; later data never replaces them.
        String[] categories = new String[0];
        // Every category series is read up to this common length; for example series holding 3 and
        // 5 values give num 5, so both produce 5 value slots.
        int num = 0;    //max number of series values
        boolean containsBar = false;
        for (SChartData chartData : chartSeries) {
            if (chartData instanceof GeneralChartDataImpl) {
                GeneralChartDataImpl generalChartData = (GeneralChartDataImpl) chartData;
                SChart.ChartType type = generalChartData.getType();
                // Any bar data switches the whole combo to explicit x indexes and changes how the
                // axis helper lays out axes.
                if (!containsBar && type == SChart.ChartType.BAR) {
                    containsBar = true;
                }
                for (int j = 0; j < generalChartData.getNumOfSeries(); j++) {
                    SSeries sseries = generalChartData.getSeries(j);
                    num = Math.max(num, sseries.getNumOfValue());
                }
                if (categories.length == 0) {
                    int numCat = generalChartData.getNumOfCategory();
                    if (numCat > 0 && generalChartData.getCategoryAxis() != null) {
                        categories = new String[numCat];
                        for (int i = 0; i < numCat; i++) {
                            categories[i] = generalChartData.getCategory(i).toString();
                        }
                    }
                }
            }
        }

        //prepare axes
        Map<Long, Integer> xAxisMap = new HashMap();
        Map<Long, Integer> yAxisMap = new HashMap();

        HighchartsAxisHelper.prepareAxes(chart, chartAdv, containsBar, xAxisMap, yAxisMap);

        List<SColor> seriesColors = chartAdv.getSeriesColors();

        final int colorSize = seriesColors.size();


        // Series are held here and added only after the legend is set, in source order.
        List<Series> seriesArray = new ArrayList(); //caching the series to render them in order
        // Each chart type's TypeMapper settings run once, for the first of its data that yields a
        // series; since doSetting also sets the widget type, the widget ends with the type of the
        // last distinct type seen.
        Set<SChart.ChartType> visited = new HashSet<>();
        // Collects values per value axis from every series so drawAxisLabelTick can size axes for
        // the combined data.
        AxisRanger ranger = new AxisRanger();
        for (SChartData chartData : chartSeries) {
            if (chartData instanceof GeneralChartDataImpl) {
                GeneralChartDataImpl data = (GeneralChartDataImpl) chartData;
                final SChart.ChartType chartType = data.getType();
                SChartAxis xAxis = getAxis(data, xAxisMap, chartAdv);
                SChartAxis yAxis = getAxis(data, yAxisMap, chartAdv);
                // An index of -1 means the data has no registered axis of that kind.
                int xAxisIndex = xAxis == null ? -1 : xAxisMap.get(xAxis.getId());
                int yAxisIndex = yAxis == null ? -1 : yAxisMap.get(yAxis.getId());

                for (int j = 0; j < data.getNumOfSeries(); j++) {
                    AbstractSeriesAdv sseries = (AbstractSeriesAdv) data.getSeries(j);
                    // Data with no chart type contributes no series.
                    if (chartType != null) {
                        Series series = getComboSeries(data, sseries, onlyVisible, categories, containsBar, num, xAxisIndex, yAxisIndex, ranger);
                        if (series != null) {
                            if (!visited.contains(chartType)) {
                                getMapper(chartType).doSetting(chart, data);
                            }
                            visited.add(chartType);

                            // setting the series's index for display order by chart type

                            series.setZIndex(getSeriesIndex(chartType));
                            // A series' own color wins; otherwise the chart palette is used by
                            // series order, e.g. with 3 palette colors a series of order 4 gets
                            // palette entry 1 (4 mod 3).
                            SColor defaultColor = sseries.getDefaultColor();
                            if (defaultColor != null) {
                                series.setColor(defaultColor.getHtmlColor());
                            } else if (colorSize != 0) {
                                String color = seriesColors.get(sseries.getOrder() % colorSize).getHtmlColor();
                                series.setColor(color);
                            }

                            // setting the data label for series base on result of calling function "isDataLabelsVisible"
                            if (dataLabelsAvailable && sseries.isDataLabelsVisible()) {
                                series.getDataLabels().setEnabled(true);

                                // When the y axis has a number format, labels are formatted on the
                                // server with that format, one string per point in series order,
                                // and embedded as a JSON array in a JavaScript formatter that
                                // caches the array on first use and returns the entry at the
                                // point's index.
                                if (yAxis != null && !Strings.isBlank(yAxis.getFormat())) {
                                    JSONArray<String> dataLabelArray = new JSONArray();
                                    FormatEngine formatEngine = new FormatEngineImpl();
                                    FormatContext formatContext = new FormatContext();
                                    for (Point p : series.getData()) {
                                        dataLabelArray.add(formatEngine.format(yAxis.getFormat(), p.getY(), formatContext, 0).getText());
                                    }
                                    final String str = dataLabelArray.toJSONString();
                                    series.getDataLabels().setFormatter(new JavaScriptValue("';;;;;" + "if(!this.formatted) {this.formatted = " + str + ";}" + "return this.formatted[this.point.index];;;'"));
                                }
                            }
                            seriesArray.add(series);
                        }
                    }
                }
            }
        }

        // The legend is set before the series are added.
        chart.setLegend(getLegend(chartInfo));

        for (Series s : seriesArray) {
            chart.addSeries(s);
        }

        // Labels and ticks are drawn last because they depend on the ranges gathered while the
        // series were built.
        HighchartsAxisHelper.drawAxisLabelTick(chart, chartInfo, xAxisMap, yAxisMap, ranger, containsBar);

        PiePlotOptions options = chart.getPlotOptions().getPie();
        options.getDataLabels().setEnabled(false);
    }

    /**
     * Draws a cell sparkline from the first series only, as a tiny line or column chart without
     * title, legend, tooltip, credits, exporting or axes; high, low, first, last and negative
     * points can get their own colors.
     */
    private static void drawSparklineChart(ZssCharts chart, SChart chartInfo) {
        // The sparkline follows the visibility of its anchor row; a hidden row hides the widget
        // and skips all further work.
        final boolean hidden = chartInfo.getSheet().getRow(chartInfo.getAnchor().getRowIndex()).isHidden();

        chart.setVisible(!hidden);

        if (hidden) {
            return;
        }

        // The widget type is the lowercased enum name, e.g. LINE gives "line" and COLUMN gives
        // "column".
        chart.setType(chartInfo.getType().name().toLowerCase());
        chart.setBorderWidth(0);
        chart.setMargin(new Integer[]{0, 0, 0, 0});
        chart.setStyle("overflow:visible");
        chart.setTitle("");
        chart.getCredits().setEnabled(false);
        chart.getExporting().setEnabled(false);
        chart.getLegend().setEnabled(false);

        final Tooltip tooltip = chart.getTooltip();
        tooltip.setEnabled(false);

        // Data that is not general chart data keeps the styling above but gets no points and keeps
        // any existing series.
        if (!(chartInfo.getData() instanceof SGeneralChartData)) {
            return;
        }

        SGeneralChartData chartData = (SGeneralChartData) chartInfo.getData();
        AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;

        SeriesPlotOptions seriesOpt = chart.getPlotOptions().getSeries();
        seriesOpt.setAnimation(false);
        seriesOpt.setLineWidth(1);
        seriesOpt.setShadow(false);
        // Point x values start at 1 instead of 0.
        seriesOpt.setPointStart(1);
        seriesOpt.getStates().getHover().setLineWidth(1);
        seriesOpt.setColor(chartAdv.getSparklineSeriesColor().getHtmlColor());

        boolean isLineType = chartInfo.getType() == ChartType.LINE;
        // Existing series are removed from the end so that the indexes still to be visited stay
        // valid.
        for (int i = chart.getSeriesSize() - 1; i >= 0; i--) {
            chart.getSeries(i).remove();
        }

        final SSeries sseries = chartData.getSeries(0);
        final List<Point> points = new ArrayList();
        // High and low start at the infinities so the first value read replaces both; if no value
        // is read they stay infinite and no point can match them.
        double high = Double.NEGATIVE_INFINITY;
        double low = Double.POSITIVE_INFINITY;

        final boolean isWinLose = chartInfo.isWinloseSpark();
        // For win/lose the extremes are fixed at plus and minus one, so every win equals high and
        // every loss equals low; values 3, -2, 0, 5 become points 1, -1, 1 because the zero is
        // dropped.
        if (isWinLose) {
            high = 1;
            low = -1;
        }

        for (int i = 0; i < sseries.getNumOfValue(); i++) {
            final Number num = ChartsModelManager.toNumber(sseries.getValue(i), 0);
            // Values that convert to null give no point, so point positions can be fewer than the
            // source values.
            if (num != null) {
                double v = num.doubleValue();
                if (isWinLose) {
                    if (v == 0)
                        continue;
                    v = v > 0 ? 1 : -1;
                } else {
                    // For ordinary sparklines the extremes are tracked while reading, e.g. values
                    // 4, 9, 2 give high 9 and low 2; ties mean every point equal to an extreme is
                    // colored as one.
                    if (high < v)
                        high = v;
                    if (low > v)
                        low = v;
                }
                final Point point = new Point(v);
                points.add(point);
            }
        }

        // Line sparklines mark points with radius-1 markers and either color them with the marker
        // color or hide them; the other types color negative values through the column negative
        // color instead.
        if (isLineType) {
            final Marker marker = seriesOpt.getMarker();
            marker.setRadius(1);
            marker.getStates().getHover().setEnabled(false);

            if (chartAdv.isSparklineMarkerVisible()) {
                marker.setFillColor(chartAdv.getSparklineMarkerColor().getHtmlColor());
            } else {
                marker.setEnabled(false);
            }
        } else {
            if (isWinLose) {
                // A fixed range of -1 to 1 makes every win/lose bar the same height.
                chart.getYAxis().setMin(-1);
                chart.getYAxis().setMax(1);
            }

            final ColumnPlotOptions colOpt = chart.getPlotOptions().getColumn();
            colOpt.setNegativeColor(chartAdv.getSparklineNegativePointColor().getHtmlColor());
        }

        int size = points.size();
        for (int i = 0; i < size; i++) {
            final Point point = points.get(i);
            // The index passed is the position in the kept points, not in the source values, so
            // first and last refer to the first and last drawn points.
            final SColor color = getSparklinePointColor(chartAdv, i, size, point.getY().doubleValue(), high, low);
            if (color != null) {
                if (isLineType) {
                    // Line points show their special color on the marker fill, column points on
                    // the bar itself.
                    point.getMarker().setFillColor(color.getHtmlColor());
                } else {
                    point.setColor(color.getHtmlColor());
                }
            }
        }
        chart.getSeries(0).setData(points.toArray(new Point[]{}));
        chart.setShowAxes(false);
    }

    /**
     * Picks a special point color by fixed priority: high, then low, then first, then last, then
     * negative; the first enabled match wins, so a first point that is also the high gets the high
     * color. Returns null when nothing matches, leaving the series color.
     */
    private static SColor getSparklinePointColor(AbstractChartAdv chartAdv, int index, int size, double value, double high, double low) {
        if (chartAdv.isSparklineHighPointVisible() && value == high) {
            return chartAdv.getSparklineHighPointColor();
        } else if (chartAdv.isSparklineLowPointVisible() && value == low) {
            return chartAdv.getSparklineLowPointColor();
        } else if (chartAdv.isSparklineFirstPointVisible() && index == 0) {
            return chartAdv.getSparklineFirstPointColor();
        } else if (chartAdv.isSparklineLastPointVisible() && index == size - 1) {
            return chartAdv.getSparklineLastPointColor();
        } else if (chartAdv.isSparklineNegativePointVisible() && value < 0) {
            return chartAdv.getSparklineNegativePointColor();
        }
        return null;
    }

    /**
     * Maps a chart type to the Highcharts series type; PIE and DOUGHNUT both map to "pie", the
     * doughnut hole coming from the DOUGHNUT mapper's inner size, and unlisted types such as
     * SURFACE and STOCK give an empty string.
     */
    private static String getChartType(SChart.ChartType type) {
        switch (type) {
            case AREA:
                return "area";
            case BAR:
                return "bar";
            case COLUMN:
                return "column";
            case BUBBLE:
                return "bubble";
            case DOUGHNUT:
            case PIE:
                return "pie";
            case LINE:
                return "line";
            case OF_PIE:
                return "ofpie";
            case RADAR:
                return "radar";
            case SCATTER:
                return "scatter";
        }
        return "";
    }

    /**
     * A null legend position disables the legend; otherwise items lie in a row when centered and
     * in a column otherwise, e.g. TOP gives center/top horizontal, RIGHT gives right/middle
     * vertical and TOP_RIGHT gives right/top vertical.
     */
    private static Legend getLegend(SChart chartInfo) {
        Legend legend = new Legend();
        SChart.ChartLegendPosition position = chartInfo.getLegendPosition();
        if (position == null) {
            legend.setEnabled(false);
        } else {
            String align = getLegendHorizontalAlign(position);
            legend.setAlign(align);
            legend.setLayout(align.equals("center") ? "horizontal" : "vertical");
            legend.setVerticalAlign(getLegendVerticalAlign(position));
        }
        return legend;
    }

    /**
     * Builds one widget series from a source series for the combo path and feeds its values to the
     * ranger under the id of the series' value axis; types other than bar, pie, doughnut, scatter,
     * area, column and line return null, and the caller skips them.
     */
    private static Series getComboSeries(GeneralChartDataImpl chartData, AbstractSeriesAdv sseries, boolean onlyVisible, String[] categories, boolean containsBar, int num, int xAxisIndex, int yAxisIndex, AxisRanger ranger) {
        SChart.ChartType chartType = chartData.getType();
        Series series = new Series();

        String name = ChartsModelManager.toSeriesName(sseries.getName(), sseries.getOrder());
        series.setName(name);

        series.setType(getChartType(chartType));

        // The ranger key defaults to -1; one value axis gives its id, and with several the loop
        // keeps the last axis whose position is not BOTTOM.
        List<SChartAxis> valAxes = chartData.getValueAxes();
        long valAxId = -1;
        if (valAxes != null && !valAxes.isEmpty()) {
            if (valAxes.size() > 1) {
                for (SChartAxis valAxis : valAxes) {
                    AbstractChartAxisAdv.Position position = ((AbstractChartAxisAdv) valAxis).getPosition();
                    if (!AbstractChartAxisAdv.Position.BOTTOM.equals(position)) {
                        valAxId = valAxis.getId();
                    }
                }
            } else {
                valAxId = valAxes.get(0).getId();
            }
        }

        switch (chartType) {
            case BAR: {
                Map<Integer, SColor> dpColors = sseries.getDataPointColors();
                Number[] values = getCategorySeriesValues(sseries, num);
                List<Point> points = new ArrayList();
                ChartGrouping grouping = ((BarChartDataImpl) chartData).getGrouping();
                // Hidden points are skipped but each kept point keeps its category index as x, so
                // gaps stay in place and categories stay aligned.
                for (int i = 0, length = values.length; i < length; ++i) {
                    if (onlyVisible && sseries.isXValueFomulaHidden(i))
                        continue;

                    Number v = values[i];
                    ranger.scan(valAxId, chartType, i, v, grouping);
                    Point point = new Point(i, v);
                    point.setName(HighchartsAxisHelper.getCategory(chartData, i));
                    SColor color = dpColors.get(i);
                    if (color != null) {
                        point.setColor(color.getHtmlColor());
                    }
                    points.add(point);
                }
                series.setData(points.toArray(new Point[]{}));
                series.setXAxis(xAxisIndex);
                series.setYAxis(yAxisIndex);
                return series;
            }
            case PIE:
            case DOUGHNUT: {
                // Combo pies use the shared category labels and keep their slices out of the
                // legend.
                series.setData(getPieSeriesValues(chartData, categories, onlyVisible, num, sseries));
                series.setXAxis(xAxisIndex);
                series.setYAxis(yAxisIndex);
                series.getPlotOptions().setShowInLegend(false);
                return series;
            }
            case SCATTER: {
                Point[] points = getXySeriesValues(onlyVisible, sseries);
                series.setData(points);

                for (int i = 0; i < points.length; i++) {
                    Point p = points[i];
                    // Scatter points are ranged by their x value, or by their position when they
                    // have none, with STANDARD grouping since scatter values never stack.
                    ranger.scan(valAxId, chartType, p.getX() == null ? i : p.getX(), p.getY(), ChartGrouping.STANDARD);
                }

                series.setXAxis(xAxisIndex);
                series.setYAxis(yAxisIndex);

                return series;
            }
            case AREA:
            case COLUMN:
            case LINE: {
                Map<Integer, SColor> dpColors = sseries.getDataPointColors();
                Number[] values = getCategorySeriesValues(sseries, num);
                List<Point> points = new ArrayList();
                // Area, column and line data must be grouping chart data here, as the cast
                // requires.
                ChartGrouping grouping = ((GroupingChartDataImpl) chartData).getGrouping();
                for (int i = 0, length = values.length; i < length; ++i) {
                    if (onlyVisible && sseries.isXValueFomulaHidden(i))
                        continue;

                    Number v = values[i];
                    // Points keep their category index i in the name lookup and the range scan, so
                    // skipping hidden points does not misalign categories. Beside bars, the index
                    // is also the point's x.
                    final Point point = containsBar ? new Point(i, v) : new Point(v);
                    point.setName(HighchartsAxisHelper.getCategory(chartData, i));
                    ranger.scan(valAxId, chartType, i, v, grouping);
                    SColor color = dpColors.get(i);
                    if (color != null) {
                        point.setColor(color.getHtmlColor());
                    }
                    points.add(point);
                }
                series.setData(points.toArray(new Point[]{}));
                series.setXAxis(xAxisIndex);
                series.setYAxis(yAxisIndex);

                return series;
            }
        }
        return null;
    }

    /**
     * Returns exactly num values, so every category series in a combo has the same length.
     */
    private static Number[] getCategorySeriesValues(SSeries sseries, int num) {
        Number[] numbers = new Number[num];
        for (int i = 0; i < num; ++i) {
            numbers[i] = ChartsModelManager.toNumber(sseries.getValue(i), 0);
        }
        return numbers;
    }

    /**
     * Builds num pie points named by category. When only visible cells are plotted, points whose x
     * formula is hidden are dropped and points of a hidden category are kept but labeled with the
     * "." placeholder.
     */
    private static Point[] getPieSeriesValues(SGeneralChartData chartData, String[] categories, boolean onlyVisible, int num, AbstractSeriesAdv sseries) {
        Map<Integer, SColor> dpColors = sseries.getDataPointColors();
        List<Point> points = new ArrayList();

        String label;
        for (int i = 0; i < num; i++) {
            label = ".";
            if (onlyVisible) {
                if (sseries.isXValueFomulaHidden(i))
                    continue;
                // a hidden category keeps the placeholder label
                if (!chartData.isCategoryHidden(i)) {
                    label = HighchartsAxisHelper.getCategory(chartData, i);
                }
            } else {
                label = HighchartsAxisHelper.getCategory(chartData, i);
            }

            Number val = ChartsModelManager.toNumber(sseries.getValue(i), 0);
            Point point = new Point(label, val);
            SColor color = dpColors.get(i);
            if (color != null) {
                point.setColor(color.getHtmlColor());
            }
            points.add(point);
        }
        return points.toArray(new Point[points.size()]);
    }

    /**
     * Iterates the y values; a point gets an x only when the series has x values and the x at that
     * index is a Number, otherwise it has only a y.
     */
    private static Point[] getXySeriesValues(boolean onlyVisible, AbstractSeriesAdv sseries) {
        Map<Integer, SColor> dpColors = sseries.getDataPointColors();

        List<Point> points = new ArrayList();

        int num = sseries.getNumOfYValue();
        boolean hasXValue = sseries.getNumOfValue() != 0;
        for (int i = 0; i < num; i++) {
            if (onlyVisible && sseries.isYValueFomulaHidden(i))
                continue;

            Point point = new Point(ChartsModelManager.toNumber(sseries.getYValue(i), 0));
            if (hasXValue) {
                Object xval = sseries.getValue(i);
                if (xval instanceof Number)
                    point.setX((Number) xval);
            }

            SColor color = dpColors.get(i);

            if (color != null) {
                point.setColor(color.getHtmlColor());
            }
            points.add(point);
        }
        return points.toArray(new Point[points.size()]);
    }

    /**
     * Z order rank for each chart type in a combo; types not listed, such as PIE, get 0 and sit at
     * the bottom.
     */
    private static int getSeriesIndex(SChart.ChartType chartType) {
        switch (chartType) {
            case OF_PIE:
                return 1;
            case DOUGHNUT:
                return 2;
            case AREA:
                return 3;
            case BAR:
                return 4;
            case COLUMN:
                return 5;
            case LINE:
                return 6;
            case RADAR:
                return 7;
            case SCATTER:
                return 8;
            case BUBBLE:
                return 9;
            case SURFACE:
                return 10;
            case STOCK:
                return 11;
        }
        return 0;
    }

    /**
     * TOP and BOTTOM center the legend, TOP_RIGHT aligns it right, and other positions use their
     * lowercased name, e.g. LEFT gives "left".
     */
    private static String getLegendHorizontalAlign(SChart.ChartLegendPosition legendPosition) {
        if (legendPosition == SChart.ChartLegendPosition.TOP || legendPosition == SChart.ChartLegendPosition.BOTTOM)
            return "center";
        if (legendPosition == SChart.ChartLegendPosition.TOP_RIGHT)
            return "right";
        return legendPosition != null ? legendPosition.toString().toLowerCase() : "right";
    }

    /**
     * LEFT and RIGHT center the legend vertically, TOP_RIGHT puts it at the top, and other
     * positions use their lowercased name, e.g. BOTTOM gives "bottom".
     */
    private static String getLegendVerticalAlign(SChart.ChartLegendPosition legendPosition) {
        if (legendPosition == SChart.ChartLegendPosition.LEFT || legendPosition == SChart.ChartLegendPosition.RIGHT)
            return "middle";
        if (legendPosition == SChart.ChartLegendPosition.TOP_RIGHT)
            return "top";
        return legendPosition != null ? legendPosition.toString().toLowerCase() : "middle";
    }

    /**
     * A hidden title leaves the text null. When the automatic title was deleted only an explicit
     * title is shown; otherwise an empty title falls back to the first series name and then to
     * "Chart Title". Alignment is always centered.
     */
    private static void setChartTitle(ZssCharts charts, SChart chartInfo) {
        AbstractChartAdv chartAdv = (AbstractChartAdv) chartInfo;

        String t = null;
        final Title title = new Title();
        if (chartAdv.isShowTitle()) {
            t = chartInfo.getTitle();
            // Boolean.TRUE.equals lets a null flag count as not deleted.
            if (Boolean.TRUE.equals(chartAdv.isAutoTitleDeleted())) {
                if (Strings.isEmpty(t)) {
                    t = null;
                }
            } else {
                if (Strings.isEmpty(t)) {
                    t = getFirstSeriesTitle(chartInfo);
                }
                if (Strings.isEmpty(t)) {
                    t = "Chart Title";
                }
            }
        }

        title.setAlign("center");
        title.setText(t);
        charts.setTitle(title);
    }

    /**
     * Only a chart with exactly one general chart data lends a series name; a pie lends its first
     * series name whatever its series count, other types only when they hold exactly one series.
     * Otherwise null.
     */
    private static String getFirstSeriesTitle(SChart chartInfo) {
        List<SChartData> chartData = ((AbstractChartAdv) chartInfo).getChartData();
        if (chartData.size() == 1) {
            SChartData firstData = chartData.get(0);
            if (firstData instanceof SGeneralChartData) {
                final SGeneralChartData cd = (SGeneralChartData) firstData;
                if (cd.getType() == SChart.ChartType.PIE || cd.getNumOfSeries() == 1) {
                    return cd.getSeries(0).getName();
                }
            }
        }
        return null;
    }

    /**
     * Shared by the x and y lookups: the category axis wins if its id is in the map; otherwise the
     * first registered value axis is used, and if that axis is hidden a visible axis at the same
     * position replaces it when one exists. Returns null when no axis of the data is in the map.
     */
    private static SChartAxis getAxis(GeneralChartDataImpl chartData, Map<Long, Integer> axisMap, AbstractChartAdv chartAdv) {
        SChartAxis catAxis = chartData.getCategoryAxis();
        if (catAxis != null) {
            long catAxId = catAxis.getId();
            if (axisMap.containsKey(catAxId)) {
                return catAxis;
            }
        }

        List<SChartAxis> valAxes = chartData.getValueAxes();
        if (valAxes != null) {
            for (SChartAxis valAxis : valAxes) {
                long valAxId = valAxis.getId();
                if (axisMap.containsKey(valAxId)) {
                    if (((AbstractChartAxisAdv) valAxis).isVisible()) {
                        return valAxis;
                    } else {
                        SChartAxis visibleAxis = getVisibleAxis(chartAdv, valAxis);
                        if (visibleAxis != null) {
                            return visibleAxis;
                        }
                        return valAxis;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Searches category, date and value axes in that order and returns the first visible one whose
     * position equals the hidden axis's position, or null.
     */
    private static SChartAxis getVisibleAxis(AbstractChartAdv chartAdv, SChartAxis hiddenAxis) {
        List<SChartAxis> axes = new ArrayList();

        axes.addAll(chartAdv.getCategoryAxises());
        axes.addAll(chartAdv.getDateAxises());
        axes.addAll(chartAdv.getValueAxises());

        AbstractChartAxisAdv.Position position = ((AbstractChartAxisAdv) hiddenAxis).getPosition();
        for (SChartAxis axis : axes) {
            AbstractChartAxisAdv axisAdv = (AbstractChartAxisAdv) axis;
            if (axisAdv.isVisible() && axisAdv.getPosition().equals(position)) {
                return axis;
            }
        }
        return null;
    }

    /**
     * Constant names mirror SChart.ChartType names so getMapper can find them by name; each
     * carries the Highcharts type string and optional extra settings. Stacked groupings map to
     * "normal" stacking and percent stacked ones to "percent".
     */
    private enum TypeMapper {
        AREA("area", (chart, info) -> {
            if (info instanceof AreaChartDataImpl) {
                ChartGrouping grouping = ((AreaChartDataImpl) info).getGrouping();
                if (grouping == ChartGrouping.STACKED) {
                    chart.getPlotOptions().getArea().setStacking("normal");
                } else if (grouping == ChartGrouping.PERCENT_STACKED) {
                    chart.getPlotOptions().getArea().setStacking("percent");
                }
            }
            if (info.getChart().isThreeD()) {
                Options3D option = chart.getOptions3D();
                option.setEnabled(true);
                option.setAlpha(6);
                option.setBeta(6);
                option.setDepth(50);
                option.setViewDistance(25);
                chart.setOptions3D(option);
            }
        }),
        BAR("bar", (chart, info) -> {
            if (info instanceof BarChartDataImpl) {
                ChartGrouping grouping = ((BarChartDataImpl) info).getGrouping();
                if (grouping == ChartGrouping.STACKED) {
                    chart.getPlotOptions().getBar().setStacking("normal");
                } else if (grouping == ChartGrouping.PERCENT_STACKED) {
                    chart.getPlotOptions().getBar().setStacking("percent");
                }
            }
            if (info.getChart().isThreeD()) {
                Options3D option = chart.getOptions3D();
                option.setEnabled(true);
                option.setAlpha(6);
                option.setBeta(6);
                option.setDepth(50);
                option.setViewDistance(25);
                chart.setOptions3D(option);
            }
        }),
        /**
         * Column stacking is read only from BarChartDataImpl data; other data types leave column
         * stacking unset.
         */
        COLUMN("column", (chart, info) -> {
            if (info instanceof BarChartDataImpl) {
                ChartGrouping grouping = ((BarChartDataImpl) info).getGrouping();
                if (grouping == ChartGrouping.STACKED) {
                    chart.getPlotOptions().getColumn().setStacking("normal");
                } else if (grouping == ChartGrouping.PERCENT_STACKED) {
                    chart.getPlotOptions().getColumn().setStacking("percent");
                }
            }
            if (info.getChart().isThreeD()) {
                Options3D option = chart.getOptions3D();
                option.setEnabled(true);
                option.setAlpha(6);
                option.setBeta(6);
                option.setDepth(50);
                option.setViewDistance(25);
                chart.setOptions3D(option);
            }
        }),
        BUBBLE("bubble"),
        /**
         * Doughnuts reuse the pie type with an inner hole and the chart palette, and get no 3D
         * settings.
         */
        DOUGHNUT("pie", (chart, info) -> {
            final PlotOptions pOption = chart.getPlotOptions();
            pOption.getPie().setShowInLegend(true);
            pOption.getPie().setInnerSize(DOUGHNUT_INNER_SIZE);

            List<SColor> colors = ((AbstractChartAdv) info.getChart()).getSeriesColors();
            if (!colors.isEmpty()) {
                pOption.getPie().setColors(colors.stream().map(c -> new Color(c.getHtmlColor())).collect(Collectors.toList()));
            }
        }),
        LINE("line", (chart, info) -> {
            if (info instanceof LineChartDataImpl) {
                ChartGrouping grouping = ((LineChartDataImpl) info).getGrouping();
                if (grouping == ChartGrouping.STACKED) {
                    chart.getPlotOptions().getLine().setStacking("normal");
                } else if (grouping == ChartGrouping.PERCENT_STACKED) {
                    chart.getPlotOptions().getLine().setStacking("percent");
                }
            }
            if (info.getChart().isThreeD()) {
                Options3D option = chart.getOptions3D();
                option.setEnabled(true);
                option.setAlpha(6);
                option.setBeta(6);
                option.setDepth(50);
                option.setViewDistance(25);
                chart.setOptions3D(option);
            }
        }),
        OF_PIE("ofpie"),
        /**
         * 3D pies tilt by a fixed alpha and set the slice depth on the pie options rather than on
         * the 3D options.
         */
        PIE("pie", (charts, info) -> {
            final PlotOptions pOptions = charts.getPlotOptions();
            pOptions.getPie().setShowInLegend(true);

            List<SColor> colors = ((AbstractChartAdv) info.getChart()).getSeriesColors();
            if (!colors.isEmpty()) {
                pOptions.getPie().setColors(colors.stream().map(c -> new Color(c.getHtmlColor())).collect(Collectors.toList()));
            }
            if (info.getChart().isThreeD()) {
                Options3D option = charts.getOptions3D();
                option.setEnabled(true);
                option.setAlpha(50);
                option.setBeta(0);
                pOptions.getPie().setDepth(35);
                charts.setOptions3D(option);
            }
        }),
        RADAR("radar"),
        /**
         * Scatter uses its own 3D preset, with a much greater depth than the other types.
         */
        SCATTER("scatter", (chart, info) -> {
            if (info.getChart().isThreeD()) {
                Options3D option = chart.getOptions3D();
                option.setEnabled(true);
                option.setAlpha(10);
                option.setBeta(30);
                option.setDepth(250);
                option.setViewDistance(5);
                chart.setOptions3D(option);
            }
        }),
        SURFACE("surface"),
        /**
         * Fallback for unmapped types: sets an empty type string and nothing else.
         */
        OTHER("");

        interface Setting {
            void doSetting(ZssCharts charts, SChartData info);
        }

        TypeMapper(String innerType) {
            this.innerType = innerType;
        }

        TypeMapper(String innerType, Setting setting) {
            this.innerType = innerType;
            this.setting = setting;
        }

        /**
         * The type is always set before the extra settings run, so a setting may rely on it.
         */
        void doSetting(ZssCharts charts, SChartData info) {
            charts.setType(innerType);
            if (setting != null)
                setting.doSetting(charts, info);
        }

        String innerType;
        /**
         * Null for constants built with a type only, which then set just the type.
         */
        Setting setting;
    }
}
