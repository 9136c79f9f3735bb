/*
 * A label sprite for the more/less level. Its word image is chosen by type and by the LANGUAGE
 * constant from Const, and a touch plays the matching word sound. show() waits 1 s, slides the
 * label vertically to y = 180 over 2 s, then waits 3 s. When that sequence finishes and
 * callBackEnable is set, a one-shot selector builds a fresh MoreLessLayer scene 3 s later and
 * cross-fades to it. Touch down scales the label up, and touch up scales it back.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.MoreLessLayer;
import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.DelayTime;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 多与少关卡里，对一种量词更多或更少的描述底板
 * 
 */
public class MoreLessFont extends SYSprite implements Action.Callback, Const {
	/**
	 * These are the only type codes the constructor maps to a rect.
	 */
	public static final int LESS = 0, MORE = 1;
	private Sequence show;
	private boolean callBackEnable;
	/**
	 * Any other type keeps this default sound.
	 */
	private int rawid = R.raw.less;

	public MoreLessFont(int type) {
		// The zero rect is only a placeholder until setTextureRect runs at the end of the
		// constructor.
		super(Textures.font_more_less_plist, WYRect.make(0, 0, 0, 0));
		this.setTouchEnabled(true);
		WYRect rect = null;
		switch (type) {
		case LESS:
			// Only "zh" and "ja" have their own crops; any other language uses the 92×92 frames.
			// In each case the LESS crop sits below the MORE crop in the same column.
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0.0f, 87.0f, 84.0f, 84.0f);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0.0f, 84.0f, 82.0f, 82.0f);
			} else {
				rect = WYRect.make(0.0f, 95.0f, 92.0f, 92.0f);
			}
			rawid = R.raw.less;
			break;
		case MORE:
			if ("zh".equals(LANGUAGE)) {
				rect = WYRect.make(0.0f, 0.0f, 84.0f, 84.0f);
			} else if ("ja".equals(LANGUAGE)) {
				rect = WYRect.make(0.0f, 0.0f, 82.0f, 82.0f);
			} else {
				rect = WYRect.make(0.0f, 0.0f, 92.0f, 92.0f);
			}
			rawid = R.raw.more;
			break;

		default:
			break;
		}
		this.setTextureRect(rect);
	}

	public void show() {
		DelayTime delay01 = DelayTime.make(1.0f).autoRelease();
		// The start point is read at call time and x is kept, so only the vertical position
		// changes.
		MoveTo move = MoveTo.make(2.0f, this.getPositionX(),
				this.getPositionY(), this.getPositionX(), 180).autoRelease();
		DelayTime delay02 = DelayTime.make(3.0f).autoRelease();
		// Together the three steps last 6 s before onStop fires.
		show = Sequence.make(delay01, move, delay02).autoRelease();
		show.setCallback(this);
		this.runAction(show);
	}

	private void scaleBig() {
		// The label grows from 1.0 to 1.2 in 0.1 s, and scaleSmall reverses this on touch up.
		ScaleTo scaleBig = ScaleTo.make(0.1f, 1.0f, 1.2f).autoRelease();
		this.runAction(scaleBig);
	}

	private void scaleSmall() {
		ScaleTo scaleSmall = ScaleTo.make(0.1f, 1.2f, 1.0f).autoRelease();
		this.runAction(scaleSmall);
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

	/**
	 * The flag defaults to false, so show() then ends without reloading the scene.
	 */
	public void setCallBackEnable(boolean callBackEnable) {
		this.callBackEnable = callBackEnable;
	}

	@Override
	public void onStart(int sender) {

	}

	@Override
	public void onStop(int sender) {
		// The pointer and done checks make sure it is the show sequence that finished, and not the
		// scale actions, which carry no callback.
		if (show != null && show.getPointer() == sender && show.isDone()
				&& callBackEnable) {
			// 重新开始
			this.scheduleOnce(new TargetSelector(this, "rePlaySelector(float)",
					new Object[] { 0f }), 3);
		}
	}

	@Override
	public void onUpdate(int sender, float dt) {

	}

	/**
	 * 控制单次回调时间，重置场景
	 * 
	 * @param sender
	 */
	public void rePlaySelector(float sender) {
		// 重置场景
		Scene scene = Scene.make();
		// A new layer instance is built each time, so the level restarts from its initial state
		// under a 1 s cross-fade.
		scene.addChild(new MoreLessLayer());
		Director.getInstance().replaceScene(
				CrossFadeTransition.make(1.0f, scene));
	}
}
