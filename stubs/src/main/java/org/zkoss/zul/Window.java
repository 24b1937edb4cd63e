/* Stand-in for the component framework's window (see README, stubs). */
package org.zkoss.zul;

import org.zkoss.zk.ui.AbstractComponent;

/**
 * A window with a title; it can be shown modal.
 */
public class Window extends AbstractComponent {
	private static final long serialVersionUID = 1L;

	private String _title = "";
	private boolean _modal;

	public String getTitle() {
		return _title;
	}

	public void setTitle(String title) {
		_title = title;
	}

	/** Whether {@link #doModal()} was called. */
	public boolean isModal() {
		return _modal;
	}

	/** Shows the window modal: with no browser here it is marked modal and made visible. */
	public void doModal() {
		_modal = true;
		setVisible(true);
	}
}
