/*
 * A layer that shows an Android ad view over the game while the layer is on stage. On enter, if
 * ShareNoAdBo.isAdShowed() is true, it builds the ad on the UI thread using layout params from the
 * subclass. On exit it removes the ad, also on the UI thread, so creation and removal run in the
 * order they were posted. Subclasses supply setADLayoutParams.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.kyview.AdViewLayout;
import com.ralbetec.babybus.share.ShareNoAdBo;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;

/**
 * 带广告的layer
 * 广告展示控件并不是layer，存在脱离layer异步出现的情况
 */
public abstract class SYLayerAd extends SYLayer implements INodeVirtualMethods{
	AdViewLayout ad;
	String layerType = "game";
	
	public void removeAd(){
		// Removes the view directly rather than through runOnUiThread, so the caller must be on
		// the UI thread.
		if (ad != null) {
			((ViewGroup)ad.getParent()).removeView(ad);
			ad = null;
		}
	}
	
	public SYLayerAd() {
		// The layer draws nothing itself, and registering itself as the virtual-method target
		// routes jOnEnter and jOnExit to this object.
		setNoDraw(true);
		this.setJavaVirtualMethods(this);
	}
	
	/**
	 * @param isBoxLayer true同广告盒，false同游戏
	 */
	public SYLayerAd(boolean isBoxLayer){
		layerType = isBoxLayer?"box":layerType;
		setNoDraw(true);
		this.setJavaVirtualMethods(this);
	}

	@Override
	public void jDraw() {
		
	}
	
	@Override
	public void jOnEnter() {
		
		if (ShareNoAdBo.isAdShowed()) {
			final Activity act = (Activity)Director.getInstance().getContext();
			act.runOnUiThread(new Runnable() {
				public void run() {
					ad = new AdViewLayout(act, Const.ADVIEW_ID);
					ViewGroup.LayoutParams adParams = setADLayoutParams();
					// The subclass's width and height are overwritten with WRAP_CONTENT, so only
					// its other fields, such as gravity, take effect; the ad is capped at 60% of
					// the screen width.
					adParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
					adParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
					ad.setMaxWidth((int) (Const.WIDTH*0.6f));
					act.addContentView(ad,adParams);
			
				}
			});
		}
	}
	
	@Override
	public void jOnExit() {
		final Activity act = (Activity)Director.getInstance().getContext();
		act.runOnUiThread(new Runnable() {
			public void run() {
				if(ad != null){
					((ViewGroup)ad.getParent()).removeView(ad);
					ad = null;
				}
			}
		});
	}

	@Override
	public void jOnEnterTransitionDidFinish() {
		
	}
	
	/**
	 * 例如：返回宽高为 WRAP_CONTENT、gravity 为 Gravity.TOP|Gravity.LEFT 的参数
	 */
	public abstract ViewGroup.LayoutParams setADLayoutParams();
}
