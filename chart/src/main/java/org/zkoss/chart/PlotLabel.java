/*
 * Holds the text and placement options for a label on a plot line or band. The alignment setters
 * accept only a fixed set of exact, case-sensitive words and throw IllegalArgumentException for
 * anything else, null included. textAlign has no fallback of its own and follows align until it is
 * set explicitly.
 */
package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.lang.Generics;

@SuppressWarnings("serial")
public class PlotLabel extends Optionable {
	
	private enum Attrs implements PlotAttribute, DynamicalAttribute{
		align, rotation, style, text, textAlign, useHTML, verticalAlign, x, y;
	}
	
	public String getAlign(){
		return getAttr(Attrs.align, "center").asString();
	}
	
	public void setAlign(String align){
		// The comparison is case-sensitive, so "Center" throws. A null align also throws, and the
		// message shows it as [null].
		if ("left".equals(align) || "center".equals(align) || "right".equals(align)){
			setAttr(Attrs.align, align, NOT_NULL_VALUE);
		}else{
			throw new IllegalArgumentException("Unsupported align: ["+align+"]");
		}
	}
	
	public Number getRotation(){
		return getAttr(Attrs.rotation, 0).asNumber();
	}
	
	public void setRotation(Number rotation){
		setAttr(Attrs.rotation, rotation);
	}
	
	/**
	 * K and V are chosen by the caller and the cast is unchecked, so a wrong choice fails only
	 * when entries are used.
	 */
	public <K, V> Map<K, V> getStyle(){
		return Generics.cast(getAttr(Attrs.style, null).asValue());
	}
	
	public void setStyle(String style){
		// Parses the string into an insertion-ordered LinkedHashMap, passing ':', ';' and a single
		// quote as the parse characters. The result is then stored through the Map overload.
		setStyle(MapsHelper.parse(new LinkedHashMap(), style, ':', ';', '\''));
	}
	
	public <K, V> void setStyle(Map<K, V> style){
		setAttr(Attrs.style, style);
	}
	
	public String getText(){
		return getAttr(Attrs.text, null).asString();
	}
	
	public void setText(String text){
		setAttr(Attrs.text, text);
	}
	
	public String getTextAlign(){
		// For example, with align set to "right" and no textAlign, this returns "right"; with
		// neither set, it returns "center".
		if (containsKey(Attrs.textAlign))
			return getAttr(Attrs.textAlign);
		return getAlign();
	}
	
	public void setTextAlign(String textAlign){
		if ("left".equals(textAlign) || "center".equals(textAlign) || "right".equals(textAlign)){
			setAttr(Attrs.textAlign, textAlign);
		}else{
			throw new IllegalArgumentException("Unsupported textAlign: ["+textAlign+"]");
		}
	}
	
	public boolean isUseHTML(){
		return getAttr(Attrs.useHTML, false).asBoolean();
	}
	
	public void setUseHTML(boolean useHTML){
		setAttr(Attrs.useHTML, useHTML);
	}
	
	public String getVerticalAlign(){
		return getAttr(Attrs.verticalAlign, "top").asString();
	}
	
	public void setVerticalAlign(String verticalAlign){
		// Accepts only these three exact words; anything else, including null, throws before any
		// option is stored.
		if ("top".equals(verticalAlign) || "middle".equals(verticalAlign) || "bottom".equals(verticalAlign)){
			setAttr(Attrs.verticalAlign, verticalAlign, "top");
		}else{
			throw new IllegalArgumentException("Unsupported verticalAlign: ["+verticalAlign+"]");
		}
	}
	
	public Number getX(){
		return getAttr(Attrs.x, null).asNumber();
	}
	
	public void setX(Number x){
		setAttr(Attrs.x, x);
	}
	
	public Number getY(){
		return getAttr(Attrs.y, null).asNumber();
	}
	
	public void setY(Number y){
		setAttr(Attrs.y, y);
	}
}
