/*
 * Builds the day-and-night scene on a DayNightLayer and wires its navigation. The constructor
 * slices the shared texture atlas into named regions in rectMap and adds a hidden loading label.
 * The add methods then place the frame, panda, clock, captions and buttons on the layer at fixed
 * coordinates, with most sprites drawing their region from rectMap. The three navigation buttons
 * all call buttonSelector, which swaps the loaded textures and sounds and moves to the previous
 * scene, the next scene or the welcome screen.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.DayNightLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.Clock;
import com.ralbetec.babybus.antonym.sprite.DayAndNightFrameBg;
import com.ralbetec.babybus.antonym.sprite.DayAndNightPanda;
import com.ralbetec.babybus.antonym.sprite.DayNightFrame;
import com.ralbetec.babybus.antonym.sprite.FontDayNight;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.HashMap;
import java.util.Map;

public class DayNightLayerBo extends SYBo{
	
	public DayNightLayer dayNightLayer;
	public DayAndNightFrameBg frameBg;
	public DayAndNightPanda panda;
	public ColorLayer colorLayer;
	public Clock clock;
	public Button timeBtn;
	public FontDayNight dayFont;
	public FontDayNight nightFont;
	/**
	 * Atlas regions keyed by image name without the ".png" suffix. It is filled once by
	 * initRectMap from the constructor, so every add method that looks a key up can rely on it. A
	 * missing key yields null.
	 */
	public Map<String,WYRect> rectMap=new HashMap<String, WYRect>();
	
	/**
	 * 返回按钮
	 */
	private SYButton preBtn;
	/**
	 * Scene id handed to WelcomeLayer when Home is pressed.
	 */
	private int CARDNUM=Const.SCENE_DAY_NIGHT;
	private com.wiyun.engine.nodes.Label loading;

	/**
	 * 下一关按钮
	 */
	private SYButton nxtBtn;
	
	private SYButton homeBtn;
	
	public DayNightLayerBo(DayNightLayer dayNightLayer){
		this.dayNightLayer=dayNightLayer;
		initRectMap();
		// Yellow "loading..." label at z-order 30, above the buttons at 20. Alpha 0 keeps it
		// invisible; nothing shown here makes it visible.
		loading = (Label) Label.make("loading...", 40.0f).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255, 0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		dayNightLayer.addChild(loading,30);
	}
	
	public void addColorLayer(){
		// A black layer with alpha 0 is fully transparent at first. It sits at z-order 2 on the
		// scene layer.
		colorLayer=(ColorLayer) ColorLayer.make(WYColor4B.make(0, 0, 0, 0)).autoRelease();
		dayNightLayer.addChild(colorLayer,2);
	}
	
	/**
	 * 裁切图片
	 */
	public void initRectMap(){
		// The returned array follows the order of the names passed in. Each rects[i] below must
		// keep the same index as its name here, so adding or reordering a name means renumbering
		// the puts.
		WYRect[] rects=getRectsByNames("img/day_night/day_night_tex.plist",
				Textures.day_night_tex,
				new String[]{
					"clock.png",
					"cloud1.png",
					"cloud2.png",
					"eating1.png",
					"eating2.png",
					"frame.png",
					"hourpointer.png",
					"minutepointer.png",
					"moon.png",
					"nightcloud.png",
					"point.png",
					"reading1.png",
					"reading2.png",
					"secondpointer.png",
					"sleeping1.png",
					"sleeping2.png",
					"sun1.png",
					"sun2.png",
					"sun3.png",
					"wakeup1.png",
					"wakeup2.png"
				});
		rectMap.put("clock", rects[0]);
		rectMap.put("cloud1", rects[1]);
		rectMap.put("cloud2", rects[2]);
		rectMap.put("eating1", rects[3]);
		rectMap.put("eating2", rects[4]);
		rectMap.put("frame", rects[5]);
		rectMap.put("hourpointer", rects[6]);
		rectMap.put("minutepointer", rects[7]);
		rectMap.put("moon", rects[8]);
		rectMap.put("nightcloud", rects[9]);
		rectMap.put("point", rects[10]);
		rectMap.put("reading1", rects[11]);
		rectMap.put("reading2", rects[12]);
		rectMap.put("secondpointer", rects[13]);
		rectMap.put("sleeping1", rects[14]);
		rectMap.put("sleeping2", rects[15]);
		rectMap.put("sun1", rects[16]);
		rectMap.put("sun2", rects[17]);
		rectMap.put("sun3", rects[18]);
		// The wakeup regions are registered only for non-Japanese builds. addPanda applies the
		// same test, so it never asks for a wakeup key that is absent.
		if(!LanguageUtil.isJanpnese()){
			rectMap.put("wakeup1", rects[19]);
			rectMap.put("wakeup2", rects[20]);
		}
	}
	
	public void addBgFrame(){
		// The background frame is rotated 180 degrees and added at z-order -1, so it draws behind
		// every other child.
		frameBg=new DayAndNightFrameBg(Textures.bg_frame, 355, 184,this);
		frameBg.setRotation(180);
		dayNightLayer.addChild(frameBg,-1);
	}
	
	public void addFrame(){
		DayNightFrame sprite=new DayNightFrame(Textures.day_night_tex, rectMap.get("frame"), 362, 301,this);
		dayNightLayer.addChild(sprite);
	}
	
	public void addPanda(){
		// Japanese builds start the panda on the "reading1" region. All others start on "wakeup1",
		// which initRectMap stores only for them.
		if(LanguageUtil.isJanpnese()){
			panda=new DayAndNightPanda(Textures.day_night_tex, rectMap.get("reading1"), 362, 76,this);
		}else{
			panda=new DayAndNightPanda(Textures.day_night_tex, rectMap.get("wakeup1"), 362, 76,this);
		}
		dayNightLayer.addChild(panda);
	}
	
	public void addClock(){
		clock=new Clock(Textures.day_night_tex, rectMap.get("clock"), 670, 300,this);
		dayNightLayer.addChild(clock);
	}
	
	public void addBtn(){
		Sprite dayBtn=Sprite.make(Textures.dayBtn);
		Sprite nightBtn=Sprite.make(Textures.dayBtn);
		// Both button states use the same texture. The second sprite is enlarged to 1.3 times so
		// the button grows while it is held.
		nightBtn.setScale(1.3f);
		
		timeBtn=Button.make(dayBtn, nightBtn, null, null, new TargetSelector(this, "changeBtn(float)", new Float[]{0f}));
		timeBtn.setPosition(670, 150);
		dayNightLayer.addChild(timeBtn);
	}
	
	public void changeBtn(float dt){
		System.out.println("changeBtn");
	}
	
	public void addDayFont(){
		dayFont=new FontDayNight(FontDayNight.DAY);
		// Adding half the width to 25 puts the caption's left edge at x=25 if the node is anchored
		// at its centre. For example, a width of 100 gives x=75. The day caption also plays its
		// sound, which addNightFont does not.
		dayFont.setPosition(25+dayFont.getWidth()/2f,300);
		dayNightLayer.addChild(dayFont);
		AudioManager.playEffect(R.raw.day);
	}
	
	public void removeDayFont(){
		// The null check lets this run before addDayFont. The field keeps its reference after the
		// caption is removed.
		if(dayFont!=null){
			dayNightLayer.removeChild(dayFont, false);
		}
	}
	
	public void addNightFont(){
		nightFont=new FontDayNight(FontDayNight.NIGHT);
		nightFont.setPosition(25+nightFont.getWidth()/2f,300);
		dayNightLayer.addChild(nightFont);
	}
	
	public void removeNightFont(){
		if(nightFont!=null){
			dayNightLayer.removeChild(nightFont, false);
		}
	}
	/**
	 * 增加返回按钮
	 */
	public void addPreBtn() {
		SYSprite last_n = new SYSprite(Textures.last);
		SYSprite last_s = new SYSprite(Textures.last);
		// The tag Const.PRE travels as the second selector argument. buttonSelector uses it to
		// tell the three buttons apart.
		final TargetSelector ta = new TargetSelector(this, "buttonSelector(float, int)", new Object[] {0f, Const.PRE });
		preBtn = new SYButton(last_n, last_s, ta);
		preBtn.setPosition(30 + preBtn.getWidth() / 2, 20 + preBtn.getHeight() / 2);
		dayNightLayer.addChild(preBtn, 20);
	}
	
	/**
	 * 增加下一关按钮
	 */
	public void addNxtBtn() {
		SYSprite next_n = new SYSprite(Textures.next);
		SYSprite next_s = new SYSprite(Textures.next);
		TargetSelector nxt = new TargetSelector(this, "buttonSelector(float, int)", new Object[] {0f, Const.NXT});
		nxtBtn = new SYButton(next_n, next_s, nxt);
		// Mirrors the back button against the right edge of an 800-wide layout. A width of 60
		// gives x = 800 - 30 - 30 = 740, so the right edge sits 30 units in from x=800.
		nxtBtn.setPosition(800 - 30 - nxtBtn.getWidth() / 2, 20 + nxtBtn.getHeight() / 2);
		dayNightLayer.addChild(nxtBtn, 20);
	}
	
	/**
	 * 增加主页按钮
	 */
	public void addHomeBtn() {
		SYSprite home_n = new SYSprite(Textures.home);
		SYSprite home_s = new SYSprite(Textures.home);
		TargetSelector ta = new TargetSelector(this, "buttonSelector(float, int)", new Object[] {0f, Const.HOME });
		homeBtn = new SYButton(home_n, home_s, ta);
		// Subtracting half the height from 460 puts the button's top at y=460 in the top-left
		// corner.
		homeBtn.setPosition(30 + homeBtn.getWidth() / 2, 460 - homeBtn.getHeight() / 2);
		dayNightLayer.addChild(homeBtn, 20);
	}
	
	public void buttonSelector(float dt, int tag) {
		AudioManager.playEffect(R.raw.box_click);
		// Disabling all three buttons first stops a second tap from starting another transition.
		// It also dereferences each button, so addPreBtn, addNxtBtn and addHomeBtn must all have
		// run before any button is pressed.
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		switch (tag) {
		case Const.PRE:
			// The current scene's textures are unloaded before the target scene's set is loaded,
			// so both sets are never held at once.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_CLEAN_DIRTY);
			Sounds.loadGameSounds(Const.SCENE_CLEAN_DIRTY);
			gotoLayer(dayNightLayer, "CleanDirtyLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.HOME:
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();
			Textures.loadWelcome();
			// Tells the welcome screen which scene the player left.
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(dayNightLayer, "WelcomeLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.NXT:
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_UP_RIGHT_DOWN_LEFT);
			Sounds.loadGameSounds(Const.SCENE_UP_RIGHT_DOWN_LEFT);
			gotoLayer(dayNightLayer, "URDLLayer", null, REALSE_ALL_NOT, true);
			break;
		}
	}

}
