package org.zkoss.zkex.rt.quota;

import java.lang.reflect.Method;
import java.util.prefs.Preferences;
import java.util.prefs.PreferencesFactory;

import org.zkoss.zkex.rt.RuntimeUtil;

/**
 * Preferences factory that uses the JDK's own platform preferences on macOS
 * and other non-Windows systems (looked up by reflection), and falls back
 * to {@link FileSystemPreferences} on Windows or when the lookup fails.
 */
public class FilePreferencesFactory implements PreferencesFactory {
	@Override
	public Preferences userRoot() {
		try {
			if (FileSystemPreferences.isMac()) {
				// The JDK's own macOS preferences class is not public, so it is reached by name
				// and reflection. A missing class or method lands in the catch below.
				Method m = Class.forName("java.util.prefs.MacOSXPreferences").getDeclaredMethod("getUserRoot");
				// The method is not public, so access must be forced before invoking it.
				m.setAccessible(true);
				return (Preferences) m.invoke(null);
			} else if (!FileSystemPreferences.isWindows()) {
				// The string names the JDK class. The unqualified FileSystemPreferences in this
				// file is this package's class.
				Method m = Class.forName("java.util.prefs.FileSystemPreferences").getDeclaredMethod("getUserRoot");
				m.setAccessible(true);
				return (Preferences) m.invoke(null);
			}
		} catch (Throwable t) {
			// Any Throwable, including linkage or access errors, is reported and then falls
			// through to the local implementation.
			RuntimeUtil.sendError(t);
		}
		// Reached on Windows and after any reflective failure.
		return FileSystemPreferences.getUserRoot();
	}

	@Override
	public Preferences systemRoot() {
		try {
			if (FileSystemPreferences.isMac()) {
				Method m = Class.forName("java.util.prefs.MacOSXPreferences").getDeclaredMethod("getSystemRoot");
				m.setAccessible(true);
				return (Preferences) m.invoke(null);
			} else if (!FileSystemPreferences.isWindows()) {
				Method m = Class.forName("java.util.prefs.FileSystemPreferences").getDeclaredMethod("getSystemRoot");
				m.setAccessible(true);
				return (Preferences) m.invoke(null);
			}
		} catch (Throwable t) {
			RuntimeUtil.sendError(t);
		}
		return FileSystemPreferences.getUserRoot();
	}
}
