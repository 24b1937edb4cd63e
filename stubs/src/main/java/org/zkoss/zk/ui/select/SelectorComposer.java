/* Stand-in for the component framework's selector composer (see README, stubs). */
package org.zkoss.zk.ui.select;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.select.annotation.Listen;
import org.zkoss.zk.ui.select.annotation.Wire;

/**
 * The controller of a page's component (its {@code apply=}): after the component and its
 * children are made, it wires each {@link Wire} field to the component whose id is the field's
 * name (a field with no such component is left as it is), and adds each {@link Listen} method
 * as a listener of the events it names.
 * <p>
 * A selector is {@code #id}, the components with that id, or a type, such as {@code window},
 * the components whose class has that simple name (case ignored); both are looked for in the
 * composed component and its descendants.
 */
public class SelectorComposer<T extends Component> implements Serializable {
	private static final long serialVersionUID = 1L;

	private T _self;

	public void doAfterCompose(T comp) throws Exception {
		_self = comp;
		for (Class<?> cls = getClass(); cls != SelectorComposer.class; cls = cls.getSuperclass()) {
			for (Field field : cls.getDeclaredFields()) {
				if (field.isAnnotationPresent(Wire.class)) {
					// Wires by field name only; ZK's Wire also takes a selector.
					List<Component> found = select(comp, "#" + field.getName());
					if (!found.isEmpty()) {
						field.setAccessible(true);
						field.set(this, found.get(0));
					}
				}
			}
		}
		for (Method method : getClass().getMethods()) {
			Listen listen = method.getAnnotation(Listen.class);
			if (listen == null)
				continue;
			for (String pair : listen.value().split(";")) {
				if (pair.isBlank())
					continue;
				String[] parts = pair.split("=", 2);
				// Only #id or a type name matches here; ZK also accepts combined selectors such as
				// "window > button".
				for (Component target : select(comp, parts[1].trim()))
					target.addEventListener(parts[0].trim(), event -> {
						try {
							if (method.getParameterCount() == 0)
								method.invoke(this);
							else
								method.invoke(this, event);
						} catch (InvocationTargetException ex) {
							if (ex.getCause() instanceof Exception)
								throw (Exception) ex.getCause();
							throw (Error) ex.getCause();
						}
					});
			}
		}
	}

	/** The component this controller is applied to. */
	public T getSelf() {
		return _self;
	}

	private static List<Component> select(Component root, String selector) {
		List<Component> found = new ArrayList<Component>();
		collect(root, selector, found);
		return found;
	}

	private static void collect(Component comp, String selector, List<Component> found) {
		if (selector.startsWith("#") ? selector.substring(1).equals(comp.getId())
				: selector.equalsIgnoreCase(comp.getClass().getSimpleName()))
			found.add(comp);
		for (Component child : comp.getChildren())
			collect(child, selector, found);
	}
}
