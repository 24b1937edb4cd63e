/* Stand-in for the component framework's desktop (see README, stubs). */
package org.zkoss.zk.ui;

/**
 * The browser page that components are attached to; the host makes one and sets it on a root
 * component with {@link AbstractComponent#setDesktop(Desktop)}.
 */
public class Desktop {
	private final Execution _exec;

	/** A desktop of a web application at the root context path. */
	public Desktop() {
		this("");
	}

	/** A desktop of a web application at the given context path, such as "/app". */
	public Desktop(String contextPath) {
		_exec = new Execution(contextPath);
	}

	/** The execution serving this desktop. */
	public Execution getExecution() {
		return _exec;
	}
}
