/*
 * Starts Main and checks its start paths and Android-side behaviour. These are the box screen with
 * its ad, the loading screen under the launch flag, and pause and resume with the wake lock. The
 * volume keys, the rest-time dialog and a doubled play tap are covered too. adShown is static and
 * package-visible so WelcomeTest reuses it.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.box.BoxLayer1;
import com.ralbetec.babybus.box.LoadingLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

public class StartTest extends GameTest {
	/**
	 * Whether an ad view is on the Activity's content.
	 */
	static boolean adShown(Activity act) {
		// Looks only at the content view's direct children; an AdViewLayout nested deeper would
		// not count.
		ViewGroup content = act.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof AdViewLayout) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startShowsBoxScreenWithAdWhosePlayButtonOpensWelcome() {
		start(false);
		assertTrue(layer() instanceof BoxLayer1);
		assertTrue(adShown(main));
		// 400,100 is the box screen's play button; the switch to the welcome screen is seen after
		// advancing 0.1 s.
		touch(400, 100);
		advance(0.1f);
		assertTrue(played(R.raw.box_click));
		assertTrue(layer() instanceof WelcomeLayer);
	}

	@Test
	public void launchFlagShowsLoadingScreenThenWelcome() {
		start(true);
		advance(0.2f);
		assertTrue(layer() instanceof LoadingLayer);
		advance(0.5f);
		assertTrue(layer() instanceof WelcomeLayer);
	}

	@Test
	public void pauseHoldsTheGameAndResumeGoesOn() {
		start(true);
		assertTrue(main.wakeLock.isHeld());
		// Left running, the loading screen turns to welcome within 0.7 s. While paused it is still
		// the loading screen after 2 s, and the wake lock is released until resume.
		controller.pause();
		advance(2);
		assertTrue(layer() instanceof LoadingLayer);
		assertFalse(main.wakeLock.isHeld());
		controller.resume();
		advance(1);
		assertTrue(layer() instanceof WelcomeLayer);
		assertTrue(main.wakeLock.isHeld());
	}

	@Test
	public void volumeKeysStepMusicVolumeAndEveryKeyIsConsumed() {
		start(false);
		android.media.AudioManager am = (android.media.AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		// Starting at half the maximum leaves room for a step each way. So one up and two downs
		// end at mid - 1, and no clamp at 0 or at the maximum can hide a step.
		int music = android.media.AudioManager.STREAM_MUSIC, mid = am.getStreamMaxVolume(music) / 2;
		am.setStreamVolume(music, mid, 0);
		assertTrue(key(KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(mid + 1, am.getStreamVolume(music));
		assertTrue(key(KeyEvent.KEYCODE_VOLUME_DOWN));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(mid - 1, am.getStreamVolume(music));
		// Back and an unrelated key are consumed as well. Yet neither finishes the Activity nor
		// leaves the box screen.
		assertTrue(key(KeyEvent.KEYCODE_BACK));
		assertTrue(key(KeyEvent.KEYCODE_A));
		assertFalse(main.isFinishing());
		assertTrue(layer() instanceof BoxLayer1);
	}

	/**
	 * Sends a down then an up for the key and returns only the down's result.
	 */
	private boolean key(int code) {
		boolean down = main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		advance(0.1f);
		return down;
	}

	@Test
	public void restTimePausesGameWithDialogWhoseButtonResumesItAndCountsAgain() {
		start(false);
		int rest = main.getResources().getInteger(R.integer.rest_time);
		// One second short of rest_time there is neither a pause nor a dialog. Both appear within
		// the following second.
		advance(rest - 1);
		assertFalse(Director.getInstance().isPaused());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		advance(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(Director.getInstance().isPaused());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		advance(0.1f);
		assertFalse(dialog.isShowing());
		assertFalse(Director.getInstance().isPaused());
		// After the button is pressed the count starts over, and another full rest_time brings the
		// dialog and the pause back.
		advance(rest);
		assertTrue(Director.getInstance().isPaused());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void pressedPlayButtonIgnoresSecondPress() {
		start(false);
		// Both touches come before any game time passes, yet the click sound plays once and the
		// welcome screen opens once.
		touch(400, 100);
		touch(400, 100);
		advance(0.1f);
		assertEquals(1, Collections.frequency(AudioManager.getPlayedEffects(), R.raw.box_click));
		assertTrue(layer() instanceof WelcomeLayer);
	}
}
