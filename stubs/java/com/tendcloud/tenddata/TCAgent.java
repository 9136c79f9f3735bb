package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Stand-in for the TalkingData analytics service, which cannot be had here: it accepts the calls
 * and does nothing.
 */
public class TCAgent {
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
