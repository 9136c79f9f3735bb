/*
 * Drives the more-and-less scene (index 7) with taps and timed steps. It counts the running
 * layer's Suger and MoreLessFont children and checks the sounds played. Each jar pours its sugars,
 * its word follows 0.7 s later, and the scene replays only once both jars are open.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.layer.MoreLessLayer;
import com.ralbetec.babybus.antonym.sprite.MoreLessFont;
import com.ralbetec.babybus.antonym.sprite.Suger;
import com.wiyun.engine.nodes.Node;

import org.junit.Test;

public class MoreLessTest extends GameTest {
	/**
	 * Counts only the layer's direct children that are instances of the class; nodes nested deeper
	 * are not seen.
	 */
	private int count(Class<?> kind) {
		int n = 0;
		for (Node child : layer().getChildren()) {
			n += kind.isInstance(child) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void eachJarPoursItsSugarsAndSaysItsWordThenTheSceneReplays() {
		Node layer = openScene(7);
		advance(0.6f);
		touch(530, 360);
		advance(0.5f);
		int sugars = count(Suger.class);
		// Either jar may hold 9 or 3 sugars, so the test accepts both and chooses the expected
		// sounds from the count. The two jars together make 12.
		assertTrue(sugars == 9 || sugars == 3);
		assertTrue(played(sugars == 9 ? R.raw.sugermore : R.raw.sugerless));
		assertEquals(0, count(MoreLessFont.class));
		advance(0.7f);
		assertEquals(1, count(MoreLessFont.class));
		assertTrue(played(sugars == 9 ? R.raw.more : R.raw.less));
		touch(270, 360);
		advance(1.2f);
		assertEquals(12, count(Suger.class));
		assertEquals(2, count(MoreLessFont.class));
		assertTrue(played(R.raw.more) && played(R.raw.less));
		// Counted from the second tap, the layer is still the same at 1.2 + 8.5 = 9.7 s and has
		// been replaced by 10.2 s.
		advance(8.5f);
		assertSame(layer, layer());
		advance(0.5f);
		assertTrue(layer() instanceof MoreLessLayer);
		assertNotSame(layer, layer());
	}

	@Test
	public void jarsOpenOnceOnlyAfterLandingAndOneJarAloneDoesNotReplay() {
		Node layer = openScene(7);
		// These taps come before the 0.6 s wait, so the jars ignore them. The later tap at x 400,
		// between the jars, opens nothing either.
		touch(530, 420);
		touch(270, 420);
		advance(0.6f);
		touch(400, 360);
		advance(1);
		assertEquals(0, count(Suger.class));
		touch(530, 360);
		advance(0.5f);
		int sugars = count(Suger.class);
		// Tapping the opened jar again adds no sugars, and with one jar alone the layer is never
		// replaced, even after 12 s.
		touch(530, 360);
		advance(12);
		assertEquals(sugars, count(Suger.class));
		assertEquals(1, count(MoreLessFont.class));
		assertSame(layer, layer());
	}
}
