/*
 * A touchable word label for one side of the cold/hot pair. The tag picks the sound and a rect on
 * font_cold_hot_plist for the current LANGUAGE. For zh HOT, a TW or HK country switches the label
 * to the zh_fanti_plist sheet. Pressing plays the sound and grows the label, and releasing shrinks
 * it.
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

public class FontColdHot extends SYSprite implements Const {

	public static final int COLD = 0;
	public static final int HOT = 1;
	
	public FontColdHot(int tag) {
		// Starts with an empty rect and applies the chosen one at the end. Any other tag leaves
		// rect null and rawid 0.
		super(Textures.font_cold_hot_plist, WYRect.make(0, 0, 0, 0));
		setTouchEnabled(true);
		WYRect rect = null;
		switch(tag) {
			case COLD:
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 90, 88);
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 86, 84);
				} else {
					rect = WYRect.make(0, 0, 94, 92);
				}
				rawid = R.raw.cold;
				break;
			case HOT:
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 91, 90, 92);
					// setTexture comes before the rect is replaced, so the new rect points into
					// zh_fanti_plist. COLD has no such branch and stays on font_cold_hot_plist.
					if ("TW".equals(country) || "HK".equals(country)) {
						setTexture(Textures.zh_fanti_plist);
						rect = WYRect.make(91, 87, 90, 92);
					}
				} else if ("ja".equals(LANGUAGE)){
					rect = WYRect.make(0, 87, 88, 90);
				} else {
					rect = WYRect.make(0, 95, 90, 92);
				}
				rawid = R.raw.hot;
				break;
		}
		
		setTextureRect(rect);
	}
	
	private void scaleBig() {
		// Grows from scale 1 to 1.2 in 0.1 seconds, and scaleSmall reverses it starting from 1.2.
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
