/* Stand-in for the component framework's pair (see README, stubs). */
package org.zkoss.util;

import java.io.Serializable;


/**
 * Two values held together.
 */
public class Pair<X, Y> implements Serializable {
	/**
	 * Pair does not override equals or hashCode, so pairs compare by identity here, unlike the
	 * framework's Pair, which compares both values.
	 */
	private static final long serialVersionUID = 1L;

	private final X _x;
	private final Y _y;

	public Pair(X x, Y y) {
		_x = x;
		_y = y;
	}

	public X getX() {
		return _x;
	}

	public Y getY() {
		return _y;
	}
}
