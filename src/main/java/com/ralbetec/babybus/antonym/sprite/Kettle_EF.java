/*
 * A kettle sprite that runs a three-stage chain when touched: it lifts from (450, 210) to (382,
 * 260), plays a pouring animation, then moves back. Each stage is an action whose callback is this
 * object. onStop finds the finished stage by its native pointer and done flag, starts the next
 * stage and nulls the field. Touch is off for the whole chain and comes back only when the
 * put-down move ends. Touches do nothing once the layer's panda reports isWaterFull.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.EnmptyFullLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

/**
 * 空与满关卡里，给猫熊加水的水壶动画滑动
 * 
 */
public class Kettle_EF extends SYSprite implements Action.Callback {

	private Animate pullWater;
	private MoveTo getUp, putDown;
	private EnmptyFullLayer layer;
	/**
	 * The constructor fixes these values: getUp moves from start to end, and putDown moves from
	 * end back to start.
	 */
	private float startX, startY, endX, endY;

	public Kettle_EF(EnmptyFullLayer layer) {
		// The initial rect is the idle frame, which is also the last pour frame, so the kettle
		// looks the same after pouring.
		super(Textures.kettle_plist, WYRect.make(0, 0, 87.0f, 101.0f));
		this.layer = layer;
		this.setTouchEnabled(true);
		startX = 450;
		startY = 210;
		endX = 382;
		endY = 260;
	}

	/**
	 * 水壶被拿起
	 */
	private void getUp() {
		this.setTouchEnabled(false);
		// The move names startX/startY explicitly, so it always starts from the fixed rest point
		// rather than the current position.
		getUp = MoveTo.make(1, startX, startY, endX, endY).autoRelease();
		getUp.setCallback(this);
		runAction(getUp);
	}

	private void putDown() {
		putDown = MoveTo.make(1, endX, endY, startX, startY).autoRelease();
		putDown.setCallback(this);
		runAction(putDown);
	}

	/**
	 * 水壶拿起后，开始取水
	 */
	private void pullWater() {
		Animation anim = new Animation(0, 0).autoRelease();
		// There are seven frames at 0.8 s, about 5.6 s in total: the three tilted frames play
		// twice, then the idle rect returns.
		anim.addFrame(0.8f, WYRect.make(90.0f, 0.0f, 127.0f, 113.0f),
				WYRect.make(220.0f, 0.0f, 129.0f, 119.0f),
				WYRect.make(352.0f, 0.0f, 129.0f, 125.0f),
				WYRect.make(90.0f, 0.0f, 127.0f, 113.0f),
				WYRect.make(220.0f, 0.0f, 129.0f, 119.0f),
				WYRect.make(352.0f, 0.0f, 129.0f, 125.0f),
				WYRect.make(0.0f, 0.0f, 87.0f, 101.0f));
		pullWater = Animate.make(anim).autoRelease();
		pullWater.setCallback(this);
		runAction(pullWater);
		AudioManager.playEffect(R.raw.pullwater);
		// The panda gets its water when the pour starts, not when it ends.
		layer.bo.panda.getWater(); // 熊猫滴到水了
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (!layer.bo.panda.isWaterFull) {
			this.getUp();
		}
		return true;
	}

	@Override
	public void onStart(int sender) {
	}

	@Override
	public void onStop(int sender) {
		// All three actions share this callback, so the pointer tells them apart, and isDone
		// requires the action to have run to its end before the chain moves on.
		if (getUp != null && sender == getUp.getPointer() && getUp.isDone()) {
			this.pullWater();
			// Clearing the field stops a later onStop with the same pointer from starting this
			// stage again.
			getUp = null;
		} else if (pullWater != null && sender == pullWater.getPointer()
				&& pullWater.isDone()) {
			this.putDown();
			pullWater = null;
		} else if (putDown != null && sender == putDown.getPointer()
				&& putDown.isDone()) {
			this.setTouchEnabled(true);
			putDown = null;
			// 执行完动画，最好是去除所有动画，不然有可能水壶会一直站立抖动
			stopAllActions();
		}
	}

	@Override
	public void onUpdate(int sender, float dt) {
	}
}
