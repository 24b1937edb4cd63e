/*
 * Holds the options for one pane background as attribute values keyed by the private Attrs enum,
 * read and written through the inherited getAttr and setAttr. Every colour setter that takes a
 * string or gradient wraps it in a Color and hands it to the Color overload, so all colour paths
 * end in the same store. Getters supply fallback values when an option is unset. The background
 * colour getter is the only one that writes its fallback into the options.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

@SuppressWarnings("serial")
public class PaneBackground extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute{
		backgroundColor, borderColor, borderRadius, borderWidth, innerRadius, innerWidth, outerRadius, outerWidth, shape;
	}
	
	@SuppressWarnings("unchecked")
	public Color getBackgroundColor(){
		// When unset, it builds and stores a vertical gradient from (0,0) to (0,1) running #FFF to
		// #DDD. The first call therefore changes the options, and later calls read that stored
		// value back.
		if (!containsKey(Attrs.backgroundColor)){
			LinearGradient linearGradient = new LinearGradient(0.0, 0.0, 0.0, 1.0);
			linearGradient.setStops("#FFF", "#DDD");
			setBackgroundColor(linearGradient);
		}
		return getAttr(Attrs.backgroundColor);
	}

	public void setBackgroundColor(Color backgroundColor) {
		setAttr(Attrs.backgroundColor, backgroundColor, NOT_NULL_VALUE);
	}
	
	public void setBackgroundColor(String backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}

	public void setBackgroundColor(LinearGradient backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}

	public void setBackgroundColor(RadialGradient backgroundColor) {
		setBackgroundColor(new Color(backgroundColor));
	}
	
	public Color getBorderColor(){
		// Unlike the background, this fallback is never stored. Each call while unset builds a new
		// Color, so changing the returned object leaves the options untouched.
		if (!containsKey(Attrs.borderColor))
			return new Color("#cccccc");
		return getAttr(Attrs.borderColor);
	}
	
	public void setBorderColor(Color  borderColor){
		setAttr(Attrs.borderColor, borderColor, NOT_NULL_VALUE);
	}
	
	public void setBorderColor(String  borderColor){
		setBorderColor(new Color(borderColor));
	}

	public void setBorderColor(LinearGradient  borderColor){
		setBorderColor(new Color(borderColor));
	}

	public void setBorderColor(RadialGradient  borderColor){
		setBorderColor(new Color(borderColor));
	}


	/**
	 * Returns Object because the radius may have been stored as a Number or a String; 0 is the
	 * fallback.
	 */
	public Object getBorderRadius(){
		return getAttr(Attrs.borderRadius, 0).asValue();
	}

	
	public void setBorderRadius(Number borderRadius){
		setAttr(Attrs.borderRadius, borderRadius, 0);
	}
	
	public void setBorderRadius(String borderRadius){
		setAttr(Attrs.borderRadius, borderRadius, 0);
	}
	
	
	/**
	 * Unlike the other numeric getters in this class, this one falls back to null, so callers must
	 * allow for no width.
	 */
	public Number getBorderWidth(){
		return getAttr(Attrs.borderWidth, null).asNumber();
	}
	
	public void setBorderWidth(Number borderWidth){
		setAttr(Attrs.borderWidth, borderWidth);
	}
	
	
	public Object getInnerRadius(){
		return getAttr(Attrs.innerRadius, 0).asValue();
	}
	
	public void setInnerRadius(Number innerRadius){
		setAttr(Attrs.innerRadius, innerRadius, 0);
	}
	
	public void setInnerRadius(String innerRadius){
		setAttr(Attrs.innerRadius, innerRadius, 0);
	}

	
	
	public Number getInnerWidth(){
		return getAttr(Attrs.innerWidth, 0).asNumber();
	}
	
	public void setInnerWidth(Number innerWidth){
		setAttr(Attrs.innerWidth, innerWidth, 0);
	}
	
	
	
	public Object getOuterRadius(){
		// Falls back to the string "105%" while unset.
		return getAttr(Attrs.outerRadius, "105%").asValue();
	}
	
	/**
	 * Both radius setters pass "105%", the same value the getter falls back to.
	 */
	public void setOuterRadius(String outerRadius){
		setAttr(Attrs.outerRadius, outerRadius, "105%");
	}
	
	public void setOuterRadius(Number outerRadius){
		setAttr(Attrs.outerRadius, outerRadius, "105%");
	}

	
	public Number getOuterWidth(){
		return getAttr(Attrs.outerWidth, 0).asNumber();
	}
	
	public void setOuterWidth(Number outerWidth){
		setAttr(Attrs.outerWidth, outerWidth, 0);
	}
	
	
	public String getShape(){
		return getAttr(Attrs.shape, null).asString();
	}
	
	public void setShape(String shape){
		setAttr(Attrs.shape, shape, null);
	}
}
