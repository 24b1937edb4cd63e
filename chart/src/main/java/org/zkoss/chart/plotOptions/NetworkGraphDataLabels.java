/*
 * Adds three link label options to the inherited data label settings: a format string, a script
 * formatter read with no fallback, and a text path object.
 */
package org.zkoss.chart.plotOptions;

import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

public class NetworkGraphDataLabels extends DataLabels {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		linkFormat, linkFormatter, linkTextPath
	}

	@Override
	public String getLinkFormat() {
		return getAttr(Attrs.linkFormat, null).asString();
	}
	@Override
	public void setLinkFormat(String linkFormat) {
		setAttr(Attrs.linkFormat, linkFormat);
	}
	public JavaScriptValue getLinkFormatter() {
		return getAttr(Attrs.linkFormatter);
	}
	public void setLinkFormatter(JavaScriptValue linkFormatter) {
		setAttr(Attrs.linkFormatter, linkFormatter);
	}

	@Override
	public DataLabelsTextPath getLinkTextPath() {
		// When none is stored, builds a new DataLabelsTextPath and stores it through
		// setLinkTextPath before returning it, so callers can configure link paths directly
		// without creating one first.
		DataLabelsTextPath linkTextPath = getAttr(Attrs.linkTextPath);
		if (linkTextPath == null) {
			linkTextPath = new DataLabelsTextPath();
			setLinkTextPath(linkTextPath);
		}
		return linkTextPath;
	}

	@Override
	public void setLinkTextPath(DataLabelsTextPath linkTextPath) {
		setAttr(Attrs.linkTextPath, linkTextPath);
	}
}
