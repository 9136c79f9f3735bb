/*
 * A touchable panda with four looping states: waking up, reading, eating and sleeping. Each state
 * stops the panda's actions, plays its own two-frame animation and changes which repeating sound
 * is scheduled. Waking, eating, sleeping, and reading in Japanese also swap the top caption
 * between the day and night fonts through DayNightLayerBo. The constructor starts in reading for
 * Japanese and in wakeUp otherwise. A tap gives a short scale bounce.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.DayNightLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Map;

public class DayAndNightPanda extends SYSprite {
	
	public DayNightLayerBo dayNightLayerBo;
	/**
	 * Each selector calls its sound method by name, with 0f as the dt argument.
	 */
	public TargetSelector sleepSelector;
	public TargetSelector yawnSelector;
	
	Map<String, WYRect> rectMap;
	
	public DayAndNightPanda(Texture2D tex, WYRect rect, float x, float y,
			DayNightLayerBo dayNightLayerBo) {
		super(tex, rect, x, y);
		this.dayNightLayerBo=dayNightLayerBo;
		this.rectMap=dayNightLayerBo.rectMap;
		sleepSelector = new TargetSelector(this, "soundSleep(float)",
				new Float[] { 0f });
		yawnSelector = new TargetSelector(this, "soundYawn(float)",
				new Float[] { 0f });
		if(LanguageUtil.isJanpnese()){
			this.reading();
		}else{
			this.wakeUp();
		}
		this.setTouchEnabled(true);
	}

	public void soundYawn(float dt) {
		AudioManager.playEffect(R.raw.daynight_yawn);
	}

	public void soundSleep(float dt) {
		AudioManager.playEffect(R.raw.daynight_sleep);
	}

	public void wakeUp() {
		// 取消休眠的声音，播放打呵欠的声音
		AudioManager.stopEffect(R.raw.daynight_sleep);
		AudioManager.playEffect(R.raw.daynight_yawn);
		// 慢慢苏醒
		unschedule(sleepSelector);
		// After the first yawn, another one plays every 4 seconds until a different state
		// unschedules it.
		schedule(yawnSelector, 4f);

		// Clears the previous looping animation, and also any scale bounce that is still running.
		this.stopAllActions();
		this.playAnimate(0.3f, new WYRect[] { rectMap.get("wakeup1"),
				rectMap.get("wakeup2") }, true);
		// 切换 顶部的文字
		dayNightLayerBo.removeNightFont();
		dayNightLayerBo.addDayFont();
	}

	public void reading() {

		// Reading silences the yawn and cancels both repeating sounds.
		AudioManager.stopEffect(R.raw.daynight_yawn);
		unschedule(sleepSelector);
		unschedule(yawnSelector);
		
		this.stopAllActions();
		this.playAnimate(0.3f, new WYRect[] { rectMap.get("reading1"),
				rectMap.get("reading2") }, true);
		// Only the Japanese layout changes the caption here.
		if(LanguageUtil.isJanpnese()){
			dayNightLayerBo.removeNightFont();
			dayNightLayerBo.addDayFont();
		}
	}

	public void eating() {
		unschedule(yawnSelector);
		unschedule(sleepSelector);
		
		this.stopAllActions();
		this.playAnimate(0.3f, new WYRect[] { rectMap.get("eating1"),
				rectMap.get("eating2") }, true);
		// 切换 顶部的文字
		dayNightLayerBo.removeDayFont();
		dayNightLayerBo.addNightFont();
	}

	public void sleeping() {
		dayNightLayerBo.removeDayFont();
		dayNightLayerBo.addNightFont();
		AudioManager.playEffect(R.raw.daynight_sleep);
		// The sleep sound plays at once and then every 4 seconds after that.
		schedule(sleepSelector, 4f);
		unschedule(yawnSelector);
		this.stopAllActions();
		this.playAnimate(0.3f, new WYRect[] { rectMap.get("sleeping1"),
				rectMap.get("sleeping2") }, true);
	}

	public void scaleUpAndDowm() {
		// Scales from 1 to 1.2 in 0.3 seconds and then reverses, so the bounce lasts 0.6 seconds.
		IntervalAction scaleUp = (IntervalAction) ScaleTo
				.make(0.3f, 1f, 1.2f).autoRelease();
		IntervalAction reverse = (IntervalAction) scaleUp.reverse()
				.autoRelease();
		Sequence seq = (Sequence) Sequence.make(scaleUp, reverse)
				.autoRelease();
		this.runAction(seq);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		this.scaleUpAndDowm();
		// Returning true marks the touch as handled.
		return true;
	}
}
