/*
 * A motorbike sprite for the fast/slow level, driven together with the car held by the layer's bo.
 * Touching the bike disables touch on the bike, the car and the layer, starts the road, removes
 * both word labels, and runs the car for 1.5 s and the bike for 1.8 s per leg. run(time) combines
 * a wheel-frame animation with a two-leg move: the bike leaves to the right and comes back in from
 * the left to its start. When that combined action stops, a 0.5 s delay calls showTittle, which
 * turns layer touch back on and fades in the slow label.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.FastSlowLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.CallFunc;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 快与慢关卡里面，处在后车上的摩托车
 * 
 */
public class Moto extends SYSprite implements Action.Callback {

	private Spawn run;
	private FastSlowLayer layer;
	private FontFastSlow slowFont;
	private Road road;

	public Moto(FastSlowLayer layer, Road road) {
		super(Textures.moto_fast_slow, WYRect.make(0, 0, 134, 148));
		this.setTouchEnabled(true);
		this.layer = layer;
		this.road = road;
	}

	/**
	 * 摩托车上端，慢的字样描述(可重复)
	 */
	public void fontDown() {
		// A new label is made on each call and placed at fixed layer coordinates (350, 130), not
		// relative to the bike.
		slowFont = new FontFastSlow(FontFastSlow.SLOW);
		slowFont.setAlpha(0);
		slowFont.setPosition(350, 130);
		layer.addChild(slowFont);
		FadeTo fade = FadeTo.make(0.2f, 0, 255).autoRelease();
		slowFont.runAction(fade);
		// Touch on both vehicles comes back only here, after the run finishes.
		this.setTouchEnabled(true);
		layer.bo.car.setTouchEnabled(true);
		AudioManager.playEffect(R.raw.slow);
	}

	/**
	 * 去掉摩托车顶端慢速字样
	 */
	public void fontRemoved() {
		if (slowFont != null) {
			layer.removeChild(slowFont, true);
			slowFont = null;
		}
	}

	/**
	 * 摩托车运行
	 * 
	 * @param time
	 */
	public void run(float time) {
		Animation anim = new Animation(0, 0).autoRelease();
		// Five frames at time/5 make the animation last `time`, while the two moves last 2·time.
		// With time = 1.8 the frames take 0.36 s each and the move takes 3.6 s. The final frame is
		// the idle rect.
		anim.addFrame(time / 5, WYRect.make(137, 0, 138, 148), WYRect.make(278,
				0, 138, 148), WYRect.make(137, 0, 138, 148), WYRect.make(278, 0,
				138, 148), WYRect.make(0, 0, 134, 148));
		Animate anim_action = Animate.make(anim).autoRelease();

		// The start is read at call time, so the return leg brings the bike back exactly to where
		// the run began.
		float startX = this.getPositionX();
		float startY = this.getPositionY();
		// The bike leaves past a fixed x of 800 and reappears one width left of x = 0.
		MoveTo move01 = MoveTo.make(time, startX, startY,
				800 + this.getWidth(), startY).autoRelease();
		MoveTo move02 = MoveTo.make(time, -this.getWidth(), startY, startX,
				startY).autoRelease();
		Sequence seq = Sequence.make(move01, move02).autoRelease();

		run = Spawn.make(anim_action, seq).autoRelease();
		run.setCallback(this);
		this.runAction(run);
	}

	/**
	 * 摩托车停下，改为手推状态
	 */
	public void stop() {
		this.stopAllActions();
		// This switches to the pushing frame at (0, 290, 120, 140).
		this.setTextureRect(WYRect.make(0, 290, 120, 140));
	}

	@Override
	public void onStart(int sender) {
	}

	@Override
	public void onStop(int sender) {
		// Only the pointer is compared here, and isDone is not checked.
		if (run != null && run.getPointer() == sender) {
			CallFunc cf = CallFunc.make(new TargetSelector(this,
					"showTittle(float)", new Object[] { 0f })).autoRelease();
			Sequence seq = Sequence.make(DelayTime.make(0.5f), cf)
					.autoRelease();
			this.runAction(seq);
		}
	}

	/**
	 * 动画结束后，显示题目文字描述
	 * 
	 * @param sender
	 */
	public void showTittle(float sender) {
		layer.setTouchEnabled(true);
		this.fontDown();
	}

	@Override
	public void onUpdate(int sender, float dt) {
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		this.setTouchEnabled(false);// 禁止用户连续点击
		// Blocking the car and the layer as well stops a second run from starting while this one
		// plays.
		layer.bo.car.setTouchEnabled(false);
		layer.setTouchEnabled(false);
		road.run();
		// 汽车快速运行，摩托车慢速运行
		layer.bo.car.fontRemoved();
		layer.bo.car.run(1.5f);
		layer.bo.moto.fontRemoved();
		layer.bo.moto.run(1.8f);

		return true;
	}

}
