package org.zkoss.chart;

import java.util.LinkedList;
import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

/**
 * Sonification settings. Each getter for a nested option object creates an empty one and stores it
 * on first read, so changes made to the returned object are kept.
 */
public class Sonification extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {afterSeriesWait, defaultInstrumentOptions, defaultSpeechOptions, duration, enabled, events
	, globalContextTracks, globalTracks, masterVolume, order, pointGrouping, showCrosshair, showTooltip, updateInterval};

	/**
	 * The time in milliseconds, after a series is finished playing.
	 */
	public Number getAfterSeriesWait() {
		// Reads 700 ms when the value was never set.
		return getAttr(Attrs.afterSeriesWait, 700).asNumber();
	}

	/**
	 * The time in milliseconds, after a series is finished playing.
	 */
	public void setAfterSeriesWait(Number afterSeriesWait) {
		// The third argument matches the getter's default of 700.
		setAttr(Attrs.afterSeriesWait, afterSeriesWait, 700);
	}
	/**
	 * Default instrument instructions
	 */
	public DefaultInstrumentOptions getDefaultInstrumentOptions() {
		// The read assumes only a DefaultInstrumentOptions is ever stored under this key, which
		// the setter guarantees.
		DefaultInstrumentOptions options = getAttr(Attrs.defaultInstrumentOptions);
		if (options == null) {
			options = new DefaultInstrumentOptions();
			// This read has a side effect: the new instance is stored, so it becomes part of the
			// options from then on.
			setDefaultInstrumentOptions(options);
		}
		return options;
	}

	/**
	 * Default instrument instructions
	 */
	public void setDefaultInstrumentOptions(DefaultInstrumentOptions defaultInstrumentOptions) {
		setAttr(Attrs.defaultInstrumentOptions, defaultInstrumentOptions);
	}
	/**
	 * Default speech options
	 */
	public DefaultSpeechOptions getDefaultSpeechOptions() {
		DefaultSpeechOptions options = getAttr(Attrs.defaultSpeechOptions);
		if (options == null) {
			options = new DefaultSpeechOptions();
			// Stored on first read, as with the instrument options.
			setDefaultSpeechOptions(options);
		}
		return options;
	}

	/**
	 * Default speech options
	 */
	public void setDefaultSpeechOptions(DefaultSpeechOptions defaultSpeechOptions) {
		setAttr(Attrs.defaultSpeechOptions, defaultSpeechOptions);
	}
	/**
	 * Default/maximum duration of the sonification if not specified elsewhere.
	 */
	public Number getDuration() {
		// Reads 6000 ms when unset. The setter passes the same default.
		return getAttr(Attrs.duration, 6000).asNumber();
	}

	/**
	 * Default/maximum duration of the sonification if not specified elsewhere.
	 */
	public void setDuration(Number duration) {
		setAttr(Attrs.duration, duration, 6000);
	}

	public boolean isEnabled() {
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled, true);
	}
	/**
	 * Callback to link an arbitrary string event from a point to a callback
	 * to process the point's value. This function will be trigger for text
	 * events declared in the highcharts/sonification/<eventString> as well
	 * as textEventCOnfig
	 */
	public JavaScriptValue getEvents() {
		// No default is given, so an unset value reads through a null default.
		return getAttr(Attrs.events, null).asValue();
	}

	/**
	 * Callback to link an arbitrary string event from a point to a callback
	 * to process the point's value. This function will be trigger for text
	 * events declared in the highcharts/sonification/<eventString> as well
	 * as textEventCOnfig
	 */
	public void setEvents(JavaScriptValue events) {
		setAttr(Attrs.events, events);
	}
	/**
	 * @see #getGlobalContextTracks(int)
	 * @see #getGlobalContextTracks()
	 */
	public int getGlobalContextTracksSize() {
		// Returns 0 when no list exists, and unlike the indexed getter never creates one.
		List<GlobalContextTrack> l = Generics.cast(getAttr(Attrs.globalContextTracks));
		return l == null ? 0 : l.size();
	}
	/**
	 * Tracks that run throughout the entire sonification regardless of what
	 * the chart is currently displaying.
	 */
	public GlobalContextTrack getGlobalContextTracks() {
		// Index 0, so this creates the list and its first track when none exist.
		return getGlobalContextTracks(0);
	}

	/**
	 * Tracks that run throughout the entire sonification regardless of what
	 * the chart is currently displaying.
	 */
	public GlobalContextTrack getGlobalContextTracks(int index) {
		// The list is created and stored on first use, so the tracks added below are kept.
		List<GlobalContextTrack> l = Generics.cast(getAttr(Attrs.globalContextTracks));
		if (l == null) {
			l = new LinkedList<GlobalContextTrack>();
			setAttr(Attrs.globalContextTracks, l);
		}
		int len = l.size();
		// Pads with new tracks up to the index. For example, size 2 and index 4 adds 4 - 2 + 1 = 3
		// tracks, giving size 5. A negative index skips this and makes the get below throw
		// IndexOutOfBoundsException.
		if (len <= index) {
			for (len = index - len + 1; len > 0; --len)
				l.add(new GlobalContextTrack());
		}

		// LinkedList.get walks the list, so cost grows with the index.
		return l.get(index);
	}
	
	/**
	 * @see #getGlobalTracks(int)
	 * @see #getGlobalTracks()
	 */
	public int getGlobalTracksSize() {
		// Returns 0 without creating the list, as for the context tracks.
		List<GlobalTrack> l = Generics.cast(getAttr(Attrs.globalTracks));
		return l == null ? 0 : l.size();
	}
	
	/**
	 * Tracks that run throughout the entire sonification regardless of what
	 * the chart is currently displaying.
	 */
	public GlobalTrack getGlobalTracks() {
		return getGlobalTracks(0);
	}

	/**
	 * Tracks that run throughout the entire sonification regardless of what
	 * the chart is currently displaying.
	 */
	public GlobalTrack getGlobalTracks(int index) {
		// Same lazy creation and padding as the context tracks. For example, an empty list and
		// index 1 adds 2 tracks.
		List<GlobalTrack> l = Generics.cast(getAttr(Attrs.globalTracks));
		if (l == null) {
			l = new LinkedList<GlobalTrack>();
			setAttr(Attrs.globalTracks, l);
		}
		int len = l.size();
		if (len <= index) {
			for (len = index - len + 1; len > 0; --len)
				l.add(new GlobalTrack());
		}

		return l.get(index);
	}

	/**
	 * Master volume for sonification instruments. Can be overridden by
	 * sonification.defaultInstrumentsOptions.masterVolume and the
	 * masterVolume option in each instrument instance.
	 */
	public Number getMasterVolume() {
		return getAttr(Attrs.masterVolume, 0.7).asNumber();
	}

	/**
	 * Master volume for sonification instruments. Can be overridden by
	 * sonification.defaultInstrumentsOptions.masterVolume and the
	 * masterVolume option in each instrument instance.
	 */
	public void setMasterVolume(Number masterVolume) {
		setAttr(Attrs.masterVolume, masterVolume, 0.7);
	}
	/**
	 * Whether an auto-generated track should play all points in sequential
	 * order or play the first points in all series concurrently, then play
	 * the second points, etc.
	 * 
	 * Accepted values:
	 * 
	 * Sequential
	 * 
	 * Simultaneous
	 */
	public String getOrder() {
		// The default is the lowercase string "sequential".
		return getAttr(Attrs.order, "sequential").asString();
	}

	/**
	 * Whether an auto-generated track should play all points in sequential
	 * order or play the first points in all series concurrently, then play
	 * the second points, etc.
	 * 
	 * Accepted values:
	 * 
	 * Sequential
	 * 
	 * Simultaneous
	 */
	public void setOrder(String order) {
		setAttr(Attrs.order, order, "sequential");
	}
	/**
	 * Group points by a predetermined pixel width and play a single note to
	 * represent the entire group. Points are grouped from left to right, so
	 * if the first group contains more than half the x range of the data,
	 * then there will be an empty group to the right of it.
	 */
	public PointGrouping getPointGrouping() {
		// Created and stored on first read, so settings on the result persist.
		PointGrouping p = getAttr(Attrs.pointGrouping);
		if (p == null){
			p = new PointGrouping();
			setPointGrouping(p);
		}
			
		return p;
	}

	/**
	 * Group points by a predetermined pixel width and play a single note to
	 * represent the entire group. Points are grouped from left to right, so
	 * if the first group contains more than half the x range of the data,
	 * then there will be an empty group to the right of it.
	 */
	public void setPointGrouping(PointGrouping pointGrouping) {
		setAttr(Attrs.pointGrouping, pointGrouping);
	}
	/**
	 * Whether to show a crosshair for each point as it is being played.
	 * Note that on stacked and inverted series, the
	 * crosshair is plotted in the middle of the segments to represent the
	 * value of one individual point on a stack. A hitbox would be more
	 * useful in that case.
	 */
	public boolean isShowCrosshair() {
		return getAttr(Attrs.showCrosshair, true).asBoolean();
	}

	/**
	 * Whether to show a crosshair for each point as it is being played.
	 * Note that on stacked and inverted series, the
	 * crosshair is plotted in the middle of the segments to represent the
	 * value of one individual point on a stack. A hitbox would be more
	 * useful in that case.
	 */
	public void setShowCrosshair(boolean showCrosshair) {
		setAttr(Attrs.showCrosshair, showCrosshair, true);
	}
	/**
	 * Whether to show a tooltip for each point as it is being played.
	 */
	public boolean isShowTooltip() {
		return getAttr(Attrs.showTooltip, true).asBoolean();
	}

	/**
	 * Whether to show a tooltip for each point as it is being played.
	 */
	public void setShowTooltip(boolean showTooltip) {
		setAttr(Attrs.showTooltip, showTooltip, true);
	}
	/**
	 * The duration in milliseconds between two points on the same track when
	 * there are not events affecting the track throughout the update period.
	 * Can be overridden by track.updateInterval.
	 */
	public Number getUpdateInterval() {
		// Reads 200 ms between points when unset.
		return getAttr(Attrs.updateInterval, 200).asNumber();
	}

	/**
	 * The duration in milliseconds between two points on the same track when
	 * there are not events affecting the track throughout the update period.
	 * Can be overridden by track.updateInterval.
	 */
	public void setUpdateInterval(Number updateInterval) {
		setAttr(Attrs.updateInterval, updateInterval, 200);
	}

}
