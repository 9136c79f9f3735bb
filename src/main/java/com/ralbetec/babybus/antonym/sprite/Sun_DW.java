/*
 * The sun and DarkClound_DW hand turns to each other through onStop. Each kind of move has its own
 * MoveTo field, and the stop of one move starts the partner's next move or the drying. isInCenter
 * decides what a tap does, and ClothesTree_DW.isWet gates the move to the centre. Touch goes off
 * when a move starts and comes back when it ends. The exception is the move to the centre, after
 * which the clothes tree turns touch back on.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.layer.DryWetLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.types.WYRect;

/**
 * Sun at the right side (x 740) of the dry/wet scene, the mirror of DarkClound_DW. While the
 * clothes are wet a tap moves it to the centre (x 430) and sends the cloud out; there it shines
 * and dries the clothes. A tap in the centre moves it back to the side and brings the cloud back.
 * While the cloud rains, the cloud sends the sun out of the right side and brings it back after.
 * It is its own Action.Callback so onStop can tell which move has finished.
 */
public class Sun_DW extends SYSprite implements Action.Callback {
	/**
	 * One field per kind of move, so onStop can tell which one stopped. Each field is null while
	 * that move is not running.
	 */
	private MoveTo move2CenterAction, move2SideAction, move2OutSideAction, outSideMoveInAction;
	/**
	 * The two loops started by shine, kept so that stopShine can stop them.
	 */
	private RepeatForever shineAction, rotateAction;
	private DryWetLayer layer;

	/**
	 * True from the end of the move to the centre until the end of the move back; wyTouchesBegan
	 * reads it to pick the direction.
	 */
	public boolean isInCenter = false;

	/**
	 * The rays, drawn behind the face (z -1); they turn while the sun shines.
	 */
	private SYSprite roateSun;

	public Sun_DW(DryWetLayer layer) {
		super(Textures.plist_sun, WYRect.make(0, 0, 128, 128));
		this.layer = layer;
		addRoateSun();
		this.setTouchEnabled(true);
	}

	private void addRoateSun() {
		roateSun = new SYSprite(Textures.roate_sun);
		roateSun.setPosition(this.getWidth() / 2, this.getHeight() / 2);
		this.addChild(roateSun, -1);
	}

	/**
	 * 太阳照耀：the face loops its two frames, 0.5 s each, and the rays turn once every 4 s, until
	 * stopShine.
	 */
	private void shine() {
		Animation anim = (Animation) new Animation(0, 0).autoRelease();
		// The two frames alternate: first the frame at x 128, then the resting frame at x 0.
		anim.addFrame(0.5f, WYRect.make(128, 0, 128, 128), WYRect.make(0, 0, 128, 128));
		Animate animate = (Animate) Animate.make(anim).autoRelease();
		shineAction = (RepeatForever) RepeatForever.make(animate).autoRelease();
		this.runAction(shineAction);

		// A 360-degree turn in 4 s, repeated without end, turns the rays at 90 degrees a second.
		IntervalAction rotate = (IntervalAction) RotateBy.make(4f, 360).autoRelease();
		rotateAction = (RepeatForever) RepeatForever.make(rotate).autoRelease();
		roateSun.runAction(rotateAction);
	}

	/**
	 * Stops both loops and shows the face's first frame again.
	 */
	private void stopShine() {
		if (shineAction != null) {
			this.stopAction(shineAction);
			shineAction = null;
		}
		if (rotateAction != null) {
			roateSun.stopAction(rotateAction);
			rotateAction = null;
		}
		// The frame at x 0 is the resting face. Without this line, the face could be left on the
		// other frame of the loop.
		this.setTextureRect(WYRect.make(0, 0, 128, 128));
	}

	private void move2Center(float duration) {
		// Touch stays off during the move and the drying; wet2dry turns it back on at its end.
		this.setTouchEnabled(false);
		// The move always starts at x 740, wherever the sun stands.
		float startX = 740, startY = 400, endX = 430, endY = 400;
		move2CenterAction = (MoveTo) MoveTo.make(duration, startX, startY, endX, endY)
				.autoRelease();
		move2CenterAction.setCallback(this);
		this.runAction(move2CenterAction);
		// The cloud leaves in half the time, so it is gone before the sun arrives.
		layer.bo.darkClound.move2OutSide(duration / 2);
	}

