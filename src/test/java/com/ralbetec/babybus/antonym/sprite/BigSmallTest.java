/*
 * Plays the big-and-small scene (index 4), which has a word tile, a rock that drops a small egg,
 * and an ostrich whose third shout lays a big egg. open keeps the Rock and Ostrich found among the
 * layer's children, and the tests read their egg sprites and the ostrich's frames directly. A new
 * round, with a new layer, starts only after both eggs are out.
 */
package com.ralbetec.babybus.antonym.sprite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.GameTest;
import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.BigSmallLayer;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import org.junit.Test;

import java.util.Collections;

/**
 * In the sprites' package, to read the ostrich's own frames.
 */
public class BigSmallTest extends GameTest {
	/**
	 * Set by open from the layer's children; they stay null until open runs.
	 */
	private Rock rock;
	private Ostrich ostrich;

	/** Opens the scene and waits until the ostrich idles. */
	private BigSmallLayer open() {
		BigSmallLayer layer = (BigSmallLayer) openScene(4);
		for (Node n : layer.getChildren()) {
			if (n instanceof Rock) {
				rock = (Rock) n;
			} else if (n instanceof Ostrich) {
				ostrich = (Ostrich) n;
			}
		}
		// Every test waits 0.6 s after opening before its first tap.
		advance(0.6f);
		return layer;
	}

	private static int count(int rawId) {
		return Collections.frequency(AudioManager.getPlayedEffects(), rawId);
	}

	@Test
	public void wordTileSaysItsWordAndGrowsWhilePressed() {
		BigSmallLayer layer = open();
		// 500,350 is the big tile. The word plays on press, the tile reaches scale 1.2 within 0.2
		// s, and it is back at 1 within 0.2 s of release.
		press(500, 350);
		assertTrue(played(R.raw.big));
		advance(0.2f);
		assertEquals(1.2f, layer.bo.bigFont.getScaleX(), 0.001f);
		release(500, 350);
		advance(0.2f);
		assertEquals(1, layer.bo.bigFont.getScaleX(), 0.001f);
		// The tile keeps the touch from the ostrich behind it.
		assertFalse(played(R.raw.ostrichsound01));
	}

	@Test
	public void rockGivesSmallEggThreeOstrichTapsGiveBigEggThenRoundRestarts() {
		BigSmallLayer layer = open();
		touch(230, 140);
		assertTrue(played(R.raw.rock));
		assertTrue(rock.egg.isVisible());
		advance(1.6f);
		assertTrue(played(R.raw.small));
		assertTrue(played(R.raw.eggdropongrass));
		// Ostrich taps need about 2.6 s between them. The first plays sound01 and the second
		// sound02. The third comes 1.2 + 1.5 = 2.7 s after the second and gives big and the big
		// egg.
		touch(620, 200);
		assertTrue(played(R.raw.ostrichsound01));
		advance(2.6f);
		touch(620, 200);
		assertTrue(played(R.raw.ostrichsound02));
		// The second shout plays frames 2 and 3 of ostrich1.plist, the sheet of the texture shown.
		for (int i = 0; i < 4; i++) {
			advance(0.3f);
			assertEquals("img/big_small/ostrich1.png", ostrich.getTexture().getPath());
			assertTrue(ostrich.getTextureRect() == ostrich.ostrich1[2] || ostrich.getTextureRect() == ostrich.ostrich1[3]);
		}
		advance(1.5f);
		touch(620, 200);
		assertTrue(played(R.raw.big));
		assertTrue(ostrich.egg.isVisible());
		// The new round comes between 4.9 and 5.1 s after the big egg.
		advance(4.9f);
		assertSame(layer, layer());
		advance(0.2f);
		assertTrue(layer() instanceof BigSmallLayer);
		assertNotSame(layer, layer());
	}

	@Test
	public void tapsDuringLockoutAreIgnoredAndRoundEndsOnlyWithBothEggs() {
		BigSmallLayer layer = open();
		touch(620, 200);
		// This second tap comes at once and is ignored, as is each immediate repeat below.
		touch(620, 200);
		assertFalse(played(R.raw.ostrichsound02));
		advance(2.6f);
		touch(620, 200);
		touch(620, 200);
		assertFalse(played(R.raw.big));
		advance(2.6f);
		touch(620, 200);
		// The third accepted tap plays ostrichsound02 again along with big. So a count of 2 shows
		// the ignored taps played nothing.
		assertEquals(2, count(R.raw.ostrichsound02));
		assertTrue(played(R.raw.big));
		// Without the small egg the round goes on and the ostrich starts over.
		advance(5.2f);
		assertSame(layer, layer());
		assertEquals("img/big_small/ostrich.png", ostrich.getTexture().getPath());
		// 6.6 s after the big egg alone the ostrich takes a tap as a first shout again, so sound01
		// has now played twice.
		advance(1.4f);
		touch(620, 200);
		assertEquals(2, count(R.raw.ostrichsound01));
		touch(230, 140);
		// The rock answers once and ignores the repeat. With both eggs out, the layer is replaced
		// between 3.9 and 4.1 s later.
		touch(230, 140);
		assertEquals(1, count(R.raw.rock));
		advance(3.9f);
		assertSame(layer, layer());
		advance(0.2f);
		assertNotSame(layer, layer());
	}
}
