/* Stand-in for the component framework's chart model listener (see README, stubs). */
package org.zkoss.zul.event;

/**
 * Listens to the changes of a chart model.
 */
public interface ChartDataListener {
	public void onChange(ChartDataEvent event);
}
