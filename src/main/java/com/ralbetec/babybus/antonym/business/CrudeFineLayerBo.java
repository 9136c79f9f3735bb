/*
 * Sets up the crude/fine scene on a CrudeFineLayer: two word labels at the top, twelve pen sprites
 * spread over a 4 by 3 grid, and three navigation buttons. addPens shuffles the twelve frame names
 * and the twelve grid points separately, then pairs them by index, so each pen lands on its own
 * cell with a random rotation. setLayerTouchEnabled forwards a flag to the layer, and cleanData
 * sets the static CommonData.CRUDE_FINE_COUNT back to 0. buttonSelector disables every button,
 * unloads all textures and loads the target scene's assets, then calls gotoLayer.
 */
package com.ralbetec.babybus.antonym.business;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.CommonData;
import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.Sounds;
import com.ralbetec.babybus.antonym.layer.CrudeFineLayer;
import com.ralbetec.babybus.antonym.layer.WelcomeLayer;
import com.ralbetec.babybus.antonym.sprite.FontCrudeFine;
import com.ralbetec.babybus.antonym.sprite.Pen;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Random;

/**
 * 粗细游戏的BO
 *
 */

public class CrudeFineLayerBo extends SYBo {
	
	/**
	 * All labels, pens and buttons are added to this layer, which is also the source layer for
	 * gotoLayer.
	 */
	private CrudeFineLayer layer;
	
	private Label loading;
	
	public FontCrudeFine crudeFont;//“粗”字
	public FontCrudeFine fineFont;//“细”字
	
	/** 卡片数量*/
	private int CARDNUM = Const.SCENE_CRUDE_FINE;
	/** button */
	private SYButton preBtn;
	private SYButton homeBtn;
	private SYButton nxtBtn;
	
	/**
	 * Adds a loading label at z 30 with alpha 0.
	 */
	public CrudeFineLayerBo(CrudeFineLayer layer){
		this.layer = layer;		
		
		loading = (Label) Label.make("loading...",  40).autoRelease(true);
		loading.setColor(WYColor3B.make(255, 255, 0));
		loading.setPosition(400, 120);
		loading.setAlpha(0);
		layer.addChild(loading, 30);	
	}
	
	/** 设置层的触摸事件是否开放 */
	public void setLayerTouchEnabled(boolean touchedPenFlag){
		// The flag goes to the layer unchanged; false stops the layer's touch input.
		layer.setTouchEnabled(touchedPenFlag);
	}
	
	/** 重置静态变量 */
	public void cleanData(){
		// The count is static, so it keeps its value across scenes until it is reset here.
		CommonData.CRUDE_FINE_COUNT=0;
	}
	
	/** 添加粗、细汉字标签 */
	public void addCrudeFineFontLabel(){
		// 添加“粗”字
		crudeFont = new FontCrudeFine(FontCrudeFine.CRUDE);
		// The crude label goes at x 155 and the fine label mirrors it at x 645, both at y 420.
		crudeFont.setPosition(155, 420);
		layer.addChild(crudeFont);
				
		// 添加“细”字
		fineFont = new FontCrudeFine(FontCrudeFine.FINE);
		fineFont.setPosition(645, 420);
		layer.addChild(fineFont);		
	}
	
	/** 添加钢笔 */
	public void addPens(){
		// Each name starts with "crude" or "fine" before its first underscore, and the pen loop
		// reads that prefix.
		String[] frameNamesA=	{
				"crude_red_pen.png","crude_orange_pen.png","crude_yellow_pen.png",
				"crude_green_pen.png","crude_blue_pen.png","crude_purple_pen.png",
				"fine_red_pen.png","fine_orange_pen.png","fine_yellow_pen.png",
				"fine_green_pen.png","fine_blue_pen.png","fine_purple_pen.png"};	
		String[] frameNamesB=new String[12];
		
		// The grid's columns are at x 290, 363.3, 436.7 and 510, and its rows are at y 300, 190
		// and 80.
		float s_width = 220f;
		float s_height=220f; 
		WYPoint[] positionsA={
				WYPoint.make(400 - s_width/2, 190 + s_height/2),
				WYPoint.make(400 - s_width/2 + s_width/3, 190 + s_height/2),
				WYPoint.make(400 - s_width/2 + 2*s_width/3, 190 + s_height/2),
				WYPoint.make(400 - s_width/2 + s_width, 190 + s_height/2),
				
				WYPoint.make(400 - s_width/2, 190),
				WYPoint.make(400 - s_width/2 + s_width/3, 190),
				WYPoint.make(400 - s_width/2 + 2*s_width/3, 190),
				WYPoint.make(400 - s_width/2 + s_width, 190),
				
				WYPoint.make(400 - s_width/2,190 - s_height/2),
				WYPoint.make(400 - s_width/2 + s_width/3,190 - s_height/2),
				WYPoint.make(400 - s_width/2 + 2*s_width/3,190 - s_height/2),
				WYPoint.make(400 - s_width/2 + s_width,190 - s_height/2),
				};	
		// Gets the grid points from positionsA in shuffled order.
		WYPoint[] positionsB=new WYPoint[12];
	
		// 随机打乱钢笔图片和位置的顺序
		boolean flagA=true;
		// Draws random indexes until twelve names have moved; a name that has been taken is
		// replaced by "", so a later draw of that index is skipped, and frameNamesA ends up all
		// empty.
		int m=0;
		while(flagA){
			int j=new Random().nextInt(12);
			if(!"".equals(frameNamesA[j])){
				frameNamesB[m]=frameNamesA[j];
				frameNamesA[j]="";
				m++;
				if(m==12){
					flagA=!flagA;
				}
			}
		}
		// The flag and counter are reset for the same shuffle on the points, where taken entries
		// become null.
		flagA=true;
		m=0; 
		while(flagA){
			int j=new Random().nextInt(12);
			if(positionsA[j]!=null){
				positionsB[m]=positionsA[j];
				positionsA[j]=null;
				m++;
				if(m==12){
					flagA=!flagA;
				}
			}
		}
		
		// Pairs the i-th shuffled name with the i-th shuffled point, and both arrays hold exactly
		// 12 entries.
		for (int i = 0; i < frameNamesB.length; i++) {
			String frameName = frameNamesB[i];
			WYPoint pointXY = positionsB[i];
			
			// Splitting "fine_red_pen.png" on "_" gives "fine" as the first part, which sets
			// isCrude to false.
			String[] penStr=frameName.split("_");
			boolean isCrude=true;
			if("fine".equals(penStr[0])){
				isCrude=false;
			}	
			// Each pen gets a rotation from 0 to 359 degrees, and a fresh Random is made for each
			// one.
			Pen pen = new Pen(Textures.crude_fine_pen, frameName);
			pen.setRotation(new Random().nextInt(360));
			pen.setPosition(pointXY.x, pointXY.y);
			layer.addChild(pen);
		}
		 
	}
	
