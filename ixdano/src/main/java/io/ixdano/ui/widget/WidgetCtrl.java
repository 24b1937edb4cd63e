package io.ixdano.ui.widget;

import io.obrifen.ui.Spreadsheet;

import org.zkoss.zk.ui.AbstractComponent;

/**
 * The component that holds a widget's component (such as a chart) on the spreadsheet.
 */
public class WidgetCtrl extends AbstractComponent {
	private static final long serialVersionUID = 20240101120002L;

	public WidgetCtrl(Spreadsheet spreadsheet) {
		// The holder attaches itself, so it is on the spreadsheet from construction.
		spreadsheet.appendChild(this);
	}

	public Spreadsheet getSpreadsheet() {
		return (Spreadsheet) getParent();
	}
}
