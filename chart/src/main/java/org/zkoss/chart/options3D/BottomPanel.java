package org.zkoss.chart.options3D;

/**
 * The bottom of the frame around a 3D chart. <br/>
 * Currently, it is just an alias of {@link Panel3D}. <br/>
 */
public class BottomPanel extends Panel3D {

}
