/* Stand-in for the component framework's desktop (see README, stubs). */
package org.zkoss.zk.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The browser page that components are attached to; the host makes one and sets it on a root
 * component with {@link AbstractComponent#setDesktop(Desktop)}, or a page created by
 * {@link Executions#createComponents} without a parent is set on the current desktop.
 */
public class Desktop {
	/**
	 * ZK's Desktop is an interface; this stub is a class that the host builds.
	 */
	private final Execution _exec;
	private final List<Component> _roots = new ArrayList<Component>();

	/** A desktop of a web application at the root context path. */
	public Desktop() {
		this("");
	}

	/** A desktop of a web application at the given context path, such as "/app". */
	public Desktop(String contextPath) {
		_exec = new Execution(this, contextPath);
	}

	/** The execution serving this desktop. */
	public Execution getExecution() {
		return _exec;
	}

	/** The root components set on this desktop, in the order they were set; read-only and live. */
	public List<Component> getRoots() {
		return Collections.unmodifiableList(_roots);
	}

	void addRoot(Component root) {
		_roots.add(root);
	}

	void removeRoot(Component root) {
		_roots.remove(root);
	}
}
