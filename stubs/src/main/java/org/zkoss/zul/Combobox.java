/* Stand-in for the component framework's combo box (see README, stubs). */
package org.zkoss.zul;

import org.zkoss.zk.ui.AbstractComponent;

/**
 * A text field with a list of items to choose from: its value is the text typed, and the items
 * and the chosen one are its model's.
 */
public class Combobox extends AbstractComponent {
	private static final long serialVersionUID = 1L;

	private String _value = "";
	private ListModelList<?> _model;

	public String getValue() {
		return _value;
	}

	public void setValue(String value) {
		_value = value;
	}

	@SuppressWarnings("unchecked")
	public <T> ListModelList<T> getModel() {
		return (ListModelList<T>) _model;
	}

	public void setModel(ListModelList<?> model) {
		_model = model;
	}
}
