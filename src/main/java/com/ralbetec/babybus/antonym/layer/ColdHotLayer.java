/*
 * The cold/hot scene. Its ColdHotLayerBo adds a panda and the two word labels, then the navigation
 * buttons. Touches are handled on release: the end point is converted to GL space and passed to
 * the bo. setADLayoutParams centres the ad view horizontally at the top.
 */
package com.ralbetec.babybus.antonym.layer;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.antonym.business.ColdHotLayerBo;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.types.WYPoint;

public class ColdHotLayer extends SYLayerAd {
	public ColdHotLayerBo coldHotLayerBo = new ColdHotLayerBo(this);

	public ColdHotLayer(){
		coldHotLayerBo.addBackground(Textures.background_cold_hot,this, 2.0f, 2.0f);
		coldHotLayerBo.addPanda();
		coldHotLayerBo.addHotFont();
		coldHotLayerBo.addColdFont();
		// Touch is enabled here so that wyTouchesEnded below receives events.
		this.setTouchEnabled(true);
		coldHotLayerBo.addHomeBtn();
		coldHotLayerBo.addPreBtn();
		coldHotLayerBo.addNxtBtn();
	}
	
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		// The release point, not the press point, is what the bo tests.
		WYPoint touchPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		coldHotLayerBo.handleTouchEnd(touchPoint.x, touchPoint.y);
		return false;
	}
	
	@Override
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity=Gravity.CENTER_HORIZONTAL|Gravity.TOP;
		return params;
	}
}
