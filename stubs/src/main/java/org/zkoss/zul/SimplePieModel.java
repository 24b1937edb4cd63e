/* Stand-in for the component framework's chart model (see README, stubs). */
package org.zkoss.zul;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.lang.Objects;
import org.zkoss.zul.event.ChartDataEvent;

/**
 * A pie model kept in memory, categories in the order they were first set.
 * <p>
 * Events (series null, series index 0): a new category fires {@link ChartDataEvent#ADDED}, a
 * different value {@link ChartDataEvent#CHANGED} (an equal value fires nothing), a removal
 * {@link ChartDataEvent#REMOVED} with the index the category had, and {@link #clear()}
 * {@link ChartDataEvent#REMOVED} with both indexes -1. The data is the value (null for a
 * removal).
 */
public class SimplePieModel extends AbstractChartModel implements PieModel {
	private static final long serialVersionUID = 1L;

	private final List<Comparable<?>> _categories = new ArrayList<Comparable<?>>();
	private final Map<Comparable<?>, Number> _values = new HashMap<Comparable<?>, Number>();

	@Override
	public Comparable<?> getCategory(int index) {
		return _categories.get(index);
	}

	@Override
	public Collection<Comparable<?>> getCategories() {
		return Collections.unmodifiableList(_categories);
	}

	@Override
	public Number getValue(Comparable<?> category) {
		return _values.get(category);
	}

	@Override
	public void setValue(Comparable<?> category, Number value) {
		if (!_values.containsKey(category)) {
			_categories.add(category);
			_values.put(category, value);
			fireEvent(ChartDataEvent.ADDED, null, category, 0, _categories.size() - 1, value);
		} else if (!Objects.equals(_values.get(category), value)) {
			_values.put(category, value);
			fireEvent(ChartDataEvent.CHANGED, null, category, 0, _categories.indexOf(category), value);
		}
	}

	@Override
	public void removeValue(Comparable<?> category) {
		if (!_values.containsKey(category))
			return;
		int cIndex = _categories.indexOf(category);
		_values.remove(category);
		_categories.remove(cIndex);
		fireEvent(ChartDataEvent.REMOVED, null, category, 0, cIndex, null);
	}

	@Override
	public void clear() {
		_categories.clear();
		_values.clear();
		fireEvent(ChartDataEvent.REMOVED, null, null, -1, -1, null);
	}
}
