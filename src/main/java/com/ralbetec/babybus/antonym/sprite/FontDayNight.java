/*
 * A touchable word label for one side of the day/night pair. The tag picks the sound and a rect on
 * font_day_night_plist for the current LANGUAGE. Pressing plays the sound and grows the label, and
 * releasing shrinks it back.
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

public class FontDayNight extends SYSprite implements Const {

	public static final int DAY = 0;
	public static final int NIGHT = 1;
	
	public FontDayNight(int tag) {
		// Starts with an empty rect and applies the chosen one at the end. Any other tag leaves
		// rect null and rawid 0.
		super(Textures.font_day_night_plist, WYRect.make(0, 0, 0, 0));
		setTouchEnabled(true);
		WYRect rect = null;
		switch(tag) {
			case DAY:
				// The zh and default branches give the same rect, so only ja reads a differently
				// sized frame.
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 94, 68);
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 84, 60);
				} else {
					rect = WYRect.make(0, 0, 94, 68);
				}
				rawid = R.raw.day;
				break;
			case NIGHT:
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 71, 100, 68);
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 63, 84, 58);
				} else {
					rect = WYRect.make(0, 71, 100, 68);
				}
				rawid = R.raw.night;
				break;
		}
		
		setTextureRect(rect);
	}
	
	private void scaleBig() {
		// Grows from scale 1 to 1.2 in 0.1 seconds, and scaleSmall returns to 1 starting from 1.2.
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
		// Both touch handlers return whatever SYSprite returns.
		return super.wyTouchesBegan(event);
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		scaleSmall();
		return super.wyTouchesEnded(event);
	}
	
	private int rawid = 0;
}
