/*
 * Drives the up-right-down-left scene (index 2): the cannon turns to a side, fires and pops that
 * side's balloon. It reads URDLLayerBo directly for the buttons, balloons, cannon rotation and
 * frame maps. Shots are counted as plays of urdl_launch. pops checks the burst, hiding and
 * regrowth that follow a hit, then that the controls are back.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.URDLLayerBo;
import com.ralbetec.babybus.antonym.layer.URDLLayer;
import com.ralbetec.babybus.antonym.sprite.Balloon;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class URDLTest extends GameTest {
	private URDLLayerBo open() {
		URDLLayerBo bo = ((URDLLayer) openScene(2)).uRDLLayerBo;
		// Every test waits 2.5 s after opening before the first tap.
		advance(2.5f);
		return bo;
	}

	private static int shots() {
		return Collections.frequency(AudioManager.getPlayedEffects(), R.raw.urdl_launch);
	}

	/** Checks the balloon shows a burst frame, hides, grows back, and the controls come back. */
	private void pops(URDLLayerBo bo, Balloon b, Map<String, WYRect> frames, int first, String whole) {
		// Frames are compared by identity with the map's WYRect objects, so the balloon must show
		// the very rect stored in the map.
		WYRect r = b.getTextureRect();
		boolean burst = false;
		// Any of three frames counts: for the red balloon first is 10, so explore10, explore11 or
		// explore12.
		for (int i = first; i < first + 3; i++) {
			burst |= r == frames.get("explore" + i);
		}
		assertTrue(burst);
		advance(0.7f);
		assertFalse(b.isVisible());
		// While the balloon is hidden, the up button and the balloon itself are both disabled.
		assertFalse(bo.upBtn.isEnabled() || b.isEnabled());
		// Two seconds later the balloon is back at scale 1, showing its whole frame, and the
		// controls answer again.
		advance(2);
		assertTrue(b.isVisible());
		assertEquals(1, b.getScaleX(), 0);
		assertSame(frames.get(whole), b.getTextureRect());
		assertTrue(bo.upBtn.isEnabled() && bo.leftBalloon.isEnabled());
	}

	@Test
	public void directionButtonOrBalloonTurnsCannonFiresAndPopsThatBalloon() {
		URDLLayerBo bo = open();
		// 760,242 is the right button. The word right plays exactly once, and once the turn is
		// done each tile of the button is back at scale 1.
		touch(760, 242);
		assertTrue(played(R.raw.urdl_rotate));
		assertEquals(1, Collections.frequency(AudioManager.getPlayedEffects(), R.raw.right));
		advance(2);
		for (Node tile : bo.rightBtn.getChildren()) {
			assertEquals(1, tile.getScaleX(), 0);
		}
		// Right ends at 90 degrees and left at -90. The shot comes within the 2 s turn.
		assertEquals(90, bo.canon.getRotation(), 0.01f);
		assertEquals(1, shots());
		advance(1.2f);
		pops(bo, bo.rightBalloon, bo.redRectMap, 10, "redballoon");
		// 150,242 turns the cannon left. The pop of the blue balloon is checked with frames
		// explore4 to explore6.
		touch(150, 242);
		assertTrue(played(R.raw.left));
		advance(3.2f);
		assertEquals(-90, bo.canon.getRotation(), 0.01f);
		assertEquals(2, shots());
		pops(bo, bo.leftBalloon, bo.blueRectMap, 4, "blueballoon");
	}

	@Test
	public void controlsAreOffDuringAShotAndFacingSideFiresWithoutTurning() {
		URDLLayerBo bo = open();
		// The tap at 400,450 fires with the cannon left at rotation 0 and plays urdl_rotate once.
		// The taps 0.5 s later find the controls off, so neither right nor left is said and no
		// second shot follows.
		touch(400, 450);
		advance(0.5f);
		touch(760, 242);
		touch(30, 242);
		touch(150, 242);
		touch(730, 240);
		assertFalse(played(R.raw.right) || played(R.raw.left));
		advance(0.4f);
		assertEquals(1, shots());
		advance(4);
		assertEquals(1, Collections.frequency(AudioManager.getPlayedEffects(), R.raw.urdl_rotate));
		assertEquals(0, bo.canon.getRotation(), 0.01f);
		assertEquals(1, shots());
	}
}
