/*
 * Stores java.util.prefs data on disk, with one folder per node and the node's entries in a
 * properties file inside it. A node reads its file when it is created and again on sync, keeps the
 * entries in memory, and rewrites the whole file after each put or effective remove, so flush has
 * little left to do. getUserRoot creates the shared root once under .userPrefs, and the
 * preferences framework makes child nodes through childSpi, nesting folders by node name.
 */
package org.zkoss.zkex.rt.quota;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.prefs.AbstractPreferences;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * File-backed preferences: each node is a folder under the user's preferences root
 * (the system property {@code java.util.prefs.userRoot}, else the user's home), and its
 * entries are kept in that folder's {@code prefs.properties}, written on each change.
 */
class FileSystemPreferences extends AbstractPreferences {
	private static final String FILE_NAME = "prefs.properties";
	/**
	 * Created once and kept for the process; the synchronized getUserRoot guards it.
	 */
	private static Preferences _userRoot;

	private final File _dir;
	private final Properties _props = new Properties();

	static boolean isMac() {
		return osName().startsWith("mac");
	}

	static boolean isWindows() {
		return osName().startsWith("windows");
	}

	private static String osName() {
		return System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
	}

	static synchronized Preferences getUserRoot() {
		if (_userRoot == null) {
			String base = System.getProperty("java.util.prefs.userRoot", System.getProperty("user.home"));
			_userRoot = new FileSystemPreferences(null, "", new File(base, ".userPrefs"));
		}
		return _userRoot;
	}

	private FileSystemPreferences(FileSystemPreferences parent, String name, File dir) {
		super(parent, name);
		_dir = dir;
		// newNode tells the preferences framework that the node did not exist before; a missing
		// folder is taken to mean a new node.
		newNode = !dir.isDirectory();
		load();
	}

	private File file() {
		return new File(_dir, FILE_NAME);
	}

	private void load() {
		// Clearing first makes a sync drop entries that the file no longer has.
		_props.clear();
		File f = file();
		if (f.isFile()) {
			try (InputStream in = new FileInputStream(f)) {
				_props.load(in);
			} catch (IOException ex) {
				throw new IllegalStateException("cannot read " + f, ex);
			}
		}
	}

	private void store() throws BackingStoreException {
		// The folder is made only on the first write, so reading a node leaves nothing on disk.
		if (!_dir.isDirectory() && !_dir.mkdirs())
			throw new BackingStoreException("cannot create " + _dir);
		try (OutputStream out = new FileOutputStream(file())) {
			_props.store(out, null);
		} catch (IOException ex) {
			throw new BackingStoreException(ex);
		}
	}

	/** Writes a change at once; the preferences API lets no checked exception out of a put. */
	private void save() {
		try {
			store();
		} catch (BackingStoreException ex) {
			throw new IllegalStateException(ex);
		}
	}

	@Override
	protected void putSpi(String key, String value) {
		_props.setProperty(key, value);
		save();
	}

	@Override
	protected String getSpi(String key) {
		return _props.getProperty(key);
	}

	@Override
	protected void removeSpi(String key) {
		// Removing an absent key writes nothing.
		if (_props.remove(key) != null)
			save();
	}

	@Override
	protected void removeNodeSpi() throws BackingStoreException {
		File f = file();
		// The file is deleted first because a folder can only be deleted when it is empty; any
		// other file left in the folder makes this fail.
		if ((f.exists() && !f.delete()) || (_dir.exists() && !_dir.delete()))
			throw new BackingStoreException("cannot remove " + _dir);
	}

	@Override
	protected String[] keysSpi() {
		return _props.stringPropertyNames().toArray(new String[0]);
	}

	@Override
	protected String[] childrenNamesSpi() {
		List<String> names = new ArrayList<String>();
		// listFiles returns null while the folder does not exist yet, which gives no children.
		File[] files = _dir.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory())
					names.add(f.getName());
			}
		}
		return names.toArray(new String[0]);
	}

	@Override
	protected AbstractPreferences childSpi(String name) {
		// Node /org/zkoss/zkex/rt thus lives in .userPrefs/org/zkoss/zkex/rt under the root.
		return new FileSystemPreferences(this, name, new File(_dir, name));
	}

	@Override
	protected void syncSpi() {
		load();
	}

	@Override
	protected void flushSpi() throws BackingStoreException {
		// An empty node with no file is skipped, so flushing it creates no folder.
		if (!_props.isEmpty() || file().exists())
			store();
	}
}
