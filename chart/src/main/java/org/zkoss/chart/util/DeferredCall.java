package org.zkoss.chart.util;

/**
 * A JavaScript call that is built only when the event carrying it is written to the
 * client.
 */
public interface DeferredCall {
	/**
	 * Adds this call to the given function chain.
	 */
	public void execute(JSFunction func);
}
