/*
 * Drives the ink-drop sequence of the clean/dirty scene through a chain of one-shot timers. onStop
 * shows and animates the ink, swaps the duckie texture and schedules setInkinvisible after 0.8 s.
 * That method hides the ink, turns the bucket back, animates the dyeing and schedules dirty and
 * changeDuckieTex. Timers find these methods by string signature in TargetSelector, so their names
 * and float parameter must match those strings.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.CleanDirtyLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class DropInkCallback implements Action.Callback {
	public CleanDirtyLayerBo cleanDirtyLayerBo;
	SYSprite ink;

	public DropInkCallback(CleanDirtyLayerBo cleanDirtyLayerBo) {
		this.cleanDirtyLayerBo = cleanDirtyLayerBo;
		// The ink sprite is read once here, so the bucket and its ink must exist before this
		// callback is built.
		this.ink = cleanDirtyLayerBo.bucket.ink;
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		// 点击桶后，将桶内部颜料显示，并执行帧动画
		ink.setVisible(true);
		// Four ink frames are passed with a 0.2 s interval argument.
		ink.playAnimate(0.2f, new Texture2D[] { Textures.ink1, Textures.ink2,
				Textures.ink3, Textures.ink4 });

		// 变为待染色图片
		cleanDirtyLayerBo.duckie.setTexture(Textures.inkDuckie1);
		// 在0.8秒后，设置颜料桶 颜料隐藏掉
		ink.scheduleOnce(new TargetSelector(this, "setInkinvisible(float)",
				new Float[] { 0.0f }), 0.8f);
		// 播放音效
		AudioManager.playEffect(R.raw.cleandirty_penmo);
	}

	/**
	 * Runs 0.8 s after onStop, so dirty fires about 1.6 s and changeDuckieTex about 2.8 s after
	 * onStop, both timed on cleanDirtyLayer.
	 */
	public void setInkinvisible(float f) {
		// 播放音效,颜料桶恢复状态
		AudioManager.playEffect(R.raw.cleandirty_shout);
		// 将颜料桶内的颜料设置成隐藏掉
		ink.setVisible(false);
		// 将颜料桶恢复状态	
		cleanDirtyLayerBo.bucket.runAction((IntervalAction) RotateTo.make(
				1.0f, -45.0f, 0.0f).autoRelease());

		// 变换为待染色图片（多张图片）
		cleanDirtyLayerBo.duckie.setTexture(Textures.inkDuckie5);
		// 染色过程动作
		cleanDirtyLayerBo.duckie
				.playAnimate(
						0.3f,
						new Texture2D[] { Textures.inkDuckie2,
								Textures.inkDuckie3, Textures.inkDuckie4,
								Textures.inkDuckie5 });
		// 2秒后切换成已染色图片
		cleanDirtyLayerBo.cleanDirtyLayer.scheduleOnce(new TargetSelector(this,
				"changeDuckieTex(float)", new Float[] { 0.0f }), 2.0f);
		// 被染过的字体
		cleanDirtyLayerBo.cleanDirtyLayer.scheduleOnce(
				new TargetSelector(this, "dirty(float)", new Float[] { 0.0f }),
				0.8f);

	}

	/**
	 * The clean font is removed before the dirty one is added, so the two are not shown together.
	 */
	public void dirty(float f) {
		// 没有被染色的 将字体清楚掉
		cleanDirtyLayerBo.removeCleanFont();
		// 添加被染色的字体
		cleanDirtyLayerBo.addDirtyFont();
	}

	/**
	 * Layer and hydrant touch are turned back on only at the end of this chain, after the dyed
	 * texture and ink parts are in place.
	 */
	public void changeDuckieTex(float f) {
		// 变换为已染色图片
		cleanDirtyLayerBo.duckie.setTexture(Textures.duckie5);
		// 添加墨迹部分
		cleanDirtyLayerBo.duckie.addInkParts();
		// 重新赋予触摸功能
		cleanDirtyLayerBo.cleanDirtyLayer.setTouchEnabled(true);
		cleanDirtyLayerBo.hydrant.setTouchEnabled(true);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
	}
}
