/*
 * Runs when the cannon's rotation action stops. It spawns a half-size bullet on the logic layer,
 * picks a fixed launch point and target from the cannon's angle, plays the launch sound, moves the
 * bullet for 1.2 seconds and hands the hit to a BalloonExploredCallback. The index field records
 * which balloon position the shot aims at and is overwritten on every stop.
 */
package com.ralbetec.babybus.antonym.sprite;

import com.ralbetec.babybus.antonym.R;
import com.ralbetec.babybus.antonym.business.URDLLayerBo;
import com.ralbetec.babybus.antonym.callback.BalloonExploredCallback;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.sound.AudioManager;

/**
 * 一次转炮的回调函数。该回调负责在大炮转炮后，向其发射出子弹
 *
 */
public class CanonRotateCallback implements Action.Callback {

	public URDLLayerBo uRDLLayerBo;
	
	/** 被击中的气球的位置序号 */
	public int index = 0;

	public CanonRotateCallback(URDLLayerBo bo) {
		this.uRDLLayerBo = bo;
	}

	@Override
	public void onStart(int type) {

	}

	@Override
	public void onStop(int type) {
		// 发射子弹
		Bullet bullet = new Bullet(Textures.urdl_tex1, uRDLLayerBo.rectMap
				.get("bullet1"), uRDLLayerBo);
		bullet.setScale(0.5f);
		uRDLLayerBo.uRDLLayer.addChild(bullet);
		// The rotation is reduced mod 360 before getAngle. Any result other than 0, 90 or 180
		// takes the last branch; for example 270 launches from (347.5, 240) toward (130, 240).
		float angle = uRDLLayerBo.getAngle(uRDLLayerBo.canon.getRotation() % 360);
		float toX = 0;
		float toY = 0;
		IntervalAction bulletMove = null;
		// index as BalloonExploredCallback reads it: 0 up, 1 right, 2 down, 3 left.
		if (angle == 0) {
			// Starts above the cannon centre and travels 67.5 units up to y 360.
			bullet.setPosition(400, 292.5f);
			toX = 400;
			toY = 360;
			bulletMove = (IntervalAction) MoveTo.make(1.2f, bullet
					.getPositionX(), bullet.getPositionY(), toX, toY)
					.autoRelease();
			index = 0;
		} else if (angle == 90) {
			bullet.setPosition(452.5f, 240);
			bullet.setRotation(90);
			toX = 650;
			toY = 240;
			bulletMove = (IntervalAction) MoveTo.make(1.2f, bullet
					.getPositionX(), bullet.getPositionY(), toX, toY)
					.autoRelease();
			index = 1;
		} else if (angle == 180) {
			bullet.setPosition(400, 187.5f);
			bullet.setRotation(180);
			toX = 400;
			toY = 120;
			bulletMove = (IntervalAction) MoveTo.make(1.2f, bullet
					.getPositionX(), bullet.getPositionY(), toX, toY)
					.autoRelease();
			index = 2;
		} else {
			bullet.setPosition(347.5f, 240);
			bullet.setRotation(270);
			toX = 130;
			toY = 240;
			bulletMove = (IntervalAction) MoveTo.make(1.2f, bullet
					.getPositionX(), bullet.getPositionY(), toX, toY)
					.autoRelease();
			index = 3;
		}
		//发射音效
		AudioManager.playEffect(R.raw.urdl_launch);
		// The explosion callback gets this bullet and the index chosen above, so index must be set
		// before that callback is built.
		bullet.runAction(bulletMove);
		// 设置子弹打热气球的回调
		bulletMove.setCallback(new BalloonExploredCallback(uRDLLayerBo, index, bullet));
	}

	@Override
	public void onUpdate(int type, float t) {

	}

}
