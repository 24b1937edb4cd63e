package org.zkoss.chart;

import java.util.List;
import java.util.Map;

import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.options3D.Options3D;
import org.zkoss.chart.plotOptions.PlotOptions;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.zul.ChartModel;

/**
 * An API to help manipulating the JSON data of chart.
 * 
 */
public interface ChartsApi {

	/**
	 * Get accessibility option of chart, supports HTML5.
	 * 
	 * @return the value of accessibility
	 */
	public Accessibility getAccessibility();

	/**
	 * Set accessibility option of chart, supports HTML5.
	 * 
	 * @param accessibility
	 *            the value of accessibility
	 */
	public void setAccessibility(Accessibility accessibility);

	/**
	 * Get plot data in JSON form.
	 * 
	 * @return the base JSON value: "plotData"
	 */
	public PlotData getPlotData();

	/**
	 * Get data of chart.
	 * 
	 * @return data of chart
	 */
	public Data getData();

	/**
	 * Get drilldown option of chart.
	 * 
	 * @return the value of drilldown
	 */
	public Drilldown getDrilldown();

	/**
	 * Set colors for every series in chart.
	 * 
	 * @param colors
	 *            base color of every series
	 */
	public void setColors(List<Color> colors);

	/**
	 * Set colors for every series in chart.
	 * 
	 * @param colors
	 *            base color of every series
	 */
	public void setColors(String... colors);

	/**
	 * Get colors of every series in chart.
	 * 
	 * @return list of every series's color
	 */
	public List<Color> getColors();

	/**
	 * Get class of the component.
	 * 
	 * @return class name
	 */
	public String getClassName();

	/**
	 * Set class of the component.
	 * 
	 * @param className
	 *            class name
	 */
	public void setClassName(String className);
	
	/**
	 * Set the theme of the chart. There are seven themes for users to choose,
	 * including "dark-blue", "dark-green", "dark-unica", "gray", "grid-light", 
	 * "grid", and "sand-signika".
	 * <p>
	 * Default: {@link Theme#DEFAULT}.
	 * <p>
	 * <b>Note:</b> The id of the theme component should be the theme name. For example, 
	 * <pre>
	 * {@code
	 * Theme darkTheme = new Theme("dark-blue");}
	 * </pre>
	 * @param theme the theme component
	 */
	public void setTheme(Theme theme);
	
	/**
	 * Get the theme of the chart.
	 * @return the theme component
	 */
	public Theme getTheme();
	
	/**
	 * Get a copy of {@code ChartsModel} used by {@code Charts}.
	 * 
	 * @return a copy of {@code ChartsModel} when model set, otherwise, return
	 *         null.
	 */
	public ChartsModel getModel();
	/**
	 * Sets the data model to be used with this chart.
	 * 
	 * <p>
	 * By default, {@link #getModel} returns an empty ChartDataModel, so you
	 * don't have to create a new ChartsModel and assign it to it unless you
	 * want to change the content of the model.
	 * 
	 * @param model
	 *            a model containing the continuously produced data set to be
	 *            displayed
	 */
	public void setModel(ChartsModel model);
	/**
	 * Link this {@code Chart} to the {@code ChartModel}. After this link,
	 * Charts will be updated by changes in current {@code ChartModel}.
	 * 
	 * <p>
	 * The {@link ChartModel} must be {@link ChartModelAssociator}.
	 * 
	 * @param model
	 *            a data model which convert into {@code ChartsModel}.
	 */
	public void setModel(ChartModel model);
	/**
	 * Sets the default series's type of this chart.
	 * 
	 * <p>
	 * Default:"line".
	 * 
	 * @param type
	 *            the default series's type
	 */
	public void setType(String type);
	/**
	 * Get the value of type
	 * 
	 * @return the default series' type
	 */
	public String getType();



	/**
	 * If true, the axes will be given the same length if their tick positions
	 * coincide. if not, the tick positions will not be modified to match. Must
	 * be true if more than one axis is displayed.
	 * 
	 * <p>
	 * Default:true.
	 * 
	 * @param alignTicks
	 *            the value of align ticks
	 */
	public void setAlignTicks(boolean alignTicks);

	/**
	 * Get the align ticks.
	 * 
	 * @return the value of align ticks
	 */
	public boolean isAlignTicks();

	/**
	 * Set the animation of chart.
	 * 
	 * <p>
	 * Default:true.
	 * 
	 * @param animation
	 *            the animation of chart
	 */
	public void setAnimation(boolean animation);

	/**
	 * Get the animation of chart.
	 * 
	 * @return the animation of chart
	 */
	public boolean isAnimation();

