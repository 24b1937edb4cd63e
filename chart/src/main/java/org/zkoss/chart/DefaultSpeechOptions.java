package org.zkoss.chart;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * The default speech options for all tracks connected to this player.
 */
public class DefaultSpeechOptions extends Optionable {

    /**
     * The speech options for all tracks connected to this player.
     */
    private enum Attrs implements PlotAttribute, DynamicalAttribute {
        /**
         * When to make the announcements active.
         */
        activeWhen,
        /**
         * The language to use for the speech voice.
         */
        language,
        /**
         * Holds a Mapping object, not a string. getMapping creates and stores an empty Mapping on
         * its first read.
         */
        mapping,
        /**
         * Point grouping allows for hearing large data sets without too many
         * announcements. It is designed to automatically adjust the
         * announcements so they are tuned to the pace of the underlying
         * sonification.
         */
        pointGrouping,
        /**
         * The preferred voice connected to an instrument.
         */
        preferredVoice,
        /**
         * Show playback marker lines when announcements happen.
         */
        showPlayMarker,
        /**
         * A plain string attribute. The getter and setter both pass "speech" as its default.
         */
        type
    }

    /**
     * When to make the announcements active.
     */
    public ActiveWhen getActiveWhen() {
        // When nothing is stored yet, a new ActiveWhen is stored through the setter before it is
        // returned. Later calls get that same stored instance, so callers can edit it in place.
        // Note that merely reading this getter adds the attribute.
        ActiveWhen activeWhen = getAttr(Attrs.activeWhen);
        if (activeWhen == null) {
            activeWhen = new ActiveWhen();
            setActiveWhen(activeWhen);
        }
        return activeWhen;
    }

    /**
     * When to make the announcements active.
     */
    public void setActiveWhen(ActiveWhen activeWhen) {
        setAttr(Attrs.activeWhen, activeWhen);
    }


    /**
     * The language to use for the speech voice. Default: en-US
     */
    public String getLanguage() {
        // "en-US" is passed as the default here and in setLanguage. Change both together or they
        // will disagree.
        return getAttr(Attrs.language, "en-US").asString();
    }

    /**
     * The language to use for the speech voice.
     *
     * @param language the language, e.g. 'en-US'
     */
    public void setLanguage(String language) {
        setAttr(Attrs.language, language, "en-US");
    }


    /**
     * Returns the mapping, creating an empty one if none is set.
     * @return the mapping
     */
    public Mapping getMapping() {
        // Uses the same lazy pattern as getActiveWhen. The empty Mapping is stored before it is
        // returned, so later edits to it are kept.
        Mapping mapping = getAttr(Attrs.mapping);
        if (mapping == null) {
            mapping = new Mapping();
            setMapping(mapping);
        }
        return mapping;
    }

    /**
     * Sets the mapping.
     */
    public void setMapping(Mapping mapping) {
        setAttr(Attrs.mapping, mapping);
    }

    /**
     * Point grouping allows for hearing large data sets without too many announcements. It is designed to automatically adjust the announcements so they are tuned to the pace of the underlying sonification.
     *
     * @return the PointGrouping
     */
    public PointGrouping getPointGrouping() {
        // Creates and stores a PointGrouping on first read. Later reads return that stored
        // instance.
        PointGrouping pointGrouping = getAttr(DefaultSpeechOptions.Attrs.pointGrouping);
        if (pointGrouping == null) {
            pointGrouping = new PointGrouping();
            setPointGrouping(pointGrouping);
        }
        return pointGrouping;
    }

    /**
     * Point grouping allows for hearing large data sets without too many announcements. It is designed to automatically adjust the announcements so they are tuned to the pace of the underlying sonification.
     */
    public void setPointGrouping(PointGrouping pointGrouping) {
        setAttr(DefaultSpeechOptions.Attrs.pointGrouping, pointGrouping);
    }

    /**
     * The preferred voice connected to an instrument.
     */
    public String getPreferredVoice() {
        // Passes null as the default, so no voice value is supplied until setPreferredVoice is
        // called.
        return getAttr(DefaultSpeechOptions.Attrs.preferredVoice, null).asString();
    }

    /**
     * The preferred voice connected to an instrument.
     *
     * @param preferredVoice the preferredVoice to set
     */
    public void setPreferredVoice(java.lang.String preferredVoice) {
        setAttr(DefaultSpeechOptions.Attrs.preferredVoice, preferredVoice, null);
    }

    /**
     * Show playback marker lines when announcements happen.
     */
    public boolean isShowPlayMarker() {
        // The getter returns a primitive with default true, while the setter accepts a nullable
        // Boolean. Keep the true default equal in both.
        return getAttr(DefaultSpeechOptions.Attrs.showPlayMarker, true).asBoolean();
    }

    /**
     * Show playback marker lines when announcements happen.
     *
     * @param showPlayMarker the showPlayMarker to set
     */
    public void setShowPlayMarker(java.lang.Boolean showPlayMarker) {
        setAttr(DefaultSpeechOptions.Attrs.showPlayMarker, showPlayMarker, true);
    }

    /**
     * Default: speech
     * @return the type
     */
    public String getType() {
        return getAttr(DefaultSpeechOptions.Attrs.type, "speech").asString();
    }

    /**
     * Default: speech
     * @param type the type to set
     */
    public void setType(String type) {
        setAttr(DefaultSpeechOptions.Attrs.type, type, "speech");
    }
}
