/*
 * Adapts a legacy zul ChartModel to the ChartsModel interface by wrapping it and keeping none of
 * the data itself. getInstance picks a private subclass from the model's runtime type. Each
 * subclass narrows getModel with a cast and forwards every read and write to the wrapped model
 * unchanged. The constructor registers a SmartChartDataListener on the wrapped model, so each
 * change event that model reports is rebuilt as a ChartsDataEvent and passed through fireEvent to
 * the proxy's own listeners.
 */
package org.zkoss.chart.model;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.zkoss.zul.ChartModel;
import org.zkoss.zul.event.ChartDataEvent;
import org.zkoss.zul.event.ChartDataListener;

/**
 * A proxy of {@link ChartsModel} to adapt to {@link ChartModel}.<br/>
 * But use ChartModel may cause performance issue.<br/>
 * 將ChartsModel代理類，可以適配ChartModel
 * So we suggest use real model implementation {@link DefaultCategoryModel}, {@link DefaultPieModel}, {@link DefaultXYModel}
 * and {@link DefaultXYZModel} instead.
 *
 * 建議使用真實的模型實現，而不是使用ChartModel可能會引起性能問題
 */
public abstract class ChartsModelProxy extends AbstractChartsModel {
	/**
	 * Set once in the constructor and read only through getModel, which each subclass overrides to
	 * return the concrete zul type it forwards to.
	 */
	private ChartModel _model;

	/**
	 * The listener is registered here, so a null model fails at once with NullPointerException.
	 * The wrapped model then holds a reference back to this proxy through that listener.
	 */
	public ChartsModelProxy(ChartModel model) {
		this._model = model;
		_model.addChartDataListener(new SmartChartDataListener(this));
	}

	protected ChartModel getModel() {
		return _model;
	}

    /**
     * This method is used to get the adapter of {@link ChartModel}.
     *
     * 獲取適配器ChartModel。
     * @param model the ChartModel.
     * @return the proxy of model.
     */
	public static ChartsModel getInstance(ChartModel model) {
		// The more specific proxy is tested first: PieModel before SingleValueCategoryModel and
		// XYZModel before XYModel, so a model passing both tests gets the richer proxy. A null
		// model passes no instanceof test and ends in the IllegalArgumentException, whose message
		// then reads "Unsupported ChartModel: [null]".
		if (model instanceof org.zkoss.zul.CategoryModel)
			return new CategoryModelProxy(model);
		else if (model instanceof org.zkoss.zul.PieModel)
			return new PieModelProxy(model);
		else if (model instanceof org.zkoss.zul.SingleValueCategoryModel)
			return new SingleValueCategoryModelProxy(model);
		else if (model instanceof org.zkoss.zul.XYZModel)
			return new XYZModelProxy(model);
		else if (model instanceof org.zkoss.zul.XYModel)
			return new XYModelProxy(model);
		else
			throw new IllegalArgumentException("Unsupported ChartModel: [" + model
					+ "], please use the model in org.zkoss.chart.model package instead.");
	}
	
	/**
	 * Unlike the inherited fireEvent, this overload sends an event that is already built.
	 * Listeners are called in the order they were added, because the inherited list is a
	 * LinkedList appended by addChartsDataListener.
	 */
	public void fireEvent(ChartsDataEvent evt) {
		for(final ChartsDataListener l : _listeners) {
            l.onChange(evt);
        }
	}


	/**
	 * Adds no methods of its own: it inherits the single-value forwarding, and its getModel casts
	 * to org.zkoss.zul.SingleValueCategoryModel.
	 */
	private static class PieModelProxy extends SingleValueCategoryModelProxy implements PieModel {
		public PieModelProxy(ChartModel model) {
			super(model);
		}
	}

	private static class SingleValueCategoryModelProxy extends ChartsModelProxy implements SingleValueCategoryModel {
		public SingleValueCategoryModelProxy(ChartModel model) {
			super(model);
		}

		/**
		 * This cast throws ClassCastException if the wrapped model is not of this type. The
		 * instanceof chain in getInstance guards this for the models it wraps.
		 */
		protected org.zkoss.zul.SingleValueCategoryModel getModel() {
			return (org.zkoss.zul.SingleValueCategoryModel) super.getModel();
		}
		
		public Comparable<?> getCategory(int index) {
			return getModel().getCategory(index);
		}

		public Collection<Comparable<?>> getCategories() {
			return getModel().getCategories();
		}
		
		public Number getValue(Comparable<?> category) {
			return getModel().getValue(category);
		}

		public void setValue(Comparable<?> category, Number value) {
			getModel().setValue(category, value);
		}
		
		public void removeValue(Comparable<?> category) {
			getModel().removeValue(category);
		}
		
		public void clear() {
			getModel().clear();
		}
	}

