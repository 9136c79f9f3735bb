/*
 * Plays the clean–dirty scene (card 0) with touches and game time. The bucket at 730,370 inks the
 * duck. The hydrant at 200,110, and then taps on the duck's five areas, wash it part by part. Five
 * washes end the round and build a new layer. bo() reads the Bo of whichever layer is running, so
 * after the restart it returns the new round's Bo.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.CleanDirtyLayerBo;
import com.ralbetec.babybus.antonym.layer.CleanDirtyLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

import java.util.Collections;

public class CleanDirtyTest extends GameTest {
	/** A point inside each of the duck's five wash areas, parts 1 to 5. */
	static final float[][] PARTS = { { 550, 320 }, { 555, 230 }, { 550, 170 }, { 550, 90 }, { 550, 30 } };

	private CleanDirtyLayerBo bo() {
		return ((CleanDirtyLayer) layer()).cleanDirtyLayerBo;
	}

	private static int sprays() {
		// Counts spray sounds because played only tells whether an effect ever sounded, not how
		// often.
		return Collections.frequency(AudioManager.getPlayedEffects(), R.raw.cleandirty_penshui);
	}

	/** Opens the scene and tips the bucket, until the ink is on the duck. */
	private CleanDirtyLayerBo dirty() {
		openScene(0);
		touch(730, 370);
		// Four seconds of game time let the bucket's ink settle before the caller inspects the Bo.
		advance(4);
		return bo();
	}

	@Test
	public void bucketDirtiesDuckAndFiveWashesCleanItThenRoundRestarts() {
		CleanDirtyLayerBo bo = dirty();
		assertTrue(played(R.raw.cleandirty_penmo));
		assertTrue(played(R.raw.dirty));
		assertEquals("img/clean_dirty/duckie5.png", bo.duckie.getTexture().getPath());
		assertNull(bo.cleanFont);
		assertNotNull(bo.dirtyFont.getParent());
		SYSprite[] parts = { bo.duckie.part1, bo.duckie.part2, bo.duckie.part3, bo.duckie.part4, bo.duckie.part5 };
		// The first wash starts from the hydrant, not from the duck, and it takes away part 1.
		touch(200, 110);
		advance(0.5f);
		assertTrue(played(R.raw.cleandirty_penshui));
		assertTrue(bo.hydrant.water.isVisible());
		advance(2);
		assertNull(parts[0].getParent());
		for (int i = 1; i < 5; i++) {
			touch(PARTS[i][0], PARTS[i][1]);
			advance(1.05f);
			// The hydrant turns 10 degrees further for each part. Part 2 (i 1) puts it at 30, and
			// part 5 (i 4) puts it at 60.
			assertEquals(20 + 10 * i, bo.hydrant.getRotation(), 0.01f);
			advance(2.2f);
			assertNull(parts[i].getParent());
		}
		assertEquals(5, bo.count);
		assertTrue(played(R.raw.cleandirty_echongganjing));
		assertNull(bo.dirtyFont);
		assertNotNull(bo.cleanFont.getParent());
		Node old = layer();
		// Three seconds after the fifth wash, the running layer is a new CleanDirtyLayer whose
		// duck parts are not built yet.
		advance(3);
		assertTrue(layer() instanceof CleanDirtyLayer);
		assertNotSame(old, layer());
		assertNull(bo().duckie.part1);
	}

	@Test
	public void washIgnoresTouchesBeforeInkOutsideAreasAndOnWashedParts() {
		openScene(0);
		// This tap on part 1 comes before the bucket is tipped and must not wash it.
		touch(550, 320);
		touch(730, 370);
		// At 3.5 s the ink is not yet on, so neither the part-1 tap nor the hydrant tap after it
		// washes or sprays.
		advance(3.5f);
		touch(550, 320);
		touch(200, 110);
		advance(0.5f);
		CleanDirtyLayerBo bo = bo();
		assertFalse(bo.part1Flag);
		assertFalse(played(R.raw.cleandirty_penshui));
		// Edges and sides of the areas are not in them.
		for (float[] p : new float[][] { { 555, 276 }, { 555, 186 }, { 550, 117 }, { 521, 320 }, { 583, 320 }, { 632, 90 }, { 550, 362 } }) {
			touch(p[0], p[1]);
		}
		assertFalse(bo.part1Flag || bo.part2Flag || bo.part3Flag || bo.part4Flag || bo.part5Flag);
		assertFalse(played(R.raw.cleandirty_penshui));
		// Part 2 can be the first wash without the hydrant. The part-3 tap right after it lands
		// while that wash runs and is dropped.
		touch(PARTS[1][0], PARTS[1][1]);
		touch(PARTS[2][0], PARTS[2][1]);
		advance(2.5f);
		assertTrue(bo.part2Flag);
		assertFalse(bo.part3Flag);
		assertEquals(1, bo.count);
		// A washed part does nothing; after the first wash the hydrant only sprays.
		int sprays = sprays();
		touch(PARTS[1][0], PARTS[1][1]);
		advance(1.5f);
		assertEquals(sprays, sprays());
		// The hydrant sprays once more, but the count stays 1 and part 1 keeps its sprite.
		touch(200, 110);
		advance(3);
		assertEquals(sprays + 1, sprays());
		assertEquals(1, bo.count);
		assertFalse(bo.part1Flag);
		assertNotNull(bo.duckie.part1.getParent());
	}

	@Test
	public void homeOpensWelcomeOnCleanDirtyCard() {
		openScene(0);
		// Another card is set first, so the assertion below proves that home resets the card to 0,
		// the clean–dirty card.
		WelcomeLayer.CARDNUM = 7;
		touch(70, 420);
		advance(0.5f);
		assertTrue(layer() instanceof WelcomeLayer);
		assertEquals(0, WelcomeLayer.CARDNUM);
		// The middle card of the welcome screen then opens this scene again.
		touch(400, 185);
		advance(0.5f);
		assertTrue(layer() instanceof CleanDirtyLayer);
	}
}
