package org.zkoss.chart.model;

/**
 * The implementation of {@link DialChartsDataEvent}. It has no series or category; its series
 * index is the index of the scale that changed, or -1 for a property of the dial itself.
 */
public class DialChartsDataEventImpl extends ChartsDataEventImpl implements DialChartsDataEvent {
	private final String _propertyKey;

	public DialChartsDataEventImpl(DialModel model, String propertyKey, int scaleIndex, Object data) {
		// The type is always CHANGED and the category index -1, even when a scale or range is
		// added.
		super(model, CHANGED, null, null, scaleIndex, -1, data);
		_propertyKey = propertyKey;
	}

	public String getPropertyKey() {
		return _propertyKey;
	}
}
