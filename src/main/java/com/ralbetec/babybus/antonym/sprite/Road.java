/*
 * Road strip that shows a still texture until run is called. While running it switches between two
 * textures every 0.1 s, and stop puts the still texture back.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;

public class Road extends SYSprite {

	public Road() {
		super(Textures.road03_fast_slow);
	}

	public void run() {
		Animation animation = (Animation) new Animation(0, .1f,
				Textures.road01_fast_slow, Textures.road02_fast_slow).autoRelease();
		Animate animate = (Animate) Animate.make(animation).autoRelease();
		RepeatForever run = (RepeatForever) RepeatForever.make(animate).autoRelease();
		this.runAction(run);
	}

	public void stop() {
		this.stopAllActions();
		// Restores the still texture, because stopping the animation leaves whichever frame was
		// last shown.
		this.setTexture(Textures.road03_fast_slow);
	}
}
