/* Stand-in for the component framework's button (see README, stubs). */
package org.zkoss.zul;

import org.zkoss.zk.ui.AbstractComponent;

/**
 * A button with a label; a press is the event onClick.
 */
public class Button extends AbstractComponent {
	private static final long serialVersionUID = 1L;

	private String _label = "";

	public String getLabel() {
		return _label;
	}

	public void setLabel(String label) {
		_label = label;
	}
}
