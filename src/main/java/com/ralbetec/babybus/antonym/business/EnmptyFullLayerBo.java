/*
 * Builds one scene of the antonym game and moves between scenes: every node goes onto the
 * EnmptyFullLayer given to the constructor, and this object creates the two captions, the panda,
 * the kettle and three navigation buttons on it. All three buttons call the single buttonSelector
 * handler through a TargetSelector, and a tag tells it which button was pressed. A press disables
 * the buttons, replaces the loaded textures and sounds with those of the target scene, then asks
 * SYBo.gotoLayer to switch to that scene by name. addPreBtn, addNxtBtn and addHomeBtn must all run
 * before any press, because buttonSelector uses all three fields.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.EnmptyFullLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.FontEmptyFull;
import com.ralbetec.babybus.antonym.sprite.Kettle_EF;
import com.ralbetec.babybus.antonym.sprite.Panda_EF;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 
 * 空满  - 业务逻辑
 *
 */
public class EnmptyFullLayerBo extends SYBo{

	/**
	 * Copied into the static WelcomeLayer.CARDNUM when home is pressed, before the switch to the
	 * welcome layer.
	 */
	private int CARDNUM = Const.SCENE_ENMPTY_FULL;
	private EnmptyFullLayer layer;
	private Label loading;
	private SYButton preBtn;
	private SYButton nxtBtn;
	private SYButton homeBtn;
	
	public EnmptyFullLayerBo(EnmptyFullLayer ef){
		layer = ef;
		
		//loading...
		loading = (Label)Label.make("loading...",40).autoRelease(true);
		// The label is created fully transparent (alpha 0) at z-order 30, above the buttons' 20.
		// Nothing in this class raises its alpha.
		loading.setColor(WYColor3B.make(255,255,0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		layer.addChild(loading,30);
	}
	/*
	 * 空的图片
	 */
	public FontEmptyFull emptyFont;
	public void addEmptyFont(){
		emptyFont = new FontEmptyFull(FontEmptyFull.EMPTY);
		// The full caption uses the same position, so the two captions overlap if both are added.
		emptyFont.setPosition(600, 300);
		layer.addChild(emptyFont);
	}
	/**
	 * Detaches the caption and clears the field, so addEmptyFont must have run first.
	 */
	public void removeEmptyFont(){
		layer.removeChild(emptyFont,false);
		emptyFont = null;
	}
	/*
	 * 满的图片
	 */
	public FontEmptyFull fullFont;
	public void addFullFont(){
		fullFont = new FontEmptyFull(FontEmptyFull.FULL);
		fullFont.setPosition(600, 300);
		layer.addChild(fullFont);
	}
	public void removeFullFont(){
		layer.removeChild(fullFont,false);
		fullFont = null;
	}
	/*
	 * 熊猫
	 */
	public Panda_EF panda;
	public void addPanda(){
		// Panda_EF receives the layer. It is scaled 1.5x, and addRightTable runs before the panda
		// joins the layer.
		panda = new Panda_EF(layer);
		panda.setPosition(220,70);
		panda.scale(1.5f);
		panda.addRightTable();
		layer.addChild(panda);
	}
	/*
	 * 电水壶
	 */
	public Kettle_EF kettle;
	public void addKettle(){
		kettle = new Kettle_EF(layer);
		kettle.setPosition(450,210);
		layer.addChild(kettle);
	}
	/*
	 * 向前按钮
	 */
	public void addPreBtn(){
		SYSprite preBtnSprite = new SYSprite(Textures.last);
		SYSprite preBtnSprite2 = new SYSprite(Textures.last);
		// The Object[] holds buttonSelector's arguments: dt is fixed at 0.0f, and the tag picks
		// the branch.
		TargetSelector selector = new TargetSelector(this,"buttonSelector(float, int)",new Object[]{0.0f,Const.PRE});
		preBtn = new SYButton(preBtnSprite,preBtnSprite2,selector);
		// Adding half the size moves a centre-anchored button so its edges sit 30 and 20 units in
		// from the bottom-left. For example, an 80-wide button gets x = 70.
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
		// 770 minus half the width keeps the right edge at x 770, so an 80-wide button sits at x
		// 730.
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
		// 460 minus half the height keeps the top edge at y 460.
		homeBtn.setPosition(30+homeBtn.getWidth()/2,460-homeBtn.getHeight()/2);
		layer.addChild(homeBtn,20);
	}
	/**
	 * 跳转
	 */
	public void buttonSelector(float dt, int tag) {
		AudioManager.playEffect(R.raw.box_click);
		// All three buttons are disabled before branching, so another tap cannot start a second
		// transition while textures are being swapped.
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		//向后按钮
		if(tag == Const.NXT){
			// The order is: drop all textures, load the target scene's textures and sounds, and
			// only then request the layer switch.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_CLEAN_DIRTY);
			Sounds.loadGameSounds(Const.SCENE_CLEAN_DIRTY);
			gotoLayer(layer, "CleanDirtyLayer", null, SYBo.REALSE_ALL_NOT, true);
		}else if(tag == Const.HOME){
			//主页按钮
			AudioManager.stopBackgroundMusic();
			// Only the home branch stops background music. The scene-to-scene branches leave it
			// playing.
			Textures.unloadAllTextures();
			Textures.loadWelcome();
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(layer, "WelcomeLayer", null, SYBo.REALSE_ALL_NOT, true);
		}
		else if(tag == Const.PRE){
		//向前按钮
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_LIGHT_HEAVY);
			Sounds.loadGameSounds(Const.SCENE_LIGHT_HEAVY);
			gotoLayer(layer, "LightHeavyLayer", null, SYBo.REALSE_ALL_NOT, true);
		}
	}
}
