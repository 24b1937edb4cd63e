package io.obrifen.model.sys;

import io.obrifen.model.impl.sys.FormatEngineImpl;
import io.obrifen.model.impl.sys.InputEngineImpl;
import io.obrifen.model.sys.format.FormatEngine;
import io.obrifen.model.sys.input.InputEngine;

/**
 * Gives the engines that turn typed text into cell values and cell values into shown text.
 */
public class EngineFactory {
	/**
	 * One shared factory; every create call gives a new engine.
	 */
	private static final EngineFactory INSTANCE = new EngineFactory();

	public static EngineFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Neither engine keeps state between calls, so a fresh one per call costs nothing.
	 */
	public InputEngine createInputEngine() {
		return new InputEngineImpl();
	}

	public FormatEngine createFormatEngine() {
		return new FormatEngineImpl();
	}
}
