/*
 * Runs the high/low scene on a HighLowLayer: a double-size background and a hot-air balloon
 * centred at (400,240), plus the shared navigation buttons. Touches drive the scene. Pressing on
 * the balloon stops the background, starts it moving down and opens the balloon's fire. Releasing
 * anywhere stops it, starts it moving up and closes the fire. addBackground and addHotAirBalloon
 * must run before any touch arrives, since both handlers use those fields. buttonSelector loads
 * the big/small scene (next) or the up-right-down-left scene (previous), or returns home.
 */
package com.ralbetec.babybus.antonym.business;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.HighLowLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.HighLowBackground;
import com.ralbetec.babybus.antonym.sprite.HotAirBalloon;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 
 * 高低 - 业务逻辑
 *
 */
public class HighLowLayerBo extends SYBo{
	
	private int CARDNUM = Const.SCENE_HIGH_LOW;
	private HighLowLayer layer;
	private Label loading;
	private HighLowBackground background;
	private HotAirBalloon hotAirBalloon;
	private SYButton preBtn;
	private SYButton nxtBtn;
	private SYButton homeBtn;
	
	public HighLowLayerBo(HighLowLayer hl){
		layer = hl;
		
		//loading...
		loading = (Label)Label.make("loading...",40).autoRelease(true);
		loading.setColor(WYColor3B.make(255,255,0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		layer.addChild(loading,30);
	}
	public void addBackground(){
		// HighLowBackground receives its texture and the layer, then is scaled 2x and placed at
		// (0,0).
		background = new HighLowBackground(Textures.background_high_low,layer);
		background.setScale(2f);
		background.setPosition(0,0);
		layer.addChild(background);
	}
	public void addHotAirBalloon(){
		hotAirBalloon = new HotAirBalloon();
		hotAirBalloon.setPosition(400,240);
		// setScale(1, 1) sets the x and y scale separately, leaving the balloon at its natural
		// size.
		hotAirBalloon.setScale(1, 1);
		layer.addChild(hotAirBalloon);
	}
	public void handlerTouchesBegan(MotionEvent ev) {
		// MotionEvent coordinates have y pointing down. convertToGL converts them into the engine
		// space that hitTest and setPosition use.
		WYPoint point = Director.getInstance().convertToGL(ev.getX(), ev.getY());
		// Only a press that lands on the balloon starts the descent. A press elsewhere does
		// nothing.
		if(hotAirBalloon.hitTest(point.x, point.y)){
			// The running move is stopped before the new direction starts, on both press and
			// release.
			background.stopMove();
			background.moveDown();
			hotAirBalloon.openFire();
		}
	}
	/**
	 * No hit test here: any release, even one that began off the balloon, stops the background,
	 * moves it up and closes the fire.
	 */
	public void handlerTouchesEnded(MotionEvent ev) {
		background.stopMove();
		background.moveUp();
		hotAirBalloon.closeFire();
	}
	/*
	 * 向前按钮
	 */
	public void addPreBtn(){
		SYSprite preBtnSprite = new SYSprite(Textures.last);
		SYSprite preBtnSprite2 = new SYSprite(Textures.last);
		// Tag Const.PRE routes the press to the branch that loads the up-right-down-left scene.
		TargetSelector selector = new TargetSelector(this,"buttonSelector(float, int)",new Object[]{0.0f,Const.PRE});
		preBtn = new SYButton(preBtnSprite,preBtnSprite2,selector);
		preBtn.setPosition(30+preBtn.getWidth()/2,20+preBtn.getHeight()/2);
		layer.addChild(preBtn,20);
	}
	/*
	 * 向后按钮
	 */
	public void addNxtBtn(){
		SYSprite nxtBtnSprite = new SYSprite(Textures.next);
		SYSprite nxtBtnSprite2 = new SYSprite(Textures.next);
		TargetSelector selector = new TargetSelector(this,"buttonSelector(float, int)",new Object[]{0.0f,Const.NXT});
		nxtBtn = new SYButton(nxtBtnSprite,nxtBtnSprite2,selector);
		// 770 minus half the width puts the button's right edge at x 770.
		nxtBtn.setPosition(770-nxtBtn.getWidth()/2,20+nxtBtn.getHeight()/2);
		layer.addChild(nxtBtn,20);
	}
	/*
	 * 主页按钮
	 */
	public void addHomeBtn(){
		SYSprite homeBtnSprite = new SYSprite(Textures.home);
		SYSprite homeBtnSprite2 = new SYSprite(Textures.home);
		TargetSelector selector = new TargetSelector(this,"buttonSelector(float, int)",new Object[]{0.0f,Const.HOME});
		homeBtn = new SYButton(homeBtnSprite,homeBtnSprite2,selector);
		// 460 minus half the height puts the button's top edge at y 460. For example, a 60-high
		// button is centred at y 430.
		homeBtn.setPosition(30+homeBtn.getWidth()/2,460-homeBtn.getHeight()/2);
		layer.addChild(homeBtn,20);
	}
	/**
	 * 跳转
	 */
	public void buttonSelector(float dt, int tag) {
		AudioManager.playEffect(R.raw.box_click);
		// All buttons are disabled first, so a second tap during the swap cannot start another
		// transition.
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		//向后按钮
		if(tag == Const.NXT){
			// Unload first, then load the target's textures and sounds, and only then switch
			// layers.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_BIG_SMALL);
			Sounds.loadGameSounds(Const.SCENE_BIG_SMALL);
			gotoLayer(layer, "BigSmallLayer", null, SYBo.REALSE_ALL_NOT, true);
		}else if(tag == Const.HOME){
			//主页按钮
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();
			Textures.loadWelcome();
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(layer, "WelcomeLayer", null, SYBo.REALSE_ALL_NOT, true);
		}
		else if(tag == Const.PRE){
			//向前按钮
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_UP_RIGHT_DOWN_LEFT);
			Sounds.loadGameSounds(Const.SCENE_UP_RIGHT_DOWN_LEFT);
			gotoLayer(layer, "URDLLayer", null, SYBo.REALSE_ALL_NOT, true);
		}
	}
}
