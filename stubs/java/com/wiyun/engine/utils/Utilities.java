package com.wiyun.engine.utils;

import java.util.Random;

/**
 * Stand-in for the engine's utilities: only the random number the project asks for.
 */
public class Utilities {
	private static final Random random = new Random();

	/**
	 * A random whole number from 0 up to, not including, n.
	 */
	public static int rand(int n) {
		return random.nextInt(n);
	}
}
