/*
 * A touchable word label for one side of the crude/fine pair. The tag picks the sound and a rect
 * on font_crude_fine_plist for the current LANGUAGE. For zh FINE, a TW or HK country switches the
 * label to the zh_fanti_plist sheet. Pressing plays the sound and grows the label, and releasing
 * shrinks it.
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

public class FontCrudeFine extends SYSprite implements Const {

	public static final int CRUDE = 0;
	public static final int FINE = 1;
	
	public FontCrudeFine(int tag) {
		// Starts with an empty rect and applies the chosen one at the end. Any other tag leaves
		// rect null and rawid 0.
		super(Textures.font_crude_fine_plist, WYRect.make(0, 0, 0, 0));
		setTouchEnabled(true);
		WYRect rect = null;
		switch(tag) {
			case CRUDE:
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 112, 80);
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 88, 64);
				} else {
					rect = WYRect.make(0, 0, 94, 68);
				}
				rawid = R.raw.crude;
				break;
			case FINE:
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 83, 112, 80);
					// Swapping the texture first makes the later rect address zh_fanti_plist. Only
					// FINE has this branch, so CRUDE stays on font_crude_fine_plist.
					if ("TW".equals(country) || "HK".equals(country)) {
						setTexture(Textures.zh_fanti_plist);
						rect = WYRect.make(0, 354, 112, 80);
					}
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 67, 88, 64);
				} else {
					rect = WYRect.make(0, 71, 94, 68);
				}
				rawid = R.raw.fine;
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
