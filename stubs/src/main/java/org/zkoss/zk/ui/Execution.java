/* Stand-in for the component framework's execution (see README, stubs). */
package org.zkoss.zk.ui;

/**
 * The request being served: here only the context path that addresses are encoded against.
 */
public class Execution {
	private final String _contextPath;

	/** @param contextPath the context path of the web application, "" or null for the root */
	public Execution(String contextPath) {
		_contextPath = contextPath != null ? contextPath : "";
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
