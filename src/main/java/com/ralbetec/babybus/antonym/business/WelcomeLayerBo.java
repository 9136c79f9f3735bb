/*
 * Builds the welcome screen and starts the chosen game. The constructor cuts 22 frames from the
 * title atlas into rects, which the add methods read by fixed position: 0–13 page cards, 14–20
 * candies, 21 the photo. addPageController lays the fourteen cards into a paging control that
 * reports to the welcome layer, and enterScence swaps textures and sounds for the picked scene
 * before switching layers.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.Candy;
import com.ralbetec.babybus.antonym.sprite.MusicButton;
import com.ralbetec.babybus.antonym.sprite.PageCard4Welcome;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.PageControl;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;

public class WelcomeLayerBo extends SYBo {
	
	WYRect[] rects;
	
	WelcomeLayer welcomeLayer;
	
	
	public WelcomeLayerBo(WelcomeLayer welcomeLayer) {
		// The names' order sets each index: 1.png to 14.png land at 0–13, w1 to w7 at 14–20,
		// photo.png at 21; inserting a name shifts every later index used below.
		this.rects = this.getWYRects("img/welcome/welcome.plist",
				Textures.title, new String[] { "1.png", "2.png", "3.png",
						"4.png", "5.png", "6.png", "7.png", "8.png", "9.png",
						"10.png", "11.png", "12.png", "13.png", "14.png",
						"w1.png", "w2.png", "w3.png", "w4.png", "w5.png",
						"w6.png", "w7.png", "photo.png" });
		this.welcomeLayer = welcomeLayer;
	}
	
	public void handleTouch(float x, float y) {
		
	}
	
	
	
	/**
	 * 添加声音按钮
	 */
	public void addMusicButton() {
		MusicButton musicBtn = new MusicButton();
		// Subtracting half the width keeps the right side near x 770; a third of the height puts
		// it higher than a half-height offset would.
		musicBtn.setPosition(770 - musicBtn.getWidth() / 2, 460
				- musicBtn.getHeight() / 3);
		welcomeLayer.addChild(musicBtn);
	}

	/**
	 * 进入下一个界面
	 */
	public void enterScence(float argument, int type) {
		// Textures are unloaded before the common and scene sets load, and the scene's sounds load
		// before the switch; an unmatched type still loads its assets and shows the label but
		// switches nothing.
		AudioManager.stopBackgroundMusic();
		Textures.unloadAllTextures();
		Textures.loadCommon();
		Textures.loadGame(type);
		Sounds.loadGameSounds(type);
		switch (type) {
		case Const.SCENE_CLEAN_DIRTY:
			gotoLayer(welcomeLayer, "CleanDirtyLayer", null, REALSE_ALL_NOT,
					true);
			break;
		case Const.SCENE_DAY_NIGHT:
			gotoLayer(welcomeLayer, "DayNightLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.SCENE_UP_RIGHT_DOWN_LEFT:
			gotoLayer(welcomeLayer, "URDLLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.SCENE_HIGH_LOW:
			gotoLayer(welcomeLayer, "HighLowLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.SCENE_BIG_SMALL:
			gotoLayer(welcomeLayer, "BigSmallLayer", null, REALSE_ALL_NOT,
					true);
			break;
		case Const.SCENE_DEEP_SHALLOW:
			gotoLayer(welcomeLayer, "DeepShallowLayer", null, REALSE_ALL_NOT,
					true);
			break;
		case Const.SCENE_DRY_WET:
			gotoLayer(welcomeLayer, "DryWetLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.SCENE_MORE_LESS:
			gotoLayer(welcomeLayer, "MoreLessLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.SCENE_FAST_SLOW:
			gotoLayer(welcomeLayer, "FastSlowLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.SCENE_OPEN_CLOSE:
			gotoLayer(welcomeLayer, "OpenCloseLayer", null, REALSE_ALL_NOT,
					true);
			break;
		case Const.SCENE_CRUDE_FINE:
			gotoLayer(welcomeLayer, "CrudeFineLayer", null, REALSE_ALL_NOT,
					true);
			break;
		case Const.SCENE_COLD_HOT:
			gotoLayer(welcomeLayer, "ColdHotLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.SCENE_LIGHT_HEAVY:
			gotoLayer(welcomeLayer, "LightHeavyLayer", null, REALSE_ALL_NOT,
					true);
			break;
		case Const.SCENE_ENMPTY_FULL:
			gotoLayer(welcomeLayer, "EnmptyFullLayer", null, REALSE_ALL_NOT,
					true);
			break;
		}
		// Music, stopped above in every case, restarts only when the saved status equals
		// MusicButton.OPEN.
		if (SharedPreUtil.getValueInt(MusicButton.MUSIC_STATUS) == MusicButton.OPEN) {
			AudioManager.playBackgroundMusic(R.raw.music_bg);
		}
		// Unlike the label in URDLLayerBo, this one stays fully visible at z 30.
		Label loading = (Label) Label.make("loading...", 40f).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255, 0));
		loading.setPosition(400, 120);
		welcomeLayer.addChild(loading, 30);
	}

	/**
	 * 添加标题
	 */
	public void addTitle() {
		Sprite title = (Sprite) Sprite.make(Textures.title1).autoRelease();
		title.setScale(0.9f);
		title.setPosition(400, 380);
		welcomeLayer.addChild(title);
		// The photo is frame 21 of the shared title atlas, while the title uses its own texture
		// whole at 90% scale.
		Sprite photo = (Sprite) Sprite.make(Textures.title, rects[21]).autoRelease();
		photo.setPosition(400, 180);
		welcomeLayer.addChild(photo);
	}
	
	public PageControl addPageController(int initPageIndex) {
		// Cards take rects 0–13 in order, so initPageIndex selects among these 14; page changes go
		// to welcomeLayer through setCallback.
		PageCard4Welcome s1 = new PageCard4Welcome(Textures.title, rects[0]);
		PageCard4Welcome s2 = new PageCard4Welcome(Textures.title, rects[1]);
		PageCard4Welcome s3 = new PageCard4Welcome(Textures.title, rects[2]);
		PageCard4Welcome s4 = new PageCard4Welcome(Textures.title, rects[3]);
		PageCard4Welcome s5 = new PageCard4Welcome(Textures.title, rects[4]);
		PageCard4Welcome s6 = new PageCard4Welcome(Textures.title, rects[5]);
		PageCard4Welcome s7 = new PageCard4Welcome(Textures.title, rects[6]);
		PageCard4Welcome s8 = new PageCard4Welcome(Textures.title, rects[7]);
		PageCard4Welcome s9 = new PageCard4Welcome(Textures.title, rects[8]);
		PageCard4Welcome s10 = new PageCard4Welcome(Textures.title, rects[9]);
		PageCard4Welcome s11 = new PageCard4Welcome(Textures.title, rects[10]);
		PageCard4Welcome s12 = new PageCard4Welcome(Textures.title, rects[11]);
		PageCard4Welcome s13 = new PageCard4Welcome(Textures.title, rects[12]);
		PageCard4Welcome s14 = new PageCard4Welcome(Textures.title, rects[13]);
		PageControl pageControl = PageControl.make();
		pageControl.setCenterY(185f);
		pageControl.setPageSpacing(25f);
		pageControl.addPage(s1);
		pageControl.addPage(s2);
		pageControl.addPage(s3);
		pageControl.addPage(s4);
		pageControl.addPage(s5);
		pageControl.addPage(s6);
		pageControl.addPage(s7);
		pageControl.addPage(s8);
		pageControl.addPage(s9);
		pageControl.addPage(s10);
		pageControl.addPage(s11);
		pageControl.addPage(s12);
		pageControl.addPage(s13);
		pageControl.addPage(s14);
		pageControl.setInitialPage(initPageIndex);
		pageControl.setCallback(this.welcomeLayer);
		welcomeLayer.addChild(pageControl);
		return pageControl;
	}
	
	public void addGoods() {
		// w0 passes rects[14] for both frames, so its two frames are the same; w1 to w3 pair
		// frames 15/16, 17/18 and 19/20.
		Candy w0 = (Candy) Candy.make(Textures.title, rects[14],
				rects[14], 680, 340).autoRelease();

		Candy w1 = (Candy) Candy.make(Textures.title, rects[15],
				rects[16], 275, 320).autoRelease();

		Candy w2 = (Candy) Candy.make(Textures.title, rects[17],
				rects[18], 315, 450).autoRelease();

		Candy w3 = (Candy) Candy.make(Textures.title, rects[19],
				rects[20], 540, 440).autoRelease();
		
		welcomeLayer.addChild(w0);
		welcomeLayer.addChild(w1);
		welcomeLayer.addChild(w2);
		welcomeLayer.addChild(w3);
	}

}
