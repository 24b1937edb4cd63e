/* Stand-in for the component framework's execution (see README, stubs). */
package org.zkoss.zk.ui;

import java.util.Collections;
import java.util.Map;

/**
 * The request being served: its desktop, the context path that addresses are encoded against,
 * and the arg map of the page being created.
 */
public class Execution {
	/**
	 * ZK's Execution is an interface the framework supplies; here the host constructs one.
	 */
	private final Desktop _desktop;
	private final String _contextPath;
	private Map<?, ?> _arg = Collections.emptyMap();

	/**
	 * @param desktop the desktop this execution serves
	 * @param contextPath the context path of the web application, "" or null for the root
	 */
	public Execution(Desktop desktop, String contextPath) {
		_desktop = desktop;
		_contextPath = contextPath != null ? contextPath : "";
	}

	public Desktop getDesktop() {
		return _desktop;
	}

	/**
	 * The arg map given to {@link Executions#createComponents} while it creates a page, else an
	 * empty map.
	 */
	public Map<?, ?> getArg() {
		return _arg;
	}

	void setArg(Map<?, ?> arg) {
		_arg = arg;
	}

	public String getContextPath() {
		return _contextPath;
	}

	/**
	 * Encodes an address for the browser: a class-path address {@code "~./path"} becomes the
	 * context path + {@code "/zkau/web/path"}, an address starting with "/" gets the context
	 * path in front, and anything else (relative, or with a scheme such as "http:") is returned
	 * as it is. Null stays null.
	 */
	public String encodeURL(String uri) {
		if (uri == null)
			return null;
		if (uri.startsWith("~./"))
			return _contextPath + "/zkau/web/" + uri.substring(3);
		if (uri.startsWith("/"))
			return _contextPath + uri;
		return uri;
	}
}
