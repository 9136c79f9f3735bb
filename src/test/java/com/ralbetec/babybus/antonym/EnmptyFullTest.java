/*
 * Plays the empty–full scene (card 13). A tap on the kettle at 450,210 moves it to x 382 and
 * pours, which sets the static Panda_EF.isWaterFull after about 6.7 s. While the cup is full, a
 * tap on the panda at 300,200 drinks it empty. The second test counts how often each sound played,
 * to show that ignored taps start nothing.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.EnmptyFullLayerBo;
import com.ralbetec.babybus.antonym.layer.EnmptyFullLayer;
import com.ralbetec.babybus.antonym.sprite.Panda_EF;
import com.wiyun.engine.sound.AudioManager;

import java.util.Collections;

import org.junit.Test;

public class EnmptyFullTest extends GameTest {
	private int times(int rawId) {
		return Collections.frequency(AudioManager.getPlayedEffects(), rawId);
	}

	@Test
	public void theKettleFillsTheCupAndThePandaDrinksItEmpty() {
		EnmptyFullLayerBo bo = ((EnmptyFullLayer) openScene(13)).bo;
		touch(450, 210);
		advance(1.1f);
		assertEquals(382, bo.kettle.getPositionX(), 0);
		assertTrue(played(R.raw.pullwater));
		// By 6.7 s after the tap the cup is full, the full word has replaced the empty one, and
		// the panda shows its full frame.
		advance(5.6f);
		assertTrue(Panda_EF.isWaterFull);
		assertNull(bo.emptyFont);
		assertNotNull(bo.fullFont);
		assertTrue(played(R.raw.full));
		assertEquals(143, bo.panda.getTextureRect().x, 0);
		assertEquals(172, bo.panda.getTextureRect().y, 0);
		advance(1);
		// A second later the kettle is back at x 450.
		assertEquals(450, bo.kettle.getPositionX(), 0);
		touch(300, 200);
		assertTrue(played(R.raw.drinking));
		advance(3.7f);
		assertFalse(Panda_EF.isWaterFull);
		assertNull(bo.fullFont);
		assertNotNull(bo.emptyFont);
		assertTrue(played(R.raw.empty));
	}

	@Test
	public void theEmptyPandaTheFullKettleAndTapsDuringPouringOrDrinkingDoNothing() {
		EnmptyFullLayerBo bo = ((EnmptyFullLayer) openScene(13)).bo;
		// A panda tap with an empty cup does nothing. Kettle taps while pouring or when the cup is
		// full also do nothing, and two panda taps a second apart count as one drink.
		touch(300, 200);
		touch(450, 210);
		advance(2);
		touch(bo.kettle.getPositionX(), bo.kettle.getPositionY());
		advance(6);
		touch(450, 210);
		advance(1.1f);
		// The kettle keeps y 210, so the tap on the full kettle did not lift it.
		assertEquals(210, bo.kettle.getPositionY(), 0);
		touch(300, 200);
		advance(1);
		touch(300, 200);
		advance(3);
		assertEquals(1, times(R.raw.pullwater));
		assertEquals(1, times(R.raw.drinking));
	}
}
