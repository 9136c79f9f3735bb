/*
 * Animates a clothes tree between dry and wet textures and, when a change finishes, shows a
 * floating word label on the owning DryWetLayer and re-enables the matching cloud or sun. dry2wet
 * and wet2dry first remove the label of the opposite state. Each then runs an Animate with this
 * object as callback: the full frame sequence when the state really changes, or a single still
 * frame when it does not. onStop uses the action's pointer to tell which change ended, updates
 * isWet, adds the new label and plays sounds. isWet is static, so every instance shares it and it
 * keeps its value when a new layer is built.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.DryWetLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;

public class ClothesTree_DW extends SYSprite implements Action.Callback {
	private DryWetLayer layer;
	public FontDryWet dryFont, wetFont;
	public static boolean isWet = false;
	private Animate dry2wetAction, wet2dryAction;
	
	public ClothesTree_DW(DryWetLayer layer) {
		super(Textures.clothesTree_normal);
		this.layer = layer;
	}
	
	public void dry2wet(float duration) {
		if (dryFont != null) {
			layer.removeChild(dryFont, false);
			dryFont = null;
		}
		if (!isWet) {
			// Eight frames at duration/8 each make the change last exactly duration; for example,
			// 4 gives 0.5 seconds per frame. The three leading normal frames hold the dry look
			// before the drops appear.
			Animation anim = (Animation)new Animation(0,duration/8,Textures.clothesTree_normal,
					Textures.clothesTree_normal,Textures.clothesTree_normal,Textures.clothesTree_wet01,Textures.clothesTree_wet02,
					Textures.clothesTree_wet03,Textures.clothesTree_wet04,Textures.clothesTree_wet05).autoRelease();
			dry2wetAction = (Animate)Animate.make(anim, true).autoRelease();
			dry2wetAction.setCallback(this);
			this.runAction(dry2wetAction);
		} else {
			// Already wet: one frame lasting duration/8. The callback still fires, so onStop
			// repeats the wet label, the sound and the touch re-enable.
			Animation anim = (Animation)new Animation(0,duration/8,Textures.clothesTree_wet05).autoRelease();
			dry2wetAction = (Animate)Animate.make(anim, true).autoRelease();
			dry2wetAction.setCallback(this);
			this.runAction(dry2wetAction);
		}
	}
	
	public void wet2dry(float duration) {
		if (wetFont != null) {
			layer.removeChild(wetFont, false);
			wetFont = null;
		}
		if (isWet) {
			Animation anim = (Animation)new Animation(0,duration/8,Textures.clothesTree_wet05,Textures.clothesTree_wet05,
					Textures.clothesTree_wet05,Textures.clothesTree_wet04,Textures.clothesTree_wet03,Textures.clothesTree_wet02,
					Textures.clothesTree_wet01,Textures.clothesTree_normal).autoRelease();
			wet2dryAction = (Animate)Animate.make(anim, true).autoRelease();
			wet2dryAction.setCallback(this);
			this.runAction(wet2dryAction);
		} else {	
			// Already dry: one frame, yet onStop still runs the dry branch, including starting the
			// dance.
			Animation anim = (Animation)new Animation(0,duration/8,Textures.clothesTree_normal).autoRelease();
			wet2dryAction = (Animate)Animate.make(anim, true).autoRelease();
			wet2dryAction.setCallback(this);
			this.runAction(wet2dryAction);

		}
	}
	
	
	/**
	 * Two frames at duration/8 each, repeated forever. With 4 seconds that is 0.5 seconds per
	 * frame, a one-second loop, which runs until stopDance stops all actions.
	 */
	private void dance (float duration) {
		Animation animation = (Animation) new Animation(0,duration/8,Textures.clothesfly02,Textures.clothesfly03).autoRelease();
		Animate animate = (Animate) Animate.make(animation,true).autoRelease();			
		RepeatForever dance = (RepeatForever)RepeatForever.make(animate).autoRelease();
		this.runAction(dance);
	}			
	
	public void stopDance(){
		this.stopAllActions();
		// The texture is set back because the stopped animation leaves the last dance frame
		// showing.
		this.setTexture(Textures.clothesTree_normal);
	}

	@Override
	public void onStart(int pointer) {
	}

	@Override
	public void onStop(int pointer) {
		// The action is matched by its pointer, and the field is nulled afterwards, so one
		// finished action triggers its branch only once.
		if (dry2wetAction != null && dry2wetAction.getPointer() == pointer) {
			isWet = true;
			dry2wetAction = null;
			// The dark cloud becomes touchable again only once the tree is fully wet.
			layer.bo.darkClound.setTouchEnabled(true);
			wetFont = new FontDryWet(FontDryWet.WET);
			wetFont.setPosition(600,250);
			layer.addChild(wetFont);
			wetFont.floatUp();
			AudioManager.playEffect(R.raw.wet);
		} else if (wet2dryAction != null && wet2dryAction.getPointer() == pointer) {
			isWet = false;
			wet2dryAction = null;
			layer.bo.sun.setTouchEnabled(true);
			dance(4f);
			dryFont = new FontDryWet(FontDryWet.DRY);
			dryFont.setPosition(600, 250);
			layer.addChild(dryFont);
			dryFont.floatUp();
			AudioManager.playEffect(R.raw.penin);
			AudioManager.playEffect(R.raw.dry);
		}
	}

	@Override
	public void onUpdate(int pointer, float t) {
	}
}
