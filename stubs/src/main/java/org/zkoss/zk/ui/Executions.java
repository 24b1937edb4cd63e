/* Stand-in for the component framework's executions and page loading (see README, stubs). */
package org.zkoss.zk.ui;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import org.zkoss.zk.ui.select.SelectorComposer;

/**
 * The current execution, and the creating of components from a page file.
 * <p>
 * A thread has one current execution, made on first use with a desktop of its own; the host
 * reaches the pages it opened through {@code Executions.getCurrent().getDesktop().getRoots()}.
 */
public class Executions {
	/**
	 * Never null here, because each thread gets an execution of its own on first use; ZK returns
	 * null outside a request.
	 */
	private static final ThreadLocal<Execution> _current = ThreadLocal.withInitial(() -> new Desktop().getExecution());

	public static Execution getCurrent() {
		return _current.get();
	}

	/**
	 * Creates the components of a page file and returns its root component. Only class-path
	 * addresses are read: {@code "~./path"} is the resource {@code "web/path"}.
	 * <p>
	 * Each tag makes a component of the class {@code org.zkoss.zul.}<i>Tag</i> (such as
	 * {@code window} a {@code Window}); each attribute calls the setter of its name with its text
	 * (such as {@code id} {@code setId}); the component goes to its parent, the root to the given
	 * parent or, without one, to the current desktop as a root. The children follow, and then
	 * {@code apply="class.Name"} creates that {@link SelectorComposer} and runs its
	 * {@code doAfterCompose} on the tag's component. The arg map is the current execution's
	 * {@link Execution#getArg()} while the page is created.
	 */
	public static Component createComponents(String uri, Component parent, Map<?, ?> arg) {
		// Only ~./ addresses are read, while ZK also reads web-application paths.
		if (!uri.startsWith("~./"))
			throw new UiException("Only class-path addresses (~./) can be read: " + uri);
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		Execution exec = getCurrent();
		Map<?, ?> old = exec.getArg();
		exec.setArg(arg != null ? arg : Collections.emptyMap());
		try (InputStream in = cl.getResourceAsStream("web/" + uri.substring(3))) {
			if (in == null)
				throw new UiException("Page not found: " + uri);
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			return create(root, parent, exec.getDesktop(), cl);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UiException("Cannot create " + uri, ex);
		} finally {
			exec.setArg(old);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Component create(Element elem, Component parent, Desktop desktop, ClassLoader cl) throws Exception {
		String tag = elem.getTagName();
		Component comp = (Component) Class.forName("org.zkoss.zul." + Character.toUpperCase(tag.charAt(0)) + tag.substring(1),
				true, cl).getDeclaredConstructor().newInstance();
		String apply = null;
		NamedNodeMap attrs = elem.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr attr = (Attr) attrs.item(i);
			String name = attr.getName();
			if (name.equals("apply")) {
				apply = attr.getValue();
			} else {
				Method setter = comp.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), String.class);
				setter.invoke(comp, attr.getValue());
			}
		}
		if (parent != null)
			parent.appendChild(comp);
		else
			((AbstractComponent) comp).setDesktop(desktop);
		for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				create((Element) n, comp, desktop, cl);
		if (apply != null)
			((SelectorComposer) Class.forName(apply.trim(), true, cl).getDeclaredConstructor().newInstance()).doAfterCompose(comp);
		return comp;
	}
}
