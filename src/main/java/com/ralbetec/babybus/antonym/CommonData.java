/*
 * Static game state shared across layers; BigSmallLayerBo clears both done flags when it is built.
 */
package com.ralbetec.babybus.antonym;

public class CommonData {
	public static int CRUDE_FINE_COUNT = 0;
	public static int MORE_LESS_TOUCH_COUNT = 0;
	/**
	 * 大小游戏中大或者小字已经点击了
	 */
	public static boolean SMALL_DONE = false;
	public static boolean BIG_DONE = false;
}
