/*
 * Runs the clean/dirty washing scene on its CleanDirtyLayer: it builds the hydrant, duckie,
 * bucket, the clean and dirty word labels and three navigation buttons, turns taps on five screen
 * regions into washing steps, and switches scenes on button taps. The constructor fills rectMap
 * first, and addHydrant and addBucket read their texture rects from it. A tap in a region whose
 * flag is still false sets that flag, hides the water through commonOperate4Wash, and calls
 * rotateHydrant. rotateHydrant turns the hydrant to that region's angle, blocks layer touch, and
 * hands the matching duckie part to HydrantRotationCallback when the turn ends.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.callback.HydrantRotationCallback;
import com.ralbetec.babybus.antonym.layer.CleanDirtyLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.CleanAndDirtyBucket;
import com.ralbetec.babybus.antonym.sprite.CleanAndDirtyDuckie;
import com.ralbetec.babybus.antonym.sprite.FontDirtyClean;
import com.ralbetec.babybus.antonym.sprite.Hydrant;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.HashMap;
import java.util.Map;

/**
 * 干净和脏游戏的BO
 * 
 */
public class CleanDirtyLayerBo extends SYBo{

	/**
	 * Every sprite and button is added to this layer, and rotateHydrant switches off its touch
	 * input while the hydrant turns.
	 */
	public CleanDirtyLayer cleanDirtyLayer;	
	
	/**
	 * Keys are the frame names without ".png", filled once by initRectMap from the constructor.
	 */
	public Map<String, WYRect> rectMap = new HashMap<String, WYRect>();	
	
	private Label loading;

	
	public int count = 0;

	/** button */
	private SYButton preBtn;
	private SYButton homeBtn;
	private SYButton nxtBtn;
	
	
	/** 部件对象 */
	public CleanAndDirtyBucket bucket;
	/**
	 * Set by addHydrant; handleTouch, firstWash and commonOperate4Wash dereference it, so
	 * addHydrant must run before any touch is handled.
	 */
	public Hydrant hydrant;
	/**
	 * Set by addDuckie; its part1 to part5 sprites are what rotateHydrant passes on, so it must
	 * exist before the first wash.
	 */
	public CleanAndDirtyDuckie duckie;
	public FontDirtyClean dirtyFont;
	public FontDirtyClean cleanFont;
	
	/** 用户洗每一部分的标识 */
	public boolean part1Flag, part2Flag, part3Flag, part4Flag, part5Flag;
	
	/** 是否已经洗过第一次，第一次洗时水龙头立即转到 */
	public boolean hasBeenFirstWashed = false;
	
	/**
	 * initRectMap runs before anything else so the later add methods find their rects; the loading
	 * label goes in at z 30 with alpha 0.
	 */
	public CleanDirtyLayerBo(CleanDirtyLayer cleanDirtyLayer) {
		this.cleanDirtyLayer = cleanDirtyLayer;
		
		initRectMap();		
		
		loading = (Label) Label.make("loading...",  40).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255, 0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		cleanDirtyLayer.addChild(loading, 30);	
	}
	
	
	/** 初始化要用到的纹理 */
	public void initRectMap() {
		// The puts below assume the returned array follows the order of the names array (index 0
		// is bucket1.png, 8 is water5.png), so the two lists must change together.
		WYRect[] rects = getRectsByNames("img/clean_dirty/clean_dirty_tex.plist", 
				Textures.clean_dirty_tex,
				new String[]{"bucket1.png",
				             "bucket2.png",
				             "hydrant1.png",
				             "hydrant2.png",
				             "water1.png",
				             "water2.png",
				             "water3.png",
				             "water4.png",
				             "water5.png"});
		rectMap.put("bucket1", rects[0]);
		rectMap.put("bucket2", rects[1]);
		rectMap.put("hydrant1", rects[2]);
		rectMap.put("hydrant2", rects[3]);
		rectMap.put("water1", rects[4]);
		rectMap.put("water2", rects[5]);
		rectMap.put("water3", rects[6]);
		rectMap.put("water4", rects[7]);
		rectMap.put("water5", rects[8]);
	}
	
	/** 添加“干净”标识 */
	public void addCleanFont(int index) {
		// Placed at the same point, (300, 380), as the dirty label in addDirtyFont.
		cleanFont = new FontDirtyClean(FontDirtyClean.CLEAN);
		cleanFont.setPosition(300, 380);
		cleanDirtyLayer.addChild(cleanFont);
		
		// Only index 0 plays the clean sound, one second later through a one-shot schedule on the
		// label; any other index adds the label silently.
		if(index == 0) {
			cleanFont.scheduleOnce(new TargetSelector(this, "soundClean(float)", new Float[]{0f}), 1f);
		}
	}
	/**
	 * Reached through the TargetSelector by the signature string "soundClean(float)", so renaming
	 * it or changing its parameters breaks the scheduled call without a compile error.
	 */
	public void soundClean(float dt) {
		AudioManager.playEffect(R.raw.clean);
	}	
	
