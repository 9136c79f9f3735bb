/*
 * Shows the "fast" or "slow" word as a sprite taken from a texture sheet, with the index and the
 * LANGUAGE value choosing the sub-rectangle and the sound. A touch plays the word's sound and
 * scales the sprite up to 1.2 over 0.1 s. Releasing the touch scales it back to 1.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class FontFastSlow extends SYSprite implements Const {

	public final static int FAST = 0;
	public final static int SLOW = 1;

	private int rawid = 0;

	public FontFastSlow(int index) {
		// The empty rectangle passed here is replaced by setTextureRect once the index and
		// language are known.
		super(Textures.font_fast_slow_plist, WYRect.make(0, 0, 0, 0));
		this.setTouchEnabled(true);
		WYRect rect = null;
		// Every rectangle chosen below is square. For example, English FAST uses 82×82 at the
		// origin, and English SLOW starts at y=85, just below it.
		switch (index) {
		case FAST:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 56, 56);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 62, 62);
			} else {
				rect = WYRect.make(0, 0, 82, 82);
			}
			this.rawid = R.raw.fast;
			break;
		case SLOW:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 59, 70, 70);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 65, 74, 74);
			} else {
				rect = WYRect.make(0, 85, 86, 86);
			}
			this.rawid = R.raw.slow;
			break;
		default:
			break;
		}
		// If index matches no case, rect is still null at this point.
		this.setTextureRect(rect);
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