	/**
	 * Set the display of hidden series in chart.
	 * 
	 * <p>
	 * Default:true.
	 * 
	 * @param ignoreHiddenSeries
	 *            the display of hidden series in chart
	 */
	public void setIgnoreHiddenSeries(boolean ignoreHiddenSeries);

	/**
	 * Get the display of hidden series.
	 * 
	 * @return the display of hidden series.
	 */
	public boolean isIgnoreHiddenSeries();

	/**
	 * The background color of the border, defaults to #FFFFFF
	 * 
	 * @param backgroundColor
	 *            the color of the border
	 */
	public void setBackgroundColor(String backgroundColor);

	/**
	 * The LinearGradient background color, defaults to null
	 * 
	 * @param backgroundColor
	 *            the LinearGradient color of the backgroundColor
	 */
	public void setBackgroundColor(LinearGradient backgroundColor);

	/**
	 * The RadialGradient background color, defaults to null
	 * 
	 * @param backgroundColor
	 *            the RadialGradient color of the backgroundColor
	 */
	public void setBackgroundColor(RadialGradient backgroundColor);

	/**
	 * The background color, defaults to null
	 * 
	 * @param backgroundColor
	 *            the color
	 */
	public void setBackgroundColor(Color backgroundColor);

	/**
	 * Get the background color
	 * 
	 * @return the BackgroundColor of the chart.
	 */
	public Color getBackgroundColor();

	/**
	 * The pixel color of the chart's border, defaults to #4572A7
	 * 
	 * @param borderColor
	 *            the color of the border
	 */
	public void setBorderColor(String borderColor);

	/**
	 * The LinearGradient border color, defaults to null
	 * 
	 * @param borderColor
	 *            the LinearGradient color of the borderColor
	 */
	public void setBorderColor(LinearGradient borderColor);

	/**
	 * The RadialGradient border color, defaults to null
	 * 
	 * @param borderColor
	 *            the RadialGradient color of the borderColor
	 */
	public void setBorderColor(RadialGradient borderColor);

	/**
	 * The border color, defaults to null
	 * 
	 * @param borderColor
	 *            the color
	 */
	public void setBorderColor(Color borderColor);

	/**
	 * Get the border color.
	 * 
	 * @return the BorderColor of the chart.
	 */
	public Color getBorderColor();

	/**
	 * Set the border radius of the chart's width
	 * 
	 * <p>
	 * Default: 5
	 * 
	 * @param borderRadius
	 *            the border radius of the chart's width
	 */
	public void setBorderRadius(Number borderRadius);

	/**
	 * Get the border radius of the chart's width
	 * 
	 * @return the border radius of the chart's width
	 */
	public Object getBorderRadius();

	/**
	 * Set the border width of the chart's width
	 * 
	 * <p>
	 * Default: 0
	 * 
	 * @param borderWidth
	 *            the border width of the chart's width
	 */
	public void setBorderWidth(Number borderWidth);

	/**
	 * Get the border width of the chart
	 * 
	 * @return the border width of the chart's width
	 */
	public Number getBorderWidth();

	/**
	 * Sets the width of the chart in pixels
	 * 
	 * <p>
	 * Default: null
	 * 
	 * @param width
	 *            the width of the chart
	 */
	public void setWidth(Number width);

	/**
	 * Sets the width of the chart in pixels
	 * 
	 * <p>
	 * Default: null
	 * 
	 * @param width
	 *            the width of the chart
	 */
	public void setWidth(String width);

	/**
	 * Get the width of the chart.
	 * 
	 * @return the width of the chart.
	 */
	public Number getWidth();

	/**
	 * Set the height of the chart container. When null, the height is
	 * calculated from the offsetHeight of the containing block.Defaults to
	 * null.
	 * 
	 * @param height
	 *            the height of the chart container
	 */
	public void setHeight(Number height);

	/**
	 * Set the height of the chart container. When null, the height is
	 * calculated from the offsetHeight of the containing block.Defaults to
	 * null.
	 * 
	 * @param height
	 *            the height of the chart container
	 */
	public void setHeight(String height);

	/**
	 * Get the height of the chart.
	 * 
	 * @return the height of the chart.
	 */
	public Number getHeight();

	/**
	 * Whether to invert the axes so that the x axis is vertical and y axis is
	 * horizontal. When true, the x axis is reversed by default. If a bar series
	 * is present in the chart, it will be inverted automatically.
	 * 
	 * <p>
	 * Default:false.
	 * 
	 * @param inverted
	 *            the inverted properties of the chart.
	 */
	public void setInverted(boolean inverted);

	/**
	 * Get the inverted properties of the chart.
	 * 
	 * @return the inverted properties of the chart.
	 */
	public boolean isInverted();

