/*
 * Holds the options of a bubble-size legend on the inherited Optionable store, together with two
 * nested option holders: Range for each size step and Labels for the text beside them. Color
 * options take a Color, a string, or a linear or radial gradient. Each non-Color overload wraps
 * its argument in a new Color and delegates, so only the Color setter writes the key. Ranges are
 * kept as a list. The Labels object is created and stored on its first read.
 */
package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.chart.util.MapsHelper;
import org.zkoss.json.JavaScriptValue;
import org.zkoss.lang.Generics;

public class BubbleLegend extends Optionable {

	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		borderColor, borderWidth, className, color, connectorClassName, connectorColor, connectorDistance,
		connectorWidth, enabled, labels, legendIndex, maxSize, minSize, ranges, sizeBy, sizeByAbsoluteValue,
		zIndex, zThreshold
	}

	public Color getBorderColor() {
		return getAttr(Attrs.borderColor, null).asValue();
	}

	public void setBorderColor(Color color) {
		setAttr(Attrs.borderColor, color);
	}

	public void setBorderColor(String color) {
		// Delegates instead of storing the string, so getBorderColor sees a Color whichever
		// overload was used; the two gradient overloads below work the same way.
		setBorderColor(new Color(color));
	}
	
	public void setBorderColor(LinearGradient color) {
		setBorderColor(new Color(color));
	}
	
	public void setBorderColor(RadialGradient color) {
		setBorderColor(new Color(color));
	}

	public Number getBorderWidth() {
		// Getter fallback and setter default are both 2; the other numeric options here pair the
		// same way, for example 60 for connectorDistance and 10 for minSize.
		return getAttr(Attrs.borderWidth, 2).asNumber();
	}

	public void setBorderWidth(Number borderWidth) {
		setAttr(Attrs.borderWidth, borderWidth, 2);
	}

    public String getClassName() {
        // The empty string is both the fallback and the default passed by setClassName.
        return getAttr(Attrs.className, "").asString();
    }

    public void setClassName(String className) {
        setAttr(Attrs.className, className, "");
    }
    
	public Color getColor() {
		return getAttr(Attrs.color, null).asValue();
	}

	public void setColor(Color color) {
		setAttr(Attrs.color, color);
	}

	public void setColor(String color) {
		setColor(new Color(color));
	}
	
	public void setColor(LinearGradient color) {
		setColor(new Color(color));
	}
	
	public void setColor(RadialGradient color) {
		setColor(new Color(color));
	}
	
	public String getConnectorClassName() {
		return getAttr(Attrs.connectorClassName, "").asString();
	}

	public void setConnectorClassName(String connectorClassName) {
		setAttr(Attrs.connectorClassName, connectorClassName, "");
	}
	
	public Color getConnectorColor() {
		return getAttr(Attrs.connectorColor, null).asValue();
	}

	public void setConnectorColor(Color connectorColor) {
		setAttr(Attrs.connectorColor, connectorColor);
	}

	public void setConnectorColor(String connectorColor) {
		setConnectorColor(new Color(connectorColor));
	}
	
	public void setConnectorColor(LinearGradient connectorColor) {
		setConnectorColor(new Color(connectorColor));
	}
	
	public void setConnectorColor(RadialGradient connectorColor) {
		setConnectorColor(new Color(connectorColor));
	}
	

	public Number getConnectorDistance() {
		return getAttr(Attrs.connectorDistance, 60).asNumber();
	}

	public void setConnectorDistance(Number connectorDistance) {
		setAttr(Attrs.connectorDistance, connectorDistance, 60);
	}

	public Number getConnectorWidth() {
		return getAttr(Attrs.connectorWidth, 1).asNumber();
	}

	public void setConnectorWidth(Number connectorWidth) {
		setAttr(Attrs.connectorWidth, connectorWidth, 1);
	}

	public boolean isEnabled() {
		// Off unless set; setEnabled also passes false as its default.
		return getAttr(Attrs.enabled, false).asBoolean();
	}

	public void setEnabled(boolean enabled) {
		setAttr(Attrs.enabled, enabled, false);
	}

	public Labels getLabels() {
		// With no labels stored, a new empty Labels is stored through setLabels, and that same
		// instance is returned, so the caller configures the object held under the labels key.
		Labels labels = getAttr(Attrs.labels);
		if (labels == null) {
			labels = new Labels();
			setLabels(labels);
		}
		return labels;
	}

	public void setLabels(Labels labels) {
		setAttr(Attrs.labels, labels);
	}

	public Number getLegendIndex() {
		return getAttr(Attrs.legendIndex, 0).asNumber();
	}

	public void setLegendIndex(Number legendIndex) {
		setAttr(Attrs.legendIndex, legendIndex, 0);
	}

	public Number getMaxSize() {
		// Neither setMaxSize nor setMinSize compares the two sizes, so any pair of numbers is
		// accepted.
		return getAttr(Attrs.maxSize, 60).asNumber();
	}

	public void setMaxSize(Number maxSize) {
		setAttr(Attrs.maxSize, maxSize, 60);
	}

	public Number getMinSize() {
		return getAttr(Attrs.minSize, 10).asNumber();
	}

	public void setMinSize(Number minSize) {
		setAttr(Attrs.minSize, minSize, 10);
	}

	public List<Range> getRanges() {
		// Casts whatever is stored to List<Range>; unlike getLabels, nothing is created on read.
		return Generics.cast(getAttr(Attrs.ranges));
	}

	public void setRanges(List<Range> ranges) {
		setAttr(Attrs.ranges, ranges);
	}
	
	public void setRanges(Range... ranges) {
		// Copies the varargs into a new ArrayList, giving a resizable list rather than the
		// fixed-size view Arrays.asList returns; with no arguments an empty list is stored.
		setRanges(new ArrayList<Range>(Arrays.asList(ranges)));
	}

	public String getSizeBy() {
		// The fallback is "area", but setSizeBy stores any string without checking it.
		return getAttr(Attrs.sizeBy, "area").asString();
	}

	public void setSizeBy(String sizeBy) {
		setAttr(Attrs.sizeBy, sizeBy);
	}

	public boolean isSizeByAbsoluteValue() {
		return getAttr(Attrs.sizeByAbsoluteValue, false).asBoolean();
	}

	public void setSizeByAbsoluteValue(boolean sizeByAbsoluteValue) {
		setAttr(Attrs.sizeByAbsoluteValue, sizeByAbsoluteValue, false);
	}

	public Number getZIndex() {
		return getAttr(Attrs.zIndex, 1).asNumber();
	}

	public void setZIndex(Number zIndex) {
		setAttr(Attrs.zIndex, zIndex, 1);
	}

	public Number getZThreshold() {
		return getAttr(Attrs.zThreshold, 0).asNumber();
	}

	public void setZThreshold(Number zThreshold) {
		setAttr(Attrs.zThreshold, zThreshold, 0);
	}

	/**
	 * One legend size step. The no-argument constructor leaves every option unset, while the
	 * Number constructor stores the value at once.
	 */
	public static class Range extends Optionable {
		public Range() {

		}

		public Range(Number value) {
			setValue(value);
		}

		/**
		 * Shadows the outer Attrs, so these keys belong to each Range and are separate from the
		 * legend's own borderColor, color and connectorColor.
		 */
		private enum Attrs implements PlotAttribute, DynamicalAttribute {
			borderColor, color, connectorColor, value
		}

		public Color getBorderColor() {
			return getAttr(Attrs.borderColor, null).asValue();
		}

		public void setBorderColor(Color color) {
			setAttr(Attrs.borderColor, color);
		}
		
		public void setBorderColor(String color) {
			setBorderColor(new Color(color));
		}
		
		public void setBorderColor(LinearGradient color) {
			setBorderColor(new Color(color));
		}
		
		public void setBorderColor(RadialGradient color) {
			setBorderColor(new Color(color));
		}

		public Color getColor() {
			return getAttr(Attrs.color, null).asValue();
		}

		public void setColor(Color color) {
			setAttr(Attrs.color, color);
		}
		
		public void setColor(String color) {
			setColor(new Color(color));
		}
		
		public void setColor(LinearGradient color) {
			setColor(new Color(color));
		}
		
		public void setColor(RadialGradient color) {
			setColor(new Color(color));
		}
		
		public Color getConnectorColor() {
			return getAttr(Attrs.connectorColor, null).asValue();
		}

		public void setConnectorColor(Color connectorColor) {
			setAttr(Attrs.connectorColor, connectorColor);
		}
		
		public void setConnectorColor(String connectorColor) {
			setConnectorColor(new Color(connectorColor));
		}
		
		public void setConnectorColor(LinearGradient connectorColor) {
			setConnectorColor(new Color(connectorColor));
		}
		
		public void setConnectorColor(RadialGradient connectorColor) {
			setConnectorColor(new Color(connectorColor));
		}
		

		public Number getValue() {
			// Null comes back when no value was stored, since the fallback is null.
			return getAttr(Attrs.value, null).asNumber();
		}

		public void setValue(Number value) {
			setAttr(Attrs.value, value);
		}
	}

	/**
	 * Text options for the bubble legend labels, with a checked alignment and a style that is
	 * written on its first read.
	 */
	public static class Labels extends Optionable {

		private enum Attrs implements PlotAttribute, DynamicalAttribute {
			align, allowOverlap, className, format, formatter, style, x, y
		}

		public String getAlign() {
			return getAttr(Attrs.align, "right").asString();
		}

		public void setAlign(String align) {
			// Null and any word but left, center or right throw; "right" is both the fallback and
			// the setter's default.
			if (!"left".equals(align) && !"center".equals(align) && !"right".equals(align)) {
				throw new IllegalArgumentException("Unsupported align: [" + align + "]");
			}
			setAttr(Attrs.align, align, "right");
		}

		public boolean isAllowOverlap() {
			return getAttr(Attrs.allowOverlap, false).asBoolean();
		}

		/**
		 * Takes a boxed Boolean, although isAllowOverlap returns a primitive; false is passed as
		 * the default.
		 */
		public void setAllowOverlap(Boolean allowOverlap) {
			setAttr(Attrs.allowOverlap, allowOverlap, false);
		}

		public String getClassName() {
			return getAttr(Attrs.className, "").asString();
		}

		public void setClassName(String className) {
			setAttr(Attrs.className, className, "");
		}

		public String getFormat() {
			return getAttr(Attrs.format, "").asString();
		}

		public void setFormat(String format) {
			setAttr(Attrs.format, format, "");
		}

		public JavaScriptValue getFormatter() {
			// With nothing stored, a new JavaScriptValue holding the fallback function text is
			// built on each call and is not stored.
			return getAttr(Attrs.formatter,
					new JavaScriptValue("function () { return defined(this.y) ? this.y : 'Annotation label'; }"))
							.asValue();
		}

		public void setFormatter(JavaScriptValue formatter) {
			setAttr(Attrs.formatter, formatter);
		}

		public <K, V> Map<K, V> getStyle() {
			// On the first read with no style stored, one is written through setStyle, so the key
			// exists before getAttr runs.
			if (!containsKey(Attrs.style)) {
				setStyle("");
			}
			return Generics.cast(getAttr(Attrs.style));
		}

		public void setStyle(String style) {
			setStyle(MapsHelper.parse(new LinkedHashMap<String, String>(), style, ':', ';', '\''));
		}
		
		public <K, V> void setStyle(Map<K, V> style) {
			setAttr(Attrs.style,style ,NOT_NULL_VALUE);
		}

		public Number getX() {
			return getAttr(Attrs.x, 0).asNumber();
		}

		public void setX(Number x) {
			setAttr(Attrs.x, x, 0);
		}

		public Number getY() {
			return getAttr(Attrs.y, 0).asNumber();
		}

		public void setY(Number y) {
			setAttr(Attrs.y, y, 0);
		}
	}
}
