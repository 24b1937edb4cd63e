/* Stand-in for the component framework's chart model (see README, stubs). */
package org.zkoss.zul;

import org.zkoss.zul.event.ChartDataListener;

/**
 * The data of a chart; it tells its listeners when the data changes.
 */
public interface ChartModel {
	public void addChartDataListener(ChartDataListener l);

	public void removeChartDataListener(ChartDataListener l);
}
