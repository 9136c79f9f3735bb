/*
 * An ink bucket that pulses every 3 seconds until it is touched. The first touch halts the
 * duckie's dance and song, stops the pulsing and tips the bucket to -45 degrees, and
 * DropInkCallback then takes over with the layer's logic. Later touches change nothing.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.CleanDirtyLayerBo;
import com.ralbetec.babybus.antonym.callback.DropInkCallback;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 倒墨水
 *
 */
public class CleanAndDirtyBucket extends SYSprite {

	/** 是否已经倒下了一次 */
	public boolean hasBeenDropped = false;

	public CleanDirtyLayerBo cleanDirtyLayerBo;

	/** 墨水 */
	public SYSprite ink;

	public TargetSelector selector;

	public CleanAndDirtyBucket(Texture2D texture, WYRect rect, float x,
			float y, CleanDirtyLayerBo bo) {
		super(texture, rect, x, y);
		this.cleanDirtyLayerBo = bo;
		setScale(0.8f);
		addItems();
		setTouchEnabled(true);
		// The method is named by string, so this must stay in step with scaleUpAndDown's name and
		// float parameter.
		selector = new TargetSelector(this, "scaleUpAndDown(float)",
				new Float[] { 0f });
		schedule(selector, 3);
	}
	
	/**
	 * 让桶缩小再恢复
	 */
	public void scaleUpAndDown(float dt) {
		// Shrinks from 0.8 to 0.6 over 0.5 seconds, then the reverse grows it back: a 1 second
		// pulse that ends at the resting 0.8 scale.
		IntervalAction s1 = (IntervalAction) ScaleTo.make(0.5f, 0.8f, 0.6f).autoRelease();
		IntervalAction s2 = (IntervalAction) s1.reverse().autoRelease();
		Sequence seq = (Sequence) Sequence.make(s1, s2).autoRelease();
		runAction(seq);
	}

	/**
	 * 添加桶和墨水
	 */
	public void addItems() {
		SYSprite bucket = new SYSprite(Textures.clean_dirty_tex, cleanDirtyLayerBo.rectMap
				.get("bucket2"), 70, 70);
		// The ink starts hidden, anchored at its corner, tilted 45 degrees and enlarged to 1.2.
		ink = new SYSprite(Textures.ink1, 100, 120);
		ink.setAnchor(1, 1);
		ink.setVisible(false);
		ink.setRotation(45);
		ink.setScale(1.2f);
		// Negative z orders draw both children behind the bucket sprite itself, with the ink above
		// the inner bucket.
		addChild(bucket,-2);
		addChild(ink, -1);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// This flag makes the tipping happen at most once.
		if (hasBeenDropped == false) {
			hasBeenDropped = true;
			cleanDirtyLayerBo.duckie.stopAllActions();
			cleanDirtyLayerBo.duckie.unschedule(cleanDirtyLayerBo.duckie.waitingSelector);
			stopAllActions();
			unschedule(selector);
			// Restores the resting scale in case a pulse was cut off midway.
			setScale(0.8f);
			cleanDirtyLayerBo.duckie.unschedule(cleanDirtyLayerBo.duckie.waitingSelector);
			cleanDirtyLayerBo.duckie.stopAllActions();
			AudioManager.stopEffect(R.raw.cleandirty_sing);
			//从0度旋转到-45度，这时桶袋处于倒墨水状态
			IntervalAction ra = (IntervalAction) RotateTo.make(1, 0, -45).autoRelease();
			this.runAction(ra);
			ra.setCallback(new DropInkCallback(cleanDirtyLayerBo));
		}
		// Returns false, so the touch is not reported as consumed.
		return false;
	}
}
