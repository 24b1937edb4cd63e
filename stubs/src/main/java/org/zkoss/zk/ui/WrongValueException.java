/* Stand-in for the component framework's exception (see README, stubs). */
package org.zkoss.zk.ui;

/**
 * A value given to a component that the component does not accept.
 */
public class WrongValueException extends UiException {
	private static final long serialVersionUID = 1L;

	private final transient Component _comp;

	public WrongValueException() {
		_comp = null;
	}

	public WrongValueException(String msg) {
		super(msg);
		_comp = null;
	}

	public WrongValueException(Throwable cause) {
		super(cause);
		_comp = null;
	}

	public WrongValueException(String msg, Throwable cause) {
		super(msg, cause);
		_comp = null;
	}

	/** The component that refused the value, and why. */
	public WrongValueException(Component comp, String msg) {
		super(msg);
		_comp = comp;
	}

	/** The component that refused the value, or null. */
	public Component getComponent() {
		return _comp;
	}
}
