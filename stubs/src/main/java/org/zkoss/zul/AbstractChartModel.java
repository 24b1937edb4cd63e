/* Stand-in for the component framework's chart model base (see README, stubs). */
package org.zkoss.zul;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.zkoss.io.Serializables;
import org.zkoss.zul.event.ChartDataEvent;
import org.zkoss.zul.event.ChartDataListener;

/**
 * The base of chart models: holds the listeners and tells them of changes. Only the
 * serializable listeners are kept over serialization.
 */
public abstract class AbstractChartModel implements ChartModel, Serializable {
	private static final long serialVersionUID = 1L;

	private transient List<ChartDataListener> _listeners = new ArrayList<ChartDataListener>();

	/** Tells every listener, in the order they were added, of a change. */
	protected void fireEvent(int type, Comparable<?> series, Comparable<?> category, int seriesIndex,
			int categoryIndex, Object data) {
		ChartDataEvent evt = new ChartDataEvent(this, type, series, category, seriesIndex, categoryIndex, data);
		for (ChartDataListener l : new ArrayList<ChartDataListener>(_listeners))
			l.onChange(evt);
	}

	@Override
	public void addChartDataListener(ChartDataListener l) {
		if (l == null)
			throw new NullPointerException("The listener cannot be null");
		_listeners.add(l);
	}

	@Override
	public void removeChartDataListener(ChartDataListener l) {
		_listeners.remove(l);
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		Serializables.smartWrite(s, _listeners);
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		_listeners = new ArrayList<ChartDataListener>();
		Serializables.smartRead(s, _listeners);
	}
}
