/*
 * Holds one cell error as its byte code and turns it into the error's text; getErrorString and
 * toString know only the seven codes declared here and throw IllegalStateException for any other
 * code.
 */
package io.obrifen.model;

/**
 * An error value of a cell, by its code, for example #DIV/0! with code 7.
 */
public class ErrorValue {
	public static final byte ERROR_NULL = 0x00;
	public static final byte ERROR_DIV_0 = 0x07;
	public static final byte ERROR_VALUE = 0x0F;
	public static final byte ERROR_REF = 0x17;
	public static final byte ERROR_NAME = 0x1D;
	public static final byte ERROR_NUM = 0x24;
	public static final byte ERROR_NA = 0x2A;

	private final byte code;

	/**
	 * Any byte is accepted here; an unknown code fails only later, when its text is asked for.
	 */
	public ErrorValue(byte code) {
		this.code = code;
	}

	public byte getCode() {
		return code;
	}

	public String getErrorString() {
		switch (code) {
		case ERROR_NULL:
			return "#NULL!";
		case ERROR_DIV_0:
			return "#DIV/0!";
		case ERROR_VALUE:
			return "#VALUE!";
		case ERROR_REF:
			return "#REF!";
		case ERROR_NAME:
			return "#NAME?";
		case ERROR_NUM:
			return "#NUM!";
		case ERROR_NA:
			return "#N/A";
		default:
			throw new IllegalStateException("Unknown error code " + code);
		}
	}

	public String toString() {
		return getErrorString();
	}
}
