package org.zkoss.chart;

import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JavaScriptValue;

/**
 * Each constant names one option key; getters and setters must pass the matching constant.
 */
@SuppressWarnings({ "rawtypes" })
public class Accessibility extends Optionable {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		announceNewData, customComponents, description, enabled, highContrastTheme, keyboardNavigation, landmarkVerbosity, linkedDescription, point,
		screenReaderSection, series, typeDescription
	}

	/**
	 * Gets announce new data.
	 *
	 * @return the new data
	 */
	public AnnounceNewData getAnnounceNewData() {
		// The second argument of getAttr is the default used when the option is unset. Here it is
		// the option's class, not an instance.
		return getAttr(Attrs.announceNewData, AnnounceNewData.class).asValue();
	}

	/**
	 * Sets announce new data.
	 *
	 * @param announceNewData the new data
	 */
	public void setAnnounceNewData(AnnounceNewData announceNewData) {
		setAttr(Attrs.announceNewData, announceNewData);
	}

	/**
	 * Gets custom components.
	 *
	 * @return the custom components
	 */
	public org.zkoss.json.JavaScriptValue getCustomComponents() {
		// Stored as a raw JavaScriptValue, so its content is not checked on the Java side.
		return getAttr(Attrs.customComponents, null).asValue();
	}

	/**
	 * Sets custom components.
	 *
	 * @param customComponents the custom components
	 */
	public void setCustomComponents(org.zkoss.json.JavaScriptValue customComponents) {
		setAttr(Attrs.customComponents, customComponents);
	}

	/**
	 * Gets description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		return getAttr(Attrs.description, null).asString();
	}

	/**
	 * Sets description.
	 *
	 * @param description the description
	 */
	public void setDescription(String description) {
		setAttr(Attrs.description, description);
	}

	/**
	 * Is enabled boolean.
	 *
	 * @return the boolean
	 */
	public boolean isEnabled() {
		// Reads as enabled until set otherwise.
		return getAttr(Attrs.enabled, true).asBoolean();
	}

	/**
	 * Sets enabled.
	 *
	 * @param enabled the enabled
	 */
	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled);
	}

	/**
	 * Gets high contrast theme.
	 *
	 * @return the high contrast theme
	 */
	public Map getHighContrastTheme() {
		// A raw Map with no key or value checks on the Java side.
		return getAttr(Attrs.highContrastTheme, null).asValue();
	}

	/**
	 * Sets high contrast theme.
	 *
	 * @param highContrastTheme the high contrast theme
	 */
	public void setHighContrastTheme(Map highContrastTheme) {
		setAttr(Attrs.highContrastTheme, highContrastTheme);
	}

	/**
	 * Gets keyboard navigation.
	 *
	 * @return the keyboard navigation
	 */
	public KeyboardNavigation getKeyboardNavigation() {
		return getAttr(Attrs.keyboardNavigation, KeyboardNavigation.class).asValue();
	}

	/**
	 * Sets keyboard navigation.
	 *
	 * @param keyboardNavigation the keyboard navigation
	 */
	public void setKeyboardNavigation(KeyboardNavigation keyboardNavigation) {
		setAttr(Attrs.keyboardNavigation, keyboardNavigation);
	}

	/**
	 * Gets landmark verbosity.
	 *
	 * @return the landmark verbosity
	 */
	public String getLandmarkVerbosity() {
		// The default "all" is one of the three values setLandmarkVerbosity accepts. Keep the two
		// in step if that set changes.
		return getAttr(Attrs.landmarkVerbosity, "all").asString();
	}

	/**
	 * Sets landmark verbosity.
	 *
	 * @param landmarkVerbosity the landmark verbosity
	 */
	public void setLandmarkVerbosity(String landmarkVerbosity) {
		// Only "all", "one" and "disabled" are stored. Anything else, including null, throws and
		// leaves the previous value in place.
		if ("all".equals(landmarkVerbosity) || "one".equals(landmarkVerbosity) || "disabled".equals(landmarkVerbosity)) {
			setAttr(Attrs.landmarkVerbosity, landmarkVerbosity);
		} else {
			throw new IllegalArgumentException("Unknown value [" + landmarkVerbosity + "]");
		}
	}

	/**
	 * Gets linked description.
	 *
	 * @return the linked description
	 */
	public String getLinkedDescription() {
		// The default is a selector template. "{index}" stays in the string literally and is not
		// filled in here.
		return getAttr(Attrs.linkedDescription, "*[data-highcharts-chart=\"{index}\"] + .highcharts-description").asString();
	}

	/**
	 * Sets linked description.
	 *
	 * @param linkedDescription the linked description
	 */
	public void setLinkedDescription(String linkedDescription) {
		setAttr(Attrs.linkedDescription, linkedDescription);
	}

	/**
	 * Gets point.
	 *
	 * @return the point
	 */
	public AccessibilityPoint getPoint() {
		return getAttr(Attrs.point, AccessibilityPoint.class).asValue();
	}

	/**
	 * Sets point.
	 *
	 * @param point the point
	 */
	public void setPoint(AccessibilityPoint point) {
		setAttr(Attrs.point, point);
	}

	/**
	 * Gets screen reader section.
	 *
	 * @return the screen reader section
	 */
	public ScreenReaderSection getScreenReaderSection() {
		return getAttr(Attrs.screenReaderSection, ScreenReaderSection.class).asValue();
	}

	/**
	 * Sets screen reader section.
	 *
	 * @param screenReaderSection the screen reader section
	 */
	public void setScreenReaderSection(ScreenReaderSection screenReaderSection) {
		setAttr(Attrs.screenReaderSection, screenReaderSection);
	}

	/**
	 * Gets series.
	 *
	 * @return the series
	 */
	public AccessibilitySeries getSeries() {
		return getAttr(Attrs.series, AccessibilitySeries.class).asValue();
	}

	/**
	 * Sets series.
	 *
	 * @param series the series
	 */
	public void setSeries(AccessibilitySeries series) {
		setAttr(Attrs.series, series);
	}

	/**
	 * Gets type description.
	 *
	 * @return the type description
	 */
	public String getTypeDescription() {
		return getAttr(Attrs.typeDescription, null).asString();
	}

	/**
	 * Sets type description.
	 *
	 * @param typeDescription the type description
	 */
	public void setTypeDescription(String typeDescription) {
		setAttr(Attrs.typeDescription, typeDescription);
	}

}
