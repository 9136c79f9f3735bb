/*
 * Plays the dry–wet scene (card 6). A tap on the cloud moves it from x 60 to 370 over the clothes
 * and starts the rain that wets them. A tap on the raining cloud sends it back to 60 and brings
 * the sun to 740. A tap on the sun moves it to 430 and dries wet clothes. ClothesTree_DW.isWet is
 * static, so the tests also check its value after the scene is left and opened again.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.DryWetLayerBo;
import com.ralbetec.babybus.antonym.layer.DryWetLayer;
import com.ralbetec.babybus.antonym.layer.RainWeatherLayer;
import com.ralbetec.babybus.antonym.sprite.ClothesTree_DW;
import com.ralbetec.babybus.antonym.sprite.RainDown;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

public class DryWetTest extends GameTest {
	private DryWetLayerBo bo() {
		return ((DryWetLayer) layer()).bo;
	}

	private String clothes() {
		return bo().clothesTree.getTexture().getPath();
	}

	/**
	 * Rain counts as falling while a RainWeatherLayer is among the layer's direct children.
	 */
	private boolean raining() {
		for (Node child : layer().getChildren()) {
			if (child instanceof RainWeatherLayer) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void theCloudRainsAndWetsTheClothesUntilTappedAgainAndTheSunDriesThem() {
		openScene(6);
		touch(180, 350);
		advance(1.1f);
		assertEquals(370, bo().darkClound.getPositionX(), 0);
		assertTrue(raining());
		assertTrue(played(R.raw.rain));
		// About a second of rain soaks the clothes to their last wet frame, 05, and shows the wet
		// word.
		advance(1);
		assertTrue(ClothesTree_DW.isWet);
		assertTrue(clothes().endsWith("clothesTree_wet05.png"));
		assertNotNull(bo().clothesTree.wetFont);
		assertTrue(played(R.raw.wet));
		touch(370, 380);
		advance(1.6f);
		assertFalse(raining());
		assertFalse(AudioManager.getPlayingEffects().contains(R.raw.rain));
		// Back at x 60 the cloud has stopped raining, and the clothes stay wet until the sun is
		// tapped.
		assertEquals(60, bo().darkClound.getPositionX(), 0);
		assertEquals(740, bo().sun.getPositionX(), 0);
		assertTrue(ClothesTree_DW.isWet);
		touch(740, 400);
		advance(2.1f);
		assertEquals(430, bo().sun.getPositionX(), 0);
		assertFalse(ClothesTree_DW.isWet);
		assertNotNull(bo().clothesTree.dryFont);
		assertTrue(played(R.raw.dry));
		assertTrue(played(R.raw.penin));
	}

	@Test
	public void clothesLeftWetAreDryWhenTheSceneIsOpenedAgainAndSoakFromDry() {
		openScene(6);
		touch(180, 350);
		advance(2.2f);
		assertTrue(ClothesTree_DW.isWet);
		// After the taps at 730,60 and 70,60, with half a second after each, isWet reads false
		// even though the clothes were soaked.
		touch(730, 60);
		advance(0.5f);
		touch(70, 60);
		advance(0.5f);
		assertFalse(ClothesTree_DW.isWet);
		AudioManager.getPlayedEffects().clear();
		touch(180, 350);
		// From dry clothes, 1.6 s of rain reaches only wet frame 02, and the wet sound has not
		// played yet.
		advance(1.6f);
		assertTrue(clothes().endsWith("clothesTree_wet02.png"));
		assertFalse(played(R.raw.wet));
	}

	@Test
	public void theSunIgnoresDryClothesAndTheCloudIgnoresTapsWhileMoving() {
		openScene(6);
		// With dry clothes, a tap on the sun neither moves it nor shows the dry word.
		touch(740, 400);
		advance(1.1f);
		assertEquals(740, bo().sun.getPositionX(), 0);
		assertNull(bo().clothesTree.dryFont);
		touch(180, 350);
		advance(0.5f);
		// A tap on the cloud 0.5 s into its flight does not turn it back: it reaches 370 and
		// rains.
		touch(bo().darkClound.getPositionX(), 380);
		advance(0.6f);
		assertTrue(bo().darkClound.isInCenter);
		assertEquals(370, bo().darkClound.getPositionX(), 0);
		touch(600, 250);
		advance(2);
		assertTrue(raining());
	}

	@Test
	public void aRainDropShowsItsSecondFrameAfterTheFirst() {
		openScene(6);
		// A drop built and run directly, apart from the cloud, shows its second frame 0.35 s
		// later.
		RainDown drop = new RainDown();
		layer().addChild(drop);
		drop.run();
		advance(0.35f);
		assertTrue(drop.getTexture().getPath().endsWith("raindown02.png"));
	}
}
