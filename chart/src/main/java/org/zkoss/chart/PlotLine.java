/*
 * Holds the options for a single line drawn across an axis at a value and, like PlotBand, tracks
 * server-side event listeners. Listeners are kept per event name in a lazily built map of ordered
 * lists. Adding a listener, or removing one that is found, fires a REGISTER or UNREGISTERED option
 * event with the current list. toJSONString sends the plain options when nothing is registered.
 * Otherwise it sends a copy that adds a "uuid" of this object's hash code and one client function
 * per event name.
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
public class PlotLine extends Optionable implements ClientEventHandler{
	/**
	 * Null until the first listener is added. A name keeps its entry only while its list has
	 * listeners, because removing the last one drops the key.
	 */
	private Map<String, List<EventListener<? extends Event>>> _events;
	private enum Attrs implements PlotAttribute, DynamicalAttribute{
		color, dashStyle, id, label, value, width, zIndex;
	}
	
	@SuppressWarnings("unchecked")
	public Color getColor(){
		// The unchecked cast holds for values written here, since each setColor overload ends in
		// setColor(Color).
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
	
	
	
	public String getDashStyle(){
		return getAttr(Attrs.dashStyle, "Solid").asString();
	}
	
	/**
	 * Matching ignores case, so "dash" passes but is stored exactly as given, not in the canonical
	 * spelling. A null style fails every test and throws.
	 */
	public void setDashStyle(String dashStyle){
		// Various types of stroke line, available types are:  
		// 'Solid', 'ShortDash', 'ShortDot', 'ShortDashDot', 'ShortDashDotDot',
		// 'Dot', 'Dash' ,'LongDash', 'DashDot', 'LongDashDot', 'LongDashDotDot'
		if (   "Solid".equalsIgnoreCase(dashStyle)
			|| "ShortDash".equalsIgnoreCase(dashStyle)
			|| "ShortDot".equalsIgnoreCase(dashStyle)
			|| "ShortDashDot".equalsIgnoreCase(dashStyle)
			|| "ShortDashDotDot".equalsIgnoreCase(dashStyle)
			|| "Dot".equalsIgnoreCase(dashStyle)
			|| "Dash".equalsIgnoreCase(dashStyle)
			|| "LongDash".equalsIgnoreCase(dashStyle)
			|| "DashDot".equalsIgnoreCase(dashStyle)
			|| "LongDashDot".equalsIgnoreCase(dashStyle)
			|| "LongDashDotDot".equalsIgnoreCase(dashStyle)){
				// The third argument "Solid" is the same value getDashStyle falls back to.
				setAttr(Attrs.dashStyle, dashStyle, "Solid");
		}else{
			throw new IllegalArgumentException("Unsupported style: ["+dashStyle+"]");
		}
	}
	
	
	public String getId(){
		return getAttr(Attrs.id, null).asString();
	}
	
	public void setId(String id){
		setAttr(Attrs.id, id);
	}
	
	@SuppressWarnings("unchecked")
	public PlotLabel getLabel(){
		// Builds and stores an empty PlotLabel the first time it is read, so this getter changes
		// the options. Later calls return that same label for callers to configure.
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
	
	
	public Number getValue(){
		return getAttr(Attrs.value, null).asNumber();
	}
	
	public void setValue(Number value){
		setAttr(Attrs.value, value);
	}
	
	
	public Number getWidth(){
		return getAttr(Attrs.width, null).asNumber();
	}

	public void setWidth(Number width){
		setAttr(Attrs.width, width);
	}
	
	public Number getZIndex(){
		return getAttr(Attrs.zIndex, null).asNumber();
	}

	public void setZIndex(Number zIndex){
		setAttr(Attrs.zIndex, zIndex);
		
	}

	@Override
	public void addEventListener(String evtnm, EventListener<? extends Event> listener) {
		// An invalid name throws before the map is created or touched.
		if (!Events.isValid(evtnm)) {
			throw new IllegalArgumentException("Invalid event name: " + evtnm);
		}
		if (_events == null)
			_events = new HashMap<String, List<EventListener<? extends Event>>>(3);
		
		// Appends without a duplicate check, so the same listener registered twice must be removed
		// twice.
		List<EventListener<? extends Event>> list = _events.get(evtnm);
		if (list == null) {
			list = new LinkedList<EventListener<? extends Event>>();
			list.add(listener);
			_events.put(evtnm, list);
		} else {
			list.add(listener);
		}
		
		// Runs after the list change, so the REGISTER event carries every listener now held for
		// this name.
		fireEvent(OptionDataEvent.EventType.REGISTER, evtnm, getEventListeners(evtnm), null);
		
	}

	@Override
	public boolean removeEventListener(String evtnm, EventListener<? extends Event> listener) {
		// A null name or listener throws. A name with no list, or no map at all, just returns
		// false.
		if (evtnm == null || listener == null) {
			throw new IllegalArgumentException("null");
		}
		
		List<EventListener<? extends Event>> list = _events == null ? null : _events.get(evtnm);
		boolean removed = false;
		if (list != null) {
			// Stops at the first entry that equals the listener, so only one copy is removed per
			// call.
			for (Iterator<EventListener<? extends Event>> it = list.iterator(); it.hasNext();) {
				EventListener<? extends Event> el = it.next();
				if (el.equals(listener)) {
					it.remove();
					removed = true;
					break;
				}
			}
			// When the last listener goes, the name is unregistered on the client; otherwise the
			// remaining list is registered again. A listener that was not there changes nothing.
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
		// The key set returned is live, not a snapshot, and changes as listeners come and go.
		if (_events == null)
			return Collections.EMPTY_SET;
		return _events.keySet();
	}

	@Override
	public Iterable<EventListener<? extends Event>> getEventListeners(String evtnm) {
		// Each iterator walks the live list at the time it is created; no copy is taken.
		final List<EventListener<? extends Event>> lis = _events == null ? null : _events.get(evtnm);
		if (lis != null) {
			return new Iterable<EventListener<? extends Event>>() {
				public Iterator<EventListener<? extends Event>> iterator() {
					return CollectionsX.comodifiableIterator(lis); // avoid concurrent modification
				}
			};
		}
		// An unregistered name gives an empty iterable instead of null.
		return CollectionsX.<EventListener<? extends Event>>emptyIterable();
	}

	public String toJSONString() {
		final Set<String> names;
		// With no event names, the stored options are serialized unchanged.
		if (_events == null || (names = getEventNames()).isEmpty())
			return JSONObject.toJSONString(options);
		// A shallow copy, so the uuid and events keys are added to the copy and never to the
		// stored options.
		final Map<String, Object> clone = new HashMap<String, Object>(options); //options must already be a map

		clone.put("uuid", hashCode()); //sending DOM events to the correct object.
		final JSONObject events = new JSONObject();
		clone.put("events", events);
		for (String nm: names) {
			// Strips the two-character prefix and lowercases the rest; for example "onMouseOver"
			// becomes "mouseover".
			nm = nm.substring(2).toLowerCase();
			// The same function is used for every name. It sends the DOM event through the
			// target's ZK widget only when the chart pointer is missing or has not dragged.
			events.put(nm, new JavaScriptValue("function (e) {var p = this.axis.chart.pointer; if (!p || !p.hasDragged) zk.Widget.$(e.target).sendDomEvent(e, this);}"));
		}
		return JSONObject.toJSONString(clone);
	}

}
