/*
 * Runs the cold/hot scene on a ColdHotLayer: it adds the two word labels, the panda and three
 * navigation buttons, turns taps outside the buttons into panda walks, and switches scenes on
 * button taps. handleTouchEnd reads the panda and all three buttons, so addPanda and the three
 * button methods must run before touch events arrive. Each button sends its Const tag through a
 * TargetSelector to buttonSelector, which disables every button, unloads all textures, and loads
 * the next scene's textures and sounds before gotoLayer.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.ColdHotLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.ColdAndHotPanda;
import com.ralbetec.babybus.antonym.sprite.FontColdHot;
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
 * 冷热游戏的BO
 *
 */
public class ColdHotLayerBo extends SYBo {

	/**
	 * Layer that receives every sprite and button and is the source layer handed to gotoLayer.
	 */
	public ColdHotLayer coldHotLayer;
	public FontColdHot hotFont;//“热”标识
	public FontColdHot coldFont;//“冷”标识
	/**
	 * Created by addPanda; handleTouchEnd reads its isSuffering flag and calls walkByTouch on it.
	 */
	public ColdAndHotPanda panda;
	
	
	/** 卡片数量*/
	private int CARDNUM = Const.SCENE_COLD_HOT;
	/** button */
	private SYButton preBtn;
	private SYButton homeBtn;
	private SYButton nxtBtn;
	
	
	private Label loading;
	
	/**
	 * Adds a loading label at z 30 with alpha 0.
	 */
	public ColdHotLayerBo(ColdHotLayer coldHotLayer) {
		this.coldHotLayer = coldHotLayer;
		
		loading = (Label) Label.make("loading...",  40).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255, 0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		coldHotLayer.addChild(loading, 30);	
	}
	
	/** 添加冷图标 */
	public void addColdFont() {
		// The cold label goes on the right at x 640; addHotFont mirrors it at x 160 at the same
		// height.
		FontColdHot coldFont = new FontColdHot(FontColdHot.COLD);
		coldFont.setPosition(640, 350);
		coldHotLayer.addChild(coldFont);
	}
	
	/** 添加热图标 */
	public void addHotFont() {
		FontColdHot hotFont = new FontColdHot(FontColdHot.HOT);
		hotFont.setPosition(160, 350);
		coldHotLayer.addChild(hotFont);
	}
	
	/** 添加熊猫 */	
	public void addPanda() {
		// The anchor (0.5, 0) makes (400, 42) the panda's bottom centre, and x 400 is also the
		// left/right split in handleTouchEnd.
		panda = new ColdAndHotPanda(Textures.panda_cold_hot, 400, 42, this);
		panda.setAnchor(0.5f, 0);
		coldHotLayer.addChild(panda);
	}
	
	/** 处理触摸结束事件 */
	public void handleTouchEnd(float x, float y) {
		// A tap is ignored when it hits any button or while the panda is suffering.
		if(!preBtn.hitTest(x, y) && !nxtBtn.hitTest(x, y) && !homeBtn.hitTest(x, y) && !panda.isSuffering) {// 不在按钮区域
			// The split is strict: x 399.9 walks left, and x 400 walks right.
			if (x < 400) {// 点击左半边
				panda.walkByTouch(Const.LEFT);
			} else {// 点击右半边
				panda.walkByTouch(Const.RIGHT);
			}
		}
	}
	
	/** 添加‘上一步’ 按钮 */
	public void addPreBtn() {
		SYSprite normalSprite = new SYSprite(Textures.last);
		SYSprite selectedSprite = new SYSprite(Textures.last);
		// buttonSelector is found by its signature string and gets {0f, Const.PRE}, so its
		// parameter list must stay (float, int).
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.PRE});
		preBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		preBtn.setPosition(preBtn.getWidth()/2 + 30, preBtn.getHeight()/2 + 20);
		coldHotLayer.addChild(preBtn, 20);
	}
	
	/** 添加‘下一步’ 按钮 */
	public void addNxtBtn() {
		SYSprite normalSprite = new SYSprite(Textures.next);
		SYSprite selectedSprite = new SYSprite(Textures.next);
		// Same wiring with tag Const.NXT, at the bottom right.
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.NXT});
		nxtBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		nxtBtn.setPosition(770 - nxtBtn.getWidth()/2, nxtBtn.getHeight()/2 + 20);
		coldHotLayer.addChild(nxtBtn, 20);
	}
	
	/** 添加‘主页’ 按钮 */
	public void addHomeBtn() {
		SYSprite normalSprite = new SYSprite(Textures.home);
		SYSprite selectedSprite = new SYSprite(Textures.home);
		// Same wiring with tag Const.HOME, at the top left.
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.HOME});
		homeBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		homeBtn.setPosition(homeBtn.getWidth()/2 + 30, 460 - homeBtn.getHeight()/2);
		coldHotLayer.addChild(homeBtn, 20);
	}
	
	/** 处理按钮点击：上一步、主页、下一步（"轻重"游戏） */
	public void buttonSelector(float dt, int tag) {
		// Disabling all three buttons first stops a second tap from starting another scene change.
		AudioManager.playEffect(R.raw.box_click);
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		
		switch(tag){
		case Const.PRE://上一层
			// Every branch unloads all textures before loading the target scene's textures and
			// sounds.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_CRUDE_FINE);
			Sounds.loadGameSounds(Const.SCENE_CRUDE_FINE);
			gotoLayer(coldHotLayer, "CrudeFineLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.HOME://主页
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();		
			Textures.loadWelcome();			
			// Stores this scene's id, Const.SCENE_COLD_HOT, for the welcome layer before going
			// home.
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(coldHotLayer, "WelcomeLayer", null, REALSE_ALL_NOT, true);			
			break;				
			
		case Const.NXT://下一层
			
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_LIGHT_HEAVY);
			Sounds.loadGameSounds(Const.SCENE_LIGHT_HEAVY);
			gotoLayer(coldHotLayer, "LightHeavyLayer", null, REALSE_ALL_NOT, true);
			
			break;	
		default:
			break;
		}
	}
	
	
	
}
