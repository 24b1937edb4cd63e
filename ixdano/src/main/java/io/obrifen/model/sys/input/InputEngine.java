package io.obrifen.model.sys.input;

/**
 * Turns text typed into a cell into a cell value.
 */
public interface InputEngine {
	/**
	 * Parses text for a cell of the given format.
	 */
	InputResult parseInput(String editText, String format, InputParseContext context);
}
