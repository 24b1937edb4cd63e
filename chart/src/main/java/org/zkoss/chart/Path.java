/*
 * Holds a path definition string and a max value as options. When max is unset, getMax falls back
 * to whatever a newly constructed YAxis reports as its max, building that YAxis on every call.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

@SuppressWarnings("serial")
public class Path extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		definition, max
	}
	
	public String getDefinition(){
		return getAttr(Attrs.definition, null).asString();
	}
	
	public void setDefinition(String definition){
		setAttr(Attrs.definition, definition);
	}
	
	public Number getMax(){
		return getAttr(Attrs.max, new YAxis().getMax()).asNumber();
	}
	
	public void setMax(Number max){
		setAttr(Attrs.max, max);
	}
}
