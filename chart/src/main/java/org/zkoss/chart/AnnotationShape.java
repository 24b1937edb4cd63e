package org.zkoss.chart;

/**
 * @see AnnotationShapeOptions
 */
public class AnnotationShape extends AnnotationShapeOptions {

}