	private void move2Side(float duration) {
		this.setTouchEnabled(false);
		// Shining stops before the sun leaves, so it travels with its resting face.
		this.stopShine();
		float startX = 430, startY = 400, endX = 740, endY = 400;
		move2SideAction = (MoveTo) MoveTo.make(duration, startX, startY, endX, endY)
				.autoRelease();
		move2SideAction.setCallback(this);
		this.runAction(move2SideAction);
		// The dry word leaves with the sun, as the wet word leaves with the cloud.
		if (layer.bo.clothesTree.dryFont != null) {
			layer.removeChild(layer.bo.clothesTree.dryFont, true);
			layer.bo.clothesTree.dryFont = null;
		}
	}

	/**
	 * Called by the cloud as it starts for the centre, where it will rain.
	 */
	public void move2OutSide(float duration) {
		this.setTouchEnabled(false);
		// The dance of the dry clothes stops before the rain animates the same sprite.
		if (!ClothesTree_DW.isWet) {
			layer.bo.clothesTree.stopDance();
		}
		// With a 128-wide sun, endX is 800 + 128 * 2 / 3 ≈ 885.3, past the right edge.
		float startX = 740, startY = 400, endX = 800 + this.getWidth() * 2/3, endY = 400;
		move2OutSideAction = (MoveTo) MoveTo.make(duration, startX, startY, endX, endY)
				.autoRelease();
		move2OutSideAction.setCallback(this);
		this.runAction(move2OutSideAction);
	}

	/**
	 * Called by the cloud once it is back at the side.
	 */
	public void outSideMoveIn(float duration) {
		this.setTouchEnabled(false);
		// Starts where move2OutSide ended, so the two moves make one round trip.
		float startX = 800 + this.getWidth() * 2/3, startY = 400, endX = 740, endY = 400;
		outSideMoveInAction = (MoveTo) MoveTo.make(duration, startX, startY, endX, endY)
				.autoRelease();
		outSideMoveInAction.setCallback(this);
		this.runAction(outSideMoveInAction);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// In the centre every tap sends the sun back, whether the clothes are wet or dry.
		if (!isInCenter) {
			// Only wet clothes call the sun; while they are dry a tap at the side does nothing.
			if (ClothesTree_DW.isWet) {
				this.move2Center(1.0f);
			}
		} else {
			this.move2Side(1.0f);
		}
		// The base class's answer is returned, whichever branch ran.
		return super.wyTouchesBegan(event);
	}

	@Override
	public void onStart(int pointer) {
	}

	@Override
	public void onStop(int pointer) {
		// Matches the finished action by pointer and isDone. Each field is nulled once handled, so
		// a later stop cannot match it again.
		if (move2CenterAction != null
				&& move2CenterAction.getPointer() == pointer
				&& move2CenterAction.isDone()) {
			move2CenterAction = null;
			// Set only on arrival, so isInCenter is false for the whole of the move.
			isInCenter = true;
			// The loops run until move2Side calls stopShine.
			shine();
			// At its end wet2dry turns the sun's touch on, shows the dry word and plays penin and
			// dry.
			layer.bo.clothesTree.wet2dry(1.0f);
		} else if (move2SideAction != null
				&& move2SideAction.getPointer() == pointer
				&& move2SideAction.isDone()) {
			move2SideAction = null;
			this.setTouchEnabled(true);
			isInCenter = false;
			// The cloud comes back in over 0.5 s once the sun reaches the side.
			layer.bo.darkClound.outSideMoveIn(0.5f);
		} else if (move2OutSideAction != null
				&& move2OutSideAction.getPointer() == pointer
				&& move2OutSideAction.isDone()) {
			move2OutSideAction = null;
			this.setTouchEnabled(true);
		} else if (outSideMoveInAction != null
				&& outSideMoveInAction.getPointer() == pointer
				&& outSideMoveInAction.isDone()) {
			outSideMoveInAction = null;
			this.setTouchEnabled(true);
		}
	}

	@Override
	public void onUpdate(int pointer, float dt) {
	}

}
