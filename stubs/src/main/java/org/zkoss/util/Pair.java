/* Stand-in for the component framework's pair (see README, stubs). */
package org.zkoss.util;

import java.io.Serializable;

import org.zkoss.lang.Objects;

/**
 * Two values held together.
 */
public class Pair<X, Y> implements Serializable {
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

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof Pair))
			return false;
		Pair<?, ?> p = (Pair<?, ?>) o;
		return Objects.equals(_x, p._x) && Objects.equals(_y, p._y);
	}

	@Override
	public int hashCode() {
		return (_x != null ? _x.hashCode() : 0) * 31 + (_y != null ? _y.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "(" + _x + ", " + _y + ")";
	}
}
