/*
 * Holds options that map a value onto a pitch range, each stored under a key of the private Attrs
 * enum through the inherited attribute accessors. The getters for mapTo, max and min supply string
 * fallbacks ("y", "c6", "c2"); the others fall back to null.
 */
package org.zkoss.chart;

import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

@SuppressWarnings("serial")
public class Pitch extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		mapFunction, mapTo, max, min, scale, value, within
	}
	
	public String getMapFunction(){
		return getAttr(Attrs.mapFunction, null).asString();
	}
	public void setMapFunction(String mapFunction){
		setAttr(Attrs.mapFunction, mapFunction);
	}
	
	
	public String getMapTo(){
		return getAttr(Attrs.mapTo, "y").asString();
	}
	
	public void setMapTo(String mapTo){
		setAttr(Attrs.mapTo, mapTo);
	}
	
	
	public String getMax(){
		return getAttr(Attrs.max, "c6").asString();
	}
	
	public void setMax(String max){
		setAttr(Attrs.max, max);
	}
	
	
	public String getMin(){
		return getAttr(Attrs.min, "c2").asString();
	}
	
	public void setMin(String min){
		setAttr(Attrs.min, min);
	}
	
	
	
	/**
	 * Generics.cast hands back the stored value as List<Number> without any check, so a wrong
	 * element type only shows up when elements are read.
	 */
	public List<Number> getScale(){
		return Generics.cast(getAttr(Attrs.scale, null).asValue());
	}
	
	public void setScale(List<Number> scale){
		setAttr(Attrs.scale, scale);
	}
	
	/**
	 * Arrays.asList returns a fixed-size list backed by the caller's array, so later writes to
	 * that array also change the stored list.
	 */
	public void setScale(Number ... scales){
		setAttr(Attrs.scale, Arrays.asList(scales));
	}
	
	
	public Number getValue(){
		return getAttr(Attrs.value, null).asNumber();
	}
	
	public void setValue(Number value){
		setAttr(Attrs.value, value);
	}
	

	public String getWithin(){
		return getAttr(Attrs.within, null).asString();
	}
	
	public void setWithin(String within){
		setAttr(Attrs.within, within);
	}
}
