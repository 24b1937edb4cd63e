/* Stand-in for the component framework's list model (see README, stubs). */
package org.zkoss.zul;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A list of the items that a list component offers, with the item the user selected: single
 * selection, so at most one item is selected, and a selected item that is removed from the list
 * is no longer selected.
 */
public class ListModelList<E> extends AbstractList<E> implements Serializable {
	private static final long serialVersionUID = 1L;

	private final List<E> _list;
	private final Set<E> _selection = new LinkedHashSet<E>();

	public ListModelList() {
		_list = new ArrayList<E>();
	}

	/** A model of a copy of the given items. */
	public ListModelList(Collection<? extends E> c) {
		_list = new ArrayList<E>(c);
	}

	@Override
	public E get(int index) {
		return _list.get(index);
	}

	@Override
	public int size() {
		return _list.size();
	}

	@Override
	public E set(int index, E element) {
		E old = _list.set(index, element);
		_selection.remove(old);
		return old;
	}

	/**
	 * Unlike ZK's ListModelList, this fires no list data event, so listeners never hear of this
	 * change.
	 */
	@Override
	public void add(int index, E element) {
		_list.add(index, element);
	}

	@Override
	public E remove(int index) {
		E old = _list.remove(index);
		_selection.remove(old);
		return old;
	}

	/** The selected items, read-only: empty or one item. */
	public Set<E> getSelection() {
		return Collections.unmodifiableSet(_selection);
	}

	/** Selects the first of the given items, or nothing when there is none. */
	public void setSelection(Collection<? extends E> selection) {
		_selection.clear();
		if (!selection.isEmpty())
			_selection.add(selection.iterator().next());
	}

	/** Selects the item in place of the one selected before. */
	public boolean addToSelection(E item) {
		if (_selection.contains(item))
			return false;
		_selection.clear();
		return _selection.add(item);
	}
}
