package org.zkoss.zkex.rt;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import org.zkoss.zk.ui.WebApp;

/**
 * The runtime's utilities. The implementation lives in the quota package and installs
 * itself with {@link #setUtilImplementation} when its class loads;
 * {@link #getImplementation()} loads it by name.
 */
public abstract class RuntimeUtil {
	/**
	 * Named rather than referenced; loading the class runs its static setup, which calls
	 * setUtilImplementation.
	 */
	private static final String IMPLEMENTATION_CLASS = "org.zkoss.zkex.rt.quota.RuntimeUtilImpl";
	/**
	 * The key under which the quota client's message is kept, in the web app's attributes
	 * and in the runtime's preferences.
	 */
	public static final String QUOTA_MESSAGE = "org.zkoss.zkex.rt.quota.message";
	private static final Logger LOG = Logger.getLogger(RuntimeUtil.class.getName());
	/**
	 * Volatile so that an implementation set on one thread is seen by the others.
	 */
	private static volatile RuntimeUtil _impl;

	protected static void setUtilImplementation(RuntimeUtil impl) {
		_impl = impl;
	}

	/**
	 * Returns the implementation, loading its class by name the first time; null if it cannot
	 * be loaded.
	 */
	public static RuntimeUtil getImplementation() {
		if (_impl == null) {
			try {
				// If the class loads but never sets the implementation, null is still returned.
				Class.forName(IMPLEMENTATION_CLASS, true, RuntimeUtil.class.getClassLoader());
			} catch (Throwable ex) {
				// A load failure is only logged; the caller gets null.
				sendError(ex);
			}
		}
		return _impl;
	}

	/** Starts what the runtime runs under the given licence. */
	public abstract void run(RuntimeLicense license);

	public abstract String getUFlag();

	public abstract boolean isEnabled();

	/** Counts one more AU in the preferences. */
	public abstract void updatePrefs();

	/** Reports an error of the runtime; it never stops the caller. */
	public static void sendError(Throwable t) {
		// Logged at FINE, so it stays hidden under the default logging levels.
		LOG.log(Level.FINE, "runtime error", t);
	}

	/**
	 * Keeps the quota client's message (Base64 JSON) for the web app and in the runtime's
	 * preferences.
	 */
	public static void setPrefs(WebApp wapp, String message) {
		wapp.setAttribute(QUOTA_MESSAGE, message);
		// Kept in two places: the attribute lasts as long as the web app, while the preferences
		// node is stored beyond it.
		Preferences prefs = Preferences.userNodeForPackage(Runtime.class);
		prefs.put(QUOTA_MESSAGE, message);
	}

	/**
	 * Returns the URL that the string names: a URL, or else the path of a file or folder.
	 * Null if it is neither.
	 */
	protected static URL getURLFromString(String s) {
		try {
			return new URL(s);
		} catch (MalformedURLException ex) {
			try {
				// A plain path, taken relative to the working folder, becomes a file URL; an
				// existing folder gets a trailing slash.
				return new File(s).toURI().toURL();
			} catch (Exception e) {
				return null;
			}
		}
	}
}