	/**
	 * Sets whether the margin of the chart will be set together or not. Used
	 * for quickly setting the four sides of the chart to the same margin.
	 * 
	 * @param margin
	 *            the margin of the chart.
	 */
	public void setMargin(String margin);

	/**
	 * Sets the margin of all sides of the chart.
	 * 
	 * @param margin
	 *            the margin of all sides of the chart.
	 */
	public void setMargin(Number margin);

	/**
	 * Sets the margin of four sides of the chart.
	 * 
	 * @param margin
	 *            Array value used for the margin of four sides.
	 */
	public void setMargin(Number[] margin);

	/**
	 * Gets the margin of four sides of the chart.
	 * 
	 * @return the margin of four sides of the chart.
	 */
	public Number[] getMargin();

	/**
	 * Defaults to null. The margin between the bottom outer edge of the chart
	 * and the plot area. Use this to set a fixed pixel value for the margin as
	 * opposed to the default dynamic margin. See also spacingBottom.
	 * @param marginBottom space value at chart bottom
	 */
	public void setMarginBottom(Number marginBottom);

	/**
	 * Defaults to null. The margin between the bottom outer edge of the chart
	 * and the plot area. Use this to set a fixed pixel value for the margin as
	 * opposed to the default dynamic margin. See also spacingBottom.
	 * @return margin bottom of chart
	 */
	public Number getMarginBottom();

	/**
	 * Defaults to null. The margin between the left outer edge of the chart and
	 * the plot area. Use this to set a fixed pixel value for the margin as
	 * opposed to the default dynamic margin. See also spacingLeft.
	 * @param marginLeft see above
	 */
	public void setMarginLeft(Number marginLeft);

	/**
	 * Defaults to null. The margin between the left outer edge of the chart and
	 * the plot area. Use this to set a fixed pixel value for the margin as
	 * opposed to the default dynamic margin. See also spacingLeft.
	 * @return margin left of chart
	 */
	public Number getMarginLeft();

	/**
	 * Defaults to null. The margin between the right outer edge of the chart
	 * and the plot area. Use this to set a fixed pixel value for the margin as
	 * opposed to the default dynamic margin. See also spacingRight.
	 * @param marginRight see above
	 */
	public void setMarginRight(Number marginRight);

	/**
	 * Defaults to null. The margin between the right outer edge of the chart
	 * and the plot area. Use this to set a fixed pixel value for the margin as
	 * opposed to the default dynamic margin. See also spacingRight.
	 * @return margin right of chart
	 */
	public Number getMarginRight();

	/**
	 * Defaults to null. The margin between the top outer edge of the chart and
	 * the plot area. Use this to set a fixed pixel value for the margin as
	 * opposed to the default dynamic margin. See also spacingTop.
	 * @param marginTop see above
	 */
	public void setMarginTop(Number marginTop);

	/**
	 * Defaults to null. The margin between the top outer edge of the chart and
	 * the plot area. Use this to set a fixed pixel value for the margin as
	 * opposed to the default dynamic margin. See also spacingTop.
	 * @return margin top of chart
	 */
	public Number getMarginTop();

	/**
	 * Sets the dimensions in which the user can zoom by pinching on touch
	 * devices.
	 * @param pinchType the pinch type
	 */
	public void setPinchType(String pinchType);

	/**
	 * Gets the dimensions in which the user can zoom by pinching on touch
	 * devices.
	 * 
	 * @return the pinch type.
	 */
	public String getPinchType();

	/**
	 * The background color or gradient of the first background of the plot
	 * area, defaults to null
	 * 
	 * @param plotBackgroundColor
	 */
	public void setPlotBackgroundColor(String plotBackgroundColor);

	/**
	 * The background color or gradient of the first background of the plot
	 * area, defaults to null
	 * 
	 * @param plotBackgroundColor
	 */
	public void setPlotBackgroundColor(LinearGradient plotBackgroundColor);

	/**
	 * The background color or gradient of the first background of the plot
	 * area, defaults to null
	 * 
	 * @param plotBackgroundColor
	 */
	public void setPlotBackgroundColor(RadialGradient plotBackgroundColor);

	/**
	 * The background color or gradient of the first background of the plot
	 * area, defaults to null
	 * 
	 * @param plotBackgroundColor
	 */
	public void setPlotBackgroundColor(Color plotBackgroundColor);

	/**
	 * Get the background color or gradient of the first background of the plot
	 * area.
	 * 
	 * @return the color of the first background of the plot area.
	 */
	public Color getPlotBackgroundColor();

	/**
	 * The URL for an image to use as the plot background. To set an image as
	 * the background for the entire chart area, see chart.backgroundColor.
	 * @param plotBackgroundImage see above
	 */
	public void setPlotBackgroundImage(String plotBackgroundImage);

