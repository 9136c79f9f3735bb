/*
 * Plays the crude–fine scene (card 10). Each tapped pen jumps to the crude column at x 155 or the
 * fine column at x 645, and once every pen is sorted the layer is rebuilt. Whether a pen is crude
 * is read by comparing its texture rectangle with the sprite sheet's frames, so no pen state is
 * needed. CommonData.CRUDE_FINE_COUNT counts the sorted pens.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.layer.CrudeFineLayer;
import com.ralbetec.babybus.antonym.sprite.Pen;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CrudeFineTest extends GameTest {
	private List<Pen> pens() {
		List<Pen> pens = new ArrayList<Pen>();
		// Only direct children of the layer that are Pens count, in the layer's child order.
		for (Node child : layer().getChildren()) {
			if (child instanceof Pen) {
				pens.add((Pen) child);
			}
		}
		return pens;
	}

	/** Whether the pen shows one of the sheet's crude frames. */
	private boolean crude(Pen pen) {
		// The sheet is registered under a test-only name against the pen's own texture so its
		// frame rectangles can be looked up. It is removed again before returning.
		ZwoptexManager.addZwoptex("test", "img/crude_fine/crude_fine_pen.plist", false, pen.getTexture());
		boolean crude = false;
		for (String colour : new String[] { "red", "orange", "yellow", "green", "blue", "purple" }) {
			WYRect rect = ZwoptexManager.getFrameRect("crude_" + colour + "_pen.png");
			// Only x and y are compared, and a match with any of the six colours makes the pen
			// crude.
			crude |= rect.x == pen.getTextureRect().x && rect.y == pen.getTextureRect().y;
		}
		ZwoptexManager.removeZwoptex("test");
		return crude;
	}

	@Test
	public void eachTappedPenJumpsUnderItsWordAndTwelveSortedStartANewRound() {
		Node layer = openScene(10);
		int crudes = 0;
		for (Pen pen : pens()) {
			boolean crude = crude(pen);
			crudes += crude ? 1 : 0;
			// Cleared for each pen so the sound checks below see only this pen's jump.
			AudioManager.getPlayedEffects().clear();
			touch(pen.getPositionX(), pen.getPositionY());
			assertTrue(played(R.raw.penjump));
			advance(0.9f);
			assertEquals(crude ? 155 : 645, pen.getPositionX(), 0);
			assertEquals(0, pen.getRotation(), 0);
			assertTrue(played(R.raw.penin));
			assertTrue(played(crude ? R.raw.crude : R.raw.fine));
			assertFalse(played(crude ? R.raw.fine : R.raw.crude));
		}
		assertEquals(6, crudes);
		// After the last pen, 2.7 s still shows the same layer and 0.4 s more shows a new one, so
		// the rebuild falls between 2.7 s and 3.1 s.
		advance(2.7f);
		assertSame(layer, layer());
		advance(0.4f);
		assertTrue(layer() instanceof CrudeFineLayer);
		assertNotSame(layer, layer());
	}

	@Test
	public void aTapBesideThePensOrOnASortedPenMovesNothing() {
		openScene(10);
		// A tap at 700,250, away from every pen, sorts nothing and leaves the count at 0.
		touch(700, 250);
		advance(0.1f);
		assertEquals(0, CommonData.CRUDE_FINE_COUNT);
		Pen pen = pens().get(0);
		touch(pen.getPositionX(), pen.getPositionY());
		advance(0.9f);
		AudioManager.getPlayedEffects().clear();
		touch(pen.getPositionX(), pen.getPositionY());
		advance(1);
		assertFalse(played(R.raw.penjump));
		assertEquals(1, CommonData.CRUDE_FINE_COUNT);
		// The second tap on an already sorted pen leaves it at y 360 and adds nothing to the
		// count.
		assertEquals(360, pen.getPositionY(), 0);
	}
}
