package org.zkoss.chart;

import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

/**
 * The option for the pane.
 * 
 */

public class Pane extends Optionable{
	
	/**
	 * Option attributes.
	 * 
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		background,	borderWidth, center, endAngle, startAngle, size, innerSize
	}
	
	/**
	 * The background options for the pane.
	 * 
	 * @return the background options for the pane.
	 */
	public List<PaneBackground> getBackground(){
		// Returns null when unset; no list is created.
		return Generics.cast(getAttr(Attrs.background));
	}

	/**
	 * The background options for the pane.
	 * 
	 * @param background the background options for the pane.
	 */
	public void setBackground(List<PaneBackground> background){
		setAttr(Attrs.background, background);
	}

	/**
	 * The width of the pane's outer border.
	 * 
	 * @return the width of the pane's outer border.
	 */
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, null).asNumber();
	}

	/**
	 * The width of the pane's outer border.
	 * 
	 * @param borderWidth the width of the pane's outer border.
	 */
	public void setBorderWidth(Number borderWidth) {
		 setAttr(Attrs.borderWidth, borderWidth, null);
	}

	/**
	 * The center of a polar chart or angular gauge, given as an array of
	 * [x, y] positions. Positions can be given as integers that transform
	 * to pixels, or as percentages string.
	 * 
	 * @return The center of a polar chart or angular gauge
	 */
	public List<Object> getCenter() {
		return Generics.cast(getAttr(Attrs.center, null).asValue());
	}

	/**
	 * The center of a polar chart or angular gauge, given as an array of
	 * [x, y] positions. Positions can be given as integers that transform
	 * to pixels, or as percentages string.
	 * 
	 * @param center The center of a polar chart or angular gauge
	 */
	public void setCenter(List<Object> center){
		 setAttr(Attrs.center, center);
	}
	/**
	 * The center of a polar chart or angular gauge, given as an array of
	 * [x, y] positions. Positions can be given as integers that transform
	 * to pixels, or as percentages string.
	 * 
	 * @param center The center of a polar chart or angular gauge
	 */
	public void setCenter(Object... center){
		 setCenter(Arrays.asList(center));
	}

	/**
	 * The end angle of the pane in degrees, where 0 is top and 90 is right.
	 * Defaults to startAngle plus 360.
	 * 
	 * @return the end angle of the pane in degrees
	 */
	public Number getEndAngle() {
		if(containsKey(Attrs.endAngle)){
			return getAttr(Attrs.endAngle);
		}
		// An unset end angle comes from the start angle; for example a start of 45 gives 405.
		// Its int value drops any fraction.
		return getStartAngle().intValue() + 360;
	}

	/**
	 * The end angle of the pane in degrees, where 0 is top and 90 is right.
	 * Defaults to startAngle plus 360.
	 * 
	 * @param endAngle the end angle of the pane in degrees
	 */
	public void setEndAngle(Number endAngle) {
		 // Uses a default that no Number equals, so any value given, even 360 more than the start,
		 // is stored explicitly.
		 setAttr(Attrs.endAngle, endAngle, NOT_NULL_VALUE);
	}

	/**
	 * The start angle of the pane in degrees, where 0 is top and 90 is
	 * right.
	 * <p>Defaults to: 0
	 * 
	 * @return the start angle option in degrees, where 0 is top and 90 is
	 * right.
	 */
	public Number getStartAngle() {
		return getAttr(Attrs.startAngle, 0).asNumber();
	}

	/**
	 * The start angle of the pane in degrees, where 0 is top and 90 is
	 * right
	 * 
	 * @param startAngle start angle option in degrees, where 0 is top and 90
	 * is right.
	 */
	public void setStartAngle(Number startAngle) {
		 // Setting 0 on an unset start angle is taken as no change, so nothing is stored.
		 setAttr(Attrs.startAngle, startAngle, 0);
	}

	/**
	 * The size of the pane.
	 * 
	 * @return the size of the pane
	 */
	public Object getSize() {
		return getAttr(Attrs.size, null).asValue();
	}

	/**
	 * The size of the pane. Can be a pixel number of a percentage string.
	 * Either size of the outerSize of a pane can be used to set the size of
	 * a gauge.
	 * 
	 * @param size the size of the pane
	 */
	public void setSize(Number size) {
		 setAttr(Attrs.size, size);
	}

	/**
	 * The size of the pane. Can be a pixel number of a percentage string.
	 * Either size of the outerSize of a pane can be used to set the size of
	 * a gauge.
	 * 
	 * @param size the size of the pane
	 */
	public void setSize(String size) {
		 setAttr(Attrs.size, size);
	}

	/**
	 * The inner radius of the pane.
	 * 
	 * @return the inner radius of the pane
	 */
	public Object getInnerSize() {
		return getAttr(Attrs.innerSize, null).asValue();
	}

	/**
	 * The inner radius of the pane. Can be a pixel number or percentage
	 * string.
	 * 
	 * @param innerSize the inner radius of the pane
	 */
	public void setInnerSize(Number innerSize) {
		 setAttr(Attrs.innerSize, innerSize);
	}

	/**
	 * The inner radius of the pane. Can be a pixel number or percentage
	 * string.
	 * 
	 * @param innerSize the inner radius of the pane
	 */
	public void setInnerSize(String innerSize) {
		 setAttr(Attrs.innerSize, innerSize);
	}

}