	/**
	 * Get the URL for an image to use as the plot background. To set an image
	 * as the background for the entire chart area, see
	 * chart.backgroundColor.This chart plot background URL for an image to set
	 * as the plot background.
	 * @return the source of the background image
	 */
	public String getPlotBackgroundImage();

	/**
	 * Defaults to #C0C0C0.
	 * @param plotBorderColor see above
	 */
	public void setPlotBorderColor(String plotBorderColor);

	/**
	 * The color or gradient of the plot area border.
	 * 
	 * @param plotBorderColor
	 */
	public void setPlotBorderColor(LinearGradient plotBorderColor);

	/**
	 * The color or gradient of the plot area border.
	 * 
	 * @param plotBorderColor
	 */
	public void setPlotBorderColor(RadialGradient plotBorderColor);

	/**
	 * The color or gradient of the plot area border.
	 * 
	 * @param plotBorderColor
	 */
	public void setPlotBorderColor(Color plotBorderColor);

	/**
	 * Get the pixel color of the plot area border.
	 * 
	 * @return the color
	 */
	public Color getPlotBorderColor();

	/**
	 * The pixel width of the plot area border.
	 * @param plotBorderWidth see above
	 */
	public void setPlotBorderWidth(Number plotBorderWidth);

	/**
	 * The pixel width of the plot area border.
	 * @return plot border width
	 */
	public Number getPlotBorderWidth();

	/**
	 * Defaults to true.Whether to apply a drop shadow to the plot area. To set
	 * the shadow of the plot area, see plotBorderWidth.
	 * @param plotShadow see above
	 */
	public void setPlotShadow(boolean plotShadow);

	/**
	 * Defaults to true.Whether to apply a drop shadow to the plot area. To set
	 * the shadow of the plot area, see plotBorderWidth.
	 * @return flat that indicates whether to apply shadow to the plot
	 */
	public boolean isPlotShadow();

	/**
	 * A polar chart arranges the categories across the circumference of a
	 * circle, with the numerical Y values as the distance from the center,
	 * resulting in a star-like chart. Defaults to false.
	 * @param polar see above
	 */
	public void setPolar(boolean polar);

	/**
	 * A polar chart arranges the categories across the circumference of a
	 * circle, with the numerical Y values as the distance from the center,
	 * resulting in a star-like chart. Defaults to false.
	 * @return polar
	 */
	public boolean isPolar();

	/**
	 * Whether the chart should receive one size computation at window resize.To
	 * fine tune resize behaviour, use throttleResize to control how often size
	 * computations should be done. Defaults to true.
	 * @param reflow see above
	 */
	public void setReflow(boolean reflow);

	/**
	 * Whether the chart should receive one size computation at window resize.To
	 * fine tune resize behaviour, use throttleResize to control how often size
	 * computations should be done. Defaults to true.
	 * @return reflow
	 */
	public boolean isReflow();

	/**
	 * Get the button that appears after a selection zoom, allowing the user to
	 * reset zoom.
	 * @return resetZoomButton
	 */
	public ResetZoomButton getResetZoomButton();

	/**
	 * Set the button that appears after a selection zoom, allowing the user to
	 * reset zoom.
	 * @param resetZoomButton resetZoomButton
	 */
	public void setResetZoomButton(ResetZoomButton resetZoomButton);

	/**
	 * Get the object of scrollablePlotArea.
	 * @return scrollablePlotArea
	 */
	public ScrollablePlotArea getScrollablePlotArea();

	/**
	 * Set scrollablePlotArea.
	 * @param scrollablePlotArea see above
	 */
	public void setScrollablePlotArea(ScrollablePlotArea scrollablePlotArea);

	/**
	 * The color used to shade the selection markers for individual points in
	 * charts like pie, where true are available. Defaults to rgba(69,114,167,
	 * 0.25).
	 * @param selectionMarkerFill see above
	 */
	public void setSelectionMarkerFill(String selectionMarkerFill);

	/**
	 * The color used to shade the selection markers for individual points in
	 * charts like pie, where true are available. Defaults to rgba(69,114,167,
	 * 0.25).
	 * @param selectionMarkerFill see above
	 */
	public void setSelectionMarkerFill(LinearGradient selectionMarkerFill);

	/**
	 * The color used to shade the selection markers for individual points in
	 * charts like pie, where true are available. Defaults to rgba(69,114,167,
	 * 0.25).
	 * @param selectionMarkerFill see above
	 */
	public void setSelectionMarkerFill(RadialGradient selectionMarkerFill);

	/**
	 * The color used to shade the selection markers for individual points in
	 * charts like pie, where true are available. Defaults to rgba(69,114,167,
	 * 0.25).
	 * @param selectionMarkerFill see above
	 */
	public void setSelectionMarkerFill(Color selectionMarkerFill);

