/*
 * Holds the options for a band on an axis and tracks server-side event listeners for it. Listeners
 * live in a lazily created map from event name to an ordered list. Each add, and each remove that
 * finds its listener, fires a REGISTER or UNREGISTERED option event carrying the current
 * listeners. toJSONString serializes the options as they are when no event name is registered.
 * Otherwise it serializes a copy extended with this object's hash code as "uuid" and one client
 * function per event name.
 */
package org.zkoss.chart;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONObject;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.util.CollectionsX;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;

/**
 * all options for plotlines, plotbands
 */
@SuppressWarnings("serial")
public class PlotBand extends Optionable implements ClientEventHandler{
	/**
	 * Null until the first listener is added. An event name keeps its entry only while its list is
	 * non-empty, because removing the last listener drops the key.
	 */
	private Map<String, List<EventListener<? extends Event>>> _events;
	private enum Attrs implements PlotAttribute, DynamicalAttribute{
		borderColor, borderRadius, borderWidth, 
		className, color, from, id, innerRadius, 
		label, outerRadius, thickness, 
		to, zIndex;
	}
	
	public PlotBand(){
	}
	
	/**
	 * Convenience constructor that sets from, to and a colour string; the string is wrapped in a
	 * Color through setColor(String).
	 */
	public PlotBand(Number from, Number to, String color){
		setFrom(from);
		setTo(to);
		setColor(color);
	}
	
	public Color getBorderColor(){
		return getAttr(Attrs.borderColor);
	}
	
	public void setBorderColor(Color borderColor){
		setAttr(Attrs.borderColor, borderColor);
	}
	
	public void setBorderColor(String borderColor){
		setBorderColor(new Color(borderColor));
	}
	
	public void setBorderColor(LinearGradient borderColor){
		setBorderColor(new Color(borderColor));
	}
	
	public void setBorderColor(RadialGradient borderColor){
		setBorderColor(new Color(borderColor));
	}
	
	
	
	public Object getBorderRadius(){
		return getAttr(Attrs.borderRadius, 0).asValue();
	}
	
	public void setBorderRadius(Number borderRadius){
		setAttr(Attrs.borderRadius, borderRadius, 0);
	}
	
	public void setBorderRadius(String borderRadius){
		setAttr(Attrs.borderRadius, borderRadius, 0);
	}
	
	
	public Number getBorderWidth(){
		return getAttr(Attrs.borderWidth, 0).asNumber();
	}
	
	public void setBorderWidth(Number borderWidth){
		setAttr(Attrs.borderWidth, borderWidth);
	}
	
	public String getClassName(){
		return getAttr(Attrs.className, null).asString();
	}
	
	public void setClassName(String className){
		setAttr(Attrs.className, className);
	}
	
	@SuppressWarnings("unchecked")
	public Color getColor(){
		// The unchecked cast holds for values written by this class, since every setColor overload
		// ends in setColor(Color).
		return getAttr(Attrs.color, null).asValue();
	}
	
	public void setColor(Color color){
		setAttr(Attrs.color, color);
	}

	public void setColor(String color){
		setColor(new Color(color));
	}
	
	public void setColor(LinearGradient color){
		setColor(new Color(color));
	}
	
	public void setColor(RadialGradient color){
		setColor(new Color(color));
	}
	
	
	public Number getFrom(){
		return getAttr(Attrs.from, null).asNumber();
	}
	
	public void setFrom(Number from){
		setAttr(Attrs.from, from);
	}
	
	
	public String getId(){
		return getAttr(Attrs.id, null).asString();
	}
	
	public void setId(String id){
		setAttr(Attrs.id, id);
	}
	
	
	public Object getInnerRadius(){
		return getAttr(Attrs.innerRadius, null).asValue();
	}
	
	public void setInnerRadius(String innerRadius){
		setAttr(Attrs.innerRadius, innerRadius);
	}
	
	public void setInnerRadius(Number innerRadius){
		setAttr(Attrs.innerRadius, innerRadius);
	}

	
	@SuppressWarnings("unchecked")
	public PlotLabel getLabel(){
		// Creates and stores an empty PlotLabel on first access. The getter thus changes the
		// options, and callers can set label fields directly on the returned object.
		PlotLabel label = getAttr(Attrs.label);
		if (label == null){
			label = new PlotLabel();
			setLabel(label);
		}
		return label;
	}
	
	public void setLabel(PlotLabel label){
		setAttr(Attrs.label, label);
	}

	public void setLabel(String label){
		// Goes through getLabel, so a label is created first if none exists. Only its text
		// changes; other label settings stay.
		getLabel().setText(label);
	}


	public Object getOuterRadius(){
		return getAttr(Attrs.outerRadius, null).asValue();
	}
	
	public void setOuterRadius(String outerRadius){
		setAttr(Attrs.outerRadius, outerRadius);
	}
	
	public void setOuterRadius(Number outerRadius){
		setAttr(Attrs.outerRadius, outerRadius);
	}

	
	public Object getThickness(){
		// Declared as Object, so a thickness stored from a String comes back as that String.
		return getAttr(Attrs.thickness, 10).asValue();
	}
	