	private static class CategoryModelProxy extends ChartsModelProxy implements CategoryModel {
		public CategoryModelProxy(ChartModel model) {
			super(model);
		}

		protected org.zkoss.zul.CategoryModel getModel() {
			return (org.zkoss.zul.CategoryModel) super.getModel();
		}

		public Comparable<?> getSeries(int index) {
			return getModel().getSeries(index);
		}

		public Comparable<?> getCategory(int index) {
			return getModel().getCategory(index);
		}

		public Collection<Comparable<?>> getSeries() {
			return getModel().getSeries();
		}

		public Collection<Comparable<?>> getCategories() {
			return getModel().getCategories();
		}

		/**
		 * Keys, values and removals all pass straight to the wrapped model. Any event they cause
		 * reaches this proxy's listeners only through SmartChartDataListener.
		 */
		public Collection<List<Comparable<?>>> getKeys() {
			return getModel().getKeys();
		}
		public Number getValue(Comparable<?> series, Comparable<?> category) {
			return getModel().getValue(series, category);
		}
		
		public void setValue(Comparable<?> series, Comparable<?> category, Number value) {
			getModel().setValue(series, category, value);
		}
		
		public void removeValue(Comparable<?> series, Comparable<?> category) {
			getModel().removeValue(series, category);
		}
		
		public void clear() {
			getModel().clear();
		}
	}

	private static class XYModelProxy extends ChartsModelProxy implements XYModel {
		public XYModelProxy(ChartModel model) {
			super(model);
		}

		protected org.zkoss.zul.XYModel getModel() {
			return (org.zkoss.zul.XYModel) super.getModel();
		}

		
		public Comparable<?> getSeries(int index) {
			return getModel().getSeries(index);
		}

		public Collection<Comparable<?>> getSeries() {
			return getModel().getSeries();
		}

		public int getDataCount(Comparable<?> series) {
			return getModel().getDataCount(series);
		}

		public Number getX(Comparable<?> series, int index) {
			return getModel().getX(series, index);
		}

		public Number getY(Comparable<?> series, int index) {
			return getModel().getY(series, index);
		}
		
		public void setValue(Comparable<?> series, Number x, Number y, int index) {
			getModel().setValue(series, x, y, index);
		}
		
		public void addValue(Comparable<?> series, Number x, Number y) {
			getModel().addValue(series, x, y);
		}
		public void addValue(Comparable<?> series, Number x, Number y, int index) {
			getModel().addValue(series, x, y, index);
		}
		
		/**
		 * The sort flag is stored in the wrapped model, so the proxy and the original model always
		 * report the same value.
		 */
		public void setAutoSort(boolean auto) {
			getModel().setAutoSort(auto);
		}
		public boolean isAutoSort() {
			return getModel().isAutoSort();
		}
		
		public void removeSeries(Comparable<?> series) {
			getModel().removeSeries(series);
		}
		public void removeValue(Comparable<?> series, int index) {
			getModel().removeValue(series, index);
		}
		public void clear() {
			getModel().clear();
		}
	}

	/**
	 * Extends XYModelProxy, so the inherited XY methods go through this narrower getModel while
	 * still calling only XYModel methods.
	 */
	private static class XYZModelProxy extends XYModelProxy implements XYZModel {
		public XYZModelProxy(ChartModel model) {
			super(model);
		}

		protected org.zkoss.zul.XYZModel getModel() {
			return (org.zkoss.zul.XYZModel) super.getModel();
		}

		public Number getZ(Comparable<?> series, int index) {
			return getModel().getZ(series, index);
		}

		public void addValue(Comparable<?> series, Number x, Number y, Number z) {
			getModel().addValue(series, x, y, z);
			
		}
		public void addValue(Comparable<?> series, Number x, Number y, Number z, int index) {
			getModel().addValue(series, x, y, z, index);
			
		}
		public void setValue(Comparable<?> series, Number x, Number y, Number z, int index) {
			getModel().setValue(series, x, y, z, index);
			
		}
	}

	/**
	 * Serializable, so it can be written out along with the wrapped model that holds it as a
	 * listener.
	 */
	private static class SmartChartDataListener implements ChartDataListener, Serializable {
		private ChartsModelProxy _model;

		public SmartChartDataListener(ChartsModelProxy model) {
			_model = model;
		}

		/**
		 * Copies every field of the zul event but sets the proxy as the source. Listeners
		 * therefore see the ChartsModel they registered on, not the wrapped zul model.
		 */
		public void onChange(ChartDataEvent event) {
			_model.fireEvent(new ChartsDataEventImpl(_model, event.getType(), event.getSeries(), event.getCategory(),
					event.getSeriesIndex(), event.getCategoryIndex(), event.getData()));
		}
	}
}
