package org.zkoss.zkex.rt;

/**
 * The runtime's settings; its package is also the node of the runtime's preferences.
 */
public class Runtime {
	/**
	 * The library property that names the folder (or URL) of an evaluation licence.
	 */
	public static final String EVALUATION_LICENSE_DIRECTORY_PROPERTY = "org.zkoss.zkex.rt.Runtime.evaluationLicenseDirectory";

	/**
	 * No instances; the class only holds constants and names the preferences node.
	 */
	private Runtime() {
	}
}
