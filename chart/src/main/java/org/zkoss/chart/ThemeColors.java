/*
 * Maps a chart Theme to a fixed palette of color strings. The single static lookup,
 * getThemeColors, checks the given theme against fifteen Theme constants in turn and returns the
 * matching array. The class holds no state beyond these constant arrays and is never instantiated,
 * so all use goes through that one method.
 */
package org.zkoss.chart;

public class ThemeColors {
	
	/**
	 * The constructor is private so the class can only be used through its static lookup.
	 */
	private ThemeColors(){}

	/**
	 * Palette lengths differ by theme, from four entries up to eleven, so callers must not assume
	 * a fixed count; this default palette has ten.
	 */
	private static final String[] DEFAULT_COLORS = {
		"#2caffe", "#544fc5", "#00e272", 
		"#fe6a35", "#6b8abc", "#d568fb", 
		"#2ee0ca", "#fa4b42", "#feb56a", 
		"#91e8e1"
	};

	private static final String[] GRID_COLORS = {
		"#058DC7", "#50B432", "#ED561B",
		"#DDDF00", "#24CBE5", "#64E572",
		"#FF9655", "#FFF263", "#6AF9C4"
	};

	private static final String[] SKIES_COLORS = {
		"#514F78", "#42A07B", "#9B5E4A",
		"#72727F", "#1F949A", "#82914E",
		"#86777F", "#42A07B"
	};

	private static final String[] GRAY_COLORS = {
		"#DDDF0D", "#7798BF", "#55BF3B",
		"#DF5353", "#aaeeee", "#ff0066",
		"#eeaaee", "#55BF3B", "#DF5353",
		"#7798BF", "#aaeeee"
	};

	private static final String[] DARK_BLUE_COLORS = {
		"#DDDF0D", "#55BF3B", "#DF5353",
		"#7798BF", "#aaeeee", "#ff0066",
		"#eeaaee", "#55BF3B", "#DF5353",
		"#7798BF", "#aaeeee"
	};

	private static final String[] DARK_GREEN_COLORS = {
		"#DDDF0D", "#55BF3B", "#DF5353",
		"#7798BF", "#aaeeee", "#ff0066", 
		"#eeaaee",	"#55BF3B", "#DF5353",
		"#7798BF", "#aaeeee"
	};

	private static final String[] DARK_UNICA_COLORS = {
		"#2b908f", "#90ee7e", "#f45b5b",
		"#7798BF", "#aaeeee", "#ff0066",
		"#eeaaee", "#55BF3B", "#DF5353",
		"#7798BF", "#aaeeee"
	};

	private static final String[] SAND_SIGNIKA_COLORS = {
		"#f45b5b", "#8085e9", "#8d4654",
		"#7798BF", "#aaeeee", "#ff0066",
		"#eeaaee", "#55BF3B", "#DF5353",
		"#7798BF", "#aaeeee"
	};

	private static final String[] GRID_LIGHT_COLORS = {
		"#7cb5ec", "#f7a35c", "#90ee7e",
		"#7798BF", "#aaeeee", "#ff0066",
		"#eeaaee", "#55BF3B", "#DF5353",
		"#7798BF", "#aaeeee"
	};

	/**
	 * This palette has only four entries, so a chart with more than four series gets through it
	 * after the fourth color.
	 */
	private static final String[] AVOCADO_COLORS = {
		"#F3E796", "#95C471", "#35729E", "#251735"
	};

	private static final String[] HIGH_CONTRAST_DARK_COLORS = {
		"#a6f0ff", "#70d49e", "#e898a5", "#007faa", 
		"#f9db72", "#f45b5b", "#1e824c", "#e7934c",
		"#dadfe1", "#a0618b"
	};

	private static final String[] HIGH_CONTRAST_LIGHT_COLORS = {
		"#5f98cf", "#434348", "#49a65e", "#f45b5b",
		"#708090", "#b68c51", "#397550", "#c0493d",
		"#4f4a7a", "#b381b3"
	};

	private static final String[] SUNSET_COLORS = {
		"#FDD089", "#FF7F79", "#A0446E", "#251535"
	};

	private static final String[] BRAND_DARK_COLORS = {
		"#8087E8", "#A3EDBA", "#F19E53", "#6699A1",
		"#E1D369", "#87B4E7", "#DA6D85", "#BBBAC5"
	};

	private static final String[] BRAND_LIGHT_COLORS = {
		"#8087E8", "#A3EDBA", "#F19E53", "#6699A1",
		"#E1D369", "#87B4E7", "#DA6D85", "#BBBAC5"
	};

	/**
	 * Returns the stored array itself rather than a copy, so any change a caller writes into it is
	 * seen by every later call for the same theme.
	 */
	public static String[] getThemeColors(Theme theme) {
		// Stays null unless one of the branches below assigns a palette.
		String[] colors = null;
		// The constant is on the left of equals, so a null theme matches no branch and falls
		// through to return null without a NullPointerException.
		if (Theme.DEFAULT.equals(theme)){
			colors = DEFAULT_COLORS;
		}else if (Theme.GRID.equals(theme)){
			colors = GRID_COLORS;
		}else if (Theme.SKIES.equals(theme)){
			colors = SKIES_COLORS;
		}else if (Theme.GRAY.equals(theme)){
			colors = GRAY_COLORS;
		}else if (Theme.DARK_BLUE.equals(theme)){
			colors = DARK_BLUE_COLORS;
		}else if (Theme.DARK_GREEN.equals(theme)){
			colors = DARK_GREEN_COLORS;
		}else if (Theme.DARK_UNICA.equals(theme)){
			colors = DARK_UNICA_COLORS;
		}else if (Theme.SAND_SIGNIKA.equals(theme)){
			colors = SAND_SIGNIKA_COLORS;
		}else if (Theme.GRID_LIGHT.equals(theme)){
			colors = GRID_LIGHT_COLORS;
		}else if (Theme.AVOCADO.equals(theme)){
			colors = AVOCADO_COLORS;
		}else if (Theme.HIGH_CONTRAST_DARK.equals(theme)){
			colors = HIGH_CONTRAST_DARK_COLORS;
		}else if (Theme.HIGH_CONTRAST_LIGHT.equals(theme)){
			colors = HIGH_CONTRAST_LIGHT_COLORS;
		}else if (Theme.SUNSET.equals(theme)){
			colors = SUNSET_COLORS;
		}else if (Theme.BRAND_DARK.equals(theme)){
			colors = BRAND_DARK_COLORS;
		}else if (Theme.BRAND_LIGHT.equals(theme)){
			colors = BRAND_LIGHT_COLORS;
		}
		// Still null here when the theme is null or matches none of the fifteen branches, so
		// callers must handle a null result.
		return colors;
	}
	
}
