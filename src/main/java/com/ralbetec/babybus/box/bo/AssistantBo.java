/*
 * Holds the application context in a static field, so helpers outside any layer can reach
 * resources and preferences.
 */
package com.ralbetec.babybus.box.bo;

import android.content.Context;

import com.wiyun.engine.nodes.Director;

/**
 * Gives the box's helpers what they read later.
 */
public class AssistantBo {

	/**
	 * The application context, from which SharedPreUtil and ResUtil take the preferences and
	 * resources.
	 */
	public static Context context;

	/**
	 * Runs first in Main.createScene, once the Director has its Activity.
	 */
	public static void init() {
		// getApplicationContext keeps the static field from holding on to the Activity itself.
		context = Director.getInstance().getContext().getApplicationContext();
	}
}
