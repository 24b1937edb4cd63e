/* Stand-in for the component framework's client response (see README, stubs). */
package org.zkoss.zk.au.out;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.zkoss.zk.au.AuResponse;
import org.zkoss.zk.ui.Component;

/**
 * A response that calls a function of the component's widget in the browser. Its command is
 * "invoke" and its data is the list of the function name followed by the arguments; the
 * component is {@link #getDepends()}.
 */
public class AuInvoke extends AuResponse {
	public AuInvoke(Component comp, String function, Object... args) {
		super("invoke", comp, toData(function, args));
	}

	private static List<Object> toData(String function, Object[] args) {
		if (function == null)
			throw new IllegalArgumentException("The function cannot be null");
		List<Object> data = new ArrayList<Object>();
		data.add(function);
		if (args != null)
			data.addAll(Arrays.asList(args));
		return Collections.unmodifiableList(data);
	}

	/** The name of the function. */
	public String getFunction() {
		return (String) dataList().get(0);
	}

	/** The arguments of the function. */
	public List<Object> getArgs() {
		List<Object> data = dataList();
		return data.subList(1, data.size());
	}

	@SuppressWarnings("unchecked")
	private List<Object> dataList() {
		return (List<Object>) getData();
	}
}
