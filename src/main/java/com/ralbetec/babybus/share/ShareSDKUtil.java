/*
 * Holds one static Activity and uses it to open Android's share chooser with plain text. init
 * stores the Activity and share reads it. destroy clears the reference only when its caller is the
 * Activity stored, so share does nothing once none is held.
 */
package com.ralbetec.babybus.share;

import android.app.Activity;
import android.content.Intent;

import com.ralbetec.babybus.antonym.R;

/**
 * 分享：through Android's share chooser, from the Activity Main gives in onCreate.
 */
public class ShareSDKUtil {

	private static Activity activity;

	public static void init(Activity act) {
		activity = act;
	}

	/**
	 * Lets go of the Activity, unless a newer one has taken its place.
	 */
	public static void destroy(Activity act) {
		if (activity == act) {
			activity = null;
		}
	}

	/**
	 * Opens the share chooser with the text; does nothing without an Activity.
	 */
	public static void share(String text) {
		if (activity == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// The chooser title comes from the held Activity's resources, so it follows that
		// Activity's locale.
		activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
	}
}
