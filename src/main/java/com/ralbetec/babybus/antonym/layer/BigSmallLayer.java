/*
 * The big/small scene. The constructor has its BigSmallLayerBo add the background at 2x scale, a
 * rock, an ostrich, the two word labels and the three navigation buttons, in that order.
 * setADLayoutParams places the ad view at the top-left, 180 pixels in from the left edge.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.antonym.business.BigSmallLayerBo;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.types.WYRect;

public class BigSmallLayer extends SYLayerAd {
	/**
	 * Built in the field initializer, which runs before the constructor body, so bo is ready when
	 * the constructor calls it.
	 */
	public BigSmallLayerBo bo = new BigSmallLayerBo(this) ;
	//rock开始移动的位置
	public WYRect[] rock;
	//ostrich开始移动的位置
	public WYRect[] ostrich;

	public BigSmallLayer() {
		bo.addBackground(Textures.background_big_small, this, 2.0f, 2.0f);
		bo.addRock();
		bo.addOstrich();
		bo.addBigFont();
		bo.addSmallFont();
		bo.addHomeBtn();
		bo.addPreBtn();
		bo.addNxtBtn();
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity=Gravity.LEFT| Gravity.TOP;
		params.leftMargin=180;
		return params;
	}
}
