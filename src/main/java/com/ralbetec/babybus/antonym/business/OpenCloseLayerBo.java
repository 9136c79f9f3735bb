/*
 * Builds and controls the open/close scene. The constructor fills two frame-rectangle maps from
 * two plist sheets through initRectMaps, then adds a hidden loading label. Every add* sprite
 * method reads those maps, so they must run after construction. The rat, table lamp and panda each
 * receive this object, and setTouchableFalse and setTouchableTrue switch touch on all three.
 * Navigation follows the same pattern as the other scenes: each button calls buttonSelector with a
 * tag, which disables all three buttons, reloads textures and sounds, and calls gotoLayer.
 */
package com.ralbetec.babybus.antonym.business;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.OpenCloseLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.FontOpenClose;
import com.ralbetec.babybus.antonym.sprite.OpenAndClosePanda;
import com.ralbetec.babybus.antonym.sprite.OpenAndCloseRat;
import com.ralbetec.babybus.antonym.sprite.Tablelamp;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.ColorLayer;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.HashMap;
import java.util.Map;

public class OpenCloseLayerBo extends SYBo{
	
	public OpenCloseLayer openCloseLayer;
	private SYButton preBtn,nxtBtn,homeBtn;
	private Label loading;
	public OpenAndClosePanda panda;
	public Tablelamp tablelamp;
	public OpenAndCloseRat rat;
	/**
	 * Keyed by frame name without ".png", for example "panda1" and "pandajump7".
	 */
	public Map<String,WYRect> pandaRectMap = new HashMap<String, WYRect>();//panda plist map
	/**
	 * Keyed by frame name without ".png", holding the line, panda-eye, rat and table-lamp frames
	 * of open_close_tex.
	 */
	public Map<String,WYRect> rectMap = new HashMap<String, WYRect>();
	private int CARDNUM = Const.SCENE_OPEN_CLOSE;
	public ColorLayer colorLayer;
	public boolean isLineDown = false;
	/** 游戏控制方法
	 * @param openCloseLayer */
	public OpenCloseLayerBo(OpenCloseLayer openCloseLayer){
		this.openCloseLayer = openCloseLayer;
		initRectMaps();
		loading = (Label) Label.make("loading...", 40.0f).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255,0));
		loading.setPosition(400.0f,120.0f);
		loading.setAlpha(0);
		openCloseLayer.addChild(loading,30);
	}	
	/** 初始化图片区域*/
	public void initRectMaps(){
		// The indexes below assume the returned array follows the order of the names array. Index
		// 0 is line.png and index 15 is tablelamp2.png, giving 16 entries.
		WYRect[] rats = getRectsByNames("img/open_close/open_close_tex.plist", Textures.open_close_tex, new String[]{"line.png",
				
				"pandaeye1.png","pandaeye2.png","pandaeye3.png","ratclose1.png","ratclose2.png","ratclose3.png","rateye1.png",
				"rateye2.png","ratwalk1.png","ratwalk2.png","ratwalk3.png","ratwalk4.png","ratwalk5.png","tablelamp1.png",
				"tablelamp2.png"});
		// Each key is the file name with ".png" dropped, so a lookup by the full file name returns
		// null.
		rectMap.put("line", rats[0]);
		
		rectMap.put("pandaeye1", rats[1]);
		rectMap.put("pandaeye2", rats[2]);
		rectMap.put("pandaeye3", rats[3]);
		
		rectMap.put("ratclose1", rats[4]);
		rectMap.put("ratclose2", rats[5]);
		rectMap.put("ratclose3", rats[6]);
		
		rectMap.put("rateye1", rats[7]);
		rectMap.put("rateye2", rats[8]);
		
		rectMap.put("ratwalk1", rats[9]);
		rectMap.put("ratwalk2", rats[10]);
		rectMap.put("ratwalk3", rats[11]);
		rectMap.put("ratwalk4", rats[12]);
		rectMap.put("ratwalk5", rats[13]);
		
		rectMap.put("tablelamp1", rats[14]);
		rectMap.put("tablelamp2", rats[15]);
		
		
		// This is a second sheet with its own texture; its 12 names map to indexes 0 through 11.
		WYRect[] pandas = getRectsByNames("img/open_close/open_close_pandatex.plist",Textures.open_close_pandatex,new String[]{"panda1.png","panda2.png","panda3.png",
				"panda4.png","panda5.png","pandajump1.png","pandajump2.png","pandajump3.png","pandajump4.png","pandajump5.png","pandajump6.png","pandajump7.png"});
		pandaRectMap.put("panda1", pandas[0]);
		pandaRectMap.put("panda2", pandas[1]);
		pandaRectMap.put("panda3", pandas[2]);
		pandaRectMap.put("panda4", pandas[3]);
		pandaRectMap.put("panda5", pandas[4]);
		
		pandaRectMap.put("pandajump1", pandas[5]);
		pandaRectMap.put("pandajump2", pandas[6]);
		pandaRectMap.put("pandajump3", pandas[7]);
		pandaRectMap.put("pandajump4", pandas[8]);
		pandaRectMap.put("pandajump5", pandas[9]);
		pandaRectMap.put("pandajump6", pandas[10]);
		pandaRectMap.put("pandajump7", pandas[11]);
		
	}
	
	public void addColorLayer(){
		// Opaque black (alpha 255) at z 6, kept hidden until something makes it visible. Its
		// children show and hide with it.
		colorLayer = (ColorLayer) ColorLayer.make(WYColor4B.make(0, 0,0,255)).autoRelease();
		openCloseLayer.addChild(colorLayer,6);
		colorLayer.setVisible(false);
		// The panda eyes use a frame from open_close_tex. The rat uses a separate texture whose
		// frame rectangles are given directly rather than looked up in a map.
		SYSprite panda = new SYSprite(Textures.open_close_tex, rectMap.get("pandaeye1"),229,159);
		SYSprite rat = new SYSprite(Textures.mose_smile_plist, WYRect.make(0,0,29,45),610,200);
		colorLayer.addChild(panda);
		colorLayer.addChild(rat);
		// The animation loops between pandaeye1 and pandaeye3 every 0.3 s; pandaeye2 is not used
		// here.
		panda.playAnimate(0.3f, new WYRect[]{rectMap.get("pandaeye1"), rectMap.get("pandaeye3")}, true);
		// Five frames stacked vertically at x 0, starting at y 0, 46, 90, 134 and 178, looped
		// every 0.30 s.
		rat.playAnimate(0.30f, new WYRect[]{
				WYRect.make(0,0,29,45),WYRect.make(0,46,29,43),WYRect.make(0,90,31,43),
				WYRect.make(0,134,29,43),WYRect.make(0,178,29,41)},
				true);
		// The CLOSE text sits at (700, 400), the same spot addFont gives the OPEN text, but inside
		// the hidden black layer.
		FontOpenClose font = new FontOpenClose(FontOpenClose.CLOSE);
		font.setPosition(700, 400);
		colorLayer.addChild(font);
	}
	/** 添加打开字*/
	public void addFont(){
		FontOpenClose font = new FontOpenClose(FontOpenClose.OPEN);
		font.setPosition(700, 400);
		openCloseLayer.addChild(font);
	}
	/** 添加老鼠*/
	public void addRat(){
		// Each of the rat, lamp and panda gets this object as its last argument; setTouchableFalse
		// later reads the fields assigned here.
		rat = new OpenAndCloseRat(Textures.open_close_tex, rectMap.get("ratwalk1"), 719, 185,this);
		openCloseLayer.addChild(rat);
	}
	/** 添加台灯*/
	public void addTablelamp(){
		tablelamp = new Tablelamp(Textures.open_close_tex, rectMap.get("tablelamp1"), 500, 240,this);
		// The lamp is added at z 2, below the black layer's 6.
		openCloseLayer.addChild(tablelamp,2);
	}
	/** 添加熊猫*/
	public void addPanda(){
		panda = new OpenAndClosePanda(Textures.open_close_pandatex,pandaRectMap.get("panda1"),200,136,this);
		openCloseLayer.addChild(panda);
		// playMill is called with 0.0f right away, the same dt value the scheduled selectors pass.
		panda.playMill(0.0f);
		
	}
	/** 返回上一页按钮*/
	public void addPreBtn() {
		SYSprite norSprite = new SYSprite(Textures.last);
		SYSprite selSprite = new SYSprite(Textures.last);
		TargetSelector tSelector = new TargetSelector(this,
				"buttonSelector(float, int)",
				new Object[] { 0.0f, Const.PRE });
		// Position rule: the left edge sits 30 from the left and the bottom edge 20 up.
		preBtn = new SYButton(norSprite, selSprite, tSelector);
		preBtn.setPosition(preBtn.getWidth() / 2+30, preBtn.getHeight() / 2+20);
		openCloseLayer.addChild(preBtn,20);
	}
	
	/** 到下一页按钮*/
	public void addNxtBtn() {
		SYSprite norSprite = new SYSprite(Textures.next);
		SYSprite selSprite = new SYSprite(Textures.next);
		TargetSelector tSelector = new TargetSelector(this,
				"buttonSelector(float, int)",
				new Object[] { 0.0f, Const.NXT });
		// The right edge is at x 770.
		nxtBtn = new SYButton(norSprite, selSprite, tSelector);
		nxtBtn.setPosition(770-nxtBtn.getWidth() / 2, nxtBtn.getHeight() / 2+20);
		openCloseLayer.addChild(nxtBtn,20);
	}
	
	/** home按钮*/
	public void addHomeBtn() {
		SYSprite norSprite = new SYSprite(Textures.home);
		SYSprite selSprite = new SYSprite(Textures.home);
		TargetSelector tSelector = new TargetSelector(this,
				"buttonSelector(float, int)",
				new Object[] { 0.0f, Const.HOME });
		// The top edge is at y 460.
		homeBtn = new SYButton(norSprite, selSprite, tSelector);
		homeBtn.setPosition(homeBtn.getWidth() / 2+30, 460-homeBtn.getHeight() / 2);
		openCloseLayer.addChild(homeBtn,20);
	}
	
	/** 按钮响应方法*/
	public void buttonSelector(float dt,int tag) {
		AudioManager.playEffect(R.raw.box_click);
		// All three buttons must have been added, or this call fails on a null field.
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
	
		switch (tag) {
		// PRE leads to FastSlowLayer and NXT to CrudeFineLayer. Each branch unloads every texture
		// before loading the target's assets and then calls gotoLayer.
		case Const.PRE:
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_FAST_SLOW);
			Sounds.loadGameSounds(Const.SCENE_FAST_SLOW);
			gotoLayer(openCloseLayer,"FastSlowLayer",null,REALSE_ALL_NOT,true);
			break;
		case Const.HOME:
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();		
			Textures.loadWelcome();
			// Tells the welcome layer which scene Home was pressed from.
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(openCloseLayer,"WelcomeLayer",null,REALSE_ALL_NOT,true);
			break;
		case Const.NXT:
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_CRUDE_FINE);
			Sounds.loadGameSounds(Const.SCENE_CRUDE_FINE);
			gotoLayer(openCloseLayer,"CrudeFineLayer",null,REALSE_ALL_NOT,true);
			break;
		default:
			break;
		}
	}
	
	/** 让图片不可点击*/
	public void setTouchableFalse(){
		// rat, panda and tablelamp must all be set by their add methods before this runs.
		rat.setTouchEnabled(false);
		panda.setTouchEnabled(false);
		tablelamp.setTouchEnabled(false);
		// Re-enabling is scheduled once, 3.0 s later, with 0.0f as its argument. Each call
		// schedules its own re-enable, so repeated calls overlap rather than extend the wait.
		openCloseLayer.scheduleOnce(new TargetSelector(this, "setTouchableTrue(float)", new Float[]{0.0f}), 3.0f);
	}
	/**3秒之后让三个图片可点击*/
	public void setTouchableTrue(float f){
		// All three are re-enabled together, whatever happened in the meantime.
		rat.setTouchEnabled(true);
		panda.setTouchEnabled(true);
		tablelamp.setTouchEnabled(true);
		
	}
}
