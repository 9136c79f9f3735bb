/*
 * Drives the cold–hot scene (card 11). A tap on the left half walks the panda to x 200 by the
 * fire, and a tap on the right half walks it to x 650 by the ice. A tap on the suffering panda
 * walks it back to 400. The tests read the panda's x position and its isSuffering flag.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.layer.ColdHotLayer;
import com.ralbetec.babybus.antonym.sprite.ColdAndHotPanda;

import org.junit.Test;

public class ColdHotTest extends GameTest {
	@Test
	public void aTapOnEitherHalfSendsThePandaToTheFireOrTheIceAndATapOnItBringsItBack() {
		ColdAndHotPanda panda = ((ColdHotLayer) openScene(11)).coldHotLayerBo.panda;
		touch(150, 250);
		advance(1.7f);
		assertEquals(200, panda.getPositionX(), 0);
		assertTrue(played(R.raw.hot));
		assertFalse(played(R.raw.cold));
		advance(1.6f);
		touch(200, 150);
		advance(1.3f);
		assertEquals(400, panda.getPositionX(), 0);
		assertFalse(panda.isSuffering);
		touch(650, 250);
		advance(1.7f);
		assertEquals(650, panda.getPositionX(), 0);
		assertTrue(played(R.raw.cold));
		advance(2);
		// Tapping the panda at the ice plays the breaking sound at once, before the walk back.
		touch(650, 150);
		assertTrue(played(R.raw.coldhot_break));
		advance(2.2f);
		assertEquals(400, panda.getPositionX(), 0);
		assertFalse(panda.isSuffering);
	}

	@Test
	public void tapsWhileThePandaWalksOrSuffersBesideItAreIgnored() {
		ColdAndHotPanda panda = ((ColdHotLayer) openScene(11)).coldHotLayerBo.panda;
		touch(150, 250);
		advance(0.6f);
		// These taps come 0.6 s into the walk: one on the other half and one on the panda. Both
		// are ignored, and so is a later right-half tap while the panda suffers, so it stays at
		// 200.
		touch(650, 250);
		touch(panda.getPositionX(), 150);
		advance(3);
		touch(650, 250);
		advance(2);
		assertEquals(200, panda.getPositionX(), 0);
		assertTrue(panda.isSuffering);
		assertFalse(played(R.raw.cold));
	}
}
