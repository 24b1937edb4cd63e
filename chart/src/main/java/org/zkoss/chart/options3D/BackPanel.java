package org.zkoss.chart.options3D;

/**
 * The back side of the frame around a 3D chart. <br/>
 * Currently, it is just an alias of {@link Panel3D}. <br/>
 */
public class BackPanel extends Panel3D {

}
