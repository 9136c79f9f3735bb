/*
 * Builds the deep-and-shallow water scene on a DeepShallowLayer: water, waves, two pandas with mud
 * over them, the "deep" and "shallow" captions and the navigation buttons. Atlas regions are
 * looked up one image at a time through getRectByName. Children are stacked by z-order: background
 * 2, pandas 3, mud 4, captions 5 and buttons 20. buttonSelector halts each panda's drill schedules
 * and water sound before it swaps textures and sounds and leaves for the previous scene, the next
 * scene or the welcome screen.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.DeepShallowLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.DeepShallowPanda;
import com.ralbetec.babybus.antonym.sprite.FontShallowDeep;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Layer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class DeepShallowLayerBo extends SYBo{
	public FontShallowDeep deepFont;
	public FontShallowDeep shallowFont;
	public DeepShallowPanda pandaGirl;
	public DeepShallowPanda pandaBoy;
	public SYSprite mud1;
	public SYSprite mud2;
	public DeepShallowLayer deepShallowLayer;
	private SYButton preBtn;
	private int CARDNUM=Const.SCENE_DEEP_SHALLOW;

	/**
	 * 下一关按钮
	 */
	private SYButton nxtBtn;
	
	private SYButton homeBtn;
	private Label loading;
	
	public int count=0;
	
	public DeepShallowLayerBo(DeepShallowLayer deepShallowLayer) {
		this.deepShallowLayer=deepShallowLayer;
		loading = (Label) Label.make("loading...", 40.0f).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255, 0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		deepShallowLayer.addChild(loading,30);
	}
	
	
	
	public void addShallowFont(){
		shallowFont=new FontShallowDeep(FontShallowDeep.SHALLOW);
		shallowFont.setPosition(90, 280);
		deepShallowLayer.addChild(shallowFont,5);
	}
	
	public void addDeepFont(){
		deepFont=new FontShallowDeep(FontShallowDeep.DEEP);
		deepFont.setPosition(530,100);
		deepShallowLayer.addChild(deepFont,5);
	}
	
	public void addWaterwave(){
		// Each wave makes its own plist lookup. The four bands sit centred at x=400 and rise in y
		// from 25 to 200.
		SYSprite waterwave1=new SYSprite(Textures.deep_shallow_tex2, getRectByName("img/deep_shallow/deep_shallow_tex2.plist", Textures.deep_shallow_tex2, "waterwave1.png"), 400, 25);
		SYSprite waterwave2=new SYSprite(Textures.deep_shallow_tex2, getRectByName("img/deep_shallow/deep_shallow_tex2.plist", Textures.deep_shallow_tex2, "waterwave2.png"), 400, 85);
		SYSprite waterwave3=new SYSprite(Textures.deep_shallow_tex2, getRectByName("img/deep_shallow/deep_shallow_tex2.plist", Textures.deep_shallow_tex2, "waterwave3.png"), 400, 147);
		SYSprite waterwave4=new SYSprite(Textures.deep_shallow_tex2, getRectByName("img/deep_shallow/deep_shallow_tex2.plist", Textures.deep_shallow_tex2, "waterwave4.png"), 400, 200);
		deepShallowLayer.addChild(waterwave1);
		deepShallowLayer.addChild(waterwave2);
		deepShallowLayer.addChild(waterwave3);
		deepShallowLayer.addChild(waterwave4);
	}
	
	
	/**
	 * Scales the given texture by x and y and centres it at (400,240) at z-order 2 on the given
	 * layer, which need not be this scene's layer.
	 */
	public void addBackgroundBg(Texture2D texture2d,Layer layer,float x,float y){
		SYSprite bg1=new SYSprite(texture2d,true);
		bg1.setScale(x, y);
		bg1.setPosition(400, 240);
		layer.addChild(bg1,2);
	}
	
	public void addPandas(){
		// The last argument tells the two pandas apart: 1 for the boy on the left, 0 for the girl
		// on the right. Their drill sounds are stopped separately in buttonSelector.
		pandaBoy=new DeepShallowPanda(Textures.deep_shallow_tex2, getRectByName("img/deep_shallow/deep_shallow_tex2.plist", Textures.deep_shallow_tex2, "pandaboybreathe1.png"), 154, 383,this,1);
		pandaGirl=new DeepShallowPanda(Textures.deep_shallow_tex2, getRectByName("img/deep_shallow/deep_shallow_tex2.plist", Textures.deep_shallow_tex2, "pandagirlbreathe1.png"), 609, 385,this,0);
		deepShallowLayer.addChild(pandaBoy,3);
		deepShallowLayer.addChild(pandaGirl,3);
	}
	
	public void addWater(){
		SYSprite water=new SYSprite(Textures.background_deep_shallow_bg2, 400, 130);
		deepShallowLayer.addChild(water);
	}
	
	public void addMud(){
		// The two mud sprites use the same coordinates as the pandas, (154,383) and (609,385).
		// They are added at z-order 4, so each covers its panda at 3.
		mud1=new SYSprite(Textures.deep_shallow_tex1, getRectByName("img/deep_shallow/deep_shallow_tex1.plist", Textures.deep_shallow_tex1, "mud.png"), 154, 383);
		mud2=new SYSprite(Textures.deep_shallow_tex1, getRectByName("img/deep_shallow/deep_shallow_tex1.plist", Textures.deep_shallow_tex1, "mud.png"), 609, 385);
		deepShallowLayer.addChild(mud1,4);
		deepShallowLayer.addChild(mud2,4);
	}
	
	
	/**
	 * Wraps the batch lookup for one image and returns its single region. It depends on getWYRects
	 * returning a non-empty array.
	 */
	public WYRect getRectByName(String name,Texture2D texture2d,String pngName){
		return getWYRects(name, texture2d,new String[]{pngName})[0];
	}
	
	/**
	 * 增加返回按钮
	 */
	public void addPreBtn() {
		SYSprite last_n = new SYSprite(Textures.last);
		SYSprite last_s = new SYSprite(Textures.last);
		final TargetSelector ta = new TargetSelector(this, "buttonSelector(float, int)", new Object[] {0f, Const.PRE });
		preBtn = new SYButton(last_n, last_s, ta);
		preBtn.setPosition(30 + preBtn.getWidth() / 2, 20 + preBtn.getHeight() / 2);
		deepShallowLayer.addChild(preBtn, 20);
	}
	
	/**
	 * 增加下一关按钮
	 */
	public void addNxtBtn() {
		SYSprite next_n = new SYSprite(Textures.next);
		SYSprite next_s = new SYSprite(Textures.next);
		TargetSelector nxt = new TargetSelector(this, "buttonSelector(float, int)", new Object[] {0f, Const.NXT});
		nxtBtn = new SYButton(next_n, next_s, nxt);
		nxtBtn.setPosition(800 - 30 - nxtBtn.getWidth() / 2, 20 + nxtBtn.getHeight() / 2);
		deepShallowLayer.addChild(nxtBtn, 20);
	}
	
	/**
	 * 增加主页按钮
	 */
	public void addHomeBtn() {
		SYSprite home_n = new SYSprite(Textures.home);
		SYSprite home_s = new SYSprite(Textures.home);
		TargetSelector ta = new TargetSelector(this, "buttonSelector(float, int)", new Object[] {0f, Const.HOME });
		homeBtn = new SYButton(home_n, home_s, ta);
		// This home button sits 20 units from the left edge, where the other scenes use 30.
		homeBtn.setPosition(20 + homeBtn.getWidth() / 2, 460 - homeBtn.getHeight() / 2);
		deepShallowLayer.addChild(homeBtn, 20);
	}
	
	public void buttonSelector(float dt, int tag) {
		AudioManager.playEffect(R.raw.box_click);
		// Unscheduling the drill and spray selectors and stopping the panda's water sound before
		// leaving keeps them from running after the textures are unloaded. This dereferences
		// pandaBoy and pandaGirl, so addPandas must run before any button is pressed.
		if(pandaBoy.drill!=null){
			pandaBoy.drill.unschedule(pandaBoy.drillSelector);
			pandaBoy.drill.unschedule(pandaBoy.spraySelector);
			AudioManager.stopEffect(R.raw.deepshallow_shallowwater);
		}
		if(pandaGirl.drill!=null){
			pandaGirl.drill.unschedule(pandaGirl.drillSelector);
			pandaGirl.drill.unschedule(pandaGirl.spraySelector);
			AudioManager.stopEffect(R.raw.deepshallow_deepwater);
			
		}
		// Disabling all three buttons blocks a second tap while a transition is in progress. All
		// three must have been added first.
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		switch (tag) {
		case Const.PRE:
			// Back goes to the big-and-small scene. The old textures are unloaded before the new
			// textures and sounds are loaded.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_BIG_SMALL);
			Sounds.loadGameSounds(Const.SCENE_BIG_SMALL);
			gotoLayer(deepShallowLayer, "BigSmallLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.HOME:
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();
			Textures.loadWelcome();
			// Hands this scene's id to the welcome screen.
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(deepShallowLayer, "WelcomeLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.NXT:
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_DRY_WET);
			Sounds.loadGameSounds(Const.SCENE_DRY_WET);
			gotoLayer(deepShallowLayer, "DryWetLayer", null, REALSE_ALL_NOT, true);
			break;
		}
	}
}
