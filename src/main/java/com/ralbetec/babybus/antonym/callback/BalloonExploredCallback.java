/*
 * Plays the explosion of a hit balloon once the bullet's flight action stops. It removes the
 * bullet from its parent and picks a balloon by index (0 up, 1 right, 2 down, anything else left).
 * It then runs three explosion frames from that balloon's colour rect map in uRDLLayerBo. A
 * RexpandBalloonCallback is chained onto the explosion with the same balloon, index and layer
 * object, so regrowth follows it.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.business.URDLLayerBo;
import com.ralbetec.babybus.antonym.sprite.Balloon;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;

public class BalloonExploredCallback implements Action.Callback {
	public URDLLayerBo uRDLLayerBo;
	public int index;
	// 击中气球的子弹
	public SYSprite bullet;

	public BalloonExploredCallback(URDLLayerBo uRDLLayerBo, int index, SYSprite bullet) {
		this.uRDLLayerBo = uRDLLayerBo;
		this.index = index;
		this.bullet = bullet;
	}

	@Override
	public void onStart(int arg0) {

	}

	@Override
	public void onStop(int arg0) {
		// 移除子节点
		this.bullet.getParent().removeChild(bullet, true);
		// 展示气球爆炸动画
		Animation anim = (Animation) new Animation(0, 0.0f).autoRelease();
		// Any index other than 0, 1 or 2 falls through to the left branch, so index 3 or -1 both
		// use leftBalloon and the blue frames.
		Balloon balloon = null;
		if (index == 0)// 上
		{
			balloon = uRDLLayerBo.upBalloon;
			// 0.2 is the frame delay for each of the three explosion rects.
			anim.addFrame(
					0.2f,
					uRDLLayerBo.purpleRectMap.get("explore1"),
					uRDLLayerBo.purpleRectMap.get("explore2"),
					uRDLLayerBo.purpleRectMap.get("explore3"));
		} else if (index == 1)// 右
		{
			balloon = uRDLLayerBo.rightBalloon;
			anim.addFrame(
					0.2f,
					uRDLLayerBo.redRectMap.get("explore10"),
					uRDLLayerBo.redRectMap.get("explore11"),
					uRDLLayerBo.redRectMap.get("explore12"));
		} else if (index == 2)// 下
		{
			balloon = uRDLLayerBo.downBalloon;
			anim.addFrame(
					0.2f,
					uRDLLayerBo.greenRectMap.get("explore7"),
					uRDLLayerBo.greenRectMap.get("explore8"),
					uRDLLayerBo.greenRectMap.get("explore9"));
		} else {
			// 左
			balloon = uRDLLayerBo.leftBalloon;
			anim.addFrame(
					0.2f,
					uRDLLayerBo.blueRectMap.get("explore4"),
					uRDLLayerBo.blueRectMap.get("explore5"),
					uRDLLayerBo.blueRectMap.get("explore6"));
		}
		// The callback is attached to this Animate, so RexpandBalloonCallback.onStop runs when the
		// explosion ends, not when the bullet stopped.
		Animate animate = (Animate) Animate.make(anim).autoRelease();
		// 执行气球动画
		balloon.runAction(animate);
		// 设置气球爆炸动画完毕的回调(目的：将气球重新放大)
		animate.setCallback(new RexpandBalloonCallback(balloon, index, uRDLLayerBo));
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}

}
