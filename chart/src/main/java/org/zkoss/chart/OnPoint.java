/*
 * Holds three options (connector options, an id and a position) in the inherited option map. The
 * two object-valued getters pass a Class as the default, so the first read creates, stores and
 * returns a new instance.
 */
package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

public class OnPoint extends Optionable{
	/**
	 * option attributes.
	 * 
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		connectorOptions, id, position
	}

	public ConnectorOptions getConnectorOptions(){
		// On first call a new ConnectorOptions is created and stored through setAttr, so the
		// object returned can be edited in place.
		return getAttr(Attrs.connectorOptions, ConnectorOptions.class).asValue();
	}
	
	public void setConnectorOptions(ConnectorOptions connectorOptions){
		setAttr(Attrs.connectorOptions, connectorOptions);
	}
	
	public String getId(){
		return getAttr(Attrs.id, null).asString();
	}
	
	public void setId(String id){
		setAttr(Attrs.id, id);
	}
	
	public Position getPosition(){
		return getAttr(Attrs.position, Position.class).asValue();
	}
	
	public void setPosition(Position position){
		setAttr(Attrs.position, position);
	}
}
