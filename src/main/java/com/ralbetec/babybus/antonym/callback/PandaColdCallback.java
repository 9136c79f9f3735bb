/*
 * Once the panda's preceding action stops, plays the four cold frames, cold15 to cold18, on the
 * panda with a 0.2 s interval argument and the flag true passed through to playAnimate.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.sprite.ColdAndHotPanda;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.opengl.Texture2D;

public class PandaColdCallback implements Action.Callback {
	ColdAndHotPanda panda;

	public PandaColdCallback(ColdAndHotPanda coldAndHotPanda) {
		this.panda = coldAndHotPanda;
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		// 执行动画
		panda.playAnimate(0.2f, new Texture2D[] { Textures.cold15,
				Textures.cold16, Textures.cold17, Textures.cold18 }, true);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}

}
