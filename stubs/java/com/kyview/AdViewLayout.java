package com.kyview;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdView ad service, which cannot be had here: a plain, empty layout in the
 * place of the ad; it shows no ad content.
 */
public class AdViewLayout extends FrameLayout {
	public AdViewLayout(Activity activity, String appId) {
		super(activity);
	}

	public void setMaxWidth(int maxWidth) {
	}
}
