package org.zkoss.chart;

/**
 * The halo drawn around a hovered point, see {@link State#getHalo()}.
 */
public class Halo extends Optionable {
}
