/*
 * Shows the "light" or "heavy" word as a sprite, with the index and the LANGUAGE and country
 * values choosing the texture, sub-rectangle and sound. The sprite keeps a reference to its
 * LightHeavyLayer. shake plays the word's sound, blinks the sprite three times, and plays a "didi"
 * sound at two points during the blink. When the blink finishes, onStop turns touch back on for
 * the layer's bo.lightFrame and bo.heavyFrame. A touch on the word itself plays its sound and
 * pulses the scale from 1 to 1.2 and back.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.LightHeavyLayer;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.FadeTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class FontLightHeavy extends SYSprite implements Const, Action.Callback {

	public final static int LIGHT = 0;
	public final static int HEAVY = 1;

	private Sequence shine = null;
	
	private int rawid = 0;
	
	/**
	 * This layer is read in onStop to reach the frames whose touch is re-enabled, so it must not
	 * be null.
	 */
	private LightHeavyLayer layer;

	public FontLightHeavy(int index, LightHeavyLayer l) {
		super(Textures.font_light_heavy_plist, WYRect.make(0, 0, 0, 0));
		this.setTouchEnabled(true);
		layer = l;
		WYRect rect = null;
		switch (index) {
		case LIGHT:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 58, 84);
				if ("TW".equals(country) || "HK".equals(country)) {
					this.setTexture(Textures.zh_fanti_plist);
					// For TW or HK the texture sheet changes, but the same rectangle coordinates
					// are used on the new sheet.
					rect = WYRect.make(0, 0, 58, 84);
				}
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 0, 80, 72);
			} else {
				rect = WYRect.make(0, 0, 62, 68);
			}
			this.rawid = R.raw.light;
			break;
		case HEAVY:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(61, 0, 62, 84);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0, 75, 78, 74);
			} else {
				rect = WYRect.make(0, 71, 74, 66);
			}
			this.rawid = R.raw.heavy;
			break;
		default:
			break;
		}
		this.setTextureRect(rect);
	}

	public void shake() {
		AudioManager.playEffect(rawid);
		FadeTo fade1 = (FadeTo) FadeTo.make(0.2f, 255, 0).autoRelease();
		FadeTo fade2 = (FadeTo) FadeTo.make(0.2f, 0, 255).autoRelease();

		FadeTo fade3 = (FadeTo) FadeTo.make(0.2f, 255, 0).autoRelease();
		FadeTo fade4 = (FadeTo) FadeTo.make(0.2f, 0, 255).autoRelease();

		FadeTo fade5 = (FadeTo) FadeTo.make(0.2f, 255, 0).autoRelease();
		FadeTo fade6 = (FadeTo) FadeTo.make(0.2f, 0, 255).autoRelease();
		// Six fades of 0.2 s each alternate the alpha between 255 and 0, making three blinks over
		// 1.2 s that end fully opaque.
		shine = (Sequence) Sequence.make(fade1, fade2, fade3, fade4, fade5, fade6).autoRelease();
		
		// Registering the callback lets onStop detect when this blink sequence ends.
		shine.setCallback(this);
		this.runAction(shine);
		
		// TargetSelector finds the method by its signature string "diSelector(float)", so
		// diSelector must keep that name and signature and stay public. The two calls fire at 0.2
		// s and 0.8 s, which is when the first and the second fade-out finish.
		scheduleOnce(new TargetSelector(this, "diSelector(float)", new Object[] { 0f }), 0.2f);
		scheduleOnce(new TargetSelector(this, "diSelector(float)", new Object[] { 0f }), 0.8f);
	}
	
	public void diSelector(float dt) {
		AudioManager.playEffect(R.raw.didi);
	}

	/**
	 * This stops every running action on the sprite, including the blink and any touch scale
	 * pulse, not only the blink.
	 */
	public void stopShake() {
		this.stopAllActions();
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
		// onStop fires only for a completed shine sequence whose pointer matches. The frames'
		// touch is then re-enabled on the layer's bo object.
		if (shine != null && actionPointer == shine.getPointer() && shine.isDone()) {
			layer.bo.lightFrame.setTouchEnabled(true);
			layer.bo.heavyFrame.setTouchEnabled(true);
		}
	}
}
