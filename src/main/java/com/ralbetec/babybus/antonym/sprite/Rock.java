/*
 * Rock in the big/small scene that lays a small egg when tapped. The constructor starts an idle
 * loop and places a hidden egg and a stopped particle system on the layer. A hit turns touch off
 * and plays the laying frames. The egg then steps down at 0.5 s and again at 1.0 s, the particles
 * fire and SMALL_DONE is set. Three seconds later removeEgg rebuilds the scene if the ostrich has
 * also set BIG_DONE. onStop adds the landing sounds once the laying frames finish.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.CommonData;
import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.BigSmallLayer;
import com.ralbetec.babybus.antonym.particle.ParticleBigSmall;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

//大小石头
public class Rock extends SYSprite implements Action.Callback {

	/**
	 * Frames from one sheet: index 1 is the egg, 2 to 6 the idle loop and 7 to 9 the laying
	 * sequence, so the array needs at least ten entries.
	 */
	WYRect[] rock2;
	ParticleSystem ps;

	Texture2D rock;
	/**
	 * Construction position; the egg and particle offsets are measured from it.
	 */
	float x, y;
	RepeatForever rf;
	Sprite egg;

	private Animate layEggAnimate;
	BigSmallLayer layer;

	public static Rock make(Texture2D rock, WYRect wyRect, WYRect[] rock2,
			float x, float y, BigSmallLayer layer) {
		return new Rock(rock, wyRect, rock2, x, y, layer);
	}

	public Rock(Texture2D rock, WYRect wyRect, WYRect[] rock2, float x,
			float y, BigSmallLayer layer) {
		super(rock, wyRect, x, y);
		this.rock = rock;
		this.rock2 = rock2;
		this.layer = layer;
		this.x = x;
		this.y = y;
		this.setTouchEnabled(true);
		this.Initial();// 初始动画
		this.addEgg();// 添加鸟蛋粒子
	}

	public void Initial() {
		// 循环播放动画
		Animation anima = new Animation(0, 0.0f);
		// Five frames at 0.5 s each make a 2.5 s idle cycle.
		anima.addFrame(0.5f, rock2[3], rock2[4], rock2[5], rock2[6], rock2[2]);
		Animate animate = (Animate) Animate.make(anima).autoRelease();
		rf = (RepeatForever) RepeatForever.make(animate).autoRelease();
		runAction(rf);
	}

	public void addEgg() {
		// 鸟蛋
		egg = (Sprite) Sprite.make(rock, rock2[1]).autoRelease();
		egg.setRotation(-30);
		// With x = 200 and y = 100 the egg starts at (250, 55), then steps to (255, 45) and (260,
		// 35).
		egg.setPosition(x + 50, y - 45);// 按照CCNode的anchor point为(0.5,0.5)设置坐标
		egg.setVisible(false);
		layer.addChild(egg);

		// 设置粒子
		ps = new ParticleBigSmall();
		// Matches the egg's final position in eggPosition2, so the burst fires where the egg comes
		// to rest.
		ps.setPosition(x + 60, y - 65);
		ps.setSpeedVariance(50, 0);
		ps.setLifeVariance(1, 0);
		layer.addChild(ps);
		ps.stopSystem();
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		WYPoint location = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		if (this.hitTest(location.x, location.y)) {
			this.stopAllActions();
			// Touch stays off after the egg is laid unless reTouches is called.
			this.setTouchEnabled(false);
			// 产生蛋动画
			this.layEggs();
			AudioManager.playEffect(R.raw.rock);
		}
		// Returns true even when the touch misses the rock.
		return true;
	}

	public void layEggs() {
		Animation anima = new Animation(0, 0.0f);
		anima.addFrame(0.5f, rock2[7], rock2[8], rock2[9]);
		// Kept in a field so onStop can recognise this exact action.
		layEggAnimate = (Animate) Animate.make(anima).autoRelease();
		layEggAnimate.setCallback(this);
		this.runAction(layEggAnimate);

		egg.setVisible(true);
		egg.setPosition(x + 50, y - 45);
		// 蛋逐步下移
		this.scheduleOnce(new TargetSelector(this, "eggPosition1(float)",
				new Object[] { 0f }), 0.5f);
	}

	public void eggPosition1(float dt) {
		egg.setPosition(x + 55, y - 55);// 按照CCNode的anchor point为(0.5,0.5)设置坐标
		this.scheduleOnce(new TargetSelector(this, "eggPosition2(float)",
				new Object[] { 0f }), 0.5f);
	}

	public void eggPosition2(float dt) {
		egg.setPosition(x + 60, y - 65);
		ps.resetSystem();
		// Set before the 3 s wait so that Ostrich.rePlay also sees it if the ostrich finishes
		// during that time.
		CommonData.SMALL_DONE=true;
		this.scheduleOnce(new TargetSelector(this, "removeEgg(float)",
				new Object[] { 0f }), 3.0f);
	}
	
	public void removeEgg(float dt){
		// Both halves must be finished; if the ostrich is not done yet, nothing happens here and
		// Ostrich.rePlay rebuilds the scene later.
		if(CommonData.SMALL_DONE&&CommonData.BIG_DONE){
		      Scene scene=Scene.make();
		      scene.addChild(new BigSmallLayer());
		      Director.getInstance().replaceScene(scene);
		}
	}

	public void reTouches(float dt) {
		this.setTouchEnabled(true);
		Animation anima = new Animation(0, 0.0f);
		anima.addFrame(0.5f, rock2[3], rock2[4], rock2[5], rock2[6], rock2[2]);
		Animate animate = (Animate) Animate.make(anima).autoRelease();
		rf = (RepeatForever) RepeatForever.make(animate).autoRelease();
		runAction(rf);
	}

	@Override
	public void onStart(int target) {

	}

	@Override
	public void onStop(int target) {
		// Clearing the field after the sounds stops a later stop event from playing them again.
		if (layEggAnimate != null && target == layEggAnimate.getPointer()
				&& layEggAnimate.isDone()) {
			AudioManager.playEffect(R.raw.eggdropongrass);
			AudioManager.playEffect(R.raw.small);
			layEggAnimate = null;
		}
	}

	@Override
	public void onUpdate(int target, float duration) {

	}
}
