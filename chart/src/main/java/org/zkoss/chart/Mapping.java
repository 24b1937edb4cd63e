package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

/**
 * General options for mapping points to audio. Requires the 
 * <a href="http://highcharts.com/docs/working-with-data/sonification">
 * sonification extension</a>.
 *
 */
@SuppressWarnings("serial")
public class Mapping extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		frequency, gapBetweenNotes, highpass, lowpass, noteDuration, pan, pitch, playDelay, rate, text, time, tremolo, volume
	}
	/**
	 * The getter returns Object because the attribute may hold a Frequency, a Number or a String,
	 * depending on which setter ran last. If it is unset, a new Frequency is created and stored,
	 * so even a plain read adds the option.
	 */
	public Object getFrequency() {
		Object frequency = getAttr(Attrs.frequency);
		if(frequency == null) {
			frequency = new Frequency();
			// The value is stored before it is returned, so changes made to the returned object
			// take effect in this mapping.
			setFrequency((Frequency) frequency);
		}
		return frequency;
	}
	/**
	 * The frequency, in Hertz, to play the sound.
	 */
	public void setFrequency(Frequency frequency) {
		setAttr(Attrs.frequency, frequency);
	}
	/**
	 * The frequency, in Hertz, to play the sound.
	 */
	public void setFrequency(Number frequency) {
		setAttr(Attrs.frequency, frequency);
	}
	/**
	 * The frequency, in Hertz, to play the sound.
	 */
	public void setFrequency(String frequency) {
		setAttr(Attrs.frequency, frequency);
	}
	public Object getGapBetweenNotes() {
		Object gapBetweenNotes = getAttr(Attrs.gapBetweenNotes);
		if(gapBetweenNotes == null) {
			gapBetweenNotes = new GapBetweenNotes();
			setGapBetweenNotes((GapBetweenNotes) gapBetweenNotes);
		}
		return gapBetweenNotes;
	}
	/**
	 * The time interval between notes, in milliseconds.
	 */
	public void setGapBetweenNotes(GapBetweenNotes gapBetweenNotes) {
		setAttr(Attrs.gapBetweenNotes, gapBetweenNotes);
	}
	/**
	 * The time interval between notes, in milliseconds.
	 */
	public void setGapBetweenNotes(Number gapBetweenNotes) {
		setAttr(Attrs.gapBetweenNotes, gapBetweenNotes);
	}
	/**
	 * The time interval between notes, in milliseconds.
	 */
	public void setGapBetweenNotes(String gapBetweenNotes) {
		setAttr(Attrs.gapBetweenNotes, gapBetweenNotes);
	}
	public Highpass getHighpass() {
		// The read is unchecked, so a value of another type stored under this key would throw
		// ClassCastException here.
		Highpass highpass = getAttr(Attrs.highpass);
		if(highpass == null) {
			highpass = new Highpass();
			setHighpass(highpass);
		}
		return highpass;
	}
	/**
	 * Options for the highpass filter for notes.
	 */
	public void setHighpass(Highpass highpass) {
		setAttr(Attrs.highpass, highpass);
	}
	public Lowpass getLowpass() {
		Lowpass lowpass = getAttr(Attrs.lowpass);
		if(lowpass == null) {
			lowpass = new Lowpass();
			setLowpass(lowpass);
		}
		return lowpass;
	}
	/**
	 * Options for the lowpass filter for notes.
	 */
	public void setLowpass(Lowpass lowpass) {
		setAttr(Attrs.lowpass, lowpass);
	}
	/**
	 * Like the other Object getters, this one creates and stores a NoteDuration when the attribute
	 * is unset; a Number or String stored earlier is returned unchanged.
	 */
	public Object getNoteDuration() {
		Object noteDuration = getAttr(Attrs.noteDuration);
		if(noteDuration == null) {
			noteDuration = new NoteDuration();
			setNoteDuration((NoteDuration) noteDuration);
		}
		return noteDuration;
	}
	/**
	 * The duration of the note, in milliseconds.
	 */
	public void setNoteDuration(NoteDuration noteDuration) {
		setAttr(Attrs.noteDuration, noteDuration);
	}
	/**
	 * The duration of the note, in milliseconds.
	 */
	public void setNoteDuration(Number noteDuration) {
		setAttr(Attrs.noteDuration, noteDuration);
	}
	/**
	 * The duration of the note, in milliseconds.
	 */
	public void setNoteDuration(String noteDuration) {
		setAttr(Attrs.noteDuration, noteDuration);
	}
	public Object getPan() {
		Object pan = getAttr(Attrs.pan);
		if(pan == null) {
			pan = new Pan();
			setPan((Pan) pan);
		}
		return pan;
	}
	/**
	 * The panning, where -1 is full left, 0 is center, and 1 is full right.
	 */
	public void setPan(Pan pan) {
		setAttr(Attrs.pan, pan);
	}
	/**
	 * The panning, where -1 is full left, 0 is center, and 1 is full right.
	 */
	public void setPan(Number pan) {
		setAttr(Attrs.pan, pan);
	}
	/**
	 * The panning, where -1 is full left, 0 is center, and 1 is full right.
	 */
	public void setPan(String pan) {
		setAttr(Attrs.pan, pan);
	}
	/**
	 * Pitch can also hold a JavaScriptValue, so callers must check the type of what is returned
	 * before using it.
	 */
	public Object getPitch() {
		Object pitch = getAttr(Attrs.pitch);
		if(pitch == null) {
			pitch = new Pitch();
			setPitch((Pitch) pitch);
		}
		return pitch;
	}
	/**
	 * The pitch of the note.
	 */
	public void setPitch(Pitch pitch) {
		setAttr(Attrs.pitch, pitch);
	}
	/**
	 * The pitch of the note.
	 */
	public void setPitch(Number pitch) {
		setAttr(Attrs.pitch, pitch);
	}
	/**
	 * The pitch of the note.
	 */
	public void setPitch(String pitch) {
		setAttr(Attrs.pitch, pitch);
	}
	/**
	 * The pitch of the note.
	 */
	public void setPitch(JavaScriptValue pitch) {
		setAttr(Attrs.pitch, pitch);
	}
	public Object getPlayDelay() {
		Object playDelay = getAttr(Attrs.playDelay);
		if(playDelay == null) {
			playDelay = new PlayDelay();
			setPlayDelay((PlayDelay) playDelay);
		}
		return playDelay;
	}
	/**
	 * The time in milliseconds between each sonified point.
	 */
	public void setPlayDelay(PlayDelay playDelay) {
		setAttr(Attrs.playDelay, playDelay);
	}
	/**
	 * The time in milliseconds between each sonified point.
	 */
	public void setPlayDelay(Number playDelay) {
		setAttr(Attrs.playDelay, playDelay);
	}
	/**
	 * The time in milliseconds between each sonified point.
	 */
	public void setPlayDelay(String playDelay) {
		setAttr(Attrs.playDelay, playDelay);
	}
	public Object getRate() {
		Object rate = getAttr(Attrs.rate);
		if(rate == null) {
			rate = new Rate();
			setRate((Rate) rate);
		}
		return rate;
	}
	/**
	 * The playback rate, where different from 1 will cause the sound to be played faster
         or slower.
	 */
	public void setRate(Rate rate) {
		setAttr(Attrs.rate, rate);
	}
	/**
	 * The playback rate, where different from 1 will cause the sound to be played faster
         or slower.
	 */
	public void setRate(Number rate) {
		setAttr(Attrs.rate, rate);
	}
	/**
	 * The playback rate, where different from 1 will cause the sound to be played faster
         or slower.
	 */
	public void setRate(String rate) {
		setAttr(Attrs.rate, rate);
	}
	public String getText() {
		// Text has no object form, so when unset the getter returns null and stores nothing.
		return getAttr(Attrs.text, null).asString();
	}
	/**
	 * A text to read when the series is sonified.
	 */
	public void setText(String text) {
		// Passing null as the default means a null text is treated as the default value.
		setAttr(Attrs.text, text, null);
	}
	/**
	 * Time follows the same create-on-read pattern, so a read alone adds a time option holding a
	 * new Time.
	 */
	public Object getTime() {
		Object time = getAttr(Attrs.time);
		if(time == null) {
			time = new Time();
			setTime((Time) time);
		}
		return time;
	}
	/**
	 * The time offset in milliseconds from the start of the sonification to
         play the sound.
	 */
	public void setTime(Time time) {
		setAttr(Attrs.time, time);
	}
	/**
	 * The time offset in milliseconds from the start of the sonification to
         play the sound.
	 */
	public void setTime(Number time) {
		setAttr(Attrs.time, time);
	}
	/**
	 * The time offset in milliseconds from the start of the sonification to
         play the sound.
	 */
	public void setTime(String time) {
		setAttr(Attrs.time, time);
	}
	public Tremolo getTremolo() {
		Tremolo tremolo = getAttr(Attrs.tremolo);
		if(tremolo == null) {
			tremolo = new Tremolo();
			setTremolo(tremolo);
		}
		return tremolo;
	}
	/**
	 * Options for the tremolo frequency and depth for notes.
	 */
	public void setTremolo(Tremolo tremolo) {
		setAttr(Attrs.tremolo, tremolo);
	}
	public Object getVolume() {
		Object volume = getAttr(Attrs.volume);
		if(volume == null) {
			volume = new Volume();
			setVolume((Volume) volume);
		}
		return volume;
	}
	/**
	 * The volume of the sound.
	 */
	public void setVolume(Volume volume) {
		setAttr(Attrs.volume, volume);
	}
	/**
	 * The volume of the sound.
	 */
	public void setVolume(Number volume) {
		setAttr(Attrs.volume, volume);
	}
	/**
	 * The volume of the sound.
	 */
	public void setVolume(String volume) {
		setAttr(Attrs.volume, volume);
	}
}
