/* Stand-in for the component framework's collection helper (see README, stubs). */
package org.zkoss.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Collection helpers.
 */
public class CollectionsX {
	/** An iterable over nothing. */
	public static <T> Iterable<T> emptyIterable() {
		return Collections.emptyList();
	}

	/**
	 * Returns an iterator over the elements the collection holds now, which goes on while the
	 * collection is changed, for example by a listener that removes itself.
	 */
	public static <E> Iterator<E> comodifiableIterator(Collection<E> col) {
		return new ArrayList<E>(col).iterator();
	}
}
