package org.zkoss.chart;

/**
 * Represents the version of the ZK Chart.
 * <p>
 * The version is composed of four sections separated by dots: version (major,
 * minor, and update) and build.
 */
public class Version {
    
	/**
     * The Chart version of the current library. 
     */
	public static final String UID = "12.2.0.0";
   
}
