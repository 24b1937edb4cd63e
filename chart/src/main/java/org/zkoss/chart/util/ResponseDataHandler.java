/*
 * Collects option change events per chart object and collapses them into one JSON list for the
 * client. Events are queued through addQueue, grouped by target in the order each target first
 * appears; toJSONString then prunes each target's list in place and adds a redraw call when a
 * series' visibility changed. Because pruning edits the queued lists, calling toJSONString again
 * gives the already-compressed result, and clear must be called to start a new batch.
 */
package org.zkoss.chart.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.Axis;
import org.zkoss.chart.OptionDataEvent;
import org.zkoss.chart.OptionDataEvent.EventType;
import org.zkoss.chart.Optionable;
import org.zkoss.chart.Series;
import org.zkoss.json.JSONAware;
import org.zkoss.json.JavaScriptValue;

/**
 * maintain a map and compress the content of OptionDataEvent in it 
 * 
 */
public class ResponseDataHandler implements JSONAware {
	private Map<Optionable, List<OptionDataEvent>> _queue = new LinkedHashMap<Optionable, List<OptionDataEvent>>();
	
	public void addQueue(OptionDataEvent event){
		List<OptionDataEvent> list = _queue.get(event.getTarget());
		if(list == null){
			list = new LinkedList<OptionDataEvent>();
			_queue.put(event.getTarget(), list);
		}
		// A destroy arriving after an initialize in the same batch cancels both: the list is
		// emptied and the destroy is not added. The empty list stays in the map, so isEmpty
		// remains false.
		if(event.getType() == EventType.DESTROYED){
			for(OptionDataEvent evt : list){
				if(evt.getType() == EventType.INITIALIZED){
					list.clear();
					return;
				}
			}
		}
		list.add(event);
	}

	public boolean isEmpty() {
		return _queue.isEmpty();
	}
	
	public void clear(){
		_queue.clear();
	}
	

	@Override
	public String toJSONString() {
		// The scan below stops at the first initialize or destroy event, so update calls and
		// visibility changes are only noted when they come before it.
		if(isEmpty())
			return "null";
		boolean redrawChart = false;
		List<Object> response = new LinkedList<Object>();
		for(Map.Entry<Optionable, List<OptionDataEvent>> me : _queue.entrySet()){
			boolean hasClassOperation = false;
			boolean hasUpdateFunction = false;
			if(me.getKey() instanceof Axis || me.getKey() instanceof Series){
				for(OptionDataEvent evt : me.getValue()){
					if(evt.getType() == EventType.INITIALIZED || evt.getType() == EventType.DESTROYED){
						hasClassOperation = true;
						break;
					}else{
						if(evt.isJSUpldateCall()){
							hasUpdateFunction = true;
						}
						if(!redrawChart && me.getKey() instanceof Series && evt.getType() == EventType.CHANGED && "visible".equals(evt.getKey()))
							redrawChart = true;
					}
				}
			}else{
				for(OptionDataEvent evt : me.getValue()){
					if(evt.getType() == EventType.INITIALIZED || evt.getType() == EventType.DESTROYED){
						hasClassOperation = true;
						break;
					}
				}
			}
			// When the object is created or destroyed, property changes are redundant and only
			// those two event types are kept.
			if(hasClassOperation){
				List<OptionDataEvent> value = me.getValue();
				Iterator<OptionDataEvent> it = value.iterator();
				while(it.hasNext()){
					OptionDataEvent evt = it.next();
					if(evt.getType() != EventType.INITIALIZED && evt.getType() != EventType.DESTROYED)
						it.remove();
				}
			}
			// Keeps only events that are JS update calls. For an Axis, only the last CHANGED event
			// per key survives, because HashMap.put overwrites earlier entries: "min"=1 then
			// "min"=5 leaves only "min"=5.
			if(hasUpdateFunction){
				Map<String, OptionDataEvent> commands = new HashMap<String, OptionDataEvent>();
				List<OptionDataEvent> value = me.getValue();
				Iterator<OptionDataEvent> it = value.iterator();
				while(it.hasNext()){
					OptionDataEvent evt = it.next();
					if(!evt.isJSUpldateCall()){
						it.remove();
						continue;
					}
					
					if(me.getKey() instanceof Axis && evt.getType() == EventType.CHANGED)
						commands.put(evt.getKey(), evt);
				}
				if(!commands.isEmpty()){
					Iterator<OptionDataEvent> it1 = value.iterator();
					while(it1.hasNext()){
						OptionDataEvent evt = it1.next();
						OptionDataEvent latestEvt = commands.get(evt.getKey());
						if(latestEvt != null && latestEvt != evt)
							it1.remove();
					}
				}
			}
			response.addAll(me.getValue());
		}
		// The redraw function is added once, at the end, after every target's events.
		if(redrawChart){
			response.add(new JavaScriptValue("function () {this.redraw();}"));
		}
		return OptionsList.toJSONString(response);
	}

}
