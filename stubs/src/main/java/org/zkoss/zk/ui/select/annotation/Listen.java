/* Stand-in for the component framework's listening annotation (see README, stubs). */
package org.zkoss.zk.ui.select.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method of a {@link org.zkoss.zk.ui.select.SelectorComposer} that handles
 * events: the value lists {@code event=selector} pairs separated by ';', such as
 * {@code "onOK=window; onClick=#okBtn"}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Listen {
	String value();
}
