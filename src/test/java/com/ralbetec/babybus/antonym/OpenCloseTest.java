/*
 * Plays the open-and-close scene (index 9) by touching the lamp, the rat and the panda at fixed
 * points. It reads the layer's OpenCloseLayerBo: colorLayer's visibility goes with the dark, and
 * the rat's x position is checked too. It also checks which sounds played and how often. The waits
 * between taps decide whether a tap lands while the scene is locked, so changing a delay can
 * change the outcome.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.OpenCloseLayerBo;
import com.ralbetec.babybus.antonym.layer.OpenCloseLayer;
import com.wiyun.engine.sound.AudioManager;

import java.util.Collections;

import org.junit.Test;

public class OpenCloseTest extends GameTest {
	/**
	 * Counts every play of the sound so far; played() alone could not tell one play from two.
	 */
	private int times(int rawId) {
		return Collections.frequency(AudioManager.getPlayedEffects(), rawId);
	}

	@Test
	public void theLampTurnsTheLightOffThePandaOnAndInTheLightThePandaJumps() {
		OpenCloseLayerBo bo = ((OpenCloseLayer) openScene(9)).openCloseLayerBo;
		touch(500, 320);
		advance(1.5f);
		assertTrue(played(R.raw.openclose_close));
		// Just after the close sound the dark is not yet shown; it appears a second later,
		// together with the word close.
		assertFalse(bo.colorLayer.isVisible());
		advance(1);
		assertTrue(bo.colorLayer.isVisible());
		assertTrue(played(R.raw.close));
		advance(2.1f);
		touch(200, 150);
		assertFalse(bo.colorLayer.isVisible());
		assertTrue(played(R.raw.open));
		// Once the light is back the rat stands at x 719.
		assertEquals(719, bo.rat.getPositionX(), 0);
		advance(3.1f);
		touch(200, 150);
		assertTrue(played(R.raw.openclose_panda));
		// The same panda tap 3.1 s later makes the panda jump instead, and open has still been
		// heard only once.
		assertEquals(1, times(R.raw.open));
	}

	@Test
	public void afterTheRatTurnsTheLightOnThePandaJumpsInsteadOfOpeningAgain() {
		OpenCloseLayerBo bo = ((OpenCloseLayer) openScene(9)).openCloseLayerBo;
		// Tapping the rat at 719 sends it walking; 4.6 s later the scene is dark.
		touch(719, 185);
		advance(4.6f);
		assertTrue(bo.colorLayer.isVisible());
		touch(630, 185);
		assertFalse(bo.colorLayer.isVisible());
		assertEquals(719, bo.rat.getPositionX(), 0);
		touch(200, 150);
		assertTrue(played(R.raw.openclose_panda));
		assertEquals(1, times(R.raw.open));
	}

	@Test
	public void theRatWalksOnceAndTheDarkIgnoresTapsWhileLockedOrBesideTheParts() {
		// A tap at 700 and a lamp tap while the rat walks are ignored. So are the panda, lamp and
		// 400,440 taps after it. The scene stays dark with close heard once and open never.
		OpenCloseLayerBo bo = ((OpenCloseLayer) openScene(9)).openCloseLayerBo;
		touch(719, 185);
		touch(700, 185);
		touch(500, 320);
		advance(2.6f);
		touch(200, 150);
		touch(500, 320);
		advance(2);
		touch(400, 440);
		assertTrue(bo.colorLayer.isVisible());
		assertEquals(1, times(R.raw.openclose_close));
		assertFalse(played(R.raw.open));
	}
}
