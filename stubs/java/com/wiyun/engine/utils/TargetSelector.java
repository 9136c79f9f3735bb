package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the engine's selector: a public method of the target, named with its parameter
 * types as in "buttonSelector(float, int)", called by reflection. A scheduler passes the elapsed
 * time as the first argument; buttons and CallFunc pass the arguments given here.
 */
public class TargetSelector {
	private final Object target;
	private final Method method;
	private final Object[] args;

	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		this.args = args == null ? new Object[0] : args.clone();
		int open = selector.indexOf('(');
		String name = selector.substring(0, open).trim();
		String list = selector.substring(open + 1, selector.lastIndexOf(')')).trim();
		String[] types = list.isEmpty() ? new String[0] : list.split(",");
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = typeOf(types[i].trim());
		}
		try {
			method = target.getClass().getMethod(name, classes);
			method.setAccessible(true);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + selector + " in " + target.getClass(), e);
		}
	}

	private static Class<?> typeOf(String name) {
		switch (name) {
		case "float":
			return float.class;
		case "int":
			return int.class;
		case "boolean":
			return boolean.class;
		case "long":
			return long.class;
		case "double":
			return double.class;
		default:
			throw new IllegalArgumentException("unknown selector type " + name);
		}
	}

	/**
	 * Calls the method with the arguments given at construction.
	 */
	public void invoke() {
		call(args.clone());
	}

	/**
	 * Calls the method with the elapsed time in place of the first argument, as the scheduler
	 * does.
	 */
	public void invoke(float elapsed) {
		Object[] a = args.clone();
		if (a.length > 0) {
			a[0] = elapsed;
		}
		call(a);
	}

	private void call(Object[] a) {
		try {
			method.invoke(target, a);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
