/*
 * The fast car of the fast/slow round. A tap on it, or on the moto, starts a race: the road
 * scrolls, the car runs a 1.5 s lap out past the right edge and back in from the left, and the
 * moto runs its own laps at 1.8 s. When the car's run stops, onStop ends the engine sound and the
 * road and, after 0.5 s, puts up the fast label. The car reaches the moto and the layer through
 * layer.bo.moto. The label lives on the layer, not on the car.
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
 * 快与慢关卡里面，处在上面车道上的汽车（快）
 * 
 */
public class Car extends SYSprite implements Action.Callback {

	/**
	 * The running Spawn, kept so that onStop can match its stop by pointer.
	 */
	private Spawn run;
	private FastSlowLayer layer;
	/**
	 * The fast label on the layer, or null when none is shown.
	 */
	private FontFastSlow fastFont;
	/**
	 * The road that a tap starts running and that onStop stops.
	 */
	private Road road;

	public Car(FastSlowLayer layer, Road road) {
		super(Textures.car_fast_slow, WYRect.make(0, 0, 180, 100));
		// Touch is on from the start, so the first race can begin at once.
		this.setTouchEnabled(true);
		this.layer = layer;
		this.road = road;
	}

	/**
	 * 汽车上端，快的字样描述(可重复)
	 */
	public void fontDown() {
		// fastFont holds only the newest label. fontRemoved removes just that one.
		fastFont = new FontFastSlow(FontFastSlow.FAST);
		// The label starts fully transparent, so the fade below is the first time it is seen.
		fastFont.setAlpha(0);
		// 90 right of the car's right edge and 10 above its centre, as the slow label is to the
		// moto.
		fastFont.setPosition(350, 210);
		// It is added to the layer rather than to the car, so it stays where it is placed while
		// the car drives.
		layer.addChild(fastFont);
		fastFont.runAction((FadeTo) FadeTo.make(0.2f, 0, 255).autoRelease());
		// Touch is not turned back on here: the moto ends the race later and turns it on for
		// both.
		AudioManager.playEffect(R.raw.fast);
	}

	/**
	 * 去掉汽车顶端快速字样
	 */
	public void fontRemoved() {
		if (fastFont != null) {
			layer.removeChild(fastFont, true);
			fastFont = null;
		}
	}

	/**
	 * 汽车运行
	 * 
	 * @param time
	 */
	public void run(float time) {
		Animation anim = (Animation) new Animation(0, 0).autoRelease();
		// Five frames at time/5, ending on the still frame. With time 1.5, frames are 0.3 s and
		// the moves take 3.0 s.
		anim.addFrame(time / 5, WYRect.make(183, 0, 180, 100), WYRect.make(366,
				0, 180, 100), WYRect.make(183, 0, 180, 100), WYRect.make(366, 0,
				180, 100), WYRect.make(0, 0, 180, 100));
		// The frames run once, side by side with the moves, through the Spawn below.
		Animate anim_action = (Animate) Animate.make(anim).autoRelease();

		// The start is read before any move is made, so both legs share one y and the car ends
		// where it began.
		float startX = this.getPositionX();
		float startY = this.getPositionY();
		// The car drives right to x = 800 + width, jumps to -width, then drives back to where it
		// started.
		MoveTo move01 = (MoveTo) MoveTo.make(time, startX, startY,
				800 + this.getWidth(), startY).autoRelease();
		// The second leg begins off the left edge, so the car seems to come round a loop instead
		// of reversing.
		MoveTo move02 = (MoveTo) MoveTo.make(time, -this.getWidth(), startY, startX,
				startY).autoRelease();
		Sequence seq = (Sequence) Sequence.make(move01, move02).autoRelease();

		// The Spawn stops only when its longer part, the two moves, is over, so its stop marks the
		// end of the whole lap.
		run = (Spawn) Spawn.make(anim_action, seq).autoRelease();
		run.setCallback(this);
		this.runAction(run);
		// 汽车发动
		AudioManager.playEffect(R.raw.car);
	}

	@Override
	public void onStart(int sender) {
	}

	@Override
	public void onStop(int sender) {
		// The car is back first: the race is over, so the engine stops, the brakes sound and the
		// road stands still. The title shows 0.5 s later.
		if (run != null && run.getPointer() == sender && run.isDone()) {
			AudioManager.stopEffect(R.raw.car);
			AudioManager.playEffect(R.raw.faststop);
			road.stop();
			// showTittle is named here by its signature string, so the string and the method must
			// match.
			CallFunc cf = (CallFunc) CallFunc.make(new TargetSelector(this,
					"showTittle(float)", new Object[] { 0f })).autoRelease();
			Sequence seq = (Sequence) Sequence.make(
					(DelayTime) DelayTime.make(0.5f).autoRelease(), cf).autoRelease();
			this.runAction(seq);
		}
	}

	/**
	 * 动画结束后，显示题目文字描述
	 * 
	 * @param sender
	 */
	public void showTittle(float sender) {
		this.fontDown();
	}

	@Override
	public void onUpdate(int sender, float dt) {
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The same race as a press on the moto. Moto, car and layer touches stay off until the
		// moto's showTittle enables them again after its run.
		this.setTouchEnabled(false);// 禁止用户连续点击
		// The moto's touch goes off too, so a tap on it mid-race cannot start a second race.
		layer.bo.moto.setTouchEnabled(false);
		layer.setTouchEnabled(false);
		road.run();
		// 汽车快速运行，摩托车慢速运行
		this.fontRemoved();
		this.run(1.5f);
		layer.bo.moto.fontRemoved();
		layer.bo.moto.run(1.8f);

		return true;
	}

}
