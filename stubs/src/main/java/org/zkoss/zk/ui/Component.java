/* Stand-in for the component framework's component type (see README, stubs). */
package org.zkoss.zk.ui;

import java.util.List;

import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;

/**
 * A component of the user interface; {@link AbstractComponent} implements it.
 */
public interface Component {
	/**
	 * Only part of ZK's Component is declared here; getPage and getFellow, for instance, are
	 * absent.
	 */
	public String getId();

	public void setId(String id);

	/** The desktop of the root component, or null. */
	public Desktop getDesktop();

	public Component getParent();

	/** Makes the parent the new parent of this component; null detaches it. */
	public void setParent(Component parent);

	/** The topmost ancestor, this component when it has no parent. */
	public Component getRoot();

	/** Appends the child as the last child, moving it from its old parent; false if it is the last child already. */
	public boolean appendChild(Component child);

	/** The children, in order; read-only and live. */
	public List<Component> getChildren();

	/** Removes this component from its parent, or a root component from its desktop. */
	public void detach();

	public Object getAttribute(String name);

	/** Sets an attribute, or removes it when the value is null; returns the old value. */
	public Object setAttribute(String name, Object value);

	/** Removes an attribute; returns the old value. */
	public Object removeAttribute(String name);

	/** Adds a listener of the named event; false if it was added already. */
	public boolean addEventListener(String evtnm, EventListener<? extends Event> listener);

	/** Removes a listener of the named event; false if it was not there. */
	public boolean removeEventListener(String evtnm, EventListener<? extends Event> listener);

	/** The listeners of the named event, in the order they were added. */
	public Iterable<EventListener<? extends Event>> getEventListeners(String evtnm);

	public boolean isVisible();

	/** Sets whether the component is visible; returns the old value. */
	public boolean setVisible(boolean visible);

	/** Marks the component for a full re-render. */
	public void invalidate();
}
