/*
 * Keeps in the preferences whether the player has shared the game, and until then puts a share
 * button on an ad layer. checkUpdate copies the stored flag into adShowed, and addView reads that
 * copy to decide whether to add the button. The button's selector calls share, which writes the
 * flag, hides the button and has the layer drop its ad on the UI thread. adShowed starts true, so
 * checkUpdate must run before addView for a past share to keep the button away.
 */
package com.ralbetec.babybus.share;

import android.app.Activity;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 分享去广告：once the player has shared the game, no ad is shown any more.
 */
public class ShareNoAdBo {

	/**
	 * 0 until the player has shared the game, then 1; a missing key reads 0.
	 */
	public static final String SHARE_STATUS = "share_status";
	public static final int NOT_SHARED = 0, SHARED = 1;

	/**
	 * Without a checkUpdate call this stays true, and addView adds the button even after a stored
	 * share.
	 */
	private boolean adShowed = true;
	private SYLayerAd layer;
	private SYButton shareBtn;

	/**
	 * True until the player has shared the game; read from the preferences each time, so it holds
	 * for every SYLayerAd, the box screen included.
	 */
	public static boolean isAdShowed() {
		return SharedPreUtil.getValueInt(SHARE_STATUS) == NOT_SHARED;
	}

	/**
	 * Reads from the preferences whether the player has shared the game.
	 */
	public void checkUpdate() {
		adShowed = isAdShowed();
	}

	/**
	 * 添加分享按钮：bottom right, while ads are still shown.
	 */
	public void addView(SYLayerAd layer) {
		if (!adShowed) {
			return;
		}
		this.layer = layer;
		Texture2D btn_share = Texture2DUtil.makePNG("box/btn_share.png");
		SYSprite normalSprite = new SYSprite(btn_share);
		SYSprite selectedSprite = new SYSprite(btn_share);
		// The selector string must match the share(float) method below by name and parameter type;
		// 0f is the argument it passes.
		TargetSelector selector = new TargetSelector(this, "share(float)", new Object[]{0f});
		shareBtn = new SYButton(normalSprite, selectedSprite, selector);
		// Offsetting by half the width and height places the centre so that, with a centred
		// anchor, the right edge sits at x 790 and the bottom at y 10.
		shareBtn.setPosition(790 - shareBtn.getWidth() / 2, 10 + shareBtn.getHeight() / 2);
		layer.addChild(shareBtn, 20);
	}

	/**
	 * 分享：opens the share chooser, stores that the player has shared and takes the ad off the
	 * screen.
	 */
	public void share(float dt) {
		AudioManager.playEffect(R.raw.box_click);
		ShareSDKUtil.share(ResUtil.getValue(R.string.share_text));
		// Stored as soon as the chooser is asked for, whether or not the player finishes sharing,
		// and even when ShareSDKUtil holds no Activity; isAdShowed reads false from then on.
		SharedPreUtil.setValue(SHARE_STATUS, SHARED);
		adShowed = false;
		shareBtn.setVisible(false);
		Activity act = (Activity) Director.getInstance().getContext();
		// removeAd runs on the Activity's UI thread. Both layer and shareBtn come from addView, so
		// share needs addView to have run first.
		act.runOnUiThread(new Runnable() {
			public void run() {
				layer.removeAd();
			}
		});
	}
}