	/**
	 * The color used to shade the selection markers for individual points in
	 * charts like pie, where true are available. Defaults to rgba(69,114,167,
	 * 0.25).
	 * @return color used by selection marker
	 */
	public Color getSelectionMarkerFill();

	/**
	 * Defaults to false.whether to apply a drop shadow to the outer chart area.
	 * @param shadow see above
	 */
	public void setShadow(boolean shadow);

	/**
	 * Defaults to false.whether to apply a drop shadow to the outer chart area.
	 * @return flag that indicates whether to show shadow on the container
	 */
	public boolean isShadow();

	/**
	 * Defaults to true.Whether to show the axes initially.This only applies to
	 * empty charts where series are added dynamically, as axes are automatically
	 * added to cartesian series.
	 * 
	 * @param showAxes
	 */
	public void setShowAxes(boolean showAxes);

	/**
	 * Defaults to true.Whether to show the axes initially.This only applies to
	 * empty charts where series are added dynamically, as axes are automatically
	 * added to cartesian series.
	 * 
	 * @return showAxes
	 */
	public boolean isShowAxes();
	
	/**
	 * Sonification options for the chart. Requires the sonification module.
	 * @return Sonificaiton object
	 */
	public Sonification getSonification();

	/**
	 * Sets the sonification options.
	 * @param sonification the sonification settings
	 */
	public void setSonification(Sonification sonification);
	
	/**
	 * Defaults to [10, 10, 15, 10]. The spacing is the distance between the
	 * plot area and the outer edges of the chart. Whereas the spacing can also
	 * be dynamic, when the Exporting module is disabled, or by default it pays
	 * room for the exporting button on top, and for the chart title if present.
	 * <p>
	 * As opposed to margin, spacing is the minimum distance whereas margin is a
	 * fixed distance.
	 * @param spacing arrow value of spacing. e.g. [10,10,15,10]
	 */
	// 10,10,15,10
	public void setSpacing(String spacing);

	/**
	 * Defaults to [10, 10, 15, 10]. The spacing is the distance between the
	 * plot area and the outer edges of the chart. Whereas the spacing can also
	 * be dynamic, when the Exporting module is disabled, or by default it pays
	 * room for the exporting button on top, and for the chart title if present.
	 * <p>
	 * As opposed to margin, spacing is the minimum distance whereas margin is a
	 * fixed distance.
	 * @param spacing arrow value of spacing. e.g. [10,10,15,10]
	 */
	// 10,10,15,10
	public void setSpacing(Number[] spacing);

	/**
	 * Get the spacing set by setSpacing() function.
	 * @return space of spacings. Note: array value is [] not {}, e.g. [10,10,15,10]
	 */
	// 10,10,15,10
	public Number[] getSpacing();

	/**
	 * The attributes of spacingBottom are similar to the attributes of spacing.
	 * Defaults to 15. The space between the bottom edge of the chart and the
	 * content (plot area, axis titles and labels, title, subtitle or legend in
	 * top position).
	 * @param spacingBottom see above
	 */
	// 15
	public void setSpacingBottom(Number spacingBottom);

	/**
	 * The attributes of spacingBottom are similar to the attributes of spacing.
	 * Defaults to 15. The space between the bottom edge of the chart and the
	 * content (plot area, axis titles and labels, title, subtitle or legend in
	 * top position).
	 * @return space set by previous setSpacingBottom()
	 */
	// 15
	public Number getSpacingBottom();

	/**
	 * The attributes of spacingLeft are similar to the attributes of spacing.
	 * Defaults to 10. The space between the left edge of the chart and the
	 * content (plot area, axis titles and labels, title, subtitle or legend in
	 * top position).
	 * @param spacingLeft see above
	 */
	// 10
	public void setSpacingLeft(Number spacingLeft);

	/**
	 * The attributes of spacingLeft are similar to the attributes of spacing.
	 * Defaults to 10. The space between the left edge of the chart and the
	 * content (plot area, axis titles and labels, title, subtitle or legend in
	 * top position).
	 * @return space set by previous setSpacingLeft()
	 */
	// 10
	public Number getSpacingLeft();

	/**
	 * The attributes of spacingRight are similar to the attributes of spacing.
	 * Defaults to 10. The space between the right edge of the chart and the
	 * content (plot area, axis titles and labels, title, subtitle or legend in
	 * top position).
	 * @param spacingRight see above
	 */
	// 10
	public void setSpacingRight(Number spacingRight);

	/**
	 * The attributes of spacingRight are similar to the attributes of spacing.
	 * Defaults to 10. The space between the right edge of the chart and the
	 * content (plot area, axis titles and labels, title, subtitle or legend in
	 * top position).
	 * @return space used for spacingRight
	 */
	// 10
	public Number getSpacingRight();

