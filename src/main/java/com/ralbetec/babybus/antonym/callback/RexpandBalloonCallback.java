/*
 * Runs after a balloon's explosion animation: it hides the balloon, and both timers below run on
 * that balloon. The first calls balloon.expand after 0.6 s. The second calls setBtnEnabled after 1
 * s to unlock the board again.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.business.URDLLayerBo;
import com.ralbetec.babybus.antonym.sprite.Balloon;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.utils.TargetSelector;

public class RexpandBalloonCallback implements Action.Callback {
	public Balloon balloon;
	// 气球方向
	public int index;
	public URDLLayerBo uRDLLayerBo;

	public RexpandBalloonCallback(Balloon balloon, int index,
			URDLLayerBo uRDLLayerBo) {
		this.balloon = balloon;
		this.index = index;
		this.uRDLLayerBo = uRDLLayerBo;
	}

	@Override
	public void onStart(int arg0) {
		
	}

	@Override
	public void onStop(int arg0) {
		// 隐藏
		balloon.setVisible(false);
		// 延迟0.6恢复
		balloon.scheduleOnce(new TargetSelector(balloon, "expand(float)",
				new Float[] { 0.0f }), 0.6f);
		// 延迟1秒恢复按钮
		balloon.scheduleOnce(new TargetSelector(this,
				"setBtnEnabled(float)", new Float[] { 0.0f }), 1.0f);
	}

	/**
	 * Enables all four direction buttons and all four balloons, not just the exploded one. Any
	 * touch locks set elsewhere are therefore cleared together 1 s after each explosion ends.
	 */
	public void setBtnEnabled(float f) {
		// 恢复按钮和气球可用
		uRDLLayerBo.leftBtn.setEnabled(true);
		uRDLLayerBo.rightBtn.setEnabled(true);
		uRDLLayerBo.downBtn.setEnabled(true);
		uRDLLayerBo.upBtn.setEnabled(true);
		uRDLLayerBo.leftBalloon.setEnabled(true);
		uRDLLayerBo.rightBalloon.setEnabled(true);
		uRDLLayerBo.upBalloon.setEnabled(true);
		uRDLLayerBo.downBalloon.setEnabled(true);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {

	}

}
