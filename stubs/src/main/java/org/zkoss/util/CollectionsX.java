/* Stand-in for the component framework's collection helper (see README, stubs). */
package org.zkoss.util;

import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Collection helpers.
 */
public class CollectionsX {
	/** An iterable over nothing. */
	public static <T> Iterable<T> emptyIterable() {
		return Collections.emptyList();
	}

	/**
	 * Returns an iterator over the collection that may go on while the collection is changed
	 * directly, for example by a listener that removes itself: it never throws
	 * {@link ConcurrentModificationException}. Each element is given at most once; elements
	 * added before the iteration reaches them are given, elements removed before that are not.
	 * {@link Iterator#remove()} removes the last given element from the collection.
	 */
	public static <E> Iterator<E> comodifiableIterator(Collection<E> col) {
		return new ComodifiableIterator<E>(col);
	}

	private static class ComodifiableIterator<E> implements Iterator<E> {
		private final Collection<E> _col;
		/** The elements given so far, by identity. */
		private final Map<Object, Boolean> _visited = new IdentityHashMap<Object, Boolean>();
		private Iterator<E> _it;
		private E _next, _last;
		private boolean _nextAvail, _lastAvail;

		ComodifiableIterator(Collection<E> col) {
			_col = col;
			_it = col.iterator();
		}

		@Override
		public boolean hasNext() {
			if (!_nextAvail) {
				for (;;) {
					try {
						while (_it.hasNext()) {
							E e = _it.next();
							if (!_visited.containsKey(e)) {
								_next = e;
								_nextAvail = true;
								return true;
							}
						}
						return false;
					} catch (ConcurrentModificationException ex) {
						// the collection changed under us: start over, skipping what was given
						_it = _col.iterator();
					}
				}
			}
			return true;
		}

		@Override
		public E next() {
			if (!hasNext())
				throw new NoSuchElementException();
			_nextAvail = false;
			_last = _next;
			_lastAvail = true;
			_next = null;
			_visited.put(_last, Boolean.TRUE);
			return _last;
		}

		@Override
		public void remove() {
			if (!_lastAvail)
				throw new IllegalStateException();
			_lastAvail = false;
			_col.remove(_last);
			_it = _col.iterator();
		}
	}
}
