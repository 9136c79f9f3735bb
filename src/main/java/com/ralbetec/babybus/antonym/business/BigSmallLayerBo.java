/*
 * Builds and drives the big/small level on a BigSmallLayer. Separate add methods place the two
 * word sprites, the rock-and-nest group, the ostrich with grass drawn over it, and three
 * navigation buttons. Creating the object clears the shared done flags in CommonData. All three
 * buttons call buttonSelector with a direction constant. It plays the click, disables every
 * button, and swaps textures and sounds before calling gotoLayer. All three add-button methods
 * must run before any tap, because buttonSelector calls setEnabled on all three fields.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.CommonData;
import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.BigSmallLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.FontBigSmall;
import com.ralbetec.babybus.antonym.sprite.Ostrich;
import com.ralbetec.babybus.antonym.sprite.Rock;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class BigSmallLayerBo extends SYBo {
	public FontBigSmall bigFont;
	public FontBigSmall smallFont;
	public BigSmallLayer layer;
	private SYButton preBtn, nxtBtn, homeBtn;
	/**
	 * Holds this level's scene constant. The home branch hands it to WelcomeLayer.CARDNUM.
	 */
	private int CARDNUM = Const.SCENE_BIG_SMALL;

	public BigSmallLayerBo(BigSmallLayer layer) {
		this.layer = layer;
		// The flags are static, so re-entering the level would otherwise keep the done state from
		// the last visit.
		CommonData.SMALL_DONE = false;
		CommonData.BIG_DONE = false;
	}

	public void addSmallFont() {
		smallFont = new FontBigSmall(FontBigSmall.SMALL);
		smallFont.setPosition(250, 350);
		layer.addChild(smallFont);
	}
	
	public void addBigFont(){
		bigFont = new FontBigSmall(FontBigSmall.BIG);
		bigFont.setPosition(500, 350);
		layer.addChild(bigFont);
	}

	public void addRock() {
		// Frame order matters: index 0 is the nest, 1 the egg, and 2 to 9 the rock frames. Below,
		// rock[2] is the rock's first frame and rock[0] becomes the nest sprite.
		WYRect[] rock=getWYRects("img/big_small/rock.plist",Textures.rock,new String[]{
				"nest.png","egg.png","rock1.png","rock2.png","rock3.png","rock4.png","rock5.png","rock6.png","rock7.png","rock8.png"});
		layer.rock = rock;
		// 创建Rock对象
		Rock rockObj = (Rock) Rock.make(Textures.rock, rock[2], rock, 230, 145,
				layer).autoRelease();
		rockObj.setPosition(230, 140);
		layer.addChild(rockObj);
		Sprite nest=(Sprite)Sprite.make(Textures.rock,rock[0]).autoRelease();
		nest.setPosition(230, 62);
		layer.addChild(nest);
	}

	public void addOstrich() {
		WYRect[] ostrich = getWYRects("img/big_small/ostrich.plist",Textures.ostrich1,new String[]{"ostrich1.png","ostrich2.png","ostrich3.png","ostrich4.png"});
		Ostrich ostrichObj = (Ostrich) Ostrich.make(Textures.ostrich1,
				ostrich[0], ostrich, 560, 250, layer).autoRelease();
		layer.addChild(ostrichObj);
		
		Sprite grass=(Sprite)Sprite.make(Textures.nest).autoRelease();
		grass.setPosition(535, 230) ;
		// z order 2 draws the grass over the ostrich, which was added without a z order.
		layer.addChild(grass,2);
	}
	
	/**
	 * 创建一个上一关的按钮
	 */
	public void addPreBtn() {
		SYSprite norSP = new SYSprite(Textures.last);// 得到按钮的图片
		SYSprite selSP = new SYSprite(Textures.last);// 得到按钮的图片
		// The method is found by this signature string, so it must match buttonSelector's name and
		// parameter types. The array supplies dt 0 and the direction.
		TargetSelector ts = new TargetSelector(this, "buttonSelector(float, int)",
				new Object[] { 0f, Const.PRE });// 为按钮设置事件
		preBtn = new SYButton(norSP, selSP, ts);
		// The half-size offsets place the button's edges rather than its centre. For a 60x40
		// button this gives (60, 40): left edge at x 30, bottom edge at y 20.
		preBtn.setPosition(preBtn.getWidth()/2+30, preBtn.getHeight()/2+20);// 设置按钮位置
		layer.addChild(preBtn, 20);
	}

	/**
	 * 创建一个下一关的按钮
	 */
	public void addNxtBtn() {
		SYSprite norSP = new SYSprite(Textures.next);// 得到按钮的图片
		SYSprite selSP = new SYSprite(Textures.next);// 得到按钮的图片
		TargetSelector ts = new TargetSelector(this, "buttonSelector(float, int)",
				new Object[] { 0f, Const.NXT });// 为按钮设置事件
		nxtBtn = new SYButton(norSP, selSP, ts);
		// Keeps the right edge at x 770, 30 from the right of the 800-wide base size.
		nxtBtn.setPosition(770 - nxtBtn.getWidth()/2, nxtBtn.getHeight()/2+20);// 设置按钮位置
		layer.addChild(nxtBtn, 20);
	}

	/**
	 * 创建一个返回的按钮
	 */
	public void addHomeBtn() {
		SYSprite norSP = new SYSprite(Textures.home);// 得到按钮的图片
		SYSprite selSP = new SYSprite(Textures.home);// 得到按钮的图片
		TargetSelector ts = new TargetSelector(this, "buttonSelector(float, int)",
				new Object[] { 0f, Const.HOME });// 为按钮设置事件
		homeBtn = new SYButton(norSP, selSP, ts);
		// Keeps the top edge at y 460, 20 below the top of the 480-high base size.
		homeBtn.setPosition(homeBtn.getWidth()/2+30, 460 - homeBtn.getHeight()/2);// 设置按钮位置
		layer.addChild(homeBtn, 20);
	}

	public void buttonSelector(float dt, int direction) {
		AudioManager.playEffect(R.raw.box_click);
		// 禁用所有按钮
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		switch (direction) {
		case Const.PRE:// 上一关
			// Unloading comes before loading, so only the target level's textures stay in memory.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_HIGH_LOW);
			Sounds.loadGameSounds(Const.SCENE_HIGH_LOW);
			gotoLayer(layer, "HighLowLayer", null,REALSE_ALL_NOT,true) ;
			break;
		case Const.HOME:// 返回开始界面
			// Only the home branch stops the background music; the previous and next branches
			// leave it playing.
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();
			Textures.loadWelcome();
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(layer, "WelcomeLayer", null,REALSE_ALL_NOT,true) ;
			break;
		case Const.NXT:// 下一关
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_DEEP_SHALLOW);
			
			Sounds.loadGameSounds(Const.SCENE_DEEP_SHALLOW);
			gotoLayer(layer, "DeepShallowLayer", null,REALSE_ALL_NOT,true) ;
			break;
		// Any other direction leaves all three buttons disabled and the layer unchanged.
		default:
			break;
		}
	}

}
