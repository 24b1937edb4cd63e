/*
 * Holds the tooltip options of a chart as attributes keyed by the Attrs enum, with each getter
 * reading one key and each setter writing it through the inherited getAttr and setAttr. Most
 * getters pass a fallback to getAttr for when the key is absent. getBackgroundColor,
 * getBorderColor, getStyle and getDateTimeLabelFormats instead store their default on first read,
 * so the object they return is the stored one and changes made to it persist. Animation is kept as
 * an Animation object: the boolean setter maps true to a 300 ms animation and false to
 * Animation.NONE.
 */
package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

/**
 * An option of tooltip configuration to control tooltip format and position.
 */
public class Tooltip extends Optionable {

	/**
	 * Each constant is the attribute key for one getter and setter pair below.
	 */
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		animation, backgroundColor, borderColor, borderRadius, borderWidth, crosshairs, dateTimeLabelFormats, enabled, 
		fixed, followPointer, followTouchMove, footerFormat, format, formatter, headerFormat, hideDelay, nodeFormat,
		nullFormat, outside, pointFormat, pointFormatter, position, positioner, shadow, shared, snap, split, stickOnContact, 
		style, useHTML, valueDecimals, valuePrefix, valueSuffix, xDateFormat, zIndex
	}

	/**
	 * Default is true
	 */
	public boolean isAnimation() {
		// This is a reference comparison against Animation.NONE. It is false after
		// setAnimation(false) or setAnimation(null), because both store NONE. An unset key falls
		// back to a new 300 ms Animation, so the result is true.
		return getAnimation() != Animation.NONE;
	}

	/**
	 * Default duration is 300
	 * 
	 * @see Animation
	 */
	public Animation getAnimation() {
		// An explicitly stored value, including NONE, takes precedence over the default built
		// below.
		if (containsKey(Attrs.animation)) {
			return getAttr(Attrs.animation);
		}

		// The fallback is built fresh on each call, so no default instance is shared between
		// calls.
		Animation defaultAnimation = new Animation();
		defaultAnimation.setDuration(300);

		return getAttr(Attrs.animation, defaultAnimation).asValue();
	}

	public void setAnimation(boolean animation) {
		Animation anima = new Animation();
		// True maps to a new Animation with a 300 ms duration, matching the getter's fallback.
		// False stores the NONE marker, so isAnimation reports false.
		anima.setDuration(300);
		setAnimation(animation ? anima : Animation.NONE);
	}

	/**
	 * A null animation disables the animation.
	 * 
	 * @see Animation
	 */
	public void setAnimation(Animation animation) {
		// Null is turned into NONE, so the key always holds an Animation and the reference check
		// in isAnimation treats it as disabled.
		setAttr(Attrs.animation, animation == null ? Animation.NONE : animation);
	}

	/**
	 * Default rgba(255, 255, 255, 0.85)
	 * 
	 * @see Color
	 */
	public Color getBackgroundColor() {
		// The default is written into the attributes on first read rather than passed as a
		// fallback, so the returned Color is the stored one.
		if (!containsKey(Attrs.backgroundColor)) {
			setBackgroundColor("rgba(255, 255, 255, 0.85)");
		}
		return getAttr(Attrs.backgroundColor);
	}

	public void setBackgroundColor(Color color) {
		// Each String or gradient overload wraps its argument in a Color and ends here.
		setAttr(Attrs.backgroundColor, color, NOT_NULL_VALUE);
	}

	public void setBackgroundColor(String color) {
		setBackgroundColor(new Color(color));
	}

	public void setBackgroundColor(LinearGradient color) {
		setBackgroundColor(new Color(color));
	}

	public void setBackgroundColor(RadialGradient color) {
		setBackgroundColor(new Color(color));
	}

	/**
	 * Default "auto"
	 */
	public Color getBorderColor() {
		if (!containsKey(Attrs.borderColor)) {
			// Uses the same store-on-read pattern as the background color, with "auto" as the
			// stored text.
			setBorderColor("auto");
		}
		return getAttr(Attrs.borderColor);
	}

	public void setBorderColor(Color color) {
		setAttr(Attrs.borderColor, color, NOT_NULL_VALUE);
	}

	public void setBorderColor(String color) {
		setBorderColor(new Color(color));
	}

	public void setBorderColor(LinearGradient color) {
		setBorderColor(new Color(color));
	}

	public void setBorderColor(RadialGradient color) {
		setBorderColor(new Color(color));
	}

	/**
	 * Default 3
	 */
	public Object getBorderRadius() {
		// Returned as Object because the two setters below may store either a Number or a String.
		return getAttr(Attrs.borderRadius, Integer.valueOf(3)).asValue();
	}

	public void setBorderRadius(Number borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}

	public void setBorderRadius(String borderRadius) {
		setAttr(Attrs.borderRadius, borderRadius);
	}

	/**
	 * Default 1
	 */
	public Number getBorderWidth() {
		return getAttr(Attrs.borderWidth, Integer.valueOf(1)).asNumber();
	}

	public void setBorderWidth(Number borderWidth) {
		// The third argument 1 matches the getter's fallback of 1.
		setAttr(Attrs.borderWidth, borderWidth, 1);
	}

	/**
	 * @see Boolean
	 * @see List&lt;Object&gt;
	 */
	public Object getCrosshairs() {
		// Returns whichever form was last set, a Boolean or a list, and has no fallback when
		// unset.
		return getAttr(Attrs.crosshairs, null).asValue();
	}

	public void setCrosshairs(Boolean crosshairs) {
		setAttr(Attrs.crosshairs, crosshairs);
	}

	public void setCrosshairs(List<Object> crosshairs) {
		setAttr(Attrs.crosshairs, crosshairs);
	}

	public DateTimeLabelFormats getDateTimeLabelFormats() {
		DateTimeLabelFormats dateTimeLabelFormats = getAttr(Attrs.dateTimeLabelFormats);
		// Created and stored on first read, so callers can configure the returned formats in
		// place.
		if (dateTimeLabelFormats == null) {
			dateTimeLabelFormats = new DateTimeLabelFormats();
			setDateTimeLabelFormats(dateTimeLabelFormats);
		}

		return dateTimeLabelFormats;
	}

	public void setDateTimeLabelFormats(DateTimeLabelFormats dateTimeLabelFormats) {
		setAttr(Attrs.dateTimeLabelFormats, dateTimeLabelFormats);
	}

	/**
	 * Default true
	 */
	public boolean isEnabled() {
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	/**
	 * Default false
	 */
	public boolean isFollowPointer() {
		return getAttr(Attrs.followPointer, false).asBoolean();
	}

	public void setFollowPointer(boolean followPointer) {
		setAttr(Attrs.followPointer, followPointer);
	}

	/**
	 * Default false
	 */
	public boolean isFollowTouchMove() {
		return getAttr(Attrs.followTouchMove, false).asBoolean();
	}

	public void setFollowTouchMove(boolean followTouchMove) {
		setAttr(Attrs.followTouchMove, followTouchMove);
	}

	public String getFooterFormat() {
		return getAttr(Attrs.footerFormat, null).asString();
	}

	public void setFooterFormat(String footerFormat) {
		setAttr(Attrs.footerFormat, footerFormat);
	}

	/**
	 * Default null
	 */
	public String getFormat() {
		return getAttr(Attrs.format, null).asString();
	}

	public void setFormat(String format) {
		setAttr(Attrs.format, format);
	}

	/**
	 * Default null
	 */
	public JavaScriptValue getFormatter() {
		return getAttr(Attrs.formatter, null).asValue();
	}

	public void setFormatter(JavaScriptValue formatter) {
		setAttr(Attrs.formatter, formatter);
	}

	/**
	 * Default &lt;span style="font-size: 10px"&gt;{point.key}&lt;/span&gt;&lt;br/&gt; 
	 */
	public String getHeaderFormat() {
		return getAttr(Attrs.headerFormat, "<span style=\"font-size: 10px\">{point.key}</span><br/>").asString();
	}

	public void setHeaderFormat(String headerFormat) {
		// The third argument repeats the markup used as the getter's fallback.
		setAttr(Attrs.headerFormat, headerFormat,
				"<span style=\"font-size: 10px\">{point.key}</span><br/>");
	}

	/**
	 * Default 500
	 */
	public Number getHideDelay() {
		return getAttr(Attrs.hideDelay, Integer.valueOf(500)).asNumber();
	}

	public void setHideDelay(Number hideDelay) {
		// The third argument 500 matches the getter's fallback.
		setAttr(Attrs.hideDelay, hideDelay, Integer.valueOf(500));
	}

	/**
	 * Default {point.name}: &lt;b&gt;{point.sum}&lt;/b&gt;&lt;br/&gt;
	 */
	public String getNodeFormat() {
		return getAttr(Attrs.nodeFormat, "{point.name}: <b>{point.sum}</b><br/>").asString();
	}

	public void setNodeFormat(String nodeFormat) {
		setAttr(Attrs.nodeFormat, nodeFormat);
	}

	/**
	 * Default null
	 */
	public String getNullFormat() {
		return getAttr(Attrs.nullFormat, null).asString();
	}

	public void setNullFormat(String nullFormat) {
		setAttr(Attrs.nullFormat, nullFormat);
	}

	/**
	 * Default false
	 */
	public boolean isOutside() {
		return getAttr(Attrs.outside, null).asBoolean();
	}

	public void setOutside(boolean outside) {
		setAttr(Attrs.outside, outside);
	}

	/**
	 * Default &lt;span style=&quot;color:{series.color}&quot;&gt;{series.name}&lt;/span&gt;: &lt;b&gt;{point.y}&lt;/b&gt;&lt;br/&gt;
	 */
	public String getPointFormat() {
		return getAttr(Attrs.pointFormat,
				"<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y}</b><br/>").asString();
	}

	public void setPointFormat(String pointFormat) {
		// The third argument repeats the getter's default markup.
		setAttr(Attrs.pointFormat, pointFormat,
				"<span style=\"color:{series.color}\">{series.name}</span>: <b>{point.y}</b><br/>");
	}

	/**
	 * Default null
	 */
	public JavaScriptValue getPointFormatter() {
		return getAttr(Attrs.pointFormatter, null).asValue();
	}

	public void setPointFormatter(JavaScriptValue pointFormatter) {
		setAttr(Attrs.pointFormatter, pointFormatter);
	}

	/**
	 * Default null
	 */
	public JavaScriptValue getPositioner() {
		// No fallback is passed, so the result is null until setPositioner is called.
		return getAttr(Attrs.positioner);
	}

	public void setPositioner(JavaScriptValue positioner) {
		setAttr(Attrs.positioner, positioner);
	}

	/**
	 * Default true
	 */
	public boolean isShadow() {
		return getAttr(Attrs.shadow, true).asBoolean();
	}

	public void setShadow(boolean shadow) {
		setAttr(Attrs.shadow, shadow);
	}

	/**
	 * Default false
	 */
	public boolean isShared() {
		return getAttr(Attrs.shared, false).asBoolean();
	}

	public void setShared(boolean shared) {
		setAttr(Attrs.shared, shared);
	}

	/**
	 * Default null
	 */
	public Number getSnap() {
		return getAttr(Attrs.snap, null).asNumber();
	}

	public void setSnap(Number snap) {
		setAttr(Attrs.snap, snap);
	}

	/**
	 * Default false
	 */
	public boolean isSplit() {
		return getAttr(Attrs.split, false).asBoolean();
	}

	public void setSplit(boolean split) {
		setAttr(Attrs.split, split);
	}

	/**
	 * Default false
	 */
	public boolean isStickOnContact() {
		return getAttr(Attrs.stickOnContact, false).asBoolean();
	}

	public void setStickOnContact(boolean stickOnContact) {
		setAttr(Attrs.stickOnContact, stickOnContact);
	}

	/**
	 * @see Map&lt;K, V&gt;
	 */
	public <K, V> Map<K, V> getStyle() {
		// The default style text is parsed into a map and stored on first read, so the returned
		// map is the stored one. Generics.cast adapts it to the caller's K and V.
		if (!containsKey(Attrs.style)){
			setStyle("color: #333333; fontSize: 12px; padding: 8px;");
		}
		return Generics.cast(getAttr(Attrs.style));

	}

	public void setStyle(String style) {
		// Parsing into a LinkedHashMap keeps the entries in insertion order.
		setStyle(MapsHelper.parse(new LinkedHashMap<Object, Object>(), style, ':', ';', '\'')); //String <-> map
	}

	/**
	 * @see Map&lt;K, V&gt;
	 */
	public <K, V> void setStyle(Map<K, V> style) {
		// This overload does the storing; the String form reaches it after parsing.
		setAttr(Attrs.style, style, NOT_NULL_VALUE);
	}

	/**
	 * Default false
	 */
	public boolean isUseHTML() {
		return getAttr(Attrs.useHTML, false).asBoolean();
	}

	public void setUseHTML(boolean useHTML) {
		setAttr(Attrs.useHTML, useHTML);
	}

	/**
	 * Default null
	 */
	public Number getValueDecimals() {
		return getAttr(Attrs.valueDecimals, null).asNumber();
	}

	public void setValueDecimals(Number valueDecimals) {
		setAttr(Attrs.valueDecimals, valueDecimals);
	}

	/**
	 * Default null
	 */
	public String getValuePrefix() {
		return getAttr(Attrs.valuePrefix, null).asString();
	}

	public void setValuePrefix(String valuePrefix) {
		setAttr(Attrs.valuePrefix, valuePrefix);
	}

	/**
	 * Default null
	 */
	public String getValueSuffix() {
		return getAttr(Attrs.valueSuffix, null).asString();
	}

	public void setValueSuffix(String valueSuffix) {
		setAttr(Attrs.valueSuffix, valueSuffix);
	}

	/**
	 * Default null
	 */
	public String getXDateFormat() {
		return getAttr(Attrs.xDateFormat, null).asString();
	}

	public void setXDateFormat(String xDateFormat) {
		setAttr(Attrs.xDateFormat, xDateFormat);
	}

	/**
	 * Default null
	 */
	public Number getZIndex() {
		return getAttr(Attrs.zIndex, null).asNumber();
	}

	public void setZIndex(Number zIndex) {
		setAttr(Attrs.zIndex, zIndex);
	}

	/**
	 * Default false
	 */
	public boolean getFixed() {
		// Reads the fixed key, which setGroupPadding below writes.
		return getAttr(Attrs.fixed, false).asBoolean();
	}

	/**
	 * Sets the fixed option.
	 */
	public void setGroupPadding(boolean fixed) {
		// Writes the fixed key read by getFixed, with false matching that getter's fallback.
		setAttr(Attrs.fixed, fixed, false);
	}

	/**
	 * @see org.zkoss.chart.Position
	 */
	public Position getPosition() {
		// No fallback is passed, so the result is null until setPosition is called.
		return getAttr(Attrs.position);
	}

	/**
	 * @see org.zkoss.chart.Position
	 */
	public void setPosition(Position position) {
		setAttr(Attrs.position, position);
	}
}
