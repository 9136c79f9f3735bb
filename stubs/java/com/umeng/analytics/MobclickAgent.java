package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics service, which cannot be had here: it accepts the calls and
 * does nothing.
 */
public class MobclickAgent {
	public static void onError(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