	/** 移除“干净”标识 */
	public void removeCleanFont() {
		// The null check makes a second call, or a call before addCleanFont, do nothing; clearing
		// the field keeps it that way.
		if(cleanFont != null) {			
			cleanDirtyLayer.removeChild(cleanFont, false);
			cleanFont = null;
		}
	}
	
	/** 添加“脏”标识 */
	public void addDirtyFont() {
		dirtyFont = new FontDirtyClean(FontDirtyClean.DIRTY);
		dirtyFont.setPosition(300, 380);
		cleanDirtyLayer.addChild(dirtyFont);
		AudioManager.playEffect(R.raw.dirty);
	}
	
	/** 移除“脏”标识 */
	public void removeDirtyFont() {
		if(dirtyFont != null) {
			cleanDirtyLayer.removeChild(dirtyFont, false);
			dirtyFont = null;
		}
	}
	
	/** 进行第一次洗--开始洗身 */
	public void firstWash() {
		// Same step as tapping region 1 in handleTouch, with the part 1 angle of 20.
		if(!part1Flag) {
			part1Flag = true;
			rotateHydrant(hydrant, 20f, duckie.part1);
			commonOperate4Wash();
		}
	}
	
	/** 只要洗过部位，就不能点击了 */
	public void commonOperate4Wash() {
		// Run after every wash: hydrant touch goes off, the spray sound and water actions stop and
		// the water is hidden.
		hydrant.setTouchEnabled(false);
		AudioManager.stopEffect(R.raw.cleandirty_penshui);
		hydrant.water.stopAllActions(true);
		hydrant.water.setVisible(false);
	}		
	
	/** 处理触摸事件 */
	public void handleTouch(float x, float y) {
		/** 1、第一部分区域 */
		if(x > 522 && x < 583 && y < 362 && y > 276) {
			// Region 1 spans x 522 to 583 and y 276 to 362, with the bounds excluded; a tap at
			// (550, 300) lands here.
			firstWash();
		}
		
		/** 2、第二部分区域 */
		else if(x > 541 && x < 570 && y < 276 && y > 186) {
			if(!part2Flag) {
				part2Flag = true;
				rotateHydrant(hydrant, 30f, duckie.part2);
				commonOperate4Wash();
			}
		}
		
		/** 3、第三部分区域 */
		else if((x > 533 && x < 576 && y < 186 && y > 147) 
			 || (x > 495 && x < 615 && y < 148 && y > 117)) {
			// Region 3 is the union of two rectangles; a tap at (500, 130) falls only inside the
			// second, wider one.
			if(!part3Flag) {
				part3Flag = true;
				rotateHydrant(hydrant, 40f, duckie.part3);
				commonOperate4Wash();
			}
		}
		
		/** 4、第四部分区域 */
		else if(x > 481 && x < 631 && y < 117 && y > 58) {
			// Target angles rise by 10 per region: 20, 30, 40, 50 and 60 for parts 1 to 5.
			if(!part4Flag) {
				part4Flag = true;
				rotateHydrant(hydrant, 50f, duckie.part4);
				commonOperate4Wash();
			}
		}
		
		/** 5、第五部分区域 */
		else if(x > 484 && x < 630 && y < 58 && y > 0) {
			// Region 5 needs y > 0, so a tap at y = 0 is ignored.
			if(!part5Flag) {
				part5Flag = true;
				rotateHydrant(hydrant, 60f, duckie.part5);
				commonOperate4Wash();
			}
		}
	}
	
	/** 水龙头转到指定角度 */
    public void rotateHydrant(Hydrant hydrant, float angle, SYSprite duckiePart) {
    	IntervalAction ia;
    	// Only the first wash in this object's lifetime takes 0.1 s; every later one takes 1 s,
    	// whichever region came first.
    	if(!hasBeenFirstWashed) {
    		hasBeenFirstWashed = true;
    		
    		/** 第一次就立即转到 */
    		ia = (IntervalAction)RotateTo.make(0.1f, hydrant.getRotation(), angle).autoRelease();
    	} else {
    		ia = (IntervalAction)RotateTo.make(1f, hydrant.getRotation(), angle).autoRelease();
    	}
    			
    	// Layer touch goes off before the action starts, so no other region can be picked while
    	// the hydrant turns.
    	cleanDirtyLayer.setTouchEnabled(false);
		hydrant.runAction(ia);		
		// The callback gets this Bo and the duckie part to act on when the RotateTo ends; since
		// addHydrant starts the hydrant at 20, washing part 1 first is a turn from 20 to 20.
		ia.setCallback(new HydrantRotationCallback(this, duckiePart));
	}
	
    
    /** 添加水龙头部件 */
    public void addHydrant() {
    	// hydrant1 is a fixed base sprite at z 2; the Hydrant on top is the part that rotates and
    	// gets this Bo, starting at the part 1 angle of 20.
    	SYSprite hydrant1 = new SYSprite(Textures.clean_dirty_tex, rectMap.get("hydrant1"), 180, 110);
		hydrant = new Hydrant(Textures.clean_dirty_tex, rectMap.get("hydrant2"), 200, 110, this);
		hydrant.setRotation(20);
		cleanDirtyLayer.addChild(hydrant1, 2);
		cleanDirtyLayer.addChild(hydrant);
	}
    	
