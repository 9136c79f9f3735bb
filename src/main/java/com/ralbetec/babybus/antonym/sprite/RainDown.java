/*
 * Rain sprite anchored at its top centre. While running it switches between two textures every 0.3
 * s, and when stopped it takes itself off its parent.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;

public class RainDown extends SYSprite {

	public RainDown() {
		super(Textures.raindown01);
		this.setAnchor(0.5f, 1);
	}

	public void run() {
		Animation animation = (Animation) new Animation(0, 0.3f,
				Textures.raindown01, Textures.raindown02).autoRelease();
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		RepeatForever raindown = RepeatForever.make(animate);
		this.runAction(raindown);
	}

	public void stop() {
		this.stopAllActions();
		// Assumes the sprite has already been added to a parent.
		this.getParent().removeChild(this, true);
	}
}
