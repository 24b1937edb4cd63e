/*
 * Extends the pie options with the settings of a sunburst series, stored as attributes keyed by
 * the private Attrs enum. Data labels come from newDataLabels as SunburstDataLabels, and
 * getDataLabels narrows them to that type. The getters for level size and the traverse-up button
 * create, store and return an empty object on first use, so callers can configure it in place.
 * Breadcrumbs are read by passing their class to getAttr.
 */
package org.zkoss.chart.plotOptions;

import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.Breadcrumbs;
import org.zkoss.chart.Level;
import org.zkoss.chart.LevelSize;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.TraverseUpButton;
import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

public class SunburstPlotOptions extends PiePlotOptions {

	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		breadcrumbs,
		allowTraversingTree,
		levelIsConstant,
		levels,
		levelSize,
		rootId,
		traverseUpButton;
	}

	@Override
	protected DataLabels newDataLabels() {
		return new SunburstDataLabels();
	}

	@Override
	public SunburstDataLabels getDataLabels() {
		// The cast throws ClassCastException if the stored labels are not the SunburstDataLabels
		// made by newDataLabels.
		return (SunburstDataLabels) super.getDataLabels();
	}

	public Breadcrumbs getBreadcrumbs() {
		return Generics.cast(getAttr(Attrs.breadcrumbs, Breadcrumbs.class).asValue());
	}

	public void setBreadcrumbs(Breadcrumbs breadcrumbs) {
		setAttr(Attrs.breadcrumbs, breadcrumbs);
	}

	public boolean isAllowTraversingTree() {
		return getAttr(Attrs.allowTraversingTree, false).asBoolean();
	}

	public void setAllowTraversingTree(boolean allowTraversingTree) {
		setAttr(Attrs.allowTraversingTree, allowTraversingTree);
	}

	public boolean isLevelIsConstant() {
		return getAttr(Attrs.levelIsConstant, true).asBoolean();
	}

	public void setLevelIsConstant(boolean levelIsConstant) {
		setAttr(Attrs.levelIsConstant, levelIsConstant);
	}

	public List<Level> getLevels() {
		return Generics.cast(getAttr(Attrs.levels, null).asValue());
	}

	public void setLevels(List<Level> levels) {
		setAttr(Attrs.levels, levels);
	}

	public void setLevels(Level... levels) {
		// Arrays.asList returns a fixed-size list backed by the array passed in.
		setLevels(Arrays.asList(levels));
	}

	public LevelSize getLevelSize() {
		LevelSize levelSize = getAttr(Attrs.levelSize);
		// The new LevelSize is stored before it is returned, so settings made on it stay in these
		// options and later calls return the same object.
		if (levelSize == null) {
			levelSize = new LevelSize();
			setLevelSize(levelSize);
		}
		return levelSize;
	}

	public void setLevelSize(LevelSize levelSize) {
		setAttr(Attrs.levelSize, levelSize);
	}

	public String getRootId() {
		return getAttr(Attrs.rootId, null).asString();
	}

	public void setRootId(String rootId) {
		setAttr(Attrs.rootId, rootId);
	}

	public TraverseUpButton getTraverseUpButton() {
		TraverseUpButton traverseUpButton = getAttr(Attrs.traverseUpButton);
		// Same create-and-store step as getLevelSize, applied to the traverse-up button.
		if (traverseUpButton == null) {
			traverseUpButton = new TraverseUpButton();
			setTraverseUpButton(traverseUpButton);
		}
		return traverseUpButton;
	}

	public void setTraverseUpButton(TraverseUpButton traverseUpButton) {
		setAttr(Attrs.traverseUpButton, traverseUpButton);
	}

}