	/**
	 * The attributes of spacingTop are similar to the attributes of spacing.
	 * Defaults to 10. the space between the top edge of the chart and the
	 * content (plot area, axis title and labels, title, subtitle or legend in
	 * top position).
	 * @param spacingTop see above.
	 */
	// 10
	public void setSpacingTop(Number spacingTop);

	/**
	 * The attributes of spacingTop are similar to the attributes of spacing.
	 * Defaults to 10. the space between the top edge of the chart and the
	 * content (plot area, axis title and labels, title, subtitle or legend in
	 * top position).
	 * @return space used for spacingTop.
	 */
	// 10
	public Number getSpacingTop();

	/**
	 * Defaults to null. CSS styles for the title. Use this for font styling,
	 * but use align, verticalAlign and x and y for text alignment. In Styled
	 * mode, the title style is given in the .highcharts-title class.
	 * @param style style for chart title, e.g. font-weight: 'bold', font-size:
	 *            '15px', "font-family":  "Georgia, serif"
	 */
	public void setStyle(String style);

	/**
	 * Defaults to null. CSS styles for the title. Use this for font styling,
	 * but use align, verticalAlign and x and y for text alignment. In Styled
	 * mode, the title style is given in the .highcharts-title class.
	 * @param style the style map
	 */
	public <K, V> void setStyle(Map<K, V> style);

	/**
	 * Get the style setting of chart.
	 * @return mapping object
	 */
	public <K, V> Map<K, V> getStyle();

	/**
	 * Tell if in styled mode.
	 * @return true if in styled mode, false if not
	 */
	public boolean isStyledMode();

	/**
	 * When styled mode is enabled, the chart is controlled exclusively by
	 * honoring the CSS. Most CSS related options like colors, gradients and
	 * dropshadows are then ignored. This allows for great flexibility in the
	 * visual representation of the chart.
	 * @param styledMode styled
	 */
	public void setStyledMode(boolean styledMode);

	/**
	 * Allowed values: null, x, y, xy. Decides in what dimensions the user can
	 * zoom by dragging the mouse.
	 * @param zoomType null, x, y, xy.
	 */
	public void setZoomType(String zoomType);

	/**
	 * Allowed values: null, x, y, xy. Decides in what dimensions the user can
	 * zoom by dragging the mouse.
	 * @return the direction of zoom allowed.
	 */
	public String getZoomType();

	/**
	 * tooltip
	 * 
	 * @return tooltip
	 */
	public Tooltip getTooltip();

	/**
	 * tooltip
	 * 
	 * @param tooltip
	 */
	public void setTooltip(Tooltip tooltip);

	/**
	 * Get the basic chart component of all kinds of charts.
	 * 
	 * @return the basic chart component of all kinds of charts.
	 */
	public Chart getChart();

	/**
	 * The options shown when the chart has no data.
	 * @param noData see above
	 */
	public void setNoData(NoData noData);

	/**
	 * The options shown when the chart has no data.
	 * @return the no data options
	 */
	public NoData getNoData();

	/**
	 * @return the export option
	 */
	public Exporting getExporting();

	/**
	 * @param exporting the export option
	 */
	public void setExporting(Exporting exporting);

	/**
	 * 
	 * credits
	 * 
	 * @param credits
	 *            the object of credit.
	 */
	public void setCredits(Credits credits);

	/**
	 * Change the credits.
	 * 
	 * @return the object of credits.
	 */
	public Credits getCredits();

	/**
	 * Set the basic chart component of all kinds of charts.
	 * 
	 * @param chart
	 *            the basic chart component of all kinds of charts.
	 */
	public void setChart(Chart chart);

	/**
	 * Get the chart object of GaugeChart(not mult-Axis).
	 * 
	 * @return the chart object of GaugeChart(not mult-Axis)
	 */
	public Pane getPane();

	/**
	 * Get the chart object of GaugeChart(multi-Axis).
	 * 
	 * @param index
	 *            the index of the Axis for a axis of GaugeChart
	 * @return the object of a Axis for a axis of GaugeChart(mulit-Axis)
	 */
	public Pane getPane(int index);

	/**
	 * get pane size
	 * 
	 * @return the length of the pane of the chart.
	 */
	public int getPaneSize();

	/**
	 * Get the object of legend.
	 * @return the object of legend.
	 */
	public Legend getLegend();
	/**
	 * Get the loading. 
	 * 
	 * @return the loading
	 */
	public Loading getLoading();

	/**
	 * Set the new legend.
	 * 
	 * @param legend
	 *            the object of legend.
	 */
	public void setLegend(Legend legend);

