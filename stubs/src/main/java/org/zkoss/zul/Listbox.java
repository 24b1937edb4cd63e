/* Stand-in for the component framework's list box (see README, stubs). */
package org.zkoss.zul;

import org.zkoss.zk.ui.AbstractComponent;

/**
 * A list of items to choose from; the items and the chosen one are its model's.
 */
public class Listbox extends AbstractComponent {
	private static final long serialVersionUID = 1L;

	private ListModelList<?> _model;

	@SuppressWarnings("unchecked")
	public <T> ListModelList<T> getModel() {
		return (ListModelList<T>) _model;
	}

	public void setModel(ListModelList<?> model) {
		_model = model;
	}
}
