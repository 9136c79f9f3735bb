/*
 * A touchable word label for one side of the big/small pair. The tag picks the sound and a rect on
 * font_big_small_plist, sized and placed per LANGUAGE from Const. Pressing plays the sound and
 * grows the label, and releasing shrinks it back.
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

public class FontBigSmall extends SYSprite implements Const {

	public static final int BIG = 0;
	public static final int SMALL = 1;

	public FontBigSmall(int tag) {
		// Starts with an empty rect and applies the chosen one at the end. A tag other than BIG or
		// SMALL leaves rect null and rawid 0.
		super(Textures.font_big_small_plist, WYRect.make(0, 0, 0, 0));
		setTouchEnabled(true);
		WYRect rect = null;
		switch(tag) {
			case BIG:
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 84, 84);
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 96, 96);
				} else {
					rect = WYRect.make(0, 0, 98, 98);
				}
				rawid = R.raw.big;
				break;
			case SMALL:
				// SMALL's rect sits just below BIG's on the sheet for the same language, for
				// example y 87 under an 84-pixel zh BIG.
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 87, 84, 84);
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 99, 96, 96);
				} else {
					rect = WYRect.make(0, 101, 98, 98);
				}
				rawid = R.raw.small;
				break;
		}
		setTextureRect(rect);
	}
	
	private void scaleBig() {
		// Grows from scale 1 to 1.2 in 0.1 seconds. scaleSmall starts from 1.2 even if this action
		// has not finished.
		ScaleTo scaleBig = (ScaleTo) ScaleTo.make(0.1f, 1, 1.2f).autoRelease();
		runAction(scaleBig);
	}
	
	private void scaleSmall() {
		ScaleTo scaleSmall = (ScaleTo) ScaleTo.make(0.1f, 1.2f, 1).autoRelease();
		runAction(scaleSmall);
	}
	
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		AudioManager.playEffect(rawid);
		scaleBig();
		return true;
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		scaleSmall();
		return true;
	}
	
	private int rawid = 0;
	
}
