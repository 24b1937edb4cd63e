/* Stand-in for the component framework's component base class (see README, stubs). */
package org.zkoss.zk.ui;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.zkoss.io.Serializables;
import org.zkoss.zk.au.AuRequest;
import org.zkoss.zk.au.AuResponse;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.sys.ContentRenderer;
import org.zkoss.zk.ui.sys.JsonContentRenderer;

/**
 * The base of components: id, parent and children, attributes, event listeners and
 * visibility.
 * <p>
 * What the real framework would send to the browser is recorded here instead, for the host to
 * read: the smart updates ({@link #getSmartUpdates()}), the responses
 * ({@link #getResponses()}), whether a full re-render is due ({@link #isInvalidated()}), and
 * the full render itself ({@link #redraw()}).
 */
public class AbstractComponent implements Component, Serializable {
	private static final long serialVersionUID = 1L;

	/** Client event flag: the event is sent to the server even without a listener. */
	public static final int CE_IMPORTANT = 0x0001;

	/** The client events each component class declared, with their flags. */
	private static final Map<Class<?>, Map<String, Integer>> _clientEvents = new HashMap<Class<?>, Map<String, Integer>>();

	private String _id;
	private AbstractComponent _parent;
	private List<Component> _children = new ArrayList<Component>();
	private boolean _visible = true;
	private transient Map<String, Object> _attrs = new LinkedHashMap<String, Object>();
	private transient Map<String, List<EventListener<? extends Event>>> _listeners = new LinkedHashMap<String, List<EventListener<? extends Event>>>();
	private transient Desktop _desktop;

	// What would go to the browser; not kept over serialization.
	private transient boolean _invalidated;
	private transient boolean _cuDisabled;
	private transient List<Update> _updates = new LinkedList<Update>();
	private transient List<KeyedResponse> _responses = new LinkedList<KeyedResponse>();

	private static class Update {
		final String attr;
		final Object value;
		final boolean append;

		Update(String attr, Object value, boolean append) {
			this.attr = attr;
			this.value = value;
			this.append = append;
		}
	}

	private static class KeyedResponse {
		final String key;
		final AuResponse response;

		KeyedResponse(String key, AuResponse response) {
			this.key = key;
			this.response = response;
		}
	}

	/**
	 * Declares a client event of a component class and its flags, such as {@link #CE_IMPORTANT}.
	 */
	protected static void addClientEvent(Class<? extends AbstractComponent> cls, String evtnm, int flags) {
		synchronized (_clientEvents) {
			Map<String, Integer> evts = _clientEvents.get(cls);
			if (evts == null)
				_clientEvents.put(cls, evts = new LinkedHashMap<String, Integer>());
			evts.put(evtnm, flags);
		}
	}

	//-- id, tree --//
	@Override
	public String getId() {
		return _id;
	}

	/** Sets the id; null or "" means none. */
	@Override
	public void setId(String id) {
		if (id != null && id.length() == 0)
			id = null;
		// No check is made here that the id is unique among its neighbours, unlike the framework,
		// which throws UiException for an id already used in the same ID space.
		if (!org.zkoss.lang.Objects.equals(_id, id)) {
			_id = id;
			smartUpdate("id", id);
		}
	}

	@Override
	public Component getParent() {
		return _parent;
	}

	@Override
	public void setParent(Component parent) {
		if (parent == null)
			detach();
		else
			parent.appendChild(this);
	}

	@Override
	public Component getRoot() {
		AbstractComponent c = this;
		while (c._parent != null)
			c = c._parent;
		return c;
	}

	/**
	 * Appends the child as the last child, taking it from its old parent.
	 */
	@Override
	public boolean appendChild(Component child) {
		// No check is made here that the child is neither this component nor one of its ancestors,
		// unlike the framework, which throws UiException; appending an ancestor here makes getRoot
		// loop forever.
		AbstractComponent c = (AbstractComponent) child;
		if (c._parent == this && !_children.isEmpty() && _children.get(_children.size() - 1) == c)
			return false;
		if (c._parent != null)
			c._parent._children.remove(c);
		_children.add(c);
		c._parent = this;
		return true;
	}

	@Override
	public List<Component> getChildren() {
		return Collections.unmodifiableList(_children);
	}

