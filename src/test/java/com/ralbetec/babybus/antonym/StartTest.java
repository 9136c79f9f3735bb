package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertTrue;

import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.box.BoxLayer1;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void startShowsBoxScreenWhosePlayButtonOpensWelcome() {
		start(false);
		assertTrue(layer() instanceof BoxLayer1);
		touch(400, 100);
		advance(0.1f);
		assertTrue(played(R.raw.box_click));
		assertTrue(layer() instanceof WelcomeLayer);
	}
}
