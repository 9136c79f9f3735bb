/*
 * A light/heavy scale sprite with a pointer child that swings to show a weight, and a body that
 * can break. showWeightNumber rotates the pointer. When the rotation stops, onStop picks which
 * word sprite shakes from the weight, and for the remaining weights above 5 it calls changeBad.
 * changeBad removes the pointer, plays a break animation and calls dropDown on the animal reached
 * through the layer. changeNormal restores the intact frame and adds a new pointer. The static
 * status field is shared by every instance.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.LightHeavyLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class Scales_LH extends SYSprite implements Action.Callback {
	public static final int STATUS_IS_GOOD = 1;
	
	public static final int STATUS_IS_BAD = 0;
	
	/**
	 * Static, so one value is shared by all scales; changeBad sets it to bad and changeNormal sets
	 * it back to good.
	 */
	public static int status = STATUS_IS_GOOD;
	
	private SYSprite pointer;
	
	private RotateTo rotate;
	
	private Animate changeBad;
	
	private LightHeavyLayer layer;
	
	private int weightNumber;
	
	public Scales_LH(LightHeavyLayer layer) {
		super(Textures.scales_light_heavy,WYRect.make(0f,0f,355f,244f));
		this.layer = layer;
		addPointer();
	}
	
	private void addPointer(){
		if (pointer == null) {
			pointer = new SYSprite(Textures.others_light_heavy, WYRect.make(47f,138f,28f,40f));
			// Anchored at its bottom centre so the rotation pivots at the base; -17 degrees is the
			// start angle that showWeightNumber rotates from.
			pointer.setAnchor(0.5f,0);
			pointer.setPosition(50f, getHeight()-50);
			pointer.setRotation(-17f);
			addChild(pointer);
		}
	}
	
	private void removePointer(){
		if (pointer != null) {
			removeChild(pointer, false);
			pointer = null;
		}
	}

	/**
	 * 坏了
	 */
	public void changeBad(){
		status = STATUS_IS_BAD;
		removePointer();
		// Three frames at 0.1 s each give a 0.3 s break animation; when it stops, onStop pins the
		// last frame's rect.
		Animation anim = (Animation)new Animation(0,0).autoRelease();
		anim.addFrame(0.1f, 
				WYRect.make(356f,0f,381f,278f),
				WYRect.make(0f,279f,381f,262f),
				WYRect.make(382f,279f,381f,276f));
		changeBad =  (Animate) Animate.make(anim).autoRelease();
		changeBad.setCallback(this);
		runAction(changeBad);
		
		this.layer.bo.animal.dropDown();
	}
	
	/**
	 * 修好了
	 */
	public void changeNormal(){
		status = STATUS_IS_GOOD;
		// Stopping actions first keeps an unfinished break animation from overwriting the restored
		// intact frame.
		stopAllActions();
		setTextureRect(WYRect.make(0f,0f,355f,244f));
		addPointer();
	}
	
	public void showWeightNumber(int number){
		
		weightNumber = number;
		
		float allDuration = 1f;
		// The pointer turns 6 degrees per unit at 1/60 s per unit: 30 gives 180 degrees in 0.5 s,
		// ending at 163 from the -17 start; 100 gives 600 degrees over about 1.67 s.
		float perDuration = allDuration/60;
		int angle = number * 360 / 60;
		rotate = (RotateTo) RotateTo.make( number * perDuration, -17f, angle - 17).autoRelease();
		rotate.setCallback(this);
		// The pointer is null after changeBad until changeNormal, so this call needs the scale to
		// be intact.
		pointer.runAction(rotate);
		
		// Sounds are chosen by exact weight: anything below 16, then 30, 45 and 100 each play one
		// effect, and other weights play none.
		if (weightNumber<16) {
			AudioManager.playEffect(R.raw.pointerrotate3);
		}
		if (weightNumber==30) {
			AudioManager.playEffect(R.raw.pointerrotate2);
		}
		if (weightNumber==100) {
			AudioManager.playEffect(R.raw.scalebad);
		}
		if (weightNumber==45) {
			AudioManager.playEffect(R.raw.pointerrotate);
		}
	}

	@Override
	public void onStart(int target) {
		
	}

	@Override
	public void onStop(int target) {
		// Both the rotation and the break animation report to this callback, so the target pointer
		// tells which one finished.
		if (rotate!=null && target == rotate.getPointer()) {
			// Weights 1 to 19 shake the light word, and 21 to 49 shake the heavy word.
			if (weightNumber > 0 && weightNumber < 20) {
				layer.bo.heavyFont.stopShake();
				layer.bo.lightFont.shake();
			}
			else if (20 < weightNumber && weightNumber < 50) {
				layer.bo.lightFont.stopShake();
				layer.bo.heavyFont.shake();
			}
			else if (weightNumber > 5) {
				layer.bo.lightFont.stopShake();
				layer.bo.heavyFont.shake();
				
				changeBad();
			}
			rotate = null;
		}else if(changeBad!=null && target == changeBad.getPointer()){
			// Sets the final frame explicitly so the broken look stays after the animation ends.
			setTextureRect(WYRect.make(382f,279f,381f,276f));
			changeBad = null;
		}
	}

	@Override
	public void onUpdate(int target, float t) {
		
	}

}
