/* Stand-in for the licence runtime (see README, stubs): it always refuses. */
package org.zkoss.zkex.rt;

import java.net.URL;
import java.util.Collections;
import java.util.Map;

import org.zkoss.zk.ui.WebApp;
import org.zkoss.zkex.license.LicenseContent;

/**
 * The licence runtime. This stand-in installs no licence: {@link #install(URL)} always
 * answers false, so it holds no maximums and starts nothing.
 */
public class RuntimeLicense {
	/** The web app that the licence would watch. */
	private WebApp _wapp;

	/** Always refuses. */
	public boolean install(URL url) {
		return false;
	}

	public void setWapp(WebApp wapp) {
		_wapp = wapp;
	}

	/** With no licence installed there is nothing to schedule. */
	public void startScheduler() {
	}

	/** How long, in milliseconds, the maximums may be cached; nothing is installed to cache. */
	public long getDelay() {
		return 0;
	}

	/** The maximums of the installed licences: none. */
	public Map<String, LicenseContent> getAllMaximums() {
		return Collections.emptyMap();
	}
}
