/*
 * The high/low scene. Its HighLowLayerBo adds a background, a hot-air balloon and the navigation
 * buttons. Both touch-down and touch-up are forwarded to the bo before the default handling. The
 * ad view is centred at the bottom.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.antonym.business.HighLowLayerBo;
import com.ralbetec.babybus.base.SYLayerAd;

public class HighLowLayer extends SYLayerAd{

	private HighLowLayerBo bo;
	
	public HighLowLayer(){
		
		this.setTouchEnabled(true);
		// Created after touch is enabled and before any of its add calls.
		bo = new HighLowLayerBo(this);

		// Takes no texture or scale; the bo chooses the background itself.
		bo.addBackground();
		bo.addHotAirBalloon();
		bo.addHomeBtn();
		bo.addPreBtn();
		bo.addNxtBtn();

	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		bo.handlerTouchesBegan(event);
		return super.wyTouchesBegan(event);
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// Pairs with the began handler so the bo sees both the start and the end of each touch.
		bo.handlerTouchesEnded(event);
		return super.wyTouchesEnded(event);
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity=Gravity.CENTER_HORIZONTAL| Gravity.BOTTOM;
		return params;
	}
}