	/** Removes this component from its parent, or a root component from its desktop. */
	@Override
	public void detach() {
		if (_parent != null) {
			_parent._children.remove(this);
			_parent = null;
		} else {
			setDesktop(null);
		}
	}

	/** The desktop set on the root component, or null. */
	@Override
	public Desktop getDesktop() {
		return ((AbstractComponent) getRoot())._desktop;
	}

	/**
	 * Host side: sets the desktop of this component, meant for a root component, which becomes
	 * one of the desktop's roots (null takes it off its desktop); a component with a parent
	 * answers its root's desktop.
	 */
	public void setDesktop(Desktop desktop) {
		if (_desktop != null)
			_desktop.removeRoot(this);
		_desktop = desktop;
		if (desktop != null)
			desktop.addRoot(this);
	}

	//-- attributes --//
	@Override
	public Object getAttribute(String name) {
		return _attrs.get(name);
	}

	@Override
	public Object setAttribute(String name, Object value) {
		return value != null ? _attrs.put(name, value) : _attrs.remove(name);
	}

	@Override
	public Object removeAttribute(String name) {
		return _attrs.remove(name);
	}

	//-- event listeners --//
	/**
	 * @throws IllegalArgumentException if the name is not a valid event name
	 *             ({@link Events#isValid}) or the listener is null
	 */
	@Override
	public boolean addEventListener(String evtnm, EventListener<? extends Event> listener) {
		if (listener == null)
			throw new IllegalArgumentException("The listener cannot be null");
		if (!Events.isValid(evtnm))
			throw new IllegalArgumentException("Invalid event name: " + evtnm);
		List<EventListener<? extends Event>> list = _listeners.get(evtnm);
		if (list == null)
			_listeners.put(evtnm, list = new ArrayList<EventListener<? extends Event>>());
		else if (list.contains(listener))
			return false;
		return list.add(listener);
	}

	@Override
	public boolean removeEventListener(String evtnm, EventListener<? extends Event> listener) {
		List<EventListener<? extends Event>> list = _listeners.get(evtnm);
		if (list == null || !list.remove(listener))
			return false;
		if (list.isEmpty())
			_listeners.remove(evtnm);
		return true;
	}

	/** A copy of the listeners of the event, in the order they were added. */
	@Override
	public Iterable<EventListener<? extends Event>> getEventListeners(String evtnm) {
		List<EventListener<? extends Event>> list = _listeners.get(evtnm);
		return list == null ? Collections.<EventListener<? extends Event>> emptyList()
				: Collections.unmodifiableList(new ArrayList<EventListener<? extends Event>>(list));
	}

	//-- visibility --//
	@Override
	public boolean isVisible() {
		return _visible;
	}

	@Override
	public boolean setVisible(boolean visible) {
		boolean old = _visible;
		if (old != visible) {
			_visible = visible;
			smartUpdate("visible", visible);
		}
		return old;
	}

	//-- requests --//
	/**
	 * Handles a request from the browser; by default it posts the event of the request
	 * ({@link Event#getEvent(AuRequest)}).
	 */
	public void service(AuRequest request, boolean everError) {
		Events.postEvent(Event.getEvent(request));
	}

	//-- what goes to the browser --//
	/**
	 * Marks the component for a full re-render; the smart updates recorded so far are dropped,
	 * since the re-render supersedes them, and later ones are ignored until {@link #redraw()}.
	 */
	@Override
	public void invalidate() {
		_invalidated = true;
		_updates.clear();
	}

	/** Host side: whether a full re-render is due. */
	public boolean isInvalidated() {
		return _invalidated;
	}

	/**
	 * Turns the recording of smart updates off (true) or back on (false); returns whether it
	 * was off before.
	 */
	protected boolean disableClientUpdate(boolean disable) {
		boolean old = _cuDisabled;
		_cuDisabled = disable;
		return old;
	}

	/** Records an update of a client property, replacing an earlier one of the same property. */
	protected void smartUpdate(String attr, Object value) {
		smartUpdate(attr, value, false);
	}

	/**
	 * Records an update of a client property; ignored while client update is disabled or the
	 * component is invalidated. Without append it replaces an earlier update of the same
	 * property that was not appended, and goes last; with append every update is kept in order.
	 * The value is kept as it is.
	 */
	protected void smartUpdate(String attr, Object value, boolean append) {
		if (_cuDisabled || _invalidated)
			return;
		if (!append) {
			for (Iterator<Update> it = _updates.iterator(); it.hasNext();) {
				Update u = it.next();
				if (!u.append && u.attr.equals(attr)) {
					it.remove();
					break;
				}
			}
		}
		_updates.add(new Update(attr, value, append));
	}

