/* Stand-in for the component framework's class helper (see README, stubs). */
package org.zkoss.lang;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates instances by reflection.
 */
public class Classes {
	/**
	 * Creates an instance of the class with the public constructor that takes the given
	 * arguments; null or no arguments uses the constructor without parameters. A constructor
	 * fits when it has as many parameters as there are arguments and each argument is null (for
	 * a reference parameter) or an instance of the parameter type, primitives taking their
	 * wrappers.
	 *
	 * @throws NoSuchMethodException if no public constructor fits
	 */
	public static Object newInstance(Class<?> cls, Object[] args) throws NoSuchMethodException,
			InstantiationException, InvocationTargetException, IllegalAccessException {
		if (args == null)
			args = new Object[0];
		for (Constructor<?> ctor : cls.getConstructors()) {
			Class<?>[] types = ctor.getParameterTypes();
			if (types.length == args.length && fits(types, args))
				return ctor.newInstance(args);
		}
		throw new NoSuchMethodException("No public constructor of " + cls.getName() + " takes "
				+ args.length + " argument(s) of the given types");
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		for (int i = 0; i < types.length; i++) {
			Class<?> type = types[i];
			Object arg = args[i];
			if (arg == null) {
				if (type.isPrimitive())
					return false;
			} else if (!wrapper(type).isInstance(arg)) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> wrapper(Class<?> type) {
		if (!type.isPrimitive())
			return type;
		if (type == int.class)
			return Integer.class;
		if (type == long.class)
			return Long.class;
		if (type == boolean.class)
			return Boolean.class;
		if (type == double.class)
			return Double.class;
		if (type == float.class)
			return Float.class;
		if (type == short.class)
			return Short.class;
		if (type == byte.class)
			return Byte.class;
		if (type == char.class)
			return Character.class;
		return Void.class;
	}
}
