/* Stand-in for the component framework's exception (see README, stubs). */
package org.zkoss.zk.ui;

/**
 * A failure in the component framework or a component.
 */
public class UiException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public UiException() {
	}

	public UiException(String msg) {
		super(msg);
	}

	public UiException(Throwable cause) {
		super(cause);
	}

	public UiException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
