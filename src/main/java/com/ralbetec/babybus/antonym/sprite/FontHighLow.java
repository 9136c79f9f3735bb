/*
 * Shows the "high" or "low" word as a sprite, with the index and the LANGUAGE value choosing the
 * texture sub-rectangle and the sound. A touch plays the sound and pulses the scale from 1 to 1.2
 * and back on release. disappear waits a given delay and then fades the sprite out. When that fade
 * finishes, onStop detaches the sprite from its parent, because the sprite is registered as the
 * callback of the fade sequence.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.particle.ParticleBigFlower;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class FontHighLow extends SYSprite implements Const, Action.Callback {

	public final static int HIGH = 0;
	public final static int LOW = 1;

	/**
	 * This field holds the pending fade-out sequence so that onStop can recognise it. It is reset
	 * to null after removal.
	 */
	private Sequence disappear = null;
	
	private int rawid = 0;

	public FontHighLow(int index) {
		super(Textures.font_high_low_plist, WYRect.make(0, 0, 0, 0));
		this.setTouchEnabled(true);
		WYRect rect = null;
		switch (index) {
		case HIGH:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 87, 84, 84);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 85, 82, 82);
			} else {
				rect = WYRect.make(0, 73, 70, 70);
			}
			this.rawid = R.raw.high;
			break;
		case LOW:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 84, 84);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 82, 82);
			} else {
				rect = WYRect.make(0, 0, 70, 70);
			}
			this.rawid = R.raw.low;
			break;
		default:
			break;
		}
		this.setTextureRect(rect);
	}

	/**
	 * No duration is set here, so the particle system runs for its own default duration.
	 */
	private void addEmitter() {
		ParticleSystem e = (ParticleBigFlower) ParticleBigFlower.make().autoRelease();
		e.setPosition(this.getWidth() / 2, this.getHeight() / 2);
		this.addChild(e);
	}

	/**
	 * delay is in seconds. For example, disappear(1.0f) keeps the sprite for 1.0 s, fades it out
	 * over 0.2 s, and removes it at about 1.2 s.
	 */
	public void disappear(float delay) {
		DelayTime dt = (DelayTime) DelayTime.make(delay).autoRelease();
		FadeTo fade = (FadeTo) FadeTo.make(0.2f, 255, 0).autoRelease();
		disappear = (Sequence) Sequence.make(dt, fade).autoRelease();
		
		disappear.setCallback(this);
		this.runAction(disappear);
	}
	
	/**
	 * Drifts the sprite 300 units right over 10 s, then back over the reversed move, repeating the
	 * 20 s cycle forever.
	 */
	private void run() {
		MoveBy moveby = (MoveBy) MoveBy.make(10.0f, 300.0f, 0.0f).autoRelease();
		// reverse yields the opposite move of (-300, 0), so each cycle ends where it began.
		MoveBy moveby2 = (MoveBy) moveby.reverse().autoRelease();
		Sequence sq = (Sequence) Sequence.make(moveby, moveby2).autoRelease();
		RepeatForever effect = (RepeatForever) RepeatForever.make(sq).autoRelease();
		this.runAction(effect);
	}

	private void scaleBig() {
		ScaleTo st1 = (ScaleTo) ScaleTo.make(0.1f, 1, 1.2f).autoRelease();
		this.runAction(st1);
	}

	private void scaleSmall() {
		ScaleTo st2 = (ScaleTo) ScaleTo.make(0.1f, 1.2f, 1).autoRelease();
		this.runAction(st2);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(rawid);
		scaleBig();
		return super.wyTouchesBegan(event);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		scaleSmall();
		return super.wyTouchesEnded(event);
	}

	@Override
	public void onUpdate(int param, float dt) {
	}

	@Override
	public void onStart(int actionPointer) {
	}

	@Override
	public void onStop(int actionPointer) {
		// The pointer and isDone checks let only a completed disappear sequence trigger removal.
		// Clearing the field afterwards stops a later call from removing the sprite again.
		if (disappear != null && actionPointer == disappear.getPointer() && disappear.isDone()) {
			// The sprite must still have a parent here, or getParent returns nothing to remove
			// from.
			this.getParent().removeChild(this, false);
			disappear = null;
		}
	}
}