	/** Records a response; with a non-null key it replaces an earlier response of that key and goes last. */
	protected void response(String key, AuResponse response) {
		if (key != null) {
			for (Iterator<KeyedResponse> it = _responses.iterator(); it.hasNext();) {
				if (key.equals(it.next().key)) {
					it.remove();
					break;
				}
			}
		}
		_responses.add(new KeyedResponse(key, response));
	}

	/** Host side: the recorded smart updates, in order, with their values as given. */
	public List<Map.Entry<String, Object>> getSmartUpdates() {
		List<Map.Entry<String, Object>> result = new ArrayList<Map.Entry<String, Object>>(_updates.size());
		for (Update u : _updates)
			result.add(new AbstractMap.SimpleImmutableEntry<String, Object>(u.attr, u.value));
		return result;
	}

	/** Host side: the recorded responses, in order. */
	public List<AuResponse> getResponses() {
		List<AuResponse> result = new ArrayList<AuResponse>(_responses.size());
		for (KeyedResponse r : _responses)
			result.add(r.response);
		return result;
	}

	/** Host side: forgets the recorded smart updates and responses. */
	public void clearUpdates() {
		_updates.clear();
		_responses.clear();
	}

	/**
	 * Host side: renders the component as the text of a JSON object of its properties
	 * ({@link #renderProperties(ContentRenderer)}), for example
	 * {@code {"id":"c1","plotData":{...}}}. The full render supersedes what was recorded: the
	 * component is no longer invalidated and the recorded updates and responses are forgotten.
	 */
	public String redraw() {
		JsonContentRenderer renderer = new JsonContentRenderer();
		try {
			renderProperties(renderer);
		} catch (IOException ex) {
			throw new UiException(ex);
		}
		_invalidated = false;
		clearUpdates();
		return renderer.toJSONString();
	}

	/** Renders the properties of the component: the id if set, and visible only when false. */
	protected void renderProperties(ContentRenderer renderer) throws IOException {
		render(renderer, "id", _id);
		if (!_visible)
			renderer.render("visible", false);
	}

	/**
	 * Renders a property unless it is null; a string or character goes as
	 * {@link #render(ContentRenderer, String, String)} and a boolean as
	 * {@link #render(ContentRenderer, String, boolean)}.
	 */
	protected void render(ContentRenderer renderer, String name, Object value) throws IOException {
		if (value instanceof String || value instanceof Character)
			render(renderer, name, value.toString());
		else if (value instanceof Boolean)
			render(renderer, name, ((Boolean) value).booleanValue());
		else if (value != null)
			renderer.render(name, value);
	}

	/** Renders a string property unless it is null or empty. */
	protected void render(ContentRenderer renderer, String name, String value) throws IOException {
		if (value != null && value.length() > 0)
			renderer.render(name, value);
	}

	/** Renders a boolean property only when it is true. */
	protected void render(ContentRenderer renderer, String name, boolean value) throws IOException {
		if (value)
			renderer.render(name, true);
	}

	@Override
	public String toString() {
		return "<" + getClass().getSimpleName() + (_id != null ? " " + _id : "") + ">";
	}

	//-- Serializable --//
	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
		Serializables.smartWrite(s, _attrs);
		for (Map.Entry<String, List<EventListener<? extends Event>>> me : _listeners.entrySet()) {
			s.writeObject(me.getKey());
			Serializables.smartWrite(s, me.getValue());
		}
		s.writeObject(null);
	}

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
		_attrs = new LinkedHashMap<String, Object>();
		Serializables.smartRead(s, _attrs);
		_listeners = new LinkedHashMap<String, List<EventListener<? extends Event>>>();
		for (String evtnm; (evtnm = (String) s.readObject()) != null;) {
			List<EventListener<? extends Event>> list = new ArrayList<EventListener<? extends Event>>();
			Serializables.smartRead(s, list);
			if (!list.isEmpty())
				_listeners.put(evtnm, list);
		}
		_updates = new LinkedList<Update>();
		_responses = new LinkedList<KeyedResponse>();
	}
}
