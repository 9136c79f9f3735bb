/*
 * Runs a panda through a fill-then-drink cycle in the empty/full scene. getWater is started by
 * other code and plays the filling frames. When those frames finish, onStop sets the shared
 * isWaterFull flag and swaps the layer's empty label for the full one. A touch while full calls
 * drinking, which turns touch off until its frames end. Then onStop clears the flag, turns touch
 * back on and swaps the labels back. Every frame is cut from one sheet laid out on a 143-pixel
 * column grid.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.EnmptyFullLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

public class Panda_EF extends SYSprite implements Action.Callback {
	private Animate getWater;
	private Animate drink;
	/**
	 * Static, so every panda instance shares it, and it keeps its value when the layer is
	 * replaced.
	 */
	public static boolean isWaterFull;
	private EnmptyFullLayer layer;

	public Panda_EF(EnmptyFullLayer layer) {
		super(Textures.panda_drink_plist, WYRect.make(0, 0, 140, 169));
		this.layer = layer;
		this.setTouchEnabled(true);
		this.setAnchor(0, 0);
	}

	public void addRightTable() {
		RightTable table = new RightTable();
		table.setScale(1.5f);
		// With anchors at (0,0), the table's left edge sits 1.5 panda widths to the right of the
		// panda's: a panda at x 100 and 140 wide puts the table at x 310.
		table.setPosition(this.getPositionX() + this.getWidth() * 1.5f,
				this.getPositionY());
		layer.addChild(table);
	}

	public void normal() {
		this.setTextureRect(WYRect.make(0, 0, 140, 169));
	}

	public void getWater() {
		// Repeated rects hold a pose for two frames; seven frames at 0.8 s make the filling take
		// 5.6 s.
		WYRect rects[] = { WYRect.make(0, 0, 140, 169),
				WYRect.make(143, 0, 140, 169), WYRect.make(143, 0, 140, 169),
				WYRect.make(286, 0, 140, 169), WYRect.make(0, 172, 140, 169),
				WYRect.make(0, 172, 140, 169), WYRect.make(143, 172, 140, 169) };
		Animation anim = (Animation) new Animation(0, .0f).autoRelease();
		anim.addFrame(0.8f, rects);
		getWater = (Animate) Animate.make(anim, true).autoRelease();
		getWater.setCallback(this);
		this.runAction(getWater);

	}

	public void drinking() {
		this.setTouchEnabled(false);
		// The last rect is the resting frame, so the panda ends the 3.6 s drink in its normal
		// pose.
		WYRect rects[] = { WYRect.make(286, 172, 140, 165),
				WYRect.make(0, 344, 140, 165), WYRect.make(143, 344, 140, 165),
				WYRect.make(286, 344, 140, 165), WYRect.make(0, 512, 140, 165),
				WYRect.make(0, 0, 140, 169) };
		Animation anim = (Animation) new Animation(0, .0f).autoRelease();
		anim.addFrame(0.6f, rects);
		drink = (Animate) Animate.make(anim, true).autoRelease();
		drink.setCallback(this);
		this.runAction(drink);
		AudioManager.playEffect(R.raw.drinking);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		if (isWaterFull) {
			drinking();
		}
		return super.wyTouchesBegan(event);
	}

	class RightTable extends SYSprite {

		public RightTable() {
			super(Textures.panda_drink_plist, WYRect.make(143, 512, 100, 75));
			this.setAnchor(0, 0);
		}

	}

	@Override
	public void onStart(int target) {
	}

	@Override
	public void onStop(int target) {
		// Both animations report to this one callback, so the pointer and isDone checks tell a
		// finished fill from a finished drink.
		if (getWater != null && target == getWater.getPointer()
				&& getWater.isDone()) {
			isWaterFull = true;
			getWater = null;
			layer.bo.removeEmptyFont();
			layer.bo.addFullFont();
			AudioManager.playEffect(R.raw.full);
		} else {
			if (drink != null && target == drink.getPointer() && drink.isDone()) {
				isWaterFull = false;
				drink = null;
				this.setTouchEnabled(true);
				layer.bo.removeFullFont();
				layer.bo.addEmptyFont();
				AudioManager.playEffect(R.raw.empty);
			}
		}
	}

	@Override
	public void onUpdate(int target, float duration) {
	}
}
