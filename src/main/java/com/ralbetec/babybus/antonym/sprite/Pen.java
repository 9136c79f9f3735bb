/*
 * A tap sorts a pen: the pen takes the next number from the static CommonData.CRUDE_FINE_COUNT as
 * its order, jumps to its side, and plays its sounds on landing. The pen whose order is 11
 * schedules a fresh scene. The shared counter is the only state that ties the twelve pens
 * together.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.CommonData;
import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.layer.CrudeFineLayer;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.JumpTo;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
 * 粗细游戏的钢笔
 * 
 * One of the twelve pens of the crude/fine scene. Its frame comes from the pen sheet's plist, and
 * the prefix of the frame name ("crude_" or "fine_", as in Const.FRAME_*) tells its kind. A tap
 * sends it jumping under its word, crude on the left (x 155) and fine on the right (x 645), where
 * it lies flat; then it says its word. The twelfth pen sorted starts a new round.
 */
public class Pen extends SYSprite implements Action.Callback {

	/**
	 * Set once from the frame name; a name with neither prefix counts as fine.
	 */
	private boolean isCrude;
	/**
	 * 0 to 11: how many pens were sorted before this one. It picks the pen's row under its word.
	 */
	private int order;
	/**
	 * The jump in flight. It is null before a tap and after the pen lands.
	 */
	private Spawn jump;

	public Pen(Texture2D tex, String frameName) {
		// Starts with an empty rect; the frame's rect is read from the sheet's plist.
		super(tex, WYRect.make(0, 0, 0, 0));
		// getRectByName reads the rect of frameName from the plist, so tex must be the sheet that
		// this plist describes.
		setTextureRect(getRectByName("img/crude_fine/crude_fine_pen.plist", tex, frameName));
		isCrude = frameName.startsWith("crude_");
		this.setTouchEnabled(true);
	}

	/**
	 * 钢笔跳到它那一边的字下面
	 * 
	 * Jumps in 0.8 s from where it lies to its row under its word, turning flat on the way. Rows
	 * are 25 apart from y 360 down to y 85 (the words stand at y 420); each sorted pen takes the
	 * row of its place in the count, so no two sorted pens cover each other.
	 */
	private void jump2Side() {
		float startX = getPositionX(), startY = getPositionY();
		float endX = isCrude ? 155 : 645;
		float endY = 360 - order * 25;
		// One arc, 80 high. The 0.8 s is the same for every pen, whatever the distance.
		JumpTo jumpTo = (JumpTo) JumpTo.make(0.8f, startX, startY, endX, endY, 80f, 1).autoRelease();
		// RotateTo turns from the current angle to 0, so a pen lying at any tilt ends flat.
		RotateTo rotateTo = (RotateTo) RotateTo.make(0.8f, getRotation(), 0).autoRelease();
		jump = (Spawn) Spawn.make(jumpTo, rotateTo).autoRelease();
		jump.setCallback(this);
		this.runAction(jump);
		// The jump sound starts with the jump; the landing sounds wait for onStop.
		AudioManager.playEffect(R.raw.penjump);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// A sorted pen takes no more touches.
		this.setTouchEnabled(false);
		// Counted when it is sent, so a pen still in the air keeps its row.
		order = CommonData.CRUDE_FINE_COUNT;
		CommonData.CRUDE_FINE_COUNT++;
		jump2Side();
		return true;
	}

	/**
	 * 重新开始：a new scene with a new CrudeFineLayer, whose cleanData resets the count.
	 */
	public void rePlay(float dt) {
		// A whole new scene with a new layer is made rather than reusing the current one.
		Scene scene = Scene.make();
		scene.addChild(new CrudeFineLayer());
		Director.getInstance().replaceScene(scene);
	}

	@Override
	public void onStart(int pointer) {
	}

	@Override
	public void onStop(int pointer) {
		// Only a finished jump counts; the field is nulled so a later stop cannot match again.
		if (jump != null && pointer == jump.getPointer() && jump.isDone()) {
			jump = null;
			// The landing sound and the pen's word are both started at once.
			AudioManager.playEffect(R.raw.penin);
			AudioManager.playEffect(isCrude ? R.raw.crude : R.raw.fine);
			// Every jump lasts as long, so the twelfth pen sent is the last to land; 3 s later
			// the round starts again.
			if (order == 11) {
				this.scheduleOnce(new TargetSelector(this, "rePlay(float)",
						new Object[] { 0f }), 3f);
			}
		}
	}

	@Override
	public void onUpdate(int pointer, float t) {
	}
}
