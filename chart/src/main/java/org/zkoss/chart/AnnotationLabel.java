package org.zkoss.chart;

/**
 * An AnnotationLabelOptions bound to a point, given by id or as an Annotation.Point. When a format
 * is passed, it is set after the point.
 */
public class AnnotationLabel extends AnnotationLabelOptions {
	/**
	 * Instantiates a new annotation label.
	 */
	public AnnotationLabel() {
	}

	/**
	 * Instantiates a new annotation label.
	 *
	 * @param pointId the point id
	 */
	public AnnotationLabel(String pointId) {
		setPoint(pointId);
	}

	/**
	 * Instantiates a new annotation label.
	 *
	 * @param point the point
	 */
	public AnnotationLabel(Annotation.Point point) {
		setPoint(point);
	}

	/**
	 * Instantiates a new annotation label.
	 *
	 * @param pointId the point id
	 * @param format  the format
	 */
	public AnnotationLabel(String pointId, String format) {
		setPoint(pointId);
		setFormat(format);
	}

	/**
	 * Instantiates a new annotation label.
	 *
	 * @param point the point
	 * @param format  the format
	 */
	public AnnotationLabel(Annotation.Point point, String format) {
		setPoint(point);
		setFormat(format);
	}

}
