/*
 * Wraps one value of any type so callers can read it back as a primitive, boxed number, string,
 * collection or array. Each conversion either handles a null value, widens or narrows a few
 * specific boxed types, parses a String, or casts directly, so the stored type must match what the
 * caller asks for. Equality, hashing, toString and JSON output all come from the wrapped value
 * alone.
 */
package org.zkoss.chart.util;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zkoss.json.JSONAware;
import org.zkoss.json.JSONValue;
import org.zkoss.lang.Objects;

/**
 * A wrapper for a customized option value of any type, which can be
 * read back through the various <code>asXxx()</code> conversions.
 */
public class AnyVal<T> implements JSONAware, Serializable{
	private T _val;

	public AnyVal(T val) {
		_val = val;
	}

	@SuppressWarnings("unchecked")
	public <V> V asValue() {
		return (V) _val;
	}

	/**
	 * A Double is truncated toward zero (3.9 gives 3, -3.9 gives -3) and a String is parsed ("42"
	 * gives 42, non-numeric text throws NumberFormatException); any other type is cast to Integer.
	 */
	public int asInt() {
		if (_val == null)
			return 0;
		if (_val instanceof Double)
			return ((Double) _val).intValue();
		else if (_val instanceof String)
			return Integer.parseInt((String) _val);
		else
			return (Integer) _val;
	}

	public String asString() {
		if (_val == null)
			return null;
		return _val.toString();
	}

	/**
	 * Only text equal to "true", ignoring case, gives true, so "yes" or the number 1 both give
	 * false.
	 */
	public boolean asBoolean() {
		if (_val == null)
			return false;
		return Boolean.valueOf(_val.toString());
	}

	/**
	 * A null value yields Integer 0 rather than null; any other value must already be a Number.
	 */
	public Number asNumber() {
		if (_val == null) {
			return new Integer(0);
		}
		return (Number) _val;
	}

	/**
	 * Only Float is narrowed here; other non-String values must already be Long.
	 */
	public long asLong() {
		if (_val == null) {
			return 0;
		}
		if (_val instanceof Float) {
			return ((Float) _val).longValue();
		} else if (_val instanceof String) {
			return Long.parseLong((String) _val);
		} else {
			return (Long) _val;
		}
	}

	/**
	 * Only Integer is widened here; other non-String values must already be Double.
	 */
	public double asDouble() {
		if (_val == null)
			return 0;
		if (_val instanceof Integer) {
			return ((Integer) _val).doubleValue();
		} else if (_val instanceof String) {
			return Double.parseDouble((String) _val);
		} else {
			return (Double) _val;
		}
	}

	/**
	 * Only Long is converted here; other non-String values must already be Float.
	 */
	public float asFloat() {
		if (_val == null) {
			return 0;
		}
		if (_val instanceof Long) {
			return ((Long) _val).floatValue();
		} else if (_val instanceof String) {
			return Float.parseFloat((String) _val);
		} else {
			return (Float) _val;
		}
	}

	public short asShort() {
		if (_val == null) {
			return 0;
		}
		if (_val instanceof Integer) {
			return ((Integer) _val).shortValue();
		} else if (_val instanceof String) {
			return Short.parseShort((String) _val);
		} else {
			return (Short) _val;
		}
	}

	public char asChar() {
		if (_val == null) {
			return ((char) 0);
		}
		return (Character) _val;
	}

	public byte asByte() {
		if (_val == null) {
			return 0;
		}
		return (Byte) _val;
	}

	/**
	 * This and the following accessors cast without converting, so a null value comes back as
	 * null.
	 */
	public List<?> asList() {
		return (List<?>) _val;
	}

	public Map<?,?> asMap() {
		return (Map<?,?>) _val;
	}

	public Set<?> asSet() {
		return (Set<?>) _val;
	}

	public Object[] asArray() {
		return (Object[]) _val;
	}

	public Number[] asNumberArray() {
		return (Number[]) _val;
	}

	public int[] asIntArray() {
		return (int[]) _val;
	}

	public float[] asFloatArray() {
		return (float[]) _val;
	}

	public long[] asLongArray() {
		return (long[]) _val;
	}

	public double[] asDoubleArray() {
		return (double[]) _val;
	}

	public boolean[] asBooleanArray() {
		return (boolean[]) _val;
	}

	public short[] asShortArray() {
		return (short[]) _val;
	}

	public char[] asCharArray() {
		return (char[]) _val;
	}

	public String[] asStringArray() {
		return (String[]) _val;
	}

	public byte[] asByteArray() {
		return (byte[]) _val;
	}


	/**
	 * Kept consistent with equals: two wrappers holding equal values, or both holding null, hash
	 * the same.
	 */
	@Override
	public int hashCode() {
		if(_val != null)
			return _val.hashCode();
		return 0;
	}
	
	@Override
	public boolean equals(Object obj){
		if(obj != this){
			if(obj instanceof AnyVal<?>)
				return Objects.equals(_val, ((AnyVal<?>)obj)._val);
			return false;
		}
		return true;
	}
	
	/**
	 * Gives the text "null" when the value is null.
	 */
	@Override
	public String toString(){
		return String.valueOf(_val);
	}


	@Override
	public String toJSONString() {
		return JSONValue.toJSONString(_val);
	}
}
