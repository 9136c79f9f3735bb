/*
 * A touchable frame sprite; when a touch ends it tells the clock held by DayNightLayerBo to run
 * its actions, and it marks the touch as handled.
 */
package com.ralbetec.babybus.antonym.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.antonym.business.DayNightLayerBo;
import com.ralbetec.babybus.base.SYSprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYRect;

public class DayNightFrame extends SYSprite {
	
	public DayNightLayerBo dayNightLayerBo;
	public DayNightFrame(Texture2D tex, WYRect rect, float x, float y,DayNightLayerBo dayNightLayerBo) {
		super(tex, rect, x, y);
		this.dayNightLayerBo=dayNightLayerBo;
		
		this.setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		dayNightLayerBo.clock.clockActions();
		return true;
	}
}
