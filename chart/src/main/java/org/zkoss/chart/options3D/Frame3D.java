package org.zkoss.chart.options3D;

import org.zkoss.chart.Optionable;
import org.zkoss.chart.PlotAttribute;
import org.zkoss.chart.util.DynamicalAttribute;

/**
 * Frame3D defines the frame around the 3D plot area, except in the corner of the chart where
 * the two sides converge.
 */
public class Frame3D extends Optionable {

	/**
	 * The constant names serve as the option keys, so renaming one changes the key that is stored
	 * and read.
	 */
	private enum Attrs implements PlotAttribute, DynamicalAttribute {
		back, bottom, front, left, right, side, top
	}

	// Getters and Setters


	/**
	 * The back side of the frame around the 3D plot area.
	 */
	public BackPanel getBack() {
		// Getters for the panels create and store an empty panel on first access, so reading a
		// side also marks it as configured and later edits to the returned panel stick.
		BackPanel back = getAttr(Frame3D.Attrs.back);
		if (back == null) {
			back = new BackPanel();
			setBack(back);
		}
		return back;
	}

	/**
	 * The back side of the frame around the 3D plot area.
	 */
	public void setBack(BackPanel back) {
		// Passing null here lets the next getter call create a fresh empty panel again.
		setAttr(Frame3D.Attrs.back, back);
	}

	/**
	 * The bottom of the frame around the 3D plot area.
	 */
	public BottomPanel getBottom() {
		BottomPanel bottom = getAttr(Frame3D.Attrs.bottom);
		if (bottom == null) {
			bottom = new BottomPanel();
			setBottom(bottom);
		}
		return bottom;
	}

	/**
	 * The bottom of the frame around the 3D plot area.
	 */
	public void setBottom(BottomPanel bottom) {
		setAttr(Frame3D.Attrs.bottom, bottom);
	}

	/**
	 * The front side of the frame around the 3D plot area.
	 */
	public Panel3D getFront() {
		Panel3D front = getAttr(Frame3D.Attrs.front);
		if (front == null) {
			front = new Panel3D();
			setFront(front);
		}
		return front;
	}

	/**
	 * The front side of the frame around the 3D plot area.
	 */
	public void setFront(Panel3D front) {
		setAttr(Frame3D.Attrs.front, front);
	}

	/**
	 * The left side of the frame around the 3D plot area.
	 */
	public Panel3D getLeft() {
		Panel3D left = getAttr(Frame3D.Attrs.left);
		if (left == null) {
			left = new Panel3D();
			setLeft(left);
		}
		return left;
	}

	/**
	 * The left side of the frame around the 3D plot area.
	 */
	public void setLeft(Panel3D left) {
		setAttr(Frame3D.Attrs.left, left);
	}

	/**
	 * The right side of the frame around the 3D plot area.
	 */
	public Panel3D getRight() {
		Panel3D right = getAttr(Frame3D.Attrs.right);
		if (right == null) {
			right = new Panel3D();
			setRight(right);
		}
		return right;
	}

	/**
	 * The right side of the frame around the 3D plot area.
	 */
	public void setRight(Panel3D right) {
		setAttr(Frame3D.Attrs.right, right);
	}

	/**
	 * (Deprecated) Alias for the left option.
	 */
	@Deprecated
	public SidePanel getSide() {
		// The side key is stored separately from left; setting one does not change the other.
		SidePanel side = getAttr(Frame3D.Attrs.side);
		if (side == null) {
			side = new SidePanel();
			setSide(side);
		}
		return side;
	}

	/**
	 * (Deprecated) Alias for the left option.
	 */
	@Deprecated
	public void setSide(SidePanel side) {
		setAttr(Frame3D.Attrs.side, side);
	}

	/**
	 * The top of the frame around the 3D plot area.
	 */
	public Panel3D getTop() {
		Panel3D top = getAttr(Frame3D.Attrs.top);
		if (top == null) {
			top = new Panel3D();
			setTop(top);
		}
		return top;
	}

	/**
	 * The top of the frame around the 3D plot area.
	 */
	public void setTop(Panel3D top) {
		setAttr(Frame3D.Attrs.top, top);
	}

}
