/* Stand-in for the component framework's cleanup registry (see README, stubs). */
package org.zkoss.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds what must be cleaned up when the host stops; the host calls {@link #cleanup()}.
 */
public class Cleanups {
	public interface Cleanup {
		public void cleanup();
	}

	private static final List<Cleanup> _cleanups = new ArrayList<Cleanup>();

	public static synchronized boolean add(Cleanup cleanup) {
		if (_cleanups.contains(cleanup))
			return false;
		return _cleanups.add(cleanup);
	}

	/** Runs every registered cleanup once and forgets it; one that throws does not stop the others. */
	public static void cleanup() {
		List<Cleanup> cleanups;
		synchronized (Cleanups.class) {
			cleanups = new ArrayList<Cleanup>(_cleanups);
			_cleanups.clear();
		}
		for (Cleanup c : cleanups) {
			try {
				c.cleanup();
			} catch (Throwable ex) {
				ex.printStackTrace();
			}
		}
	}
}
