/*
 * Plays the high–low scene (card 3). Holding the balloon at 400,240 plays its lift sound and
 * scrolls the sky background down. After 2.5 s of holding, the high word appears at y 400.
 * Releasing lets the balloon sink to the low word at y 200 and land, with the sky back at 0.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.sprite.FontHighLow;
import com.ralbetec.babybus.antonym.sprite.HighLowBackground;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

public class HighLowTest extends GameTest {
	/** The word tile shown at the given height, or null. */
	private FontHighLow word(float y) {
		for (Node n : layer().getChildren()) {
			// Uses exact float equality, so a word must sit at exactly the given height.
			if (n instanceof FontHighLow && n.getPositionY() == y) {
				return (FontHighLow) n;
			}
		}
		return null;
	}

	private Node sky() {
		// The cast checks that the first child is the background; a ClassCastException means the
		// child order changed.
		return (HighLowBackground) layer().getChildren().get(0);
	}

	@Test
	public void holdingTheBalloonLiftsItHighAndReleasingLetsItDownLow() {
		openScene(3);
		press(400, 240);
		assertTrue(played(R.raw.hotballoonfile));
		advance(2.5f);
		assertTrue(played(R.raw.high));
		assertNotNull(word(400));
		assertTrue(sky().getPositionY() < -300);
		release(400, 240);
		assertFalse(AudioManager.getPlayingEffects().contains(R.raw.hotballoonfile));
		advance(2.5f);
		assertTrue(played(R.raw.low));
		assertNotNull(word(200));
		assertNull(word(400));
		assertFalse(played(R.raw.landonland));
		// The landing sound comes between 2.5 s and 3.1 s after the release.
		advance(0.6f);
		assertTrue(played(R.raw.landonland));
		assertEquals(0, sky().getPositionY(), 0);
	}

	@Test
	public void pressOffTheBalloonOrTooShortDoesNotSayHigh() {
		openScene(3);
		// A press at 200,300, off the balloon, neither lifts it nor moves the sky.
		press(200, 300);
		advance(2.5f);
		assertFalse(played(R.raw.hotballoonfile));
		assertEquals(0, sky().getPositionY(), 0);
		release(200, 300);
		// Holding for only 1.5 s is too short for the high word to appear.
		press(400, 240);
		advance(1.5f);
		release(400, 240);
		advance(2.5f);
		assertFalse(played(R.raw.high));
		assertNull(word(400));
	}
}
