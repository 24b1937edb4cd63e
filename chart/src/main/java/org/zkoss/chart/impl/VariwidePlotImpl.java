package org.zkoss.chart.impl;

import org.zkoss.chart.PlotData;
import org.zkoss.chart.model.CategoryModel;
import org.zkoss.chart.model.ChartsModel;
import org.zkoss.chart.model.XYModel;
import org.zkoss.chart.model.XYZModel;

/**
 * Variwide chart engine, also used for xrange
 */
public class VariwidePlotImpl extends PlotEngineImpl {

	public VariwidePlotImpl(PlotData plotData) {
		super(plotData);
	}

	@Override
	public PlotData drawPlot(ChartsModel model) {
		// An XYZModel is drawn with its z values, which give the widths; it is checked before XYModel,
		// which it extends.
		if (model instanceof CategoryModel) {
			// CategoryModel is tested first, so a category model that also implements XYZModel is
			// not drawn with its z values. Null throws.
			return drawCategoryModel((CategoryModel) model);
		} else if (model instanceof XYZModel) {
			return drawXYZModel((XYZModel) model);
		} else if (model instanceof XYModel) {
			return drawXYModel((XYModel) model);
		} else {
			throw new IllegalArgumentException("Unsupported model type [" + model + "]");
		}
	}

}
