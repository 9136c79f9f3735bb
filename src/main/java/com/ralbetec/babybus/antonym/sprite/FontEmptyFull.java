/*
 * Shows the "empty" or "full" word as a sprite, with the index and the LANGUAGE and country values
 * choosing the texture sub-rectangle and the sound. Unlike the other word sprites, it is anchored
 * at the middle of its right edge and starts fully opaque. floatOut fades it in from alpha 0 while
 * it moves diagonally up and to the left. A touch plays the word's sound and pulses the scale from
 * 1 to 1.2 and back on release.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.particle.ParticleBigFlower;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.MoveBy;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class FontEmptyFull extends SYSprite implements Const {

	public final static int EMPTY = 0;
	public final static int FULL = 1;

	private int rawid = 0;

	public FontEmptyFull(int index) {
		super(Textures.font_enmpty_full_plist, WYRect.make(0, 0, 0, 0));
		this.setTouchEnabled(true);
		// With anchor (1, 0.5), the sprite's position and its touch scaling both refer to the
		// middle of its right edge, so the 1.2 pulse grows the word leftward.
		this.setAnchor(1, 0.5f);
		WYRect rect = null;
		switch (index) {
		case EMPTY:
			// EMPTY has no TW or HK branch, so traditional Chinese uses the same rectangle as
			// simplified Chinese here.
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 69, 90, 66);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 92, 64);
			} else {
				rect = WYRect.make(0, 77, 104, 74);
			}
			this.rawid = R.raw.empty;
			break;
		case FULL:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 96, 66);
				if ("TW".equals(country) || "HK".equals(country)) {
					this.setTexture(Textures.zh_fanti_plist);
					rect = WYRect.make(99, 182, 96, 66);
				}
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 64, 88, 64);
			} else {
				rect = WYRect.make(0, 0, 104, 74);
			}
			this.rawid = R.raw.full;
			break;
		default:
			break;
		}
		this.setTextureRect(rect);
		// The sprite is visible as soon as it is built.
		this.setAlpha(255);
	}

	private void addEmitter() {
		ParticleSystem e = (ParticleBigFlower) ParticleBigFlower.make().autoRelease();
		e.setDuration(1.0f);
		e.setPosition(this.getWidth() / 2, this.getHeight() / 2);
		this.addChild(e);
	}

	public void floatOut() {
		// The fade starts from 0 even though the sprite is already at 255, so it drops out of
		// sight at once and then fades back in over 0.5 s.
		FadeTo fade2 = (FadeTo) FadeTo.make(0.5f, 0, 255).autoRelease();
		// Moves by (-170, +170) over 1.0 s, that is up and to the left, then holds for 1.0 s while
		// the spawn ends.
		MoveBy mb1 = (MoveBy) MoveBy.make(1.0f, -170, 170).autoRelease();
		DelayTime dt1 = (DelayTime) DelayTime.make(1.0f).autoRelease();
		Sequence sq2 = (Sequence) Sequence.make(mb1, dt1).autoRelease();
		Spawn sp = (Spawn) Spawn.make(fade2, sq2).autoRelease();
		this.runAction(sp);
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
}
