/* Stand-in for the component framework's class helper (see README, stubs). */
package org.zkoss.lang;

import java.lang.reflect.Constructor;

/**
 * Creates instances by reflection.
 */
public class Classes {
	/**
	 * Creates an instance of the class with the public constructor that takes as many
	 * arguments as given; null or no arguments uses the constructor without parameters.
	 */
	public static Object newInstance(Class<?> cls, Object[] args) throws ReflectiveOperationException {
		if (args == null)
			args = new Object[0];
		for (Constructor<?> ctor : cls.getConstructors())
			if (ctor.getParameterCount() == args.length)
				return ctor.newInstance(args);
		throw new NoSuchMethodException("No public constructor of " + cls.getName() + " takes " + args.length + " argument(s)");
	}
}
