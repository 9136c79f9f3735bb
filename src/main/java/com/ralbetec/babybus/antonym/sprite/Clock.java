/*
 * Draws a clock for the day/night scene, with hour, minute and second hands as child sprites, and
 * moves the scene to its next phase on each tap. The second hand turns without stopping, and the
 * minute hand steps once a minute through a scheduled selector. On a tap, clockActions ignores the
 * touch while isRotating is set; otherwise it pauses the minute tick, advances count, starts
 * two-second spins and schedules changeRotatingStatus 2.2 seconds later. That callback swaps the
 * panda pose, sound and colour overlay, restarts the minute tick and clears isRotating. The cycle
 * has two phases when LanguageUtil.isJanpnese() is true and three otherwise.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.DayNightLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class Clock extends SYSprite {
	public SYSprite hourPointer, minutePointer,secondPointer;
	/**
	 * Number of accepted taps. Both clockActions and changeRotatingStatus read its remainder (mod
	 * 2 or mod 3) to pick the phase, so both methods must use the same modulus.
	 */
	public int count = 0;
	public boolean isRotating = false;
	public TargetSelector minuteSelector;
	public DayNightLayerBo dayNightLayerBo;
	 

	 
	public Clock(Texture2D tex, WYRect rect, float x, float y,DayNightLayerBo dayNightLayerBo) {
		super(tex, rect, x, y);
		this.dayNightLayerBo = dayNightLayerBo;
		addPointers();
		setTouchEnabled(true);	
	}

	public void addPointers() {
		hourPointer = new SYSprite(Textures.day_night_tex,dayNightLayerBo.rectMap.get("hourpointer"),115,84);
		minutePointer = new SYSprite(Textures.day_night_tex,dayNightLayerBo.rectMap.get("minutepointer"),115,84);		
		secondPointer = new SYSprite(Textures.day_night_tex,dayNightLayerBo.rectMap.get("secondpointer"),115,84);
		SYSprite point = new SYSprite(Textures.day_night_tex,dayNightLayerBo.rectMap.get("point"),115,84);
		// All hands and the centre point sit at (115,84). Each anchor moves the pivot to near the
		// base of its hand, so all hands turn around the same centre.
		hourPointer.setAnchor(0.5f,0.22535211f);//指针锚点设置
		minutePointer.setAnchor(0.5f,0f);
		secondPointer.setAnchor(0.5f,0.057142857f);
		hourPointer.setScale(0.7f);
		minutePointer.setScale(0.7f);
		secondPointer.setScale(0.7f);
		
		if (LanguageUtil.isJanpnese()){													//日文版表针角度调整
			hourPointer.setRotation(30f);
		}else {
			hourPointer.setRotation(220f);
		}
		// 添加指针
		addChild(hourPointer);
		addChild(minutePointer);
		addChild(secondPointer);
		addChild(point);
		// Turning 360 degrees every 60 seconds is 6 degrees per second, one full turn per minute.
		secondPointer.runAction((RepeatForever)RepeatForever.make((IntervalAction)RotateBy.make(60, 360).autoRelease()).autoRelease());//秒针特殊 不用停顿 一直转动
		minuteSelector = new TargetSelector(this, "minuteRotate(float)", new Float[]{0f});
		minutePointer.schedule(minuteSelector, 60);
	}

	/**
	 * Called every 60 seconds. A 6-degree step per minute gives 360 degrees in 60 minutes.
	 */
	public void minuteRotate(float dt){
		minutePointer.runAction((IntervalAction)RotateBy.make(1, 6).autoRelease());
	}
   //时钟点击处理
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		clockActions();
		return false;
	}
	
	public void clockActions(){
		if(!isRotating){			//时钟在转动过程中面板点击无效
			// Stopping the tick keeps a 6-degree step from landing on top of the spin;
			// changeRotatingStatus schedules it again.
			minutePointer.unschedule(minuteSelector);
			isRotating = true;									//开始转动	
			count++;
			AudioManager.playEffect(R.raw.daynight_rotate);		//转动声
			if (LanguageUtil.isJanpnese()) {
				// The hour hand moves 30 degrees per hour, so 270 with 3240 (nine minute-hand
				// turns) is nine hours, and 90 with 1080 is three hours. Two taps add 360 degrees,
				// which returns the hour hand to where it started.
				if(count % 2 == 1){
					timeRun(270f, 3240f);
					dayNightLayerBo.frameBg.runAction((IntervalAction)RotateBy.make(2,180).autoRelease());
					dayNightLayerBo.frameBg.sun.setPosition(313, 214);
				}else if(count % 2 == 0){
					timeRun(90f, 1080f);
					dayNightLayerBo.frameBg.runAction((IntervalAction)RotateBy.make(2,180).autoRelease());
				}
			}else {
				// Three taps advance 6, 9 and 9 hours (180, 270, 270 degrees), 720 degrees in
				// total, so the hour hand is back at its start after each full cycle.
				if(count % 3 == 1){		//下面进入正式动画，并执行回调
					timeRun(180f, 2160f);
					dayNightLayerBo.frameBg.sun.runAction((IntervalAction)MoveBy.make(2,-150,0).autoRelease());
					dayNightLayerBo.frameBg.moon.setPosition(297, 491);
				}else if(count % 3 == 2){
					timeRun(270f, 3240f);
					dayNightLayerBo.frameBg.runAction((IntervalAction)RotateBy.make(2,180).autoRelease());
					dayNightLayerBo.frameBg.sun.setPosition(463, 214);
				}else if(count % 3 == 0){
					timeRun(270f, 3240f);
					dayNightLayerBo.frameBg.runAction((IntervalAction)RotateBy.make(2,180).autoRelease());
				}
			}
				// 2.2 seconds is a little longer than the 2-second rotations, so the background
				// and panda change only after the spin has finished.
				TargetSelector removeselector = new TargetSelector(this, "changeRotatingStatus(float)", new Float[]{0f});	
				this.scheduleOnce(removeselector, 2.2f);
		}
	}
	/**
	 * count has already been incremented by clockActions, so each branch here matches the branch
	 * taken for the same tap.
	 */
	public void changeRotatingStatus(float dt) {   //	2.2秒后时钟背景面板转动完成，切换背景
		if (LanguageUtil.isJanpnese()) {
			if(count % 2 == 1){
				dayNightLayerBo.panda.sleeping();  				//熊猫睡觉,并播放声音
				AudioManager.playEffect(R.raw.night);
				dayNightLayerBo.colorLayer.setAlpha(100);		//季节背景切换，夜晚
			}else if(count % 2 == 0){
				AudioManager.stopEffect(R.raw.daynight_sleep);
				dayNightLayerBo.panda.reading();					//熊猫读书，并播放声音
				AudioManager.playEffect(R.raw.day);
				dayNightLayerBo.colorLayer.setAlpha(0); 		//季节背景切换，白天
			}
		}else {
			if(count % 3 == 1){
				dayNightLayerBo.panda.reading();
				dayNightLayerBo.colorLayer.setAlpha(0);
			}else if(count % 3 == 2){
				dayNightLayerBo.panda.sleeping();  				//熊猫睡觉,并播放声音
				AudioManager.playEffect(R.raw.night);
				dayNightLayerBo.colorLayer.setAlpha(100);
			}else if(count % 3 == 0){
				dayNightLayerBo.panda.wakeUp();				//熊猫醒来                                                 
				AudioManager.playEffect(R.raw.day);
				dayNightLayerBo.colorLayer.setAlpha(0);
			}
		}
		// Restarting the minute tick and clearing isRotating together make the clock ready for the
		// next tap.
		minutePointer.schedule(minuteSelector, 60);
		isRotating = false;
	}
	
	
	/**
	 * Both rotations last 2 seconds, and callers pass minute degrees equal to twelve times the
	 * hour degrees.
	 */
	public void  timeRun(float hourDegree , float minuteDegree) {
		hourPointer.runAction((IntervalAction)RotateBy.make(2,hourDegree).autoRelease());
		minutePointer.runAction((IntervalAction)RotateBy.make(2,minuteDegree).autoRelease());
	}
}
