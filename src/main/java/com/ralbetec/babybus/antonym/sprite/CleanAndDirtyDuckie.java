/*
 * A duckie sprite that sings and plays a 27-frame dance every 10 seconds. waitingSelector is
 * public so the bucket can unschedule it, and stop() does the same. addInkParts() stacks five ink
 * overlays at one spot as children.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.CleanDirtyLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 小鸭子
 *
 */
public class CleanAndDirtyDuckie extends SYSprite {

	/** 墨水的五个组成部件 */
	public SYSprite part1, part2, part3, part4, part5;

	/** 小鸭子动画的选择器 */
	public TargetSelector waitingSelector = new TargetSelector(this,
			"waiting(float)", new Float[] { 0f });
	
	private CleanDirtyLayerBo bo;

	public CleanAndDirtyDuckie(Texture2D texture, float x, float y, CleanDirtyLayerBo bo) {
		super(texture, x, y);
		// The 27 frames at 0.2 seconds take 5.4 seconds, so each dance ends well before the next
		// one starts.
		schedule(waitingSelector, 10);//每10秒播放一次等待动画
		this.bo = bo;
	}
	
	/**
	 * 小鸭子等待的时候要跳舞
	 */
	public void waiting(float dt) {
		//播放唱歌音效
		AudioManager.playEffect(R.raw.cleandirty_sing);
		Texture2D[] textures = { Textures.duckie1,
				Textures.duckie2,
				Textures.duckie3,
				Textures.duckie4,
				Textures.duckie5,
				Textures.duckie6,
				Textures.duckie7,
				Textures.duckie8,
				Textures.duckie9,
				Textures.duckie1,
				Textures.duckie2,
				Textures.duckie3,
				Textures.duckie4,
				Textures.duckie5,
				Textures.duckie6,
				Textures.duckie7,
				Textures.duckie8,
				Textures.duckie9,
				Textures.duckie1,
				Textures.duckie2,
				Textures.duckie3,
				Textures.duckie4,
				Textures.duckie5,
				Textures.duckie6,
				Textures.duckie7,
				Textures.duckie8,
				Textures.duckie9};
		// Three passes through duckie1 to duckie9.
		playAnimate(0.2f, textures);
	}
	
	/**
	 * 添加墨水
	 */
	public void addInkParts(){
		// All five parts share the position (203, 262.5), so they overlay exactly. Calling this
		// twice adds a second set, and the fields then point only to the newest.
		part1 = new SYSprite(Textures.part1, 203, 262.5f);
		part2 = new SYSprite(Textures.part2, 203, 262.5f);
		part3 = new SYSprite(Textures.part3, 203, 262.5f);
		part4 = new SYSprite(Textures.part4, 203, 262.5f);
		part5 = new SYSprite(Textures.part5, 203, 262.5f);
		addChild(part1);
		addChild(part2);
		addChild(part3);
		addChild(part4);
		addChild(part5);
	}
	
	/**
	 * 停止小鸭子的动画选择器
	 */
	public void stop(){
		// Prevents future dances only; a dance or song already playing carries on.
		unschedule(waitingSelector);
	}
}
