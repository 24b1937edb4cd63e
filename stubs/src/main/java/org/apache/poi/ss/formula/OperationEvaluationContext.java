/* Stand-in for the formula library's evaluation context (see README, stubs). */
package org.apache.poi.ss.formula;

/**
 * The context of the formula being evaluated. The code that evaluates a formula makes it the
 * current thread's context for the call, and functions read it through {@link #getContext()}.
 */
public final class OperationEvaluationContext {
	private static final ThreadLocal<OperationEvaluationContext> CURRENT = new ThreadLocal<>();

	private final EvaluationWorkbook _workbook;

	public OperationEvaluationContext(EvaluationWorkbook workbook) {
		_workbook = workbook;
	}

	/**
	 * The context of the current thread, null when no formula is being evaluated.
	 */
	public static OperationEvaluationContext getContext() {
		return CURRENT.get();
	}

	/**
	 * Makes ctx the current thread's context; null clears it.
	 */
	public static void setContext(OperationEvaluationContext ctx) {
		if (ctx == null) {
			CURRENT.remove();
		} else {
			CURRENT.set(ctx);
		}
	}

	public EvaluationWorkbook getWorkbook() {
		return _workbook;
	}
}