	/**
	 * Get the object of label.
	 * 
	 * @return the object of lable.
	 */
	public Labels getLabels();

	/**
	 * Set the new labels.
	 * 
	 * @param labels
	 *            the object of lables
	 */
	public void setLabels(Labels labels);

	/**
	 * Get the object of lang.
	 * 
	 * @return the object of lang.
	 */
	public Lang getLang();

	/**
	 * @param lang the object of lang.
	 */
	public void setLang(Lang lang);

	/**
	 * The navigation (button, menu pop_menu) of chart.
	 * 
	 * @param navigation
	 *            the option of navigation.
	 */
	public void setNavigation(Navigation navigation);

	/**
	 * Get the navigation (button, menu pop_menu) of chart.
	 * 
	 * @return the option of navigation.
	 */
	public Navigation getNavigation();

	/**
	 * Get the PlotOptions.
	 * 
	 * @return the PlotOptions.
	 */
	public PlotOptions getPlotOptions();

	/**
	 * Set new children of PlotOptions.
	 * 
	 * @param plotOptions
	 *            children of PlotOptions.
	 */
	public void setPlotOptions(PlotOptions plotOptions);

	/**
	 * Get the children of the series.
	 * 
	 * @return children of the series.
	 */
	public Series getSeries();

	/**
	 * Add new data to the series.
	 * 
	 * @param series
	 *            the data being added to the series.
	 */
	public void addSeries(Series series);

	/**
	 * Add new data to the axis
	 * 
	 * @param axis
	 *            the data being added into axis.
	 */
	public void addAxis(Axis axis);

	/**
	 * the length of the series.
	 * 
	 * @return the length of the series.
	 */
	public int getSeriesSize();

	/**
	 * Get the specific series based on its index number.
	 * 
	 * @param index
	 *            the index number of the series to get.
	 * @return the specific series.
	 */
	public Series getSeries(int index);
	
	/**
	 * Get the childrent of the xAxis.
	 * 
	 * @return Get the childrent of the xAxis.
	 */
	public XAxis getXAxis();

	/**
	 * Get the specific xAxis based on its index number.
	 * 
	 * @param index
	 *            the index number of the xAxis to get.
	 * @return the specific xAxis.
	 */
	public XAxis getXAxis(int index);

	/**
	 * the length of the xAxis.
	 * 
	 * @return the length of the xAxis.
	 */
	public int getXAxisSize();

	/**
	 * Set new children of xAxis.
	 * 
	 * @param xAxis
	 *            children of xAxis.
	 */
	public void setXAxis(XAxis xAxis);

	/**
	 * Get the childrent of the yAxis.
	 * 
	 * @return Get the childrent of the yAxis.
	 */
	public YAxis getYAxis();

	/**
	 * Get the specific yAxis based on its index number.
	 * 
	 * @param index
	 *            the index number of the yAxis to get.
	 * @return the specific yAxis.
	 */
	public YAxis getYAxis(int index);

	/**
	 * the length of the yAxis.
	 * 
	 * @return the length of the yAxis.
	 */
	public int getyAxisSize();

	/**
	 * the length of the yAxis.
	 * 
	 * @return the number of yAxis.
	 */
	public int getYAxisSize();

	/**
	 * Set new children of yAxis.
	 * 
	 * @param yAxis
	 *            children of yAxis.
	 */
	public void setYAxis(YAxis yAxis);

	/**
	 * Get the childrent of the zAxis.
	 * 
	 * @return Get the childrent of the zAxis.
	 */
	public ZAxis getZAxis();

	/**
	 * Get the specific zAxis based on its index number.
	 * 
	 * @param index
	 *            the index number of the zAxis to get.
	 * @return the specific zAxis.
	 */
	public ZAxis getZAxis(int index);

	/**
	 * the length of the zAxis.
	 * 
	 * @return the length of the zAxis.
	 */
	public int getzAxisSize();

	/**
	 * Set new children of zAxis.
	 * 
	 * @param zAxis
	 *            children of zAxis.
	 */
	public void setZAxis(ZAxis zAxis);

	/**
	 * Get the children of 3D chart setting.
	 * 
	 * @return children of 3D chart setting.
	 */
	public Options3D getOptions3D();

	/**
	 * Set new children of 3D chart setting.
	 * 
	 * @param options3D
	 *            children of 3D chart setting.
	 */
	public void setOptions3D(Options3D options3D);

	/**
	 * the object of a colorAxis, if more than one, get a new object.
	 * 
	 * @return the object of colorAxis.
	 */
	public ColorAxis getColorAxis();

	/**
	 * the object of a colorAxis, if more than one, get a new object.
	 * 
	 * @param index
	 *            the index number of the colorAxis to get.
	 * @return the object of colorAxis based on eitsindex.
	 */
	public ColorAxis getColorAxis(int index);

