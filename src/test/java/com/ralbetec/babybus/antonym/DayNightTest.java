/*
 * Plays the day–night scene (card 1). Each tap on the clock at 700,300 or the window at 362,350
 * moves the day one step: wake-up, reading, asleep at night, then wake-up again. The colour
 * layer's alpha (0 by day, 100 at night) and which word is attached show the time of day. The
 * panda's state is found by matching its texture rectangle to frames in the Bo's rectMap.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.business.DayNightLayerBo;
import com.ralbetec.babybus.antonym.layer.DayNightLayer;
import com.wiyun.engine.nodes.TextureNode;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import org.junit.Test;

import java.util.Collections;

public class DayNightTest extends GameTest {
	private DayNightLayerBo bo;

	private DayNightLayerBo open() {
		return bo = ((DayNightLayer) openScene(1)).dayNightLayerBo;
	}

	/** Whether the panda shows one of the two frames of the named state. */
	private boolean panda(String state) {
		// Compares x, y and width with the frames named state+1 and state+2, for example reading1
		// and reading2. A name missing from rectMap makes s null and throws.
		WYRect r = ((TextureNode) bo.panda).getTextureRect();
		for (String f : new String[] { state + 1, state + 2 }) {
			WYRect s = bo.rectMap.get(f);
			if (r.x == s.x && r.y == s.y && r.width == s.width) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void clockAndWindowRunTheDayNightCycleAndMinuteHandStepsOnceAMinute() {
		open();
		assertTrue(panda("wakeup"));
		touch(700, 300);
		advance(2.5f);
		assertTrue(played(R.raw.daynight_rotate));
		assertTrue(panda("reading"));
		assertEquals(0, bo.colorLayer.getAlpha());
		touch(362, 350);
		advance(2.5f);
		assertTrue(played(R.raw.night));
		assertTrue(played(R.raw.daynight_sleep));
		assertTrue(panda("sleeping"));
		assertEquals(100, bo.colorLayer.getAlpha());
		assertNull(bo.dayFont.getParent());
		assertNotNull(bo.nightFont.getParent());
		AudioManager.getPlayedEffects().clear();
		touch(700, 300);
		advance(2.5f);
		assertTrue(played(R.raw.day));
		assertTrue(panda("wakeup"));
		assertEquals(0, bo.colorLayer.getAlpha());
		assertNull(bo.nightFont.getParent());
		assertNotNull(bo.dayFont.getParent());
		// After the sweep the minute hand rests, then steps 6 degrees a minute.
		float minute = bo.clock.minutePointer.getRotation();
		advance(2);
		assertEquals(minute, bo.clock.minutePointer.getRotation(), 0.01f);
		// Together with the 2 s above, this lands the first step inside a minute after the rest; 6
		// degrees is one minute on a 360-degree dial.
		advance(59.5f);
		assertEquals(minute + 6, bo.clock.minutePointer.getRotation(), 0.01f);
	}

	@Test
	public void tapsDuringTheSweepAreIgnored() {
		open();
		touch(700, 300);
		// The second clock tap and the window tap come 1 s into the 2.5 s sweep. clock.count stays
		// 1 and the rotate sound plays only once.
		advance(1);
		touch(700, 300);
		touch(362, 350);
		advance(1.5f);
		assertEquals(1, bo.clock.count);
		assertEquals(1, Collections.frequency(AudioManager.getPlayedEffects(), R.raw.daynight_rotate));
		assertTrue(panda("reading"));
		// Once the sweep has ended, the next tap is counted at once, with no time advanced.
		touch(362, 350);
		assertEquals(2, bo.clock.count);
	}
}
