/* Stand-in for the component framework's web application holder (see README, stubs). */
package org.zkoss.zk.ui;

/**
 * Holds the web application that the host set.
 */
public class WebApps {
	private static volatile WebApp _wapp;

	public static WebApp getCurrent() {
		return _wapp;
	}

	/** Called by the host when it starts or stops the web application. */
	public static void setCurrent(WebApp wapp) {
		_wapp = wapp;
	}
}
