/*
 * Stores a menu entry's label text, text key and click handler as attributes keyed by the private
 * enum, each getter falling back to null when its key was never set.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

@SuppressWarnings("serial")
public class MenuItem extends Optionable{
	private static final long serialVersionUID = -3742432549428441988L;

	/**
	 * Each constant is the attribute key that the matching getter and setter share.
	 */
	private enum Attrs implements PlotAttribute,DynamicalAttribute {
		text,textKey,onclick
	}
	
	public String getText() {
		return getAttr(Attrs.text, null).asString();
	}
	
	public void setText(String text) {
		setAttr(Attrs.text, text);
	}
	
	public String getTextKey() {
		return getAttr(Attrs.textKey, null).asString();
	}
	
	public void setTextKey(String textKey) {
		setAttr(Attrs.textKey, textKey);
	}
	
	public JavaScriptValue getOnclick() {
		return getAttr(Attrs.onclick, null).asValue();
	}
	
	public void setOnclick(JavaScriptValue onclick) {
		setAttr(Attrs.onclick, onclick);
	}
}
