/* Stand-in for the component framework's mouse event (see README, stubs). */
package org.zkoss.zk.ui.event;

import org.zkoss.zk.ui.Component;

/**
 * A mouse event: where it happened and which keys and button were down.
 */
public class MouseEvent extends Event {
	private static final long serialVersionUID = 1L;

	/** Key flags of {@link #getKeys()}. */
	public static final int ALT_KEY = 0x001, CTRL_KEY = 0x002, SHIFT_KEY = 0x004, META_KEY = 0x008;
	/** Button flags of {@link #getKeys()}. */
	public static final int LEFT_CLICK = 0x100, RIGHT_CLICK = 0x200, MIDDLE_CLICK = 0x400;

	private final int _x, _y, _pageX, _pageY, _keys;
	private final String _area;

	public MouseEvent(String name, Component target) {
		this(name, target, null, 0, 0, 0, 0, 0);
	}

	public MouseEvent(String name, Component target, int x, int y, int pageX, int pageY) {
		this(name, target, null, x, y, pageX, pageY, 0);
	}

	/** @param keys the key and button flags, such as {@link #CTRL_KEY} | {@link #LEFT_CLICK} */
	public MouseEvent(String name, Component target, int x, int y, int pageX, int pageY, int keys) {
		this(name, target, null, x, y, pageX, pageY, keys);
	}

	/** @param area the name of the area it happened on, or null */
	public MouseEvent(String name, Component target, String area, int keys) {
		this(name, target, area, 0, 0, 0, 0, keys);
	}

	private MouseEvent(String name, Component target, String area, int x, int y, int pageX, int pageY, int keys) {
		super(name, target);
		_area = area;
		_x = x;
		_y = y;
		_pageX = pageX;
		_pageY = pageY;
		_keys = keys;
	}

	/** The name of the area it happened on, or null. */
	public String getArea() {
		return _area;
	}

	/** The x coordinate relative to the component. */
	public int getX() {
		return _x;
	}

	/** The y coordinate relative to the component. */
	public int getY() {
		return _y;
	}

	/** The x coordinate relative to the page. */
	public int getPageX() {
		return _pageX;
	}

	/** The y coordinate relative to the page. */
	public int getPageY() {
		return _pageY;
	}

	/** The key and button flags: {@link #ALT_KEY}, {@link #CTRL_KEY}, ..., {@link #LEFT_CLICK}, .... */
	public int getKeys() {
		return _keys;
	}
}
