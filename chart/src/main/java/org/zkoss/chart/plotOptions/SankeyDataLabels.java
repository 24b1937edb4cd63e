package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

/**
 * Data labels for Sankey diagrams. They add a node label format and a node formatter callback.
 */
public class SankeyDataLabels extends DataLabels{
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		nodeFormat, nodeFormatter;
	}
	
	/**
	 * The format strings for the labels/beads in Sankey diagrams, gauges, funnels and pyramids are the same as for {@link DataLabels#getFormat}. 
	 * <p>default {@code "{point.name}<br>{point.title}<br>{point.description}"}
	 */
	@Override
	public String getNodeFormat() {
		// The default joins name, title and description with HTML line breaks.
		return getAttr(Attrs.nodeFormat, "{point.name}<br>{point.title}<br>{point.description}").asString();
	}
	@Override
	public void setNodeFormat(String nodeFormat) {
		setAttr(Attrs.nodeFormat, nodeFormat);
	}
	
	
	/**
	 * Callback JS function to format labels (gauges only). 
	 * tooltip.formatter is the same as nodeFormatter.
	 * <p>default {@code undefined}
	 */
	@Override
	public JavaScriptValue getNodeFormatter() {
		// Unlike getNodeFormat, no default is supplied, so the stored JavaScriptValue is returned
		// as is.
		return getAttr(Attrs.nodeFormatter);
	}
	@Override
	public void setNodeFormatter(JavaScriptValue nodeFormatter) {
		setAttr(Attrs.nodeFormatter, nodeFormatter);
	}
	
}
