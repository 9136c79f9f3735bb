/*
 * Walks the fourteen scene layers through their previous, home and next buttons and checks which
 * layer class runs after each tap. A button is found by the texture of its first child sprite.
 * SCENES lists the layers in card order, so index i is the layer that openScene(i) opens and that
 * welcome card i opens. The home test also checks that the welcome page control lands on the scene
 * that was left.
 */
package com.ralbetec.babybus.antonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralbetec.babybus.antonym.layer.*;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

import org.junit.Test;

/**
 * The scenes' previous, home and next buttons.
 */
public class NavigationTest extends GameTest {
	private static final Class<?>[] SCENES = { CleanDirtyLayer.class, DayNightLayer.class, URDLLayer.class,
			HighLowLayer.class, BigSmallLayer.class, DeepShallowLayer.class, DryWetLayer.class, MoreLessLayer.class,
			FastSlowLayer.class, OpenCloseLayer.class, CrudeFineLayer.class, ColdHotLayer.class,
			LightHeavyLayer.class, EnmptyFullLayer.class };

	/**
	 * Taps the running layer's button that shows the texture.
	 */
	private void tap(Texture2D texture) {
		for (Node node : layer().getChildren()) {
			// Each button's first child is taken as its face sprite. Textures are compared by
			// identity, so the argument must be the same shared Textures object the button was
			// built with.
			if (node instanceof Button && ((Sprite) node.getChildren().get(0)).getTexture() == texture) {
				touch(node.getPositionX(), node.getPositionY());
				advance(0.1f);
				return;
			}
		}
		fail("no button " + texture.getPath() + " on " + layer());
	}

	@Test
	public void nextButtonsWalkAllScenesAndWrap() {
		openScene(0);
		for (int i = 1; i <= 14; i++) {
			tap(Textures.next);
			// The i % 14 makes the fourteenth tap, from EnmptyFullLayer, expect CleanDirtyLayer
			// again; that is the wrap.
			assertEquals(SCENES[i % 14], layer().getClass());
		}
	}

	@Test
	public void homeOpensWelcomeOnTheScenesCardAndPreviousOpensTheSceneBefore() {
		openScene(0);
		// CARDNUM is set to 7, yet the first round expects page 0. So home opens on the card of
		// the scene it leaves, not on this value.
		WelcomeLayer.CARDNUM = 7;
		for (int i = 0; i < 14; i++) {
			// The scene goes 0, 13, 12, ... 1. Each round's previous tap lands on (scene + 13) %
			// 14, which is exactly the next round's scene; after 0 comes 13.
			int scene = (14 - i) % 14;
			tap(Textures.home);
			assertTrue(layer() instanceof WelcomeLayer);
			for (Node node : layer().getChildren()) {
				if (node instanceof PageControl) {
					assertEquals(scene, ((PageControl) node).getCurrentPage());
				}
			}
			// A tap at 400,185 hits the centred card and opens its scene.
			touch(400, 185);
			advance(0.1f);
			assertEquals(SCENES[scene], layer().getClass());
			tap(Textures.last);
			assertEquals(SCENES[(scene + 13) % 14], layer().getClass());
		}
	}
}
