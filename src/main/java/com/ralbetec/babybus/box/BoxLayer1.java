/*
 * The box home screen. It is an ad-bearing layer with a doubled background and a play button. A
 * press on the button hands two resource strings to LoadingLayer.gotoLayer, which loads the named
 * textures and switches scenes. setADLayoutParams decides where the ad sits.
 */
package com.ralbetec.babybus.box;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.ResUtil;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 盒子首页：the screen a normal start opens, with an ad, its background and a play button that
 * enters the game. BoxTextures.loadBoxLayer1 runs before it is made.
 */
public class BoxLayer1 extends SYLayerAd {

	private SYButton playBtn;

	public BoxLayer1() {
		super(true);
		new SYBo().addBackground(BoxTextures.box_bg, this, 2.0f, 2.0f);

		SYSprite normalSprite = new SYSprite(BoxTextures.box_btn_play);
		// Both button states use the same picture, so a press shows no change of image.
		SYSprite selectedSprite = new SYSprite(BoxTextures.box_btn_play);
		// play is reached through its signature string, so the string and the method must match.
		TargetSelector selector = new TargetSelector(this, "play(float)", new Object[]{0f});
		playBtn = new SYButton(normalSprite, selectedSprite, selector);
		// Low on the screen, clear of the ad at the top.
		playBtn.setPosition(400, 100);
		addChild(playBtn, 20);
	}

	/**
	 * 进入游戏：the loader named by gotolayer_res, then the layer named by gotolayer
	 */
	public void play(float dt) {
		AudioManager.playEffect(R.raw.box_click);
		// Stays off: a second press before the new scene takes over would switch twice.
		playBtn.setEnabled(false);
		// gotolayer names the layer and gotolayer_res names the Textures loader; both come from
		// string resources.
		LoadingLayer.gotoLayer(this, ResUtil.getValue(R.string.gotolayer), ResUtil.getValue(R.string.gotolayer_res));
	}

	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		// The ad is centred at the top, above the play button.
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
		return params;
	}
}
