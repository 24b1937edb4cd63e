package org.zkoss.chart;

/**
 * Options of a sonification track that runs through the whole sonification. Track,
 * GlobalContextTrack and DefaultInstrumentOptions build on it.
 */
public class GlobalTrack extends Optionable {
}
