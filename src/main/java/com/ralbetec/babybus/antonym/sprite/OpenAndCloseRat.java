/*
 * A rat sprite for the open/close level whose touch does one of two things. With the cover hidden
 * and no walk yet, it starts a walk to the lamp. With the dark cover showing, it turns the light
 * back on. walk() slides the rat 98 px left over 1 s while a seven-frame animation plays, and that
 * animation's TableLampCallback receives the shared OpenCloseLayerBo. hasBeenWalked blocks a
 * second walk until the light-on branch clears it and returns the rat to (719, 185). The cover
 * flag is mirrored on the panda, and both copies are cleared together.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.OpenCloseLayerBo;
import com.ralbetec.babybus.antonym.callback.TableLampCallback;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYRect;

import java.util.Map;

/**
 * 这是打开关闭关卡里面的老鼠类
 * 
 */
public class OpenAndCloseRat extends SYSprite {

	public OpenCloseLayerBo openCloseLayerBo;// 桌子，台灯，老鼠公共业务类对象
	Map<String, WYRect> rectMap;// 老鼠动画相关数据集合

	/**
	 * This is set when a walk starts and cleared only in the light-on branch of ratAction.
	 */
	public boolean hasBeenWalked = false;// 用来记录老鼠有没有开始走动

	public boolean isColorLayerVisible = false;// 遮蔽涂层图片不可见

	public OpenAndCloseRat(Texture2D tex, WYRect rect, float x, float y,
			OpenCloseLayerBo openCloseLayerBo) {
		super(tex, rect, x, y);
		this.openCloseLayerBo = openCloseLayerBo;
		this.rectMap = openCloseLayerBo.rectMap;
		this.setTouchEnabled(true);
	}

	/**
	 * 老鼠开始走动
	 */
	public void walk() {
		this.setTextureRect(rectMap.get("ratclose2"));
		// The 1 s move ends 0.4 s before the 1.4 s frame animation (seven frames × 0.2 s), so the
		// last frames play in place.
		MoveTo move = MoveTo.make(1, this.getPositionX(),
				this.getPositionY(), this.getPositionX() - 98,
				this.getPositionY());
		this.runAction(move);
		// 老鼠走动的动画
		Animation anim = new Animation(0, 0).autoRelease();
		// The animation ends on ratclose1 and then ratclose2, leaving the same rect that was set
		// before the walk.
		anim.addFrame(0.2f, rectMap.get("ratwalk1"), rectMap.get("ratwalk2"),
				rectMap.get("ratwalk3"), rectMap.get("ratwalk4"),
				rectMap.get("ratwalk5"), rectMap.get("ratclose1"),
				rectMap.get("ratclose2"));
		Animate anim_action = Animate.make(anim).autoRelease();
		this.runAction(anim_action);
		// The lamp callback is attached to the frame animation, not to the move.
		anim_action.setCallback(new TableLampCallback(openCloseLayerBo));
	}

	/**
	 * 老鼠插线，让台灯照亮用
	 */
	public void removeCover() {
		// Only the cover is hidden here; neither the rat's flags nor the panda's change.
		openCloseLayerBo.colorLayer.setVisible(false);// 设置遮蔽层不可见
	}

	/**
	 * 根据不同情况老鼠采取行动
	 */
	public void ratAction() {
		// 执行老鼠走动流程
		if (!hasBeenWalked && !isColorLayerVisible) {
			// The flag is set before walking, so a tap during the walk cannot start a second walk.
			hasBeenWalked = true;
			this.walk();
		}

		// 只有当遮蔽涂层可见的时候，也就是灯，暗了的时候，才会执行里边的代码让灯亮起来
		if (isColorLayerVisible) {
			// The walk branch needs the cover flag to be false, so at most one branch does work
			// per touch. This branch clears the flag, so the next touch walks again.
			AudioManager.playEffect(R.raw.open);// 播放打开声音
			hasBeenWalked = false;
			openCloseLayerBo.colorLayer.setVisible(false); // 遮蔽涂层不可见
			openCloseLayerBo.isLineDown = false;// 不塞插头
			isColorLayerVisible = false;// 涂层不可见
			openCloseLayerBo.panda.isColorLayerVisible = false;// 熊猫涂层也不可见

			// Resetting the position lets the next walk start again from the rest point.
			this.setPosition(719, 185);
		}

	}

	/**
	 * 屏幕触摸事件(重写的方法)
	 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		this.ratAction();

		return false;
	}

}
