/* Stand-in for the component framework's radio group (see README, stubs). */
package org.zkoss.zul;

import java.util.ArrayList;
import java.util.List;

import org.zkoss.zk.ui.AbstractComponent;
import org.zkoss.zk.ui.Component;

/**
 * A group of {@link Radio} children of which at most one is checked.
 */
public class Radiogroup extends AbstractComponent {
	private static final long serialVersionUID = 1L;

	/**
	 * Direct children only, unlike ZK, which counts radios nested deeper too.
	 */
	private List<Radio> getItems() {
		List<Radio> items = new ArrayList<Radio>();
		for (Component c : getChildren())
			if (c instanceof Radio)
				items.add((Radio) c);
		return items;
	}

	/** The index of the checked radio, or -1 if none is checked. */
	public int getSelectedIndex() {
		List<Radio> items = getItems();
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).isChecked())
				return i;
		return -1;
	}

	/** Checks the radio of the index; -1 checks none. */
	public void setSelectedIndex(int index) {
		List<Radio> items = getItems();
		for (int i = 0; i < items.size(); i++)
			items.get(i).setChecked(i == index);
	}
}
