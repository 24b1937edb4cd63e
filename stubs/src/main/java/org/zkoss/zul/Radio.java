/* Stand-in for the component framework's radio button (see README, stubs). */
package org.zkoss.zul;

import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zk.ui.Component;

/**
 * A radio button with a label; checking it unchecks the other radios of its
 * {@link Radiogroup}.
 */
public class Radio extends AbstractComponent {
	private static final long serialVersionUID = 1L;

	private String _label = "";
	private boolean _checked;

	public String getLabel() {
		return _label;
	}

	public void setLabel(String label) {
		_label = label;
	}

	public boolean isChecked() {
		return _checked;
	}

	public void setChecked(boolean checked) {
		// Only the parent counts here, unlike ZK, which also looks up ancestors.
		if (checked && getParent() instanceof Radiogroup)
			for (Component c : getParent().getChildren())
				if (c instanceof Radio)
					((Radio) c)._checked = false;
		_checked = checked;
	}
}