	public void touchedBegin(MotionEvent event) {
		WYPoint newPos = Director.getInstance().convertToGL(
				event.getX(), event.getY());
	}

	/** 添加‘上一步’ 按钮 */
	public void addPreBtn() {
		SYSprite normalSprite = new SYSprite(Textures.last);
		SYSprite selectedSprite = new SYSprite(Textures.last);
		// buttonSelector is reached by its signature string with {0f, Const.PRE}, so its parameter
		// list must stay (float, int).
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.PRE});
		preBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		preBtn.setPosition(preBtn.getWidth()/2 + 10, preBtn.getHeight()/2 + 10);
		layer.addChild(preBtn, 20);
	}
	
	/** 添加‘下一步’ 按钮 */
	public void addNxtBtn() {
		SYSprite normalSprite = new SYSprite(Textures.next);
		SYSprite selectedSprite = new SYSprite(Textures.next);
		// Same wiring with tag Const.NXT; the button is placed from x 790 minus half its width.
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.NXT});
		nxtBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		nxtBtn.setPosition(780 - nxtBtn.getWidth()/2 + 10, nxtBtn.getHeight()/2 + 10);		
		nxtBtn.setTag(1);
		layer.addChild(nxtBtn, 20);
	}
	
	/** 添加‘主页’ 按钮 */
	public void addHomeBtn() {
		SYSprite normalSprite = new SYSprite(Textures.home);
		SYSprite selectedSprite = new SYSprite(Textures.home);
		// Same wiring with tag Const.HOME, at the top left.
		TargetSelector targetSelector = new TargetSelector(this, "buttonSelector(float, int)", new Object[]{0f, Const.HOME});
		homeBtn = new SYButton(normalSprite, selectedSprite, targetSelector);
		homeBtn.setPosition(homeBtn.getWidth()/2 + 10, 460 - homeBtn.getHeight()/2);
		layer.addChild(homeBtn, 20);
	}
	
	/** 处理按钮点击：上一步、主页、下一步（"冷热"游戏） */
	public void buttonSelector(float dt, int tag) {
		// Disabling all three buttons first stops a second tap from starting another scene change;
		// all three must already exist.
		AudioManager.playEffect(R.raw.box_click);
		preBtn.setEnabled(false);
		nxtBtn.setEnabled(false);
		homeBtn.setEnabled(false);
		
		switch(tag){
		case Const.PRE://上一层
			// Each branch unloads every texture before loading the target scene's textures and
			// sounds.
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_OPEN_CLOSE);
			Sounds.loadGameSounds(Const.SCENE_OPEN_CLOSE);
			gotoLayer(layer, "OpenCloseLayer", null, REALSE_ALL_NOT, true);
			break;
		case Const.HOME://主页
			AudioManager.stopBackgroundMusic();
			Textures.unloadAllTextures();		
			Textures.loadWelcome();			
			// Stores this scene's id, Const.SCENE_CRUDE_FINE, for the welcome layer before going
			// home.
			WelcomeLayer.CARDNUM = CARDNUM;
			gotoLayer(layer, "WelcomeLayer", null, REALSE_ALL_NOT, true);			
			break;				
			
		case Const.NXT://下一层
			
			Textures.unloadAllTextures();
			Textures.loadGame(Const.SCENE_COLD_HOT);
			Sounds.loadGameSounds(Const.SCENE_COLD_HOT);				
			gotoLayer(layer, "ColdHotLayer", null, REALSE_ALL_NOT, true);
			
			break;	
		default:
			break;
		}
	}
	
}
