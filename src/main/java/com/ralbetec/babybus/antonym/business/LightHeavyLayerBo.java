/*
 * Builds the light/heavy scene on a LightHeavyLayer: a balance, a light and a heavy frame, a
 * button that swaps in another animal, two captions and the shared navigation buttons. animalShow
 * and animalDisappear manage the one animal this object tracks. Each show creates a new Animal_LH
 * for the given id, and each disappear lets it leave and clears the field. Button presses go to
 * buttonSelector. It disables the buttons, loads the empty/full scene (next) or the cold/hot scene
 * (previous), or returns home after recording this scene's id.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.Animal_LH;
import com.ralbetec.babybus.antonym.layer.LightHeavyLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.FontLightHeavy;
import com.ralbetec.babybus.antonym.sprite.Frame_LH;
import com.ralbetec.babybus.antonym.sprite.ReFreshBtn_LH;
import com.ralbetec.babybus.antonym.sprite.Scales_LH;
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
 * 轻重  - 业务逻辑
 *
 */
public class LightHeavyLayerBo extends SYBo{

	private int CARDNUM = Const.SCENE_LIGHT_HEAVY;
	private LightHeavyLayer layer;
	private Label loading;
	private SYButton preBtn;
	private SYButton nxtBtn;
	private SYButton homeBtn;
	
	public LightHeavyLayerBo(LightHeavyLayer lh){
		layer = lh;
		
		//loading...
		loading = (Label)Label.make("loading...",40).autoRelease(true);
		loading.setColor(WYColor3B.make(255,255,0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		// The loading label starts at alpha 0 on z-order 30, above the buttons, and nothing here
		// makes it visible.
		layer.addChild(loading,30);
	}
	/*
	 * 天平
	 */
	public Scales_LH scales;
	public void addScales(){
		scales = new Scales_LH(layer);
		scales.setPosition(250, 290);
		layer.addChild(scales);
	}
	/*
	 * 相框
	 */
	public Frame_LH lightFrame;
	public Frame_LH heavyFrame;
	public void addFrame(){
		//轻的相框
		lightFrame = new Frame_LH(Frame_LH.LIGHT,layer);
		lightFrame.setPosition(420, 80);
		layer.addChild(lightFrame);
		// showAnimalIcon is called only after the frame has joined the layer, and the heavy frame
		// follows the same order.
		lightFrame.showAnimalIcon();
		//重的相框
		heavyFrame = new Frame_LH(Frame_LH.HEAVY,layer);
		heavyFrame.setPosition(220, 80);
		layer.addChild(heavyFrame);
		heavyFrame.showAnimalIcon();
	}
	/*
	 * 换一个动物的按钮
	 */
	public ReFreshBtn_LH refReshBtn;
	public void addReFreshBtn(){
		refReshBtn = new ReFreshBtn_LH(layer);
		// The x is fixed at 585. The y of 20 plus half the height puts the button's bottom edge at
		// y 20.
		refReshBtn.setPosition(585, 20+refReshBtn.getHeight()/2);
		layer.addChild(refReshBtn);
	}
	/*
	 * 字体
	 */
	public FontLightHeavy lightFont;
	public FontLightHeavy heavyFont;
	public void addFont(){
		//轻的字体
		lightFont = new FontLightHeavy(FontLightHeavy.LIGHT,layer);
		// The light caption is at x 600 and the heavy caption at x 700, both on y 400.
		lightFont.setPosition(600, 400);
		layer.addChild(lightFont);
		//重的字体
		heavyFont = new FontLightHeavy(FontLightHeavy.HEAVY,layer);
		heavyFont.setPosition(700, 400);
		layer.addChild(heavyFont);
	}
	/*
	 * 显示动物
	 */
	public Animal_LH animal;
	public void animalShow(int id){
		// Each call overwrites the field. If an animal is already showing, call animalDisappear
		// first, or the old one can no longer be reached through this class.
		animal = new Animal_LH(id,layer);
		animal.setPosition(300, 195);
		layer.addChild(animal);
		animal.show();
	}
	public void animalDisappear(){
		// The null check makes a repeated call do nothing. Clearing the field lets the next
		// animalShow start fresh.
		if(animal != null){
			animal.disappear();
			animal = null;
		}
	}
	/*
	 * 向前按钮
	 */
	public void addPreBtn(){
		SYSprite preBtnSprite = new SYSprite(Textures.last);
		SYSprite preBtnSprite2 = new SYSprite(Textures.last);
		// Tag Const.PRE sends the press to the branch that loads the cold/hot scene.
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
		// 770 minus half the width keeps the right edge at x 770.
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
		// This button uses different margins from the other scenes: the left edge is at 10 and the
		// top edge at 450 + 20 = 470. For example, a 60-wide, 60-high button is centred at (40,
		// 440).
		homeBtn.setPosition(10+homeBtn.getWidth()/2,450-homeBtn.getHeight()/2+20);
		layer.addChild(homeBtn,20);
	}
	/**
	 * 跳转
	 */
	public void buttonSelector(float dt, int tag) {
		AudioManager.playEffect(R.raw.box_click);
		// The buttons are disabled before branching, so repeated taps cannot start a second
		// switch.
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		//向后按钮
		if(tag == Const.NXT){
			// Textures are unloaded before the target scene's textures and sounds are loaded, and
			// gotoLayer comes last.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_ENMPTY_FULL);
			Sounds.loadGameSounds(Const.SCENE_ENMPTY_FULL);
			gotoLayer(layer, "EnmptyFullLayer", null, SYBo.REALSE_ALL_NOT, true);
		}else if(tag == Const.HOME){
			//主页按钮
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();
			Textures.loadWelcome();
			// The static field is set before gotoLayer, so it holds this scene's id when the
			// welcome layer is built.
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(layer, "WelcomeLayer", null, SYBo.REALSE_ALL_NOT, true);
		}
		else if(tag == Const.PRE){
		//向前按钮
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_COLD_HOT);
			Sounds.loadGameSounds(Const.SCENE_COLD_HOT);
			gotoLayer(layer, "ColdHotLayer", null, SYBo.REALSE_ALL_NOT, true);
		}
	}
	
}
