/*
 * Restarts the panda walking once the ice-breaking action ends, by calling walk(0.0f) on the
 * ColdAndHotPanda passed in at construction.
 */
package com.ralbetec.babybus.antonym.callback;

import com.ralbetec.babybus.antonym.sprite.ColdAndHotPanda;
import com.wiyun.engine.actions.Action;

public class BreakIceCallback implements Action.Callback {
	public ColdAndHotPanda coldAndHotPanda;

	public BreakIceCallback(ColdAndHotPanda coldAndHotPanda) {
		this.coldAndHotPanda = coldAndHotPanda;
	}

	@Override
	public void onStart(int arg0) {
	}

	@Override
	public void onStop(int arg0) {
		coldAndHotPanda.walk(0.0f);
	}

	@Override
	public void onUpdate(int arg0, float arg1) {
	}

}
