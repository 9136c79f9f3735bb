/*
 * Plays the fast–slow scene (card 8). A tap on the car at 150,230 or the moto at 200,100 starts a
 * race. The car stops first at x 260 and says fast, then the moto says slow. The road shows
 * road03.png when it is still, and words are counted as FontFastSlow children of the layer.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.FastSlowLayerBo;
import com.ralbetec.babybus.antonym.layer.FastSlowLayer;
import com.ralbetec.babybus.antonym.sprite.FontFastSlow;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.sound.AudioManager;

import java.util.Collections;

import org.junit.Test;

public class FastSlowTest extends GameTest {
	private int words() {
		int n = 0;
		for (Node child : layer().getChildren()) {
			n += child instanceof FontFastSlow ? 1 : 0;
		}
		return n;
	}

	private boolean roadStill(FastSlowLayerBo bo) {
		return bo.road.getTexture().getPath().endsWith("road03.png");
	}

	@Test
	public void theCarWinsTheRaceSaysFastStopsTheRoadAndTheMotoFollowsWithSlow() {
		FastSlowLayerBo bo = ((FastSlowLayer) openScene(8)).bo;
		touch(150, 230);
		assertTrue(played(R.raw.car));
		// After 3.3 s the car has stopped with the moto still behind it; fast follows 0.3 s later
		// and slow 0.7 s after that.
		advance(3.3f);
		assertEquals(260, bo.car.getPositionX(), 0);
		assertTrue(bo.moto.getPositionX() < 260);
		assertTrue(played(R.raw.faststop));
		assertTrue(roadStill(bo));
		advance(0.3f);
		assertTrue(played(R.raw.fast));
		assertFalse(played(R.raw.slow));
		advance(0.7f);
		assertTrue(played(R.raw.slow));
		assertEquals(2, words());
		// A new race from the moto clears both words at once and sets the road moving within 0.15
		// s. After 4.2 s more, both words are back and the road is still.
		touch(200, 100);
		assertEquals(0, words());
		advance(0.15f);
		assertFalse(roadStill(bo));
		advance(4.2f);
		assertEquals(2, words());
		assertTrue(roadStill(bo));
	}

	@Test
	public void tapsBesideTheVehiclesOrDuringTheRaceAreIgnored() {
		FastSlowLayerBo bo = ((FastSlowLayer) openScene(8)).bo;
		touch(600, 350);
		advance(0.5f);
		assertFalse(played(R.raw.car));
		for (float[] start : new float[][] { { 150, 230 }, { 200, 100 } }) {
			touch(start[0], start[1]);
			advance(0.5f);
			// These taps, 50 to the left of each vehicle during the race, start nothing. Each of
			// the two starts plays the car and slow sounds once, two of each in all.
			touch(bo.car.getPositionX() - 50, 200);
			touch(bo.moto.getPositionX() - 50, 120);
			advance(4);
		}
		assertEquals(2, Collections.frequency(AudioManager.getPlayedEffects(), R.raw.car));
		assertEquals(2, Collections.frequency(AudioManager.getPlayedEffects(), R.raw.slow));
	}
}
