/*
 * Plays the light–heavy scene (card 12). A tap on the light frame at 420,80 or the heavy frame at
 * 220,80 puts its animal on the scales, which tilt by its weight and say light or heavy. The
 * refresh button at 585,52 brings other animals. The tests read the Bo's frames, animal and scales
 * directly.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.LightHeavyLayerBo;
import com.ralbetec.babybus.antonym.layer.LightHeavyLayer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import java.util.Collections;

import org.junit.Test;

public class LightHeavyTest extends GameTest {
	@Test
	public void aFrameWeighsItsAnimalAndSaysLightOrHeavyAndRefreshChangesTheAnimals() {
		LightHeavyLayerBo bo = ((LightHeavyLayer) openScene(12)).bo;
		int light = bo.lightFrame.getAnimalId(), heavy = bo.heavyFrame.getAnimalId();
		touch(420, 80);
		assertTrue(played(R.raw.click));
		advance(2.1f);
		assertEquals(255, bo.animal.getAlpha());
		// The test expects light ids 20 to 22, for weights 10, 15 and 5. The first scale child
		// turns 6 degrees per unit less 17, so a weight of 10 gives 43.
		int weight = new int[] { 10, 15, 5 }[light - 20];
		assertEquals(weight * 6 - 17, bo.scales.getChildren().get(0).getRotation(), 0.01f);
		assertTrue(played(R.raw.light));
		assertTrue(played(R.raw.didi));
		assertFalse(played(R.raw.heavy));
		touch(220, 80);
		advance(3.5f);
		assertTrue(played(R.raw.heavy));
		// Refresh may keep an animal, so it is tapped until both frames change, at most 30 times.
		for (int i = 0; i < 30 && (bo.lightFrame.getAnimalId() == light || bo.heavyFrame.getAnimalId() == heavy); i++) {
			touch(585, 52);
		}
		assertTrue(bo.lightFrame.getAnimalId() != light && bo.heavyFrame.getAnimalId() != heavy);
	}

	@Test
	public void framesIgnoreTapsBesideThemAndWhileAnAnimalIsWeighed() {
		LightHeavyLayerBo bo = ((LightHeavyLayer) openScene(12)).bo;
		touch(700, 200);
		assertFalse(played(R.raw.click));
		assertNull(bo.animal);
		touch(420, 80);
		advance(0.3f);
		// 0.3 s into the weighing, both frames ignore taps: there is one click in all and no
		// heavy.
		touch(220, 80);
		touch(420, 80);
		advance(1);
		assertEquals(1, Collections.frequency(AudioManager.getPlayedEffects(), R.raw.click));
		assertFalse(played(R.raw.heavy));
		advance(2);
		Node weighed = bo.animal;
		// A drag from the light frame to the heavy one after weighing changes neither the animal
		// nor either frame's scale.
		press(420, 80);
		move(220, 80);
		release(220, 80);
		advance(0.5f);
		assertSame(weighed, bo.animal);
		assertFalse(played(R.raw.heavy));
		assertEquals(1, bo.lightFrame.getScaleX(), 0);
		assertEquals(1, bo.heavyFrame.getScaleX(), 0);
	}
}
