/* Stand-in for the component framework's serialization helper (see README, stubs). */
package org.zkoss.io;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Writes collections, maps and objects leaving out what cannot be serialized, and reads them
 * back.
 */
public class Serializables {
	private static boolean serializable(Object o) {
		return o instanceof Serializable || o instanceof Externalizable;
	}

	/**
	 * Writes the serializable items of the collection (a null collection writes none), then a
	 * null to end them.
	 */
	public static <T> void smartWrite(ObjectOutputStream s, Collection<T> col) throws IOException {
		if (col != null) {
			for (T val : col)
				if (serializable(val))
					s.writeObject(val);
		}
		s.writeObject(null);
	}

	/**
	 * Reads the items written by {@link #smartWrite(ObjectOutputStream, Collection)} into the
	 * collection, a new list when it is null, and returns it.
	 */
	@SuppressWarnings("unchecked")
	public static <T> Collection<T> smartRead(ObjectInputStream s, Collection<T> col)
			throws IOException, ClassNotFoundException {
		for (Object val; (val = s.readObject()) != null;) {
			if (col == null)
				col = new LinkedList<T>();
			col.add((T) val);
		}
		return col;
	}

	/**
	 * Writes the entries of the map whose key is serializable and whose value is null or
	 * serializable (a null map writes none), then a null to end them.
	 */
	public static <K, V> void smartWrite(ObjectOutputStream s, Map<K, V> map) throws IOException {
		if (map != null) {
			for (Map.Entry<K, V> me : map.entrySet()) {
				K key = me.getKey();
				V val = me.getValue();
				if (serializable(key) && (val == null || serializable(val))) {
					s.writeObject(key);
					s.writeObject(val);
				}
			}
		}
		s.writeObject(null);
	}

	/**
	 * Reads the entries written by {@link #smartWrite(ObjectOutputStream, Map)} into the map, a
	 * new one when it is null (and something was written), and returns it.
	 */
	@SuppressWarnings("unchecked")
	public static <K, V> Map<K, V> smartRead(ObjectInputStream s, Map<K, V> map)
			throws IOException, ClassNotFoundException {
		for (Object key; (key = s.readObject()) != null;) {
			Object val = s.readObject();
			if (map == null)
				map = new HashMap<K, V>();
			map.put((K) key, (V) val);
		}
		return map;
	}
}
