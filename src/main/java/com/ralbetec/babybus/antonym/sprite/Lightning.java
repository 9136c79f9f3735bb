/*
 * A lightning sprite for the fast/slow background. It starts fully transparent and holds a second
 * transparent child, a bolt cut from the dark-cloud texture. light(t) runs the same sequence on
 * both the sprite and the bolt, fading in over 0.2 s, holding for t and fading out over 0.2 s, so
 * the two flash together. stopLight sets both alphas back to 0 directly.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

/**
 * 快与慢关卡中，场景背景图片中的闪电场景
 *
 */
public class Lightning extends SYSprite {
	private SYSprite light;
	private Sequence lightAction;

	public Lightning(Texture2D tex, WYRect rect) {
		super(tex, rect);
		addLight();
		// The sprite's own alpha is set after the child is added, and the child's alpha is set
		// separately in addLight.
		this.setAlpha(0);
	}

	/**
	 * 添加闪电图片
	 */
	private void addLight() {
		light = new SYSprite(Textures.plist_dark_clound, WYRect.make(332.0f,
				170.0f, 169.0f, 180.0f)).autoRelease();
		// The bolt sits relative to the parent's size, 20 px left of and 30 px below its centre.
		light.setPosition((this.getWidth() / 2) - 20,
				(this.getHeight() / 2) - 30);
		light.setAlpha(0);
		this.addChild(light);
	}

	/**
	 * 闪电的闪一下动作
	 */
	public void light(float lightTime) {
		// One flash lasts lightTime + 0.4 s, so lightTime 0.5 gives 0.9 s.
		FadeTo fadeIn = FadeTo.make(0.2f, 0, 255).autoRelease();
		DelayTime dTime = DelayTime.make(lightTime).autoRelease();
		FadeTo fadeOut = FadeTo.make(0.2f, 255, 0).autoRelease();
		lightAction = Sequence.make(fadeIn, dTime, fadeOut).autoRelease();
		this.runAction(lightAction);
		// 云朵里的闪电，同样的淡入-停留-淡出
		FadeTo fadeInLight = FadeTo.make(0.2f, 0, 255).autoRelease();
		DelayTime dTimeLight = DelayTime.make(lightTime).autoRelease();
		FadeTo fadeOutLight = FadeTo.make(0.2f, 255, 0).autoRelease();
		Sequence lightActionSquence = Sequence.make(fadeInLight, dTimeLight,
				fadeOutLight).autoRelease();
		light.runAction(lightActionSquence);
	}

	/**
	 * 停止闪电出现
	 */
	public void stopLight() {
		this.setAlpha(0);
		light.setAlpha(0);
	}

}