	/***
	 * Set the graph title.
	 * 
	 * @param title
	 *            a graph title.
	 */
	public void setTitle(String title);

	/**
	 * Overload of setTitle(String) that takes a whole Title object, so options beyond the text can
	 * be given at once. getTitle() has only the Title return type, so callers read back a Title
	 * whichever of the two setters was used.
	 */
	public void setTitle(Title title);

	/**
	 * get the title of chart.
	 * 
	 * @return the title of the graph.
	 */
	public Title getTitle();

	/**
	 * get the subtitle of chart.
	 * 
	 * @return the subtitle of chart.
	 */
	public Subtitle getSubtitle();
	/**
	 * set the subtitle of chart.
	 * 
	 * @param subtitle
	 *            the subtitle of chart.
	 */
	public void setSubtitle(String subtitle);

	/**
	 * Overload of setSubtitle(String) that takes a whole Subtitle object. getSubtitle() has only
	 * the Subtitle return type, so callers read back a Subtitle whichever of the two setters was
	 * used.
	 */
	public void setSubtitle(Subtitle subtitle);
	/**
	 * @param enableZoomSelection if enable zoom selection
	 */
	public void setEnableZoomSelection(boolean enableZoomSelection);
	/**
	 * @return whether zoom selection is enabled
	 */
	public boolean isEnableZoomSelection();
	/**
	 * This is the form of getAnnotation(int) without an index. It follows the pattern of
	 * getXAxis(), getYAxis() and getColorAxis(), each of which also comes in a no-argument form
	 * and an indexed form.
	 */
	public Annotation getAnnotation();
	/**
	 * Indexed access for charts with more than one annotation. Use it with getAnnotationSize() to
	 * walk them all, as with getSeries(int) and getXAxis(int).
	 */
	public Annotation getAnnotation(int index);
	/**
	 * Count of annotations. Use it to bound the index passed to getAnnotation(int), as
	 * getSeriesSize() does for getSeries(int).
	 */
	public int getAnnotationSize();
	/**
	 * Appends one annotation. This interface declares no setter for annotations, so they are only
	 * added here, in the same way as addSeries and addAxis.
	 */
	public void addAnnotation(Annotation annotation);

	/**
	 * set caption of the Charts.
	 * 
	 * @param caption
	 *            the caption of the Charts.
	 */
	public void setCaption(String caption);
	
	/**
	 * set caption of the Charts.
	 *
	 * @param caption
	 *            the caption of the Charts.
	 */
	public void setCaption(Caption caption);
	/**
	 * get caption of the Charts.
	 * 
	 * @return the caption of the Charts.
	 */
	public Caption getCaption();

	/**
	 * Controls the responsive option set.
	 * @return responsive.
	 */
	public Responsive getResponsive();

	/**
	 * The pan key is a plain String, paired with setPanKey below. It is a separate option from the
	 * isPanning flag, and each has its own accessor pair.
	 */
	public String getPanKey();
	public void setPanKey(String panKey);
	/**
	 * Panning is a boolean flag of its own. It is set apart from setEnableZoomSelection and
	 * setZoomType, so changing one of these does not go through the others' accessors.
	 */
	public boolean isPanning();
	public void setPanning(boolean panning);
	/**
	 * Parallel axes come back as a single ParallelAxes object. Unlike getXAxis(int), getYAxis(int)
	 * and getZAxis(int), this interface offers no indexed form and no size method for them.
	 */
	public ParallelAxes getParallelAxes();
	public void setParallelAxes(ParallelAxes parallelAxes);
	/**
	 * Boolean flag for parallel coordinates, set through setParallelCoordinates(boolean). Its
	 * options object is reached separately through getParallelAxes() and
	 * setParallelAxes(ParallelAxes).
	 */
	public boolean isParallelCoordinates();
	public void setParallelCoordinates(boolean parallel);
	
	/**
	 * Setter for the Responsive object returned by getResponsive(). It sits apart from that getter
	 * in this file, but the two form one accessor pair.
	 */
	public void setResponsive(Responsive responsive);
	
	/**
	 * Not only can setting chart's event in view composer, we also can manage
	 * the JavaScript event from server side.
	 * @return event map
	 */
	public Map<String, JavaScriptValue> getEventsMap();
	/**
	 * Set event map to server side.
	 * @param eventsMap event map
	 */
	public void setEvents(Map<String, JavaScriptValue> eventsMap);
	/**
	 * Add specific event to event map.
	 * @param eventName event name
	 * @param value JavaScript value of event
	 */
	public void addEvent(String eventName, JavaScriptValue value);
}