	public void setThickness(Number thickness){
		setAttr(Attrs.thickness, thickness);
	}
	
	public void setThickness(String thickness){
		setAttr(Attrs.thickness, thickness);
	}
	
	
	public Number getTo(){
		return getAttr(Attrs.to, null).asNumber();
	}
	
	public void setTo(Number to){
		setAttr(Attrs.to, to);
	}
	
	
	public Number getZIndex(){
		return getAttr(Attrs.zIndex, null).asNumber();
	}
	
	public void setZIndex(Number zIndex){
		setAttr(Attrs.zIndex, zIndex);
	}
	
	@Override
	public void addEventListener(String evtnm, EventListener<? extends Event> listener) {
		// Invalid names are rejected before the map is touched, so a bad name never leaves an
		// empty entry behind.
		if (!Events.isValid(evtnm)) {
			throw new IllegalArgumentException("Invalid event name: " + evtnm);
		}
		if (_events == null)
			_events = new HashMap<String, List<EventListener<? extends Event>>>(3);
		
		// There is no duplicate check: a listener added twice appears twice and needs two
		// removals, because removal takes out only the first equal entry.
		List<EventListener<? extends Event>> list = _events.get(evtnm);
		if (list == null) {
			list = new LinkedList<EventListener<? extends Event>>();
			list.add(listener);
			_events.put(evtnm, list);
		} else {
			list.add(listener);
		}
		
		// Fires only after the list is updated, so the event carries the full current list as read
		// through getEventListeners.
		fireEvent(OptionDataEvent.EventType.REGISTER, evtnm, getEventListeners(evtnm), null);
		
	}

	@Override
	public boolean removeEventListener(String evtnm, EventListener<? extends Event> listener) {
		// A null name or listener throws instead of returning false. An unknown name, or a map
		// never built, returns false without firing anything.
		if (evtnm == null || listener == null) {
			throw new IllegalArgumentException("null");
		}
		
		List<EventListener<? extends Event>> list = _events == null ? null : _events.get(evtnm);
		boolean removed = false;
		if (list != null) {
			for (Iterator<EventListener<? extends Event>> it = list.iterator(); it.hasNext();) {
				EventListener<? extends Event> el = it.next();
				if (el.equals(listener)) {
					it.remove();
					removed = true;
					break;
				}
			}
			// When the last listener goes, the name is unregistered on the client; otherwise the
			// shorter list is registered again. A listener that was not there changes nothing.
			if (!removed) {
				return false;
			} else if (list.isEmpty()) {
				_events.remove(evtnm);
				fireEvent(OptionDataEvent.EventType.UNREGISTERED, evtnm, null, null);
			} else {
				fireEvent(OptionDataEvent.EventType.REGISTER, evtnm, getEventListeners(evtnm), null);
			}
			return true;
		}
		return false;
	}

	@Override
	public Set<String> getEventNames() {
		// Returns the live key set, so it reflects later adds and removes; the empty case uses the
		// raw shared constant.
		if (_events == null)
			return Collections.EMPTY_SET;
		return _events.keySet();
	}

	@Override
	public Iterable<EventListener<? extends Event>> getEventListeners(String evtnm) {
		// The Iterable wraps the live list, not a copy, so each iterator sees the list as it is
		// when iteration starts.
		final List<EventListener<? extends Event>> lis = _events == null ? null : _events.get(evtnm);
		if (lis != null) {
			return new Iterable<EventListener<? extends Event>>() {
				public Iterator<EventListener<? extends Event>> iterator() {
					return CollectionsX.comodifiableIterator(lis); // avoid concurrent modification
				}
			};
		}
		// An unknown name yields an empty iterable, never null, so callers can loop without
		// checking.
		return CollectionsX.<EventListener<? extends Event>>emptyIterable();
	}

	public String toJSONString() {
		final Set<String> names;
		// With no registered names, the stored options are serialized with no uuid or events keys.
		if (_events == null || (names = getEventNames()).isEmpty())
			return JSONObject.toJSONString(options);
		// A shallow copy, so the uuid and events keys added below never enter the stored options.
		final Map<String, Object> clone = new HashMap<String, Object>(options); //options must already be a map

		clone.put("uuid", hashCode()); //sending DOM events to the correct object.
		final JSONObject events = new JSONObject();
		clone.put("events", events);
		for (String nm: names) {
			// Drops the first two characters and lowercases the rest; for example "onClick"
			// becomes "click".
			nm = nm.substring(2).toLowerCase();
			// Every event name gets the same function. It forwards the event through the ZK widget
			// of the event target unless the chart pointer's hasDragged flag is set.
			events.put(nm, new JavaScriptValue("function (e) {var p = this.axis.chart.pointer; if (!p || !p.hasDragged) zk.Widget.$(e.target).sendDomEvent(e, this);}"));
		}
		return JSONObject.toJSONString(clone);
	}
}
