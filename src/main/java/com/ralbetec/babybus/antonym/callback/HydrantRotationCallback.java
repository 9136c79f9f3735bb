/*
 * Handles the end of a hydrant rotation: it sprays water, fades the given sprite from 255 to 0
 * over 2 s and then removes it. After 2 s it re-enables hydrant touch and adds one to
 * cleanDirtyLayerBo.count. When the count reaches exactly 5, it swaps the dirty font for the clean
 * one, plays a celebration animation and adds three bubble emitters to the duckie. It then
 * rebuilds the scene 3 s later. On any other count it only restores layer touch.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.CleanDirtyLayerBo;
import com.ralbetec.babybus.antonym.layer.CleanDirtyLayer;
import com.ralbetec.babybus.antonym.particle.ParticleDuckieClean;
import com.ralbetec.babybus.base.RemoveSelfCallBack;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

public class HydrantRotationCallback implements Action.Callback {
	public CleanDirtyLayerBo cleanDirtyLayerBo;
	public SYSprite sprite;

	public HydrantRotationCallback(CleanDirtyLayerBo cleanDirtyLayerBo,
			SYSprite sprite) {
		this.cleanDirtyLayerBo = cleanDirtyLayerBo;
		this.sprite = sprite;
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		// 水管喷水
		cleanDirtyLayerBo.hydrant.wash();
		// 渐隐动作
		IntervalAction intervalAction = (IntervalAction) FadeTo.make(2.0f, 255,
				0).autoRelease();
		sprite.runAction(intervalAction);
		// 动画结束时，移除精灵
		intervalAction.setCallback(new RemoveSelfCallBack(sprite));
		// 2秒后使得水管设为可触摸
		sprite.scheduleOnce(new TargetSelector(this, "setTouchEnabledTrue(float)", new Float[]{ 0.0f }), 2.0f);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}
	
	/**
	 * These emitters are only created and attached in the count-of-5 branch of
	 * setTouchEnabledTrue.
	 */
	private ParticleSystem emitter1;
	private ParticleSystem emitter2;
	private ParticleSystem emitter3;
	
	public void setTouchEnabledTrue(float f) {
		// 修改水管触摸
		cleanDirtyLayerBo.hydrant.setTouchEnabled(true);
		// 修改计数器的值,判断冒气泡粒子
		cleanDirtyLayerBo.count += 1;
		// Equality means only the fifth call enters here: counts 1 to 4 restore layer touch, and 6
		// or more would also go to the else branch. In this branch layer touch stays off while the
		// scene is about to be replaced.
		if (cleanDirtyLayerBo.count == 5) {
			AudioManager.playEffect(R.raw.cleandirty_echongganjing);
			// 5下后执行粒子系统
			cleanDirtyLayerBo.removeDirtyFont();
			cleanDirtyLayerBo.addCleanFont(1);
			// Six alternating frames, duckie10 and duckie11, are passed with a 0.3 s interval
			// argument before the 3 s refresh.
			cleanDirtyLayerBo.duckie.playAnimate(0.3f, new Texture2D[] {
					Textures.duckie10, Textures.duckie11,Textures.duckie10,
					Textures.duckie11,Textures.duckie10,Textures.duckie11 });
												
			// 3秒后刷新操作
			cleanDirtyLayerBo.duckie.scheduleOnce(
					new TargetSelector(this, "refresh(float)",
							new Float[] { 0.0f }), 3.0f);	
			
			emitter1 = ParticleDuckieClean.make();
			emitter2 = ParticleDuckieClean.make();
			emitter3 = ParticleDuckieClean.make();
			
			// The emitters become children of the duckie, so these positions are in the duckie's
			// own coordinate space.
			emitter1.setPosition(181.0f, 364.0f);
			emitter2.setPosition(102.0f, 158.0f);
			emitter3.setPosition(222.0f, 93.0f);
			
			cleanDirtyLayerBo.duckie.addChild(emitter1);
			cleanDirtyLayerBo.duckie.addChild(emitter2);
			cleanDirtyLayerBo.duckie.addChild(emitter3);

		} else {
			// 恢复层触摸
			cleanDirtyLayerBo.cleanDirtyLayer.setTouchEnabled(true);			
		}		
	}
	/**
	 * Replaces the running scene with a new Scene holding a freshly built CleanDirtyLayer.
	 */
	public void refresh(float f){
		Scene scene = Scene.make();
		scene.addChild(new CleanDirtyLayer());
		Director.getInstance().replaceScene(scene);
	}
}
