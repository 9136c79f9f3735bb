/*
 * A touchable word label for one side of the dirty/clean pair. The tag picks the sound and a rect
 * on font_dirty_clean_plist for the current LANGUAGE. For zh, a TW or HK country switches either
 * tag to the zh_fanti_plist sheet. Pressing plays the sound and grows the label, and releasing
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

public class FontDirtyClean extends SYSprite implements Const {

	public static final int DIRTY = 0;
	public static final int CLEAN = 1;
	
	public FontDirtyClean(int tag) {
		// Starts with an empty rect and applies the chosen one at the end. Any other tag leaves
		// rect null and rawid 0.
		super(Textures.font_dirty_clean_plist, WYRect.make(0, 0, 0, 0));
		setTouchEnabled(true);
		WYRect rect = null;
		switch(tag) {
			case DIRTY:
				if ("zh".equals(LANGUAGE)) {
					// DIRTY's frame sits below CLEAN's on each sheet, the reverse of the tag
					// order.
					rect = WYRect.make(0, 71, 94, 68);
					if ("TW".equals(country) || "HK".equals(country)) {
						// setTexture comes before the rect is replaced, so the new rect points
						// into zh_fanti_plist. Both tags have this branch.
						setTexture(Textures.zh_fanti_plist);
						rect = WYRect.make(0, 182, 96, 68);
					}
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 61, 92, 66);
				} else {
					rect = WYRect.make(0, 71, 100, 72);
				}
				rawid = R.raw.dirty;
				break;
			case CLEAN:
				if ("zh".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 100, 68);
					if ("TW".equals(country) || "HK".equals(country)) {
						setTexture(Textures.zh_fanti_plist);
						rect = WYRect.make(0, 253, 100, 68);
					}
				} else if ("ja".equals(LANGUAGE)) {
					rect = WYRect.make(0, 0, 88, 60);
				} else {
					rect = WYRect.make(0, 0, 100, 68);
				}
				rawid = R.raw.clean;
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
