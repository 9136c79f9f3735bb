/*
 * Base class of the scene tests. start builds Main, lays out its surface at 800x480 and runs the
 * first frames. openScene goes from the box screen through the welcome screen into one scene.
 * touch, press, move and release send MotionEvents at game coordinates. Game time passes only in
 * advance, which idles the main Looper, so every animation and sound a test checks moves only
 * through those calls. Sounds are read from AudioManager's list of played effects, which is
 * cleared before each test, and the Activity is torn down after it.
 */
package com.ralbetec.babybus.antonym;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts Main in Robolectric as Android would, and plays it as a player would: touches of the
 * surface at the game's 800x480 coordinates (origin bottom left) and game time on the main
 * Looper's clock.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<Main> controller;
	protected Main main;

	@Before
	public void forgetSounds() {
		// Cleared so that played sees only this test's sounds.
		AudioManager.getPlayedEffects().clear();
	}

	@After
	public void finish() {
		if (controller != null) {
			// controller is null when a test fails before start; otherwise pause, stop and destroy
			// take Main to the end of its life.
			controller.pause().stop().destroy();
		}
	}

	/**
	 * Creates, starts and resumes Main, lays its surface out at 800x480 so that the game builds
	 * its first scene, and runs the first frames.
	 */
	protected Main start(boolean launchFlag) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main.class).putExtra("launchFlag", launchFlag);
		// setup takes the Activity through create, start and resume and makes it visible.
		controller = Robolectric.buildActivity(Main.class, intent).setup();
		main = controller.get();
		View view = main.surfaceView;
		// Exact 800x480 specs give the surface the game's own size, so touch coordinates need no
		// scaling.
		view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 800, 480);
		// A tenth of a second lets the first scene build before any touch.
		advance(0.1f);
		return main;
	}

	/**
	 * Starts Main, presses play on the box screen and taps the card of the scene on the welcome
	 * screen, where the welcome screen opens on that card as it does after a scene's home button.
	 */
	protected Node openScene(int scene) {
		WelcomeLayer.CARDNUM = scene;
		start(false);
		// The tap at 400,100 is play on the box screen and 400,185 is the middle card; half a
		// second after each lets the scene change.
		touch(400, 100);
		advance(0.5f);
		touch(400, 185);
		advance(0.5f);
		return layer();
	}

	protected void advance(float seconds) {
		// Truncates to whole milliseconds, for example 0.5 idles 500 ms, and runs every task that
		// falls due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected void touch(float x, float y) {
		press(x, y);
		release(x, y);
	}

	protected void press(float x, float y) {
		send(MotionEvent.ACTION_DOWN, x, y);
	}

	protected void move(float x, float y) {
		send(MotionEvent.ACTION_MOVE, x, y);
	}

	protected void release(float x, float y) {
		send(MotionEvent.ACTION_UP, x, y);
	}

	private void send(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// y is flipped because Android's origin is top left: a game point at y 100 becomes 380.
		// Down and up share one time, so a touch has no length.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, 480 - y, 0);
		main.surfaceView.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * The first layer of the running scene.
	 */
	protected Node layer() {
		// After a scene change this returns the new scene's layer, which is how the tests see a
		// round restart.
		return Director.getInstance().getRunningScene().getChildren().get(0);
	}

	/**
	 * Whether the effect was played since the test began.
	 */
	protected boolean played(int rawId) {
		// Tells only whether an effect played; counting uses Collections.frequency on the same
		// list.
		return AudioManager.getPlayedEffects().contains(rawId);
	}
}
