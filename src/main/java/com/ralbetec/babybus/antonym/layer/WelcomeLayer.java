/*
 * The start screen. The constructor checks for an app update, loads common textures and welcome
 * sounds, and builds the title, a paged card chooser, goods and a music button. It plays
 * background music when the saved music status is OPEN, then sets up the share view. Clicking a
 * page disables the chooser and asks the bo to enter the scene for that index. Touch-downs are
 * converted to GL space for the bo, and the ad view sits bottom-centre.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.business.WelcomeLayerBo;
import com.ralbetec.babybus.antonym.sprite.MusicButton;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.box.bo.NetBo;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;

public class WelcomeLayer extends SYLayerAd implements PageControl.IPageControlCallback {
	WelcomeLayerBo bo = new WelcomeLayerBo(this);
	private PageControl pageControl;
	/**
	 * The number of pages handed to addPageController.
	 */
	public static int CARDNUM = 7;
	
	public WelcomeLayer() {
		NetBo netBo = new NetBo();
		netBo.checkSingleAppUpdate(this);
		this.setTouchEnabled(true);
		
		// Loads textures before any bo call that builds sprites from them.
		Textures.loadCommon();
		Sounds.loadWelcomeSounds();
		bo.addReturnButton(this);
		bo.addBackground(Textures.bg, this, 2.0f,2.0f);
		bo.addTitle();
		// Kept so onPageClicked can disable the chooser later.
		pageControl = bo.addPageController(CARDNUM);
		bo.addGoods();
		bo.addMusicButton();
		// 音乐状态为 0 时播放背景音乐
		if(SharedPreUtil.getValueInt(MusicButton.MUSIC_STATUS)==MusicButton.OPEN){
			AudioManager.playBackgroundMusic(R.raw.welcome_bg);
		}
		ShareNoAdBo sb = new ShareNoAdBo();
		sb.checkUpdate();
		sb.addView(this);
	}
	
	@Override
	public void onPageChanged(int control, int index) {
	}

	@Override
	public void onPageClicked(int control, int index) {
		if(pageControl!=null){
			// Disabled so further clicks cannot start a second transition while the first runs.
			pageControl.setEnabled(false);
		}
		// Enters the chosen scene with a 0.5 transition argument; index is the clicked page.
		bo.enterScence(0.5f,index);
	}

	@Override
	public void onPagePositionChanged(int control, int index, float position) {}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint touchPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		// The bo sees the touch in GL coordinates, then the superclass handles it as usual.
		bo.handleTouch(touchPoint.x, touchPoint.y);
		return super.wyTouchesBegan(event);
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return super.wyTouchesEnded(event);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity=Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		return params;
	}
}
