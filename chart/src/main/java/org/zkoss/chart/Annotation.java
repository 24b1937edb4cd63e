package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.json.JSONValue;
import org.zkoss.lang.Generics;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class Annotation extends Optionable {
	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		controlPointOptions, crop, draggable, events, id, labelOptions, labels, shapeOptions, shapes, visible, zIndex
	}

	/**
	 * Is crop boolean.
	 *
	 * @return the boolean
	 */
	public boolean isCrop() {
		return getAttr(Attrs.crop, true).asBoolean();
	}

	/**
	 * Sets crop.
	 *
	 * @param crop the crop
	 */
	public void setCrop(boolean crop) {
		// The third argument matches the getter's default of true, as in the other three-argument
		// setters here.
		setAttr(Attrs.crop, crop, true);
	}

	/**
	 * Gets draggable.
	 *
	 * @return the draggable
	 */
	public String getDraggable() {
		return getAttr(Attrs.draggable, "xy").asString();
	}

	/**
	 * Sets draggable.
	 *
	 * @param draggable the draggable
	 */
	public void setDraggable(String draggable) {
		setAttr(Attrs.draggable, draggable, "xy");
	}

	/**
	 * Gets id.
	 *
	 * @return the id
	 */
	public Object getId() {
		return getAttr(Attrs.id, null).asValue();
	}

	/**
	 * Sets id.
	 *
	 * @param id the id
	 */
	public void setId(String id) {
		setAttr(Attrs.id, id);
	}

	/**
	 * Sets id.
	 *
	 * @param id the id
	 */
	public void setId(Number id) {
		setAttr(Attrs.id, id);
	}

	/**
	 * Gets label options.
	 *
	 * @return the label options
	 */
	public AnnotationLabelOptions getLabelOptions() {
		// When nothing is stored yet, an empty AnnotationLabelOptions is created and set. So the
		// first read of this getter leaves labelOptions present on the annotation.
		Object o = getAttr(Attrs.labelOptions);
		AnnotationLabelOptions labelOptions;
		if (o == null) {
			labelOptions = new AnnotationLabelOptions();
			setLabelOptions(labelOptions);
		} else {
			labelOptions = (AnnotationLabelOptions) o;
		}
		return labelOptions;
	}

	/**
	 * Sets label options.
	 *
	 * @param labelOptions the label options
	 */
	public void setLabelOptions(AnnotationLabelOptions labelOptions) {
		setAttr(Attrs.labelOptions, labelOptions);
	}

	/**
	 * Gets labels.
	 *
	 * @return the labels
	 */
	public List<AnnotationLabel> getLabels() {
		// No lazy creation here, unlike getLabelOptions. The result is null when unset.
		return Generics.cast(getAttr(Attrs.labels));
	}

	/**
	 * Sets labels.
	 *
	 * @param labels the labels
	 */
	public void setLabels(List<AnnotationLabel> labels) {
		setAttr(Attrs.labels, labels);
	}

	/**
	 * Sets labels.
	 *
	 * @param labels the labels
	 */
	public void setLabels(AnnotationLabel... labels) {
		// The labels are copied into a new ArrayList, so the stored list can grow, unlike
		// Arrays.asList. Calling with no arguments stores an empty list; a null array throws
		// NullPointerException.
		setLabels(new ArrayList(Arrays.asList(labels)));
	}

	/**
	 * Gets shape options.
	 *
	 * @return the shape options
	 */
	public AnnotationShapeOptions getShapeOptions() {
		// Same lazy creation as getLabelOptions: reading stores an empty AnnotationShapeOptions.
		Object o = getAttr(Attrs.shapeOptions);
		AnnotationShapeOptions shapeOptions;
		if (o == null) {
			shapeOptions = new AnnotationShapeOptions();
			setShapeOptions(shapeOptions);
		} else {
			shapeOptions = (AnnotationShapeOptions) o;
		}
		return shapeOptions;
	}

	/**
	 * Sets shape options.
	 *
	 * @param shapeOptions the shape options
	 */
	public void setShapeOptions(AnnotationShapeOptions shapeOptions) {
		setAttr(Attrs.shapeOptions, shapeOptions);
	}

	/**
	 * Gets shapes.
	 *
	 * @return the shapes
	 */
	public List<AnnotationShape> getShapes() {
		// Null when unset.
		return Generics.cast(getAttr(Attrs.shapes, null).asValue());
	}

	/**
	 * Sets shapes.
	 *
	 * @param shapes the shapes
	 */
	public void setShapes(List<AnnotationShape> shapes) {
		setAttr(Attrs.shapes, shapes);
	}

	/**
	 * Sets shapes.
	 *
	 * @param shapes the shapes
	 */
	public void setShapes(AnnotationShape... shapes) {
		// Copies into a resizable list, with the same empty and null behaviour as setLabels.
		setShapes(new ArrayList(Arrays.asList(shapes)));
	}

	/**
	 * Is visible boolean.
	 *
	 * @return the boolean
	 */
	public boolean isVisible() {
		return getAttr(Attrs.visible, true).asBoolean();
	}

	/**
	 * Sets visible.
	 *
	 * @param visible the visible
	 */
	public void setVisible(boolean visible) {
		setAttr(Attrs.visible, visible, true);
	}

	/**
	 * Gets z index.
	 *
	 * @return the z index
	 */
	public Number getZIndex() {
		// The default of 6 appears in both the getter and the setter. Change them together.
		return getAttr(Attrs.zIndex, 6).asNumber();
	}

	/**
	 * Sets z index.
	 *
	 * @param zIndex the z index
	 */
	public void setZIndex(Number zIndex) {
		setAttr(Attrs.zIndex, zIndex, 6);
	}

	/**
	 * A point of an annotation, given either by coordinates or by the id of a chart point.
	 */
	public static class Point extends Optionable {
		private static enum Attrs implements PlotAttribute, DynamicalAttribute {
			x, xAxis, y, yAxis, pointId;
		}

		/**
		 * Instantiates a new point.
		 */
		public Point() {
		}

		/**
		 * Instantiates a new point.
		 *
		 * @param pointId the point id
		 */
		public Point(String pointId) {
			// pointId can be set only through this constructor. It has no getter or setter of its
			// own.
			setAttr(Attrs.pointId, pointId);
		}

		/**
		 * Instantiates a new point.
		 *
		 * @param x the x
		 * @param y the y
		 */
		public Point(Number x, Number y) {
			setX(x);
			setY(y);
		}

		/**
		 * Instantiates a new point.
		 *
		 * @param x      the x
		 * @param y      the y
		 * @param xaxis  the xaxis
		 * @param yaxis  the yaxis
		 */
		public Point(Number x, Number y, Number xaxis, Number yaxis) {
			setX(x);
			setY(y);
			setXAxis(xaxis);
			setYAxis(yaxis);
		}

		/**
		 * Gets x.
		 *
		 * @return the x
		 */
		public Number getX() {
			return getAttr(Attrs.x, null).asNumber();
		}

		/**
		 * Sets x.
		 *
		 * @param x the x
		 */
		public void setX(Number x) {
			setAttr(Attrs.x, x);
		}

		/**
		 * Gets x axis.
		 *
		 * @return the x axis
		 */
		public Object getXAxis() {
			// Returns Object because the axis may have been set as a Number or as a String.
			return getAttr(Attrs.xAxis);
		}

		/**
		 * Sets x axis.
		 *
		 * @param xAxis the x axis
		 */
		public void setXAxis(Number xAxis) {
			setAttr(Attrs.xAxis, xAxis);
		}

		/**
		 * Sets x axis.
		 *
		 * @param xAxis the x axis
		 */
		public void setXAxis(String xAxis) {
			setAttr(Attrs.xAxis, xAxis);
		}

		/**
		 * Gets y.
		 *
		 * @return the y
		 */
		public Number getY() {
			return getAttr(Attrs.y, null).asNumber();
		}

		/**
		 * Sets y.
		 *
		 * @param y the y
		 */
		public void setY(Number y) {
			setAttr(Attrs.y, y);
		}

		/**
		 * Gets y axis.
		 *
		 * @return the y axis
		 */
		public Object getYAxis() {
			return getAttr(Attrs.yAxis);
		}

		/**
		 * Sets y axis.
		 *
		 * @param yAxis the y axis
		 */
		public void setYAxis(Number yAxis) {
			setAttr(Attrs.yAxis, yAxis);
		}

		/**
		 * Sets y axis.
		 *
		 * @param yAxis the y axis
		 */
		public void setYAxis(String yAxis) {
			setAttr(Attrs.yAxis, yAxis);
		}

		// a point given by id is serialized as the bare id string
		public String toJSONString() {
			// While pointId is set, x, y and both axes are left out of the JSON entirely.
			Object o = getAttr(Attrs.pointId, null).asString();
			if (o != null)
				return JSONValue.toJSONString(o);
			return super.toJSONString();
		}
	}
}
