package org.zkoss.chart.options3D;

/**
 * @deprecated
 */
@Deprecated
public class SidePanel extends Panel3D {

}
