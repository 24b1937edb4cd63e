package org.zkoss.chart;

import java.util.Objects;

import org.zkoss.chart.util.DynamicalAttribute;

/**
 * A chart theme: a set of global options, named after the theme; the chart renders it as
 * "theme". Themes with the same name are equal, so a theme made as {@code new Theme("dark-blue")}
 * gets the palette of {@link #DARK_BLUE} from {@link ThemeColors}.
 */
@SuppressWarnings("serial")
public class Theme extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		name
	}

	/**
	 * Shared constants. Equality is by name, so use equals rather than == to match a theme built
	 * elsewhere with the same name.
	 */
	public static final Theme DEFAULT = new Theme("default");
	public static final Theme GRID = new Theme("grid");
	public static final Theme SKIES = new Theme("skies");
	public static final Theme GRAY = new Theme("gray");
	public static final Theme DARK_BLUE = new Theme("dark-blue");
	public static final Theme DARK_GREEN = new Theme("dark-green");
	public static final Theme DARK_UNICA = new Theme("dark-unica");
	public static final Theme SAND_SIGNIKA = new Theme("sand-signika");
	public static final Theme GRID_LIGHT = new Theme("grid-light");
	public static final Theme AVOCADO = new Theme("avocado");
	public static final Theme HIGH_CONTRAST_DARK = new Theme("high-contrast-dark");
	public static final Theme HIGH_CONTRAST_LIGHT = new Theme("high-contrast-light");
	public static final Theme SUNSET = new Theme("sunset");
	public static final Theme BRAND_DARK = new Theme("brand-dark");
	public static final Theme BRAND_LIGHT = new Theme("brand-light");

	/**
	 * @param name the theme's name, such as "dark-blue"
	 */
	public Theme(String name) {
		setAttr(Attrs.name, name);
	}

	@Override
	public boolean equals(Object obj) {
		// Only the name is compared, so separately built themes with one name are interchangeable,
		// for example as map keys.
		return obj instanceof Theme && Objects.equals(getAttr(Attrs.name), ((Theme) obj).getAttr(Attrs.name));
	}

	@Override
	public int hashCode() {
		// Hashes the name alone to stay consistent with equals. Themes with a null name are equal
		// to each other and hash to 0.
		return Objects.hashCode(getAttr(Attrs.name));
	}
}
