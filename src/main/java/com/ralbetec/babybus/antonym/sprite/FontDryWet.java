/*
 * Shows the "dry" or "wet" word as a sprite cut from a texture sheet, with the index and the
 * LANGUAGE and country values from Const choosing the sheet, the sub-rectangle and the spoken
 * sound. The sprite starts fully transparent and becomes visible only when floatUp fades it in
 * while it rises. A touch plays the word's sound and grows the sprite to 1.2 times its size.
 * Releasing the touch shrinks it back to 1. The sprite registers itself as the callback of the
 * floatUp animation.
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
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class FontDryWet extends SYSprite implements Const, Action.Callback {

	public final static int DRY = 0;
	public final static int WET = 1;

	private Spawn floatUp = null;
	private int rawid = 0;

	/**
	 * index is expected to be DRY or WET. Any other value matches no case, so rect stays null and
	 * rawid stays 0.
	 */
	public FontDryWet(int index) {
		super(Textures.font_dry_wet_plist, WYRect.make(0, 0, 0, 0));
		this.setTouchEnabled(true);
		WYRect rect = null;
		switch (index) {
		case DRY:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 84, 62);
				if ("TW".equals(country) || "HK".equals(country)) {
					// Traditional Chinese for TW or HK swaps the whole texture sheet, so the
					// rectangle set next refers to coordinates on that other sheet.
					this.setTexture(com.ralbetec.babybus.base.Textures.zh_fanti_plist);
					rect = WYRect.make(148, 0, 84, 62);
				}
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 90, 68);
			} else {
				rect = WYRect.make(0, 0, 92, 68);
			}
			this.rawid = R.raw.dry;
			break;
		case WET:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 67, 90, 66);
				if ("TW".equals(country) || "HK".equals(country)) {
					this.setTexture(com.ralbetec.babybus.base.Textures.zh_fanti_plist);
					rect = WYRect.make(61, 0, 84, 62);
				}
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 71, 90, 68);
			} else {
				rect = WYRect.make(0, 71, 92, 68);
			}
			this.rawid = R.raw.wet;
			break;
		default:
			break;
		}
		this.setTextureRect(rect);
		// The sprite stays invisible until floatUp fades it in.
		this.setAlpha(0);
	}

	/**
	 * Centres a flower particle effect on the sprite and makes it a child, so it moves with the
	 * sprite. It emits for 1.0 second.
	 */
	private void addEmitter() {
		ParticleSystem e = (ParticleBigFlower) ParticleBigFlower.make().autoRelease();
		e.setDuration(1.0f);
		e.setPosition(this.getWidth() / 2, this.getHeight() / 2);
		this.addChild(e);
	}

	public void floatUp() {
		FadeTo fade2 = (FadeTo) FadeTo.make(0.5f, 0, 255).autoRelease();
		MoveBy mb1 = (MoveBy) MoveBy.make(1.0f, 0, 70).autoRelease();
		DelayTime dt1 = (DelayTime) DelayTime.make(1.0f).autoRelease();
		Sequence sq2 = (Sequence) Sequence.make(mb1, dt1).autoRelease();
		// Spawn runs the 0.5 s fade-in alongside the sequence of a 1.0 s rise of 70 units followed
		// by a 1.0 s hold, so the whole animation spans 2.0 s.
		floatUp = (Spawn) Spawn.make(fade2, sq2).autoRelease();

		// The callback is registered so that onStop is called when this animation stops.
		floatUp.setCallback(this);
		this.runAction(floatUp);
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
		// rawid was fixed in the constructor to the dry or wet sound.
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
		if (floatUp != null) {
			floatUp.getPointer();
		}
	}
}
