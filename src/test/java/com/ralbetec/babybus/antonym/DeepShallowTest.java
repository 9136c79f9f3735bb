/*
 * Plays the deep–shallow scene (card 5). Taps at 154,383 drill the boy bear's spout, and taps at
 * 609,385 drill the girl bear's. Three taps bring the shallow drill to height 156 and six bring
 * the deep one to 335, each hiding its mud. The layer is rebuilt only once both spouts are
 * drilled.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.DeepShallowLayerBo;
import com.ralbetec.babybus.antonym.layer.DeepShallowLayer;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

public class DeepShallowTest extends GameTest {
	@Test
	public void threeTapsDrillTheShallowSpoutSixTheDeepOneAndTheRoundRestarts() {
		Node layer = openScene(5);
		DeepShallowLayerBo bo = ((DeepShallowLayer) layer).deepShallowLayerBo;
		for (int i = 0; i < 3; i++) {
			touch(154, 383);
		}
		assertTrue(played(R.raw.deepshallow_drill));
		advance(1.1f);
		assertTrue(played(R.raw.shallow));
		assertEquals(156, bo.pandaBoy.drill.getHeight(), 0);
		assertFalse(bo.mud1.isVisible());
		for (int i = 0; i < 6; i++) {
			touch(609, 385);
		}
		advance(1.1f);
		assertTrue(played(R.raw.deep));
		assertEquals(335, bo.pandaGirl.drill.getHeight(), 0);
		assertFalse(bo.mud2.isVisible());
		// The layer is unchanged 4.3 s after the deep spout and new 0.5 s later, so the restart
		// falls within that half second.
		advance(4.3f);
		assertSame(layer, layer());
		advance(0.5f);
		assertTrue(layer() instanceof DeepShallowLayer);
		assertNotSame(layer, layer());
	}

	@Test
	public void aTapBesideTheBearsDrillsNothingAndOneSpoutAloneKeepsTheRound() {
		Node layer = openScene(5);
		DeepShallowLayerBo bo = ((DeepShallowLayer) layer).deepShallowLayerBo;
		touch(400, 250);
		// The drills stay null until a bear is tapped.
		assertNull(bo.pandaBoy.drill);
		assertNull(bo.pandaGirl.drill);
		for (int i = 0; i < 3; i++) {
			touch(154, 383);
		}
		// Eight seconds, longer than the restart wait in the first test, still leave the layer in
		// place when only one spout is done.
		advance(8);
		assertTrue(played(R.raw.shallow));
		assertSame(layer, layer());
	}
}
