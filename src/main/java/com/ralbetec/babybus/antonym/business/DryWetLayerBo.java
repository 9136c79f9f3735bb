/*
 * Builds the dry-and-wet scene on a DryWetLayer from a dark cloud, a clothes tree and a sun, each
 * constructed with the layer. It also adds back, next and home buttons that all call
 * buttonSelector. That method stops the storm sounds, disables every button and swaps the loaded
 * textures and sounds for the target scene before switching layers.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.DryWetLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.ClothesTree_DW;
import com.ralbetec.babybus.antonym.sprite.DarkClound_DW;
import com.ralbetec.babybus.antonym.sprite.Sun_DW;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.utils.TargetSelector;

public class DryWetLayerBo extends SYBo{
	public DarkClound_DW darkClound;
	public ClothesTree_DW clothesTree;
	public Sun_DW sun;
	
	/**
	 * 返回按钮
	 */
	private SYButton preBtn;
	private int CARDNUM=Const.SCENE_DRY_WET;
	private DryWetLayer layer;
	private Label loading;
	
	/**
	 * 下一关按钮
	 */
	private SYButton nxtBtn;
	
	private SYButton homeBtn;

	public DryWetLayerBo(DryWetLayer layer) {
		this.layer=layer;
		loading = (Label) Label.make("loading...", 40.0f).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255, 0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		layer.addChild(loading,30);
	}
	
	
	public void addDarkClound(){
		// The cloud is added at the top left before scroll(1.4f) starts, so it is already on the
		// layer when scrolling begins.
		darkClound=new DarkClound_DW(layer);
		darkClound.setPosition(60,400);
		layer.addChild(darkClound);
		darkClound.scroll(1.4f);
	}
	
	public void addClothesTree(){
		clothesTree=new ClothesTree_DW(layer);
		clothesTree.setPosition(400, 150);
		layer.addChild(clothesTree);
	}
	
	public void addSun(){
		sun=new Sun_DW(layer);
		sun.setPosition(740,400);
		layer.addChild(sun);	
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
		layer.addChild(preBtn, 20);
	}
	
	/**
	 * 增加下一关按钮
	 */
	public void addNxtBtn() {
		SYSprite next_n = new SYSprite(Textures.next);
		SYSprite next_s = new SYSprite(Textures.next);
		TargetSelector nxt = new TargetSelector(this, "buttonSelector(float, int)", new Object[] {0f, Const.NXT});
		nxtBtn = new SYButton(next_n, next_s, nxt);
		// The right edge lands 30 units in from x=800. A width of 60 gives x=740.
		nxtBtn.setPosition(800 - 30 - nxtBtn.getWidth() / 2, 20 + nxtBtn.getHeight() / 2);
		layer.addChild(nxtBtn, 20);
	}
	
	/**
	 * 增加主页按钮
	 */
	public void addHomeBtn() {
		SYSprite home_n = new SYSprite(Textures.home);
		SYSprite home_s = new SYSprite(Textures.home);
		TargetSelector ta = new TargetSelector(this, "buttonSelector(float, int)", new Object[] {0f, Const.HOME });
		homeBtn = new SYButton(home_n, home_s, ta);
		homeBtn.setPosition(30 + homeBtn.getWidth() / 2, 460 - homeBtn.getHeight() / 2);
		layer.addChild(homeBtn, 20);
	}
	
	public void buttonSelector(float dt, int tag) {
		AudioManager.playEffect(R.raw.box_click);
		// Thunder and rain are stopped before leaving so they do not keep playing over the next
		// scene.
		AudioManager.stopEffect(R.raw.thunder);
		AudioManager.stopEffect(R.raw.rain);
		// Disabling all three buttons blocks a repeated tap during the transition. It requires
		// addPreBtn, addNxtBtn and addHomeBtn to have run.
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		switch (tag) {
		case Const.PRE:
			// Back goes to the deep-and-shallow scene and Next to the more-and-less scene. In each
			// case the old textures are unloaded before the new scene's textures and sounds are
			// loaded.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_DEEP_SHALLOW);
			Sounds.loadGameSounds(Const.SCENE_DEEP_SHALLOW);
			gotoLayer(layer, "DeepShallowLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.HOME:
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();
			Textures.loadWelcome();
			// Records this scene's id for the welcome screen.
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(layer, "WelcomeLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.NXT:
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_MORE_LESS);
			Sounds.loadGameSounds(Const.SCENE_MORE_LESS);
			gotoLayer(layer, "MoreLessLayer", null, REALSE_ALL_NOT, true);
			break;
		}
	}

}