    /** 添加鸭子部件 */
    public void addDuckie() {
    	// The duckie gets this Bo.
    	duckie = new CleanAndDirtyDuckie(Textures.duckie1, 590, 240, this);
		cleanDirtyLayer.addChild(duckie);
    }
    
    /** 添加水桶部件 */
    public void addBucket() {
    	bucket = new CleanAndDirtyBucket(Textures.clean_dirty_tex, rectMap.get("bucket1"), 730, 370, this);
		cleanDirtyLayer.addChild(bucket);
    }
    
    
    
	/** 添加‘上一步’ 按钮 */
	public void addPreBtn() {
		SYSprite normalSprite = new SYSprite(Textures.last);
		SYSprite selectedSprite = new SYSprite(Textures.last);
		// The selector calls buttonSelector by its signature string with arguments {0f,
		// Const.PRE}; the second value selects the switch branch.
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.PRE});
		preBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		preBtn.setPosition(preBtn.getWidth()/2 + 10, preBtn.getHeight()/2 + 20);
		cleanDirtyLayer.addChild(preBtn, 20);
	}
	
	/** 添加‘下一步’ 按钮 */
	public void addNxtBtn() {
		SYSprite normalSprite = new SYSprite(Textures.next);
		SYSprite selectedSprite = new SYSprite(Textures.next);
		// Same wiring as the previous button, with tag Const.NXT.
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.NXT});
		nxtBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		nxtBtn.setPosition(770 - nxtBtn.getWidth()/2, nxtBtn.getHeight()/2 + 20);		
		cleanDirtyLayer.addChild(nxtBtn, 20);
	}
	
	/** 添加‘主页’ 按钮 */
	public void addHomeBtn() {
		SYSprite normalSprite = new SYSprite(Textures.home);
		SYSprite selectedSprite = new SYSprite(Textures.home);
		// Same wiring with tag Const.HOME; placed near the top left at y 460 minus half its
		// height.
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.HOME});
		homeBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		homeBtn.setPosition(homeBtn.getWidth()/2 + 30, 460 - homeBtn.getHeight()/2);
		cleanDirtyLayer.addChild(homeBtn, 20);
	}
	
	/** 处理按钮点击：上一步、主页、下一步（"白天黑夜"游戏） */
	public void buttonSelector(float dt, int tag) {
		// All three buttons are disabled before the scene change, so a second tap cannot start
		// another one; this needs all three add methods to have run.
		AudioManager.playEffect(R.raw.box_click);
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		
		// A new, visible yellow label at z 30 shows while the next scene's textures load.
		Label loading = (Label) Label.make("loading...",  40).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255, 0));
		loading.setPosition(400, 120);
		cleanDirtyLayer.addChild(loading, 30);		
		
		switch (tag) {
			case Const.PRE:				
				// Each branch unloads every texture before loading the target scene's textures and
				// sounds, then opens the layer named by the string.
				Textures.unloadAllTextures();
				Textures.loadGame(Const.SCENE_ENMPTY_FULL);
				Sounds.loadGameSounds(Const.SCENE_ENMPTY_FULL);
				gotoLayer(cleanDirtyLayer, "EnmptyFullLayer", null, REALSE_ALL_NOT, true);
				break;	
			case Const.HOME:
				// Going home stops the music, loads only the welcome textures and stores this
				// scene's id in WelcomeLayer.CARDNUM before switching.
				AudioManager.stopBackgroundMusic();				
				Textures.unloadAllTextures();
				Textures.loadWelcome();				
				WelcomeLayer.CARDNUM = Const.SCENE_CLEAN_DIRTY;
				gotoLayer(cleanDirtyLayer, "WelcomeLayer", null, REALSE_ALL_NOT, true);				
				break;	
			case Const.NXT:
				Textures.unloadAllTextures();
				Textures.loadGame(Const.SCENE_DAY_NIGHT);
				Sounds.loadGameSounds(Const.SCENE_DAY_NIGHT);
				gotoLayer(cleanDirtyLayer, "DayNightLayer", null, REALSE_ALL_NOT, true);
				break;	
			default:
				break;
		}
	}
}
