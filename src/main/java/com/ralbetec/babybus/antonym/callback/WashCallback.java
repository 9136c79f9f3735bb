/*
 * When the spray action stops, hides the hydrant's water by calling setWaterInvisible directly
 * with 0.0f instead of through a timer.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.sprite.Hydrant;
import com.wiyun.engine.actions.Action;

/**
 * 喷水回调
 * 
 */
public class WashCallback implements Action.Callback {
	public Hydrant hydrant;

	public WashCallback(Hydrant hydrant) {
		this.hydrant = hydrant;
	}

	@Override
	public void onStart(int arg0) {
		
	}

	@Override
	public void onStop(int arg0) {
		// 执行方法将水隐藏
		hydrant.setWaterInvisible(0.0f);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
		
	}

}
