/*
 * Holds the options of an annotation shape as typed getters and setters keyed by the private Attrs
 * enum over the attribute store inherited from Optionable. Getters return a fallback default when
 * an option is unset, and the String and gradient overloads of setFill and setStroke wrap their
 * argument in a Color and forward to the Color setter.
 */
package org.zkoss.chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.zkoss.chart.util.DynamicalAttribute;
import org.zkoss.lang.Generics;

public class AnnotationShapeOptions extends Optionable {

	private static enum Attrs implements PlotAttribute, DynamicalAttribute {
		fill, height, markerEnd, markerStart, point, points, r, snap, stroke, strokeWidth, type, width, x, y
	}

	public Color getFill() {
		return getAttr(Attrs.fill, new Color("rgba(0, 0, 0, 0.75)")).asValue();
	}

	public void setFill(Color fill) {
		setAttr(Attrs.fill, fill, new Color("rgba(0, 0, 0, 0.75)"));
	}

	public void setFill(String fill) {
		setFill(new Color(fill));
	}

	public void setFill(LinearGradient fill) {
		setFill(new Color(fill));
	}

	public void setFill(RadialGradient fill) {
		setFill(new Color(fill));
	}

	public Number getHeight() {
		return getAttr(Attrs.height, null).asNumber();
	}

	public void setHeight(Number height) {
		setAttr(Attrs.height, height);
	}

	public String getMarkerEnd() {
		return getAttr(Attrs.markerEnd, null).asString();
	}

	public void setMarkerEnd(String markerEnd) {
		setAttr(Attrs.markerEnd, markerEnd);
	}

	public String getMarkerStart() {
		return getAttr(Attrs.markerStart, null).asString();
	}

	public void setMarkerStart(String markerStart) {
		setAttr(Attrs.markerStart, markerStart);
	}

	/**
	 * Returns Object because either an Annotation.Point or a point id String may be stored.
	 */
	public Object getPoint() {
		return getAttr(Attrs.point);
	}

	public void setPoint(Annotation.Point point) {
		setAttr(Attrs.point, point);
	}

	public void setPoint(String pointId) {
		setAttr(Attrs.point, pointId);
	}

	/**
	 * Unchecked cast of whatever is stored under points; like getPoint, and unlike the other
	 * getters, it passes no default.
	 */
	public List<Annotation.Point> getPoints() {
		return Generics.cast(getAttr(Attrs.points));
	}

	public void setPoints(List<Annotation.Point> points) {
		setAttr(Attrs.points, points);
	}

	/**
	 * Copies the varargs into a new ArrayList, so the stored list is resizable and does not share
	 * the caller's array; for example setPoints(a, b) stores a two-element list.
	 */
	public void setPoints(Annotation.Point... points) {
		setPoints(new ArrayList<Annotation.Point>(Arrays.asList(points)));
	}

	public Number getR() {
		return getAttr(Attrs.r, 0).asNumber();
	}

	public void setR(Number r) {
		setAttr(Attrs.r, r, 0);
	}

	/**
	 * Unset, snap reads as 2, and the setter passes the same 2 as its default.
	 */
	public Number getSnap() {
		return getAttr(Attrs.snap, 2).asNumber();
	}

	public void setSnap(Number snap) {
		setAttr(Attrs.snap, snap, 2);
	}

	public Color getStroke() {
		return getAttr(Attrs.stroke, new Color("rgba(0, 0, 0, 0.75)")).asValue();
	}

	public void setStroke(Color stroke) {
		setAttr(Attrs.stroke, stroke, new Color("rgba(0, 0, 0, 0.75)"));
	}

	public void setStroke(String stroke) {
		setStroke(new Color(stroke));
	}

	public Number getStrokeWidth() {
		return getAttr(Attrs.strokeWidth, 1).asNumber();
	}

	public void setStrokeWidth(Number strokeWidth) {
		setAttr(Attrs.strokeWidth, strokeWidth, 1);
	}

	public String getType() {
		return getAttr(Attrs.type, "rect").asString();
	}

	public void setType(String type) {
		setAttr(Attrs.type, type);
	}

	public Number getWidth() {
		return getAttr(Attrs.width, null).asNumber();
	}

	public void setWidth(Number width) {
		setAttr(Attrs.width, width);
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
