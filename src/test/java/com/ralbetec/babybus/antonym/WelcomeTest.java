/*
 * Checks the welcome screen reached through the box screen's play button. This covers its return,
 * share and music buttons, the card carousel with its page control, and the title per device
 * language. It also covers the update check against a local UpdateServer. welcome picks the
 * starting card, starts Main and clears the sounds so far, so played() afterwards sees only this
 * screen's sounds. restart tears the Activity down first, which lets one test start Main more than
 * once.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.ralbetec.babybus.antonym.layer.FastSlowLayer;
import com.ralbetec.babybus.antonym.layer.HighLowLayer;
import com.ralbetec.babybus.antonym.layer.MoreLessLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.MusicButton;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.box.BoxLayer1;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Locale;

import update.UpdateServer;

public class WelcomeTest extends GameTest {
	/**
	 * Starts Main, presses play and forgets the sounds so far: the welcome screen on the card.
	 */
	private void welcome(int card) {
		// CARDNUM is a static field, so it is set before start to make the welcome screen open on
		// that card.
		WelcomeLayer.CARDNUM = card;
		start(false);
		touch(400, 100);
		advance(0.1f);
		AudioManager.getPlayedEffects().clear();
	}

	private void restart(int card) {
		// Pauses, stops and destroys the running Activity, in that order, before starting afresh.
		controller.pause().stop().destroy();
		welcome(card);
	}

	/**
	 * Returns the first direct child of the layer that is of the type, or null when there is none.
	 */
	private <T extends Node> T find(Class<T> type) {
		for (Node node : layer().getChildren()) {
			if (type.isInstance(node)) {
				return type.cast(node);
			}
		}
		return null;
	}

	@Test
	public void returnButtonOpensBoxScreen() {
		welcome(7);
		touch(60, 438);
		advance(0.1f);
		assertTrue(played(R.raw.box_click));
		assertTrue(layer() instanceof BoxLayer1);
		// getBackgroundMusic gives 0 here: leaving for the box screen stops the welcome music.
		assertEquals(0, AudioManager.getBackgroundMusic());
	}

	@Test
	public void dragChangesCentredCardWhoseTapOpensItsSceneWithMusic() {
		welcome(7);
		// The drag moves 200 units left, from 400 to 200, which moves the centred card from 7 to
		// 8.
		press(400, 185);
		move(300, 185);
		release(200, 185);
		advance(0.1f);
		assertEquals(8, find(PageControl.class).getCurrentPage());
		touch(400, 185);
		advance(0.1f);
		assertTrue(layer() instanceof FastSlowLayer);
		assertEquals(R.raw.music_bg, AudioManager.getBackgroundMusic());
	}

	@Test
	public void musicButtonTurnsMusicOffAndOnAndTheChoiceSurvivesRestart() {
		welcome(7);
		assertEquals(R.raw.welcome_bg, AudioManager.getBackgroundMusic());
		// 722,438 is the music button. Each tap switches the music and the button's texture
		// together.
		touch(722, 438);
		assertEquals(0, AudioManager.getBackgroundMusic());
		assertSame(Textures.sound_off, find(MusicButton.class).getTexture());
		touch(722, 438);
		assertEquals(R.raw.welcome_bg, AudioManager.getBackgroundMusic());
		assertSame(Textures.sound_on, find(MusicButton.class).getTexture());
		// The third tap turns the music off again. The choice carries into the scene that is
		// opened and also over a restart.
		touch(722, 438);
		touch(400, 185);
		advance(0.1f);
		assertTrue(layer() instanceof MoreLessLayer);
		assertEquals(0, AudioManager.getBackgroundMusic());
		restart(7);
		assertEquals(0, AudioManager.getBackgroundMusic());
		assertSame(Textures.sound_off, find(MusicButton.class).getTexture());
	}

	@Test
	public void titleIsTheDeviceLanguages() {
		Locale saved = Locale.getDefault();
		try {
			for (Locale locale : new Locale[] { Locale.JAPANESE, Locale.CHINESE, Locale.ENGLISH }) {
				Locale.setDefault(locale);
				// The first locale starts Main and the later ones restart it, so each language is
				// read by a fresh Activity.
				if (controller == null) {
					welcome(7);
				} else {
					restart(7);
				}
				// The path carries the language code; Locale.JAPANESE gives "ja", so
				// img/welcome/ja/title.png.
				assertEquals("img/welcome/" + locale.getLanguage() + "/title.png", Textures.title1.getPath());
			}
		} finally {
			// Puts back the saved locale even when an assert fails, so later tests run under it.
			Locale.setDefault(saved);
		}
	}

	@Test
	public void shareOpensChooserAndThenNoAdShows() {
		// Card 3 opens HighLowLayer.
		welcome(3);
		assertTrue(StartTest.adShown(main));
		// 730,40 is the share button. It starts an ACTION_CHOOSER intent, and afterwards no ad
		// shows, not even in the scene opened next.
		touch(730, 40);
		advance(0.1f);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
		assertFalse(StartTest.adShown(main));
		touch(400, 185);
		advance(0.1f);
		assertTrue(layer() instanceof HighLowLayer);
		assertFalse(StartTest.adShown(main));
	}

	@Test
	public void touchAwayFromCardsDoesNothingAndASecondCardTapIsIgnored() {
		welcome(7);
		// Touches away from the carousel, at 200,400 and 400,20, neither change the card nor play
		// a sound.
		touch(200, 400);
		touch(400, 20);
		advance(0.5f);
		assertTrue(layer() instanceof WelcomeLayer);
		assertEquals(7, find(PageControl.class).getCurrentPage());
		assertTrue(AudioManager.getPlayedEffects().isEmpty());
		touch(400, 185);
		touch(400, 185);
		// Two quick taps on the centred card leave exactly one visible Label, showing the second
		// tap added nothing.
		assertEquals(1, layer().getChildren().stream().filter(n -> n instanceof Label && n.getAlpha() > 0).count());
	}

	/**
	 * The update dialog once the check, a real request on its own thread, has answered, or null.
	 */
	private AlertDialog updateDialog(int millis) throws InterruptedException {
		// Polls every 20 ms until millis have passed or a dialog exists. It idles the main looper
		// each round so that what the check's thread posts can run and show the dialog.
		for (int waited = 0; waited < millis && ShadowAlertDialog.getLatestAlertDialog() == null; waited += 20) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void newerVersionOnUpdateServiceShowsUpdateDialogThatOffersTheDownload() throws Exception {
		// The server is stopped in finally so a failed assert does not leave it running.
		UpdateServer server = UpdateServer.start(2);
		try {
			welcome(7);
			AlertDialog dialog = updateDialog(5000);
			assertTrue(dialog.isShowing());
			assertEquals(main.getString(R.string.update_title), shadowOf(dialog).getTitle().toString());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			advance(0.1f);
			Intent download = shadowOf(main).getNextStartedActivity();
			assertEquals("market://details?id=" + main.getPackageName(), download.getDataString());
		} finally {
			server.stop();
		}
	}

	@Test
	public void unreachableUpdateServiceShowsNothing() throws Exception {
		welcome(7);
		// With no server started, a second of polling finds no dialog.
		assertNull(updateDialog(1000));
	}
}
