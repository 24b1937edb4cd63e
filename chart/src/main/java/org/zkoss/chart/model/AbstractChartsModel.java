package org.zkoss.chart.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.zkoss.io.Serializables;

/**
 * Implementation of ChartsModel.
 */
public abstract class AbstractChartsModel implements ChartsModel, Serializable {
    /**
     * The value is fixed so that instances written earlier can still be read after the class
     * changes.
     */
    private static final long serialVersionUID = 20140319115913L;

    /**
     * Listeners to receive events when the data in the collection changes.
     */
    protected transient List<ChartsDataListener> _listeners = new LinkedList<ChartsDataListener>();

    /**
     * Fire a data change event. This method is called by the subclass to fire the event to registered listeners.
     *
     * 發送一個數據更改事件。此方法被子類調用並將事件發送給註冊的偵聽器
     * @param type type that must be one of the ChartsDataEvent constants.
     * @param series the specified series argument.
     * @param category the specified category argument.
     * @param seriesIndex the specified seriesIndex argument.
     * @param categoryIndex the specified categoryIndex argument.
     * @param data The data attached with this event.
     *              附加到此事件的數據
     */
	protected void fireEvent(int type, Comparable<?> series, Comparable<?> category, int seriesIndex, int categoryIndex,
                             Object data) {
        // One event object is built and handed to every listener, in the order they were
        // registered.
        final ChartsDataEvent evt = new ChartsDataEventImpl(this, type, series, category, seriesIndex, categoryIndex,
                data);
        // Listeners must not add or remove listeners from inside onChange, or the LinkedList
        // iterator fails with ConcurrentModificationException.
        for(final ChartsDataListener l : _listeners) {
            l.onChange(evt);
        }
	}

    /**
     * @see org.zkoss.chart.model.ChartsModel#addChartsDataListener(org.zkoss.chart.model.ChartsDataListener)
     */
    public void addChartsDataListener(ChartsDataListener l) {
        // Rejecting null here keeps fireEvent from calling onChange on a null entry. Duplicates
        // are kept, so a listener added twice is notified twice.
        if (l ==  null) {
            throw new NullPointerException();
        }
        _listeners.add(l);
    }

    /**
     *  @see org.zkoss.chart.model.ChartsModel#removeChartsDataListener(org.zkoss.chart.model.ChartsDataListener)
     */
    public void removeChartsDataListener(ChartsDataListener l) {
        _listeners.remove(l);
    }

    //Serializable//
    private synchronized void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        Serializables.smartWrite(s, _listeners);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // defaultReadObject leaves the transient list unset, so a new one is filled from the data
        // that smartWrite wrote.
        _listeners = new LinkedList<ChartsDataListener>();
        Serializables.smartRead(s, _listeners);
    }

    //Cloneable//
    @Override
    public Object clone() {
        AbstractChartsModel clone = null;
        try {
            clone = (AbstractChartsModel) super.clone();
        } catch (final CloneNotSupportedException e) {
            throw new InternalError(); //never occur
        }
        // super.clone is shallow, so without a fresh list the copy and the original would share
        // listeners.
        clone._listeners = new LinkedList<ChartsDataListener>();
        return clone;
    }
}
