/*
 * Holds breadcrumb navigation options as attributes on the inherited Optionable store. Getters
 * read with a fallback, such as 5 for button spacing, 7 for zIndex and "plotBox" for relativeTo.
 * Every setter writes its value with no default argument. Button theme and style accept either a
 * map or a string that is parsed into an insertion-ordered map. Neither of their getters supplies
 * a default map, and no setter here validates its input.
 */
package org.zkoss.chart;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

public class Breadcrumbs extends Optionable {
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		buttonSpacing, buttonTheme, events, floating, format, formatter, position, relativeTo, rtl, separator, showFullPath, style, useHTML, zIndex
	}

	public Number getButtonSpacing() {
		// The 5 is applied only on read; setButtonSpacing does not pass it along the way the
		// numeric setters in AxisTitle pass theirs.
		return getAttr(Attrs.buttonSpacing, 5).asNumber();
	}

	public void setButtonSpacing(Number buttonSpacing) {
		setAttr(Attrs.buttonSpacing, buttonSpacing);
	}

	public <K, V> Map<K, V> getButtonTheme() {
		return Generics.cast(getAttr(Attrs.buttonTheme));
	}

	public void setButtonTheme(String buttonTheme) {
		// Parsed the same way as the style string, with ':' and ';' as separators, into a
		// LinkedHashMap so the theme entries keep their written order.
		setButtonTheme(MapsHelper.parse(new LinkedHashMap<String, String>(), buttonTheme, ':', ';', '\''));
	}
	
	public <K, V> void setButtonTheme(Map<K, V> buttonTheme) {
		setAttr(Attrs.buttonTheme,buttonTheme);
	}


	public boolean isFloating() {
		return getAttr(Attrs.floating, false).asBoolean();
	}

	public void setFloating(boolean floating) {
		setAttr(Attrs.floating, floating);
	}

	public String getFormat() {
		return getAttr(Attrs.format, null).asString();
	}

	public void setFormat(String format) {
		setAttr(Attrs.format, format);
	}

	public JavaScriptValue getFormatter() {
		return getAttr(Attrs.formatter, null).asValue();
	}

	public void setFormatter(JavaScriptValue formatter) {
		setAttr(Attrs.formatter, formatter);
	}

	public Position getPosition() {
		// Read straight from getAttr with no fallback, unlike getSeparator, which goes through
		// asValue.
		return getAttr(Attrs.position);
	}

	public void setPosition(Position position) {
		setAttr(Attrs.position, position);
	}

	public String getRelativeTo() {
		// The fallback "plotBox" is used only when nothing is stored; the setter accepts any
		// string, null included.
		return getAttr(Attrs.relativeTo, "plotBox").asString();
	}

	public void setRelativeTo(String relativeTo) {
		setAttr(Attrs.relativeTo, relativeTo);
	}

	public boolean isRtl() {
		return getAttr(Attrs.rtl, false).asBoolean();
	}

	public void setRtl(boolean rtl) {
		setAttr(Attrs.rtl, rtl);
	}

	public Separator getSeparator() {
		// Read through asValue with a null fallback, so an unset separator comes back as null.
		return getAttr(Attrs.separator, null).asValue();
	}

	public void setSeparator(Separator separator) {
		setAttr(Attrs.separator, separator);
	}

	public boolean isShowFullPath() {
		return getAttr(Attrs.showFullPath, false).asBoolean();
	}

	public void setShowFullPath(boolean showFullPath) {
		setAttr(Attrs.showFullPath, showFullPath);
	}

	public <K, V> Map<K, V> getStyle() {
		// Unlike the AxisTitle and Caption style getters, reading here writes nothing when no
		// style is stored.
		return Generics.cast(getAttr(Attrs.style));
	}

	public void setStyle(String style) {
		setStyle(MapsHelper.parse(new LinkedHashMap<String, String>(), style, ':', ';', '\''));
	}
	
	public <K, V> void setStyle(Map<K, V> style) {
		setAttr(Attrs.style,style);
	}


	public boolean isUseHTML() {
		return getAttr(Attrs.useHTML, false).asBoolean();
	}

	public void setUseHTML(boolean useHTML) {
		setAttr(Attrs.useHTML, useHTML);
	}

	public Number getZIndex() {
		// 7 is used only when zIndex was never set; setZIndex passes no default.
		return getAttr(Attrs.zIndex, 7).asNumber();
	}

	public void setZIndex(Number zIndex) {
		setAttr(Attrs.zIndex, zIndex);
	}
}
