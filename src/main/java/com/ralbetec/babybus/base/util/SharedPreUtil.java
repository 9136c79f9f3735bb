/*
 * Reads and writes int values in one preferences file named after the package. The file is opened
 * afresh on each call through AssistantBo.context, so AssistantBo.init must have run first.
 */
package com.ralbetec.babybus.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralbetec.babybus.box.bo.AssistantBo;

/**
 * Values kept in the app's shared preferences, from the context AssistantBo.init gives.
 */
public class SharedPreUtil {

	private static SharedPreferences preferences() {
		return AssistantBo.context.getSharedPreferences(AssistantBo.context.getPackageName(), Context.MODE_PRIVATE);
	}

	/**
	 * 0 when the key was never set.
	 */
	public static int getValueInt(String key) {
		return preferences().getInt(key, 0);
	}

	public static void setValue(String key, int value) {
		// commit writes the value at once, on the calling thread.
		preferences().edit().putInt(key, value).commit();
	}
}
