/*
 * Shows the "more" or "less" word as a sprite taken from a texture sheet, with the index and the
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

public class FontMoreLess extends SYSprite implements Const {

	public final static int MORE = 0;
	public final static int LESS = 1;

	private int rawid = 0;

	public FontMoreLess(int index) {
		super(Textures.font_more_less_plist, WYRect.make(0, 0, 0, 0));
		this.setTouchEnabled(true);
		WYRect rect = null;
		// MORE sits at the top of the sheet and LESS sits below it. For example, English MORE is
		// 92×92 at y=0, and English LESS starts at y=95.
		switch (index) {
		case MORE:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 84, 84);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 82, 82);
			} else {
				rect = WYRect.make(0, 0, 92, 92);
			}
			this.rawid = R.raw.more;
			break;
		case LESS:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 87, 84, 84);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 84, 82, 82);
			} else {
				rect = WYRect.make(0, 95, 92, 92);
			}
			this.rawid = R.raw.less;
			break;
		default:
			break;
		}
		// If index matches no case, rect is still null at this point and rawid stays 0.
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
		// rawid was fixed in the constructor to the more or less sound.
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
