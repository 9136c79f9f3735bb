/*
 * Runs the more/less scene's controls on the layer passed to the constructor. The constructor adds
 * a hidden loading label. addBox places two boxes with the MORE and LESS values in random order.
 * The three add*Btn methods each create a button that calls buttonSelector with its own tag.
 * buttonSelector disables all three buttons, swaps textures and sounds, and calls gotoLayer for
 * the chosen scene, so every add*Btn method must have run before any press.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.CommonData;
import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.MoreLessLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.Box;
import com.ralbetec.babybus.antonym.sprite.MoreLessFont;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Random;

public class MoreLessLayerBo extends SYBo{
	
	private SYButton preBtn,nxtBtn,homeBtn;
	private Layer layer;
	/**
	 * This scene's constant, copied into WelcomeLayer.CARDNUM when Home is pressed.
	 */
	private int CARDNUM = Const.SCENE_MORE_LESS;
	private Label loading;
	
	public MoreLessLayerBo(	MoreLessLayer layer){
		this.layer = layer;
		// The label is added at z 30, above the buttons at z 20, with alpha 0 so it starts
		// invisible.
		loading = (Label) Label.make("loading...", 40.0f).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255,0));
		loading.setPosition(400.0f,120.0f);
		loading.setAlpha(0);
		layer.addChild(loading,30);
	}
	
	
	public void cleanData(){
		// The counter is static, so without this reset it would carry over between visits to the
		// scene.
		CommonData.MORE_LESS_TOUCH_COUNT = 0;
	}


	/** 添加两个盒子到场景*/
	public void addBox(){
		int b1 = MoreLessFont.LESS;
		int b2 = MoreLessFont.MORE;
		// nextInt(2) returns 0 or 1 with equal odds. On 1 the right box (x 530) gets MORE and the
		// left box (x 270) gets LESS; on 0 it is the reverse.
		if(new Random().nextInt(2) == 1){
			b1 = MoreLessFont.MORE;
			b2 = MoreLessFont.LESS;
		}
		// Each box is positioned and added to the layer before moving() is called on it.
		Box Rbox = new Box(1,b1,layer);
		Rbox.setPosition(530.0f, 360.0f);
		layer.addChild(Rbox);
		Rbox.moving();
		Box Lbox = new Box(2,b2,layer);	
		Lbox.setPosition(270.0f, 360.0f);
		layer.addChild(Lbox);
		Lbox.moving();
	}


	/** 返回上一页按钮*/
	public void addPreBtn() {
		SYSprite norSprite = new SYSprite(Textures.last);
		SYSprite selSprite = new SYSprite(Textures.last);
		// The selector names buttonSelector by its signature string and binds 0.0f and Const.PRE,
		// so a press runs buttonSelector(0.0f, PRE).
		TargetSelector tSelector = new TargetSelector(this,
				"buttonSelector(float, int)",
				new Object[] { 0.0f, Const.PRE });
		preBtn = new SYButton(norSprite, selSprite, tSelector);
		// Half the width plus 30 puts the left edge 30 in from the left. For an 80-wide button the
		// centre x is 70, and the bottom edge sits 20 up.
		preBtn.setPosition(preBtn.getWidth() / 2+30, preBtn.getHeight() / 2+20);
		layer.addChild(preBtn,20);
	}
	
	/** 到下一页按钮*/
	public void addNxtBtn() {
		SYSprite norSprite = new SYSprite(Textures.next);
		SYSprite selSprite = new SYSprite(Textures.next);
		TargetSelector tSelector = new TargetSelector(this,
				"buttonSelector(float, int)",
				new Object[] { 0.0f, Const.NXT });
		nxtBtn = new SYButton(norSprite, selSprite, tSelector);
		// 770 minus half the width puts the right edge at x 770.
		nxtBtn.setPosition(770-nxtBtn.getWidth() / 2, nxtBtn.getHeight() / 2+20);
		layer.addChild(nxtBtn,20);
	}
	
	/** home按钮*/
	public void addHomeBtn() {
		SYSprite norSprite = new SYSprite(Textures.home);
		SYSprite selSprite = new SYSprite(Textures.home);
		TargetSelector tSelector = new TargetSelector(this,
				"buttonSelector(float, int)",
				new Object[] { 0.0f, Const.HOME });
		homeBtn = new SYButton(norSprite, selSprite, tSelector);
		// 460 minus half the height puts the top edge at y 460.
		homeBtn.setPosition(homeBtn.getWidth() / 2+30, 460-homeBtn.getHeight() / 2);
		layer.addChild(homeBtn,20);
	}
	
	/** 响应按钮事件*/
	public void buttonSelector(float dt,int tag) {
		AudioManager.playEffect(R.raw.box_click);
		// Disabling all three first stops a second press while the scene switches. A button that
		// was never added would be null here.
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
	
		switch (tag) {
		case Const.PRE:
			// Each branch unloads every texture before loading the target scene's assets, and only
			// then calls gotoLayer.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_DRY_WET);
			Sounds.loadGameSounds(Const.SCENE_DRY_WET);
			gotoLayer(layer,"DryWetLayer",null,REALSE_ALL_NOT,true);
			break;
		case Const.HOME:
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();		
			Textures.loadWelcome();
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(layer,"WelcomeLayer",null,REALSE_ALL_NOT,true);
			break;
		case Const.NXT:
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_FAST_SLOW);
			Sounds.loadGameSounds(Const.SCENE_FAST_SLOW);
			gotoLayer(layer,"FastSlowLayer",null,REALSE_ALL_NOT,true);
			break;
		default:
			break;
		}
	}

}
